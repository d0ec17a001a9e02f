package com.cloud.cdx.cloudfororganization.Modules.ContentShare.Model;

/**
 * 内容状态筛选项
 */
public class ContentStatuesBean {
    private String name;
    private String id;

    public ContentStatuesBean(String name, String id) {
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
