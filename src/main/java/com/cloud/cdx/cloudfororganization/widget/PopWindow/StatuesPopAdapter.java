/*
 * Lists StatuesBean names in a popup and colours the one whose id equals the current selection.
 * setStatue changes the selection and refreshes the rows.
 */
package com.cloud.cdx.cloudfororganization.widget.PopWindow;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.R;

import java.util.List;

/**
 * 筛选弹窗列表，当前选中项高亮
 */
public class StatuesPopAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<? extends StatuesBean> list;
    /**
     * Null until setStatue is called, so no row is highlighted at first.
     */
    private String statue;

    public StatuesPopAdapter(Activity activity, List<? extends StatuesBean> list) {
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
        // Recycled views are reused as they are. The row layout's root must be a TextView for this
        // cast.
        TextView name = (TextView) (convertView != null ? convertView
                : activity.getLayoutInflater().inflate(R.layout.adapter_statues_pop, parent, false));
        StatuesBean bean = list.get(position);
        name.setText(bean.getName());
        // equals is called on the bean's id, so a null selection simply matches nothing, but every
        // bean's id must be non-null.
        boolean selected = bean.getId().equals(statue);
        name.setTextColor(activity.getResources().getColor(selected ? R.color.colorPrimary : R.color.black_6));
        return name;
    }
}
