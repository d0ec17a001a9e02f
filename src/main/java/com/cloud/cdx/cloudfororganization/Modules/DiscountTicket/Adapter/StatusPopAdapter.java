/*
 * Popup list adapter for DiscountClassTypeBean options; it only passes the activity and list to
 * StatuesPopAdapter and takes all its row behaviour from it.
 */
package com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Adapter;

import android.app.Activity;

import com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Model.DiscountClassTypeBean;
import com.cloud.cdx.cloudfororganization.widget.PopWindow.StatuesPopAdapter;

import java.util.List;

/**
 * 学习券筛选弹窗列表，当前选中项高亮
 */
public class StatusPopAdapter extends StatuesPopAdapter {

    public StatusPopAdapter(Activity activity, List<DiscountClassTypeBean> list) {
        super(activity, list);
    }
}
