/*
 * Lists course categories by name, one text-only row per CategoryListBean, reusing the status
 * pop-up's row layout.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Adadpter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Model.CourseTypeBean;
import com.cloud.cdx.cloudfororganization.R;

import java.util.List;

/**
 * 课程分类列表
 */
public class CourseTypeAdapter extends BaseAdapter {
    private List<CourseTypeBean.CategoryListBean> list;
    private Activity activity;

    public CourseTypeAdapter(List<CourseTypeBean.CategoryListBean> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no row is ever requested.
        return list == null ? 0 : list.size();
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
            // The root of adapter_statues_pop must itself be a TextView, because the row is cast
            // to one below rather than searched with findViewById.
            view = activity.getLayoutInflater().inflate(R.layout.adapter_statues_pop, viewGroup, false);
        }
        ((TextView) view).setText(list.get(i).getName());
        return view;
    }
}
