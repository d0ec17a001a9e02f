/*
 * Fills each activation record row with the avatar, the phone number plus name, and the formatted
 * activation time, all taken from the list given at construction. Rows are reused through the
 * convertView argument.
 */
package com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Model.SensitizeRecordBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.TimeUtils;

import java.util.List;

/**
 * 学习券激活记录列表
 */
public class SensitizeRecordAdapter extends BaseAdapter {
    private final Context context;
    /**
     * The list is kept by reference: edits to it show only after notifyDataSetChanged, and it must
     * not be null, since getCount reads its size.
     */
    private final List<SensitizeRecordBean.CouponRecordListBean> list;

    public SensitizeRecordAdapter(Context context, List<SensitizeRecordBean.CouponRecordListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Inflates only when no row is offered for reuse; the view lookups below run on every
        // call.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_sensitize_record, parent, false);
        }
        SensitizeRecordBean.CouponRecordListBean bean = list.get(position);
        // The placeholder shows until the avatar arrives; loading into a reused ImageView replaces
        // its earlier request.
        Glide.with(context).load(bean.getAvatarUrl()).placeholder(R.mipmap.personal_photo).into((ImageView) view.findViewById(R.id.record_icon));
        ((TextView) view.findViewById(R.id.record_name)).setText(bean.getMobilephone() + "（" + bean.getName() + "）");
        ((TextView) view.findViewById(R.id.record_time)).setText("激活时间：" + TimeUtils.getFormatTime(bean.getActivateTime()));
        return view;
    }
}
