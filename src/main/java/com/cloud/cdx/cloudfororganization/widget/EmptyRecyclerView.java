/*
 * Adds nothing to RecyclerView beyond the constructor used when inflating from XML.
 */
package com.cloud.cdx.cloudfororganization.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 列表控件，无数据时由页面换上 EmptyRecyclerAdapter
 */
public class EmptyRecyclerView extends RecyclerView {

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
