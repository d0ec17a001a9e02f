/*
 * A plain mutable holder for a lesson's id and title, with no validation; id is 0 and title is
 * null until they are set.
 */
package com.cloud.cdx.cloudfororganization.Common.LessonsxDetailsActivity;

/**
 * 大纲中选中的课时（VideoLessonAdapter 发出，VideoActivity 接收）
 */
public class ChosePlayEvent {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
