/*
 * Holds the raw userJoin socket text exactly as EchoWebSocketListener received it.
 */
package com.cloud.cdx.cloudfororganization.Modules.LiveCourse.event;

//进入直播间
public class UserJoinEvent {
    private String msg;

    public UserJoinEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
