/*
 * Sets up SmartRefreshLayout with a GIF refresh header, a custom footer, automatic load-more, a
 * 500 ms rebound and overscroll bounce. Layouts can use it without further setup.
 */
package com.cloud.cdx.cloudfororganization.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 刷新控件
 */

public class AbPullToRefreshView extends SmartRefreshLayout {

    private Context mContext;

    public AbPullToRefreshView(Context context) {
        this(context, null);
    }

    public AbPullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setRefreshHeader(new GifHeader(context));
        setRefreshFooter(new YKFoot(context));
        setEnableAutoLoadmore(true);
        setReboundDuration(500);
        setEnableOverScrollBounce(true);
        setEnableScrollContentWhenLoaded(true);
        setEnableLoadmoreWhenContentNotFull(true);


    }

    @Override
    public SmartRefreshLayout setEnableLoadmore(boolean enabled) {
        return super.setEnableLoadmore(enabled);
    }

    /**
     * Inverts the flag before passing it on. Passing true marks loading as not finished and false
     * marks it finished, the opposite of the base class meaning.
     */
    @Override
    public SmartRefreshLayout setLoadmoreFinished(boolean loadmoreFinished) {
        return super.setLoadmoreFinished(!loadmoreFinished);
    }
}
