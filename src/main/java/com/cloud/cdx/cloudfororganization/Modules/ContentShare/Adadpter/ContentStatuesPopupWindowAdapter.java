package com.cloud.cdx.cloudfororganization.Modules.ContentShare.Adadpter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Modules.ContentShare.Model.ContentStatuesBean;
import com.cloud.cdx.cloudfororganization.R;

import java.util.List;

/**
 * 内容状态下拉列表，当前选中的状态标为蓝色
 */
public class ContentStatuesPopupWindowAdapter extends BaseAdapter {
    private Activity activity;
    private List<ContentStatuesBean> list;
    private String statue = "";

    public ContentStatuesPopupWindowAdapter(Activity activity, List<ContentStatuesBean> list) {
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
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.adapter_statues_pop, viewGroup, false);
        }
        TextView name = (TextView) view;
        name.setText(list.get(i).getName());
        name.setTextColor(activity.getResources().getColor(
                list.get(i).getId().equals(statue) ? R.color.blue : R.color.black_3));
        return view;
    }
}
