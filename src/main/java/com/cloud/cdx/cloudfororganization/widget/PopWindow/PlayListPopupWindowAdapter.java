package com.cloud.cdx.cloudfororganization.widget.PopWindow;

/**
 * PlayListPopupWindow 的列表适配器（该弹窗未被使用，仅声明类型）
 */
public class PlayListPopupWindowAdapter {
}
