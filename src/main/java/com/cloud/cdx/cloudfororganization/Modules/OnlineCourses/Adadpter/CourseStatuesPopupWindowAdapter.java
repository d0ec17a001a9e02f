/*
 * Feeds CourseStatuesBean entries to the status pop-up by passing the activity and list to
 * StatuesPopAdapter, which renders the rows.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Adadpter;

import android.app.Activity;

import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Model.CourseStatuesBean;
import com.cloud.cdx.cloudfororganization.widget.PopWindow.StatuesPopAdapter;

import java.util.List;

/**
 * 课程状态下拉列表，当前选中的状态标为蓝色
 */
public class CourseStatuesPopupWindowAdapter extends StatuesPopAdapter {

    public CourseStatuesPopupWindowAdapter(Activity activity, List<CourseStatuesBean> list) {
        super(activity, list);
    }
}
