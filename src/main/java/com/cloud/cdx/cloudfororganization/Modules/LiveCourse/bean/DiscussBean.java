/*
 * Shape of one live-room socket message. EchoWebSocketListener parses each message into it only to
 * read type; the remaining fields have getters but no setters.
 */
package com.cloud.cdx.cloudfororganization.Modules.LiveCourse.bean;

/**
 * 直播间消息（聊天、进出、禁言）
 */
public class DiscussBean {
    private String type;
    private int identity;
    private String avatar;
    private String name;
    private String time;
    private String value;

    public String getType() {
        return type;
    }

    public int getIdentity() {
        return identity;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getValue() {
        return value;
    }
}
