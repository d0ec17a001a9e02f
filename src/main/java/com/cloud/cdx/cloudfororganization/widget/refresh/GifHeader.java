/*
 * Refresh header made of a frame with a platform ProgressBar centred in it.
 */
package com.cloud.cdx.cloudfororganization.widget.refresh;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * 下拉刷新头：居中的转动加载动画
 */
public class GifHeader extends FrameLayout implements RefreshHeader {

    public GifHeader(Context context) {
        super(context);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public View getView() {
        // The refresh layout places this view itself as the header.
        return this;
    }
}
