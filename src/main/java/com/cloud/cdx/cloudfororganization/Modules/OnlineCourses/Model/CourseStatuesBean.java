/*
 * Name and id of the filter entry are kept and exposed by StatuesBean.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Model;

import com.cloud.cdx.cloudfororganization.widget.PopWindow.StatuesBean;

/**
 * 课程状态筛选项
 */
public class CourseStatuesBean extends StatuesBean {

    public CourseStatuesBean(String name, String id) {
        super(name, id);
    }
}
