/*
 * Passes the adapter_no_search layout to NoContentAdapter, which does all the row work.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Adadpter;

import android.content.Context;

import com.cloud.cdx.cloudfororganization.Modules.MyPage.NoContentAdapter;
import com.cloud.cdx.cloudfororganization.R;

/**
 * 搜索无结果时显示的单行"暂无搜索结果"
 */
public class NoSearchAdapter extends NoContentAdapter {

    public NoSearchAdapter(Context context) {
        super(context, R.layout.adapter_no_search);
    }
}
