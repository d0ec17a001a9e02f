/*
 * Holds the raw userLeave socket text; subscribers decode the fields they need.
 */
package com.cloud.cdx.cloudfororganization.Modules.LiveCourse.event;

//离开直播间
public class UserLeaveEvent {
    private String msg;

    public UserLeaveEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
