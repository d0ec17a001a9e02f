/*
 * Holds the group list response: a success flag and a list of groups. Each group has an id, a
 * name, a status code, a member count string and a selection flag that lists can toggle.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

import java.util.List;

/**
 * 学员分组列表
 */

public class GroupOBean extends BaseOBean {

    private boolean success;
    private List<GroupListBean> groupList;

    public boolean isSuccess() {
        return success;
    }

    public List<GroupListBean> getGroupList() {
        return groupList;
    }

    /**
     * getStatus returns the display text of the status code; chose is local selection state.
     */
    public static class GroupListBean {

        private int id;
        private String name;
        private int status;
        private String empCount;
        private boolean chose;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getStatus() {
            // Only status 1 reads 正常; every other value, including 0 and negative codes, reads 停用.
            return status == 1 ? "正常" : "停用";
        }

        /**
         * The member count is kept as a string and not parsed.
         */
        public String getEmpCount() {
            return empCount;
        }

        public boolean isChose() {
            return chose;
        }

        public void setChose(boolean chose) {
            this.chose = chose;
        }
    }
}
