/*
 * Parsed push-status payload with a single read-only value string.
 */
package com.cloud.cdx.cloudfororganization.Modules.LiveCourse.bean;

/**
 * 推流状态
 */
public class IsPushingBean {
    private String value;

    public String getValue() {
        return value;
    }
}
