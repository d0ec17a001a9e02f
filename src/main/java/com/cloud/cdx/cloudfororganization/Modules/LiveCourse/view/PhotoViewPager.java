/*
 * A plain ViewPager that exposes only the two-argument constructor layout inflation calls, and
 * adds no behavior.
 */
package com.cloud.cdx.cloudfororganization.Modules.LiveCourse.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 课件翻页
 */
public class PhotoViewPager extends ViewPager {
    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
