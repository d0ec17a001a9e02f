/*
 * A Dialog that applies the given theme and sets the given layout as its content when constructed.
 */
package com.cloud.cdx.cloudfororganization.Common.update;

import android.app.Dialog;
import android.content.Context;

/**
 * 指定样式与布局的对话框（版本更新提示）
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int theme, int layoutId) {
        super(context, theme);
        setContentView(layoutId);
    }
}
