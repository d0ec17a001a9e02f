package com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Model;

/**
 * 课程状态筛选项
 */
public class CourseStatuesBean {
    private String name;
    private String id;

    public CourseStatuesBean(String name, String id) {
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
