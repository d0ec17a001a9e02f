package com.cloud.cdx.cloudfororganization.widget;

/**
 * 饼图中的一项：数值、名称、说明、颜色
 */
public class DataItem {
    public final int value;
    public final String label;
    public final String text;
    public final int color;

    public DataItem(int value, String label, String text, int color) {
        this.value = value;
        this.label = label;
        this.text = text;
        this.color = color;
    }
}
