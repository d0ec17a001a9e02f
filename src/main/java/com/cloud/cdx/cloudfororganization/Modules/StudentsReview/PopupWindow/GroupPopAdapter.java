/*
 * Renders GroupBean names as plain text rows for the single-pick group list. setList swaps in a
 * new list and refreshes. The row's check image is never touched, so it keeps whatever visibility
 * adapter_group_pop gives it.
 */
package com.cloud.cdx.cloudfororganization.Modules.StudentsReview.PopupWindow;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.R;

import java.util.List;

/**
 * Rows of the single-pick group list in GroupPopupWindow.
 */
public class GroupPopAdapter extends BaseAdapter {
    private Activity activity;
    private List<GroupBean> list;

    public GroupPopAdapter(Activity activity, List<GroupBean> list) {
        this.activity = activity;
        this.list = list;
    }

    public void setList(List<GroupBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // list must be non-null; an empty list yields no rows.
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
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.adapter_group_pop, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.text)).setText(list.get(position).getName());
        return convertView;
    }
}
