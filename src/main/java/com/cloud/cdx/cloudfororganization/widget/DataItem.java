/*
 * Holds one pie slice's value and colour; the label and text arguments are accepted but not
 * stored.
 */
package com.cloud.cdx.cloudfororganization.widget;

/**
 * 饼图中的一项：数值与颜色（名称、说明不画出）
 */
public class DataItem {
    public final int value;
    public final int color;

    public DataItem(int value, String label, String text, int color) {
        this.value = value;
        this.color = color;
    }
}
