/*
 * Carries the raw socket text of any of the four ban message types.
 */
package com.cloud.cdx.cloudfororganization.Modules.LiveCourse.event;

//禁言
public class BannedEvent {
    private String msg;

    public BannedEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
