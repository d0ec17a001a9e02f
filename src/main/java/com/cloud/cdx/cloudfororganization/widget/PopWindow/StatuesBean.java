/*
 * An immutable pair of a display name and an id. StatuesPopAdapter compares the id with its
 * selected value.
 */
package com.cloud.cdx.cloudfororganization.widget.PopWindow;

/**
 * 筛选弹窗中的一项：显示名与取值（"" 表示全部）
 */
public class StatuesBean {
    private final String name;
    private final String id;

    public StatuesBean(String name, String id) {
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
