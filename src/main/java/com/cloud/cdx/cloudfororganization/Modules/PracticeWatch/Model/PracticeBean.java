/*
 * Menu entry with a title and an int image, both set in the constructor and read-only afterwards.
 */
package com.cloud.cdx.cloudfororganization.Modules.PracticeWatch.Model;

/**
 * 实训看板菜单项：标题和图标
 */
public class PracticeBean {
    private String title;
    private int image;

    public PracticeBean(String title, int image) {
        this.title = title;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }
}
