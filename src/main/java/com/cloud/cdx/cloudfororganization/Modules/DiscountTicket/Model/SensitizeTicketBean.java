/*
 * Response listing students who can be picked for ticket activation. Each entry keeps its groups
 * as StudentDetailsOBean group objects but exposes them only as one string. allowActivate is the
 * one field callers can change.
 */
package com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Model;

import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.StudentDetailsOBean;

import java.util.List;

/**
 * 激活学习券可选学员
 */

public class SensitizeTicketBean {

    private List<EmpListBean> empList;

    public List<EmpListBean> getEmpList() {
        return empList;
    }

    /**
     * One student; getGroupList returns the group names joined with "/". allowActivate is false
     * once the student holds or learns the course.
     */
    public static class EmpListBean {

        private int id;
        private String name;
        private String mobilephone;
        private String avatarUrl;
        private boolean allowActivate;
        private List<StudentDetailsOBean.EmpBean.EmpGroupListBean> empGroupList;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobilephone() {
            return mobilephone;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        /**
         * Computed on every call from empGroupList, so there is no stored group string to keep in
         * sync.
         */
        public String getGroupList() {
            return StudentDetailsOBean.groupNames(empGroupList);
        }

        public boolean isAllowActivate() {
            return allowActivate;
        }

        /**
         * Lets the app change a student's eligibility locally without a new response.
         */
        public void setAllowActivate(boolean allowActivate) {
            this.allowActivate = allowActivate;
        }
    }
}
