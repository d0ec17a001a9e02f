/*
 * Event carrying a user id, a type string and a name, all fixed at construction with no setters.
 */
package com.cloud.cdx.cloudfororganization.Modules.LiveCourse.event;

//禁言/解禁某个用户
public class BanEvent {
    private int id;
    private String type;
    private String name;

    public BanEvent(int id, String type, String name) {
        this.id = id;
        this.type = type;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
