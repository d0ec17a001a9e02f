/*
 * Parsed page-turn payload; value is its only field and is read-only.
 */
package com.cloud.cdx.cloudfororganization.Modules.LiveCourse.bean;

/**
 * 课件翻页
 */
public class CourseWareBean {
    private String value;

    public String getValue() {
        return value;
    }
}
