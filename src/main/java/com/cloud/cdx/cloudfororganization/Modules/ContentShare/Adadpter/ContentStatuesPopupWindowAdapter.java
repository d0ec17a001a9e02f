/*
 * Adapter for a popup list of content status choices; it adds nothing itself and hands the
 * activity and ContentStatuesBean list straight to StatuesPopAdapter.
 */
package com.cloud.cdx.cloudfororganization.Modules.ContentShare.Adadpter;

import android.app.Activity;

import com.cloud.cdx.cloudfororganization.Modules.ContentShare.Model.ContentStatuesBean;
import com.cloud.cdx.cloudfororganization.widget.PopWindow.StatuesPopAdapter;

import java.util.List;

/**
 * 内容状态下拉列表，当前选中的状态标为蓝色
 */
public class ContentStatuesPopupWindowAdapter extends StatuesPopAdapter {

    public ContentStatuesPopupWindowAdapter(Activity activity, List<ContentStatuesBean> list) {
        super(activity, list);
    }
}
