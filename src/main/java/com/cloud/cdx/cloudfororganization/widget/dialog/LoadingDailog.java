/*
 * Modal loading dialog that cannot be dismissed by touching outside it and is not shown for a
 * finishing activity.
 */
package com.cloud.cdx.cloudfororganization.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.cloud.cdx.cloudfororganization.R;

/**
 * 网络请求时的加载框
 */
public class LoadingDailog extends Dialog {

    private final Context context;

    public LoadingDailog(Context context) {
        super(context, R.style.YKDialog);
        this.context = context;
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        // Showing a dialog for a finishing activity can fail because its window is going away, so
        // show does nothing in that case.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        super.show();
    }
}
