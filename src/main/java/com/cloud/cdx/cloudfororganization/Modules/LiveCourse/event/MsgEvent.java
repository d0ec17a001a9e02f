/*
 * Holds the raw text of a chat socket message for bus subscribers.
 */
package com.cloud.cdx.cloudfororganization.Modules.LiveCourse.event;

//聊天消息
public class MsgEvent {
    private String msg;

    public MsgEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
