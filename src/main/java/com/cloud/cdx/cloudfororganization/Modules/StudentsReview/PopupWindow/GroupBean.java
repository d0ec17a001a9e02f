package com.cloud.cdx.cloudfororganization.Modules.StudentsReview.PopupWindow;

/**
 * One entry of the group picker shown when passing an applicant; id "0" means no group.
 */
public class GroupBean {
    private String name;
    private String id;

    public GroupBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
