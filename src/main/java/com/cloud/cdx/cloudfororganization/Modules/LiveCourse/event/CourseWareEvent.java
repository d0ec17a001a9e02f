/*
 * Wraps the raw courseware socket message text; subscribers parse it themselves.
 */
package com.cloud.cdx.cloudfororganization.Modules.LiveCourse.event;

//课件翻页
public class CourseWareEvent {
    private String msg;

    public CourseWareEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
