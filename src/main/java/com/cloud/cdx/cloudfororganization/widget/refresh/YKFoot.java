/*
 * Load-more footer that shows a fixed, centred loading caption; getView hands this TextView to the
 * refresh layout.
 */
package com.cloud.cdx.cloudfororganization.widget.refresh;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * 上拉加载尾
 */
public class YKFoot extends TextView implements RefreshFooter {

    public YKFoot(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText("正在加载…");
    }

    @Override
    public View getView() {
        return this;
    }
}
