/*
 * Emoji entry with a text code and an int id. Unlike the response beans here, both fields have
 * setters, so an entry can be built field by field.
 */
package com.cloud.cdx.cloudfororganization.Modules.LiveCourse.bean;

/**
 * 表情：文字代码与图片
 */
public class EmojiBean {
    private String title;
    private int id;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
