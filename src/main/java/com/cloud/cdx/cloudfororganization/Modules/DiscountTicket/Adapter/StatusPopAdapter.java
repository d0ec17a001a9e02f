package com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Model.DiscountClassTypeBean;
import com.cloud.cdx.cloudfororganization.R;

import java.util.List;

/**
 * 学习券筛选弹窗列表，当前选中项高亮
 */
public class StatusPopAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<DiscountClassTypeBean> list;
    private String statue;

    public StatusPopAdapter(Activity activity, List<DiscountClassTypeBean> list) {
        this.activity = activity;
        this.list = list;
    }

    public void setStatue(String statue) {
        this.statue = statue;
        notifyDataSetChanged();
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView name = (TextView) (convertView != null ? convertView
                : activity.getLayoutInflater().inflate(R.layout.adapter_statues_pop, parent, false));
        DiscountClassTypeBean bean = list.get(position);
        name.setText(bean.getName());
        name.setTextColor(activity.getResources().getColor(bean.getId().equals(statue) ? R.color.blue : R.color.black_6));
        return name;
    }
}
