/*
 * Outgoing message with type, value and name. It has setters but no getters, so nothing in the
 * class reads the values back.
 */
package com.cloud.cdx.cloudfororganization.Modules.LiveCourse.bean;

/**
 * 发往直播间的消息
 */
public class SendMsgBean {
    private String type;
    private String value;
    private String name;

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setName(String name) {
        this.name = name;
    }
}
