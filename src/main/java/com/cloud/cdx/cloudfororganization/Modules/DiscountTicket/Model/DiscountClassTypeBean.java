package com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Model;

/**
 * 学习券筛选项（课程类型、状态），id 为空表示不筛选
 */
public class DiscountClassTypeBean {

    private String name;
    private String id;

    public DiscountClassTypeBean(String name, String id) {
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
