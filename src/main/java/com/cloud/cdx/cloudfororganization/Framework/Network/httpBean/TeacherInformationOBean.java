/*
 * Carries a success flag and one teacher typed as TeacherListOBean.TeacherListBean, so its summary
 * and status getters format text exactly as they do in the list.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

/**
 * 讲师详情（讲师与列表中的讲师同一结构）
 */

public class TeacherInformationOBean extends BaseOBean {

    private boolean success;
    private TeacherListOBean.TeacherListBean teacher;

    public boolean isSuccess() {
        return success;
    }

    public TeacherListOBean.TeacherListBean getTeacher() {
        return teacher;
    }
}
