/*
 * Holds the raw isPushing socket text, posted by EchoWebSocketListener for subscribers to parse.
 */
package com.cloud.cdx.cloudfororganization.Modules.LiveCourse.event;

//推流状态
public class IsPushingEvent {
    private String msg;

    public IsPushingEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
