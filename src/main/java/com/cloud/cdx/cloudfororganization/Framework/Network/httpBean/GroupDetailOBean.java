/*
 * Holds a group detail response: a success flag and one group whose fields are exposed through
 * getters. Two getters replace missing values with a "——" placeholder, and the creation timestamp
 * is formatted as a year-month-day string through TimeUtils.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

import android.text.TextUtils;

import com.cloud.cdx.cloudfororganization.Utils.TimeUtils;

/**
 * 学员分组详情
 */

public class GroupDetailOBean extends BaseOBean {

    private boolean success;
    private GroupBean group;

    public boolean isSuccess() {
        return success;
    }

    public GroupBean getGroup() {
        return group;
    }

    /**
     * getRemark and getCreateTime return display text; getDRemark returns the stored remark.
     */
    public static class GroupBean {

        private int id;
        private String name;
        private int status;
        private Object code;
        private String remark;
        private String empCount;
        private long createTime;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public Object getCode() {
            return code;
        }

        public String getRemark() {
            // TextUtils.isEmpty treats both null and "" as empty, so either one shows the
            // placeholder.
            return TextUtils.isEmpty(remark) ? "——" : remark;
        }

        public String getDRemark() {
            return remark;
        }

        public String getEmpCount() {
            return empCount;
        }

        public String getCreateTime() {
            // A createTime of 0, which is also the default when the field is absent, shows the
            // placeholder instead of being formatted.
            return createTime == 0 ? "——" : TimeUtils.getFormatTimeYMD(createTime);
        }
    }
}
