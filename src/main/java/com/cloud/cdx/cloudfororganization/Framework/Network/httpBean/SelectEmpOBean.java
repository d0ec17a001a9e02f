/*
 * Holds the list of students that can be picked for a class. Each student has an id, a name, an
 * account, an avatar URL, an organisation name and a selection flag. Missing text becomes a
 * placeholder when read, while the avatar URL is returned unchanged.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

import java.util.List;

/**
 * 实训班级可选学员
 */

public class SelectEmpOBean extends BaseOBean {

    private boolean success;
    private List<EmpListBean> empList;

    public boolean isSuccess() {
        return success;
    }

    public List<EmpListBean> getEmpList() {
        return empList;
    }

    /**
     * One student; getName, getUserAccount and getArchiName return display text, choose is local
     * selection state.
     */
    public static class EmpListBean {

        private int id;
        private String name;
        private String userAccount;
        private String avatarUrl;
        private String archiName;
        private boolean choose;

        public int getId() {
            return id;
        }

        public String getName() {
            // A null or empty name gives "(——)", and a name such as Ann gives "(Ann)", so the
            // result always has parentheses.
            return name != null && name.length() > 0 ? "(" + name + ")" : "(——)";
        }

        public String getUserAccount() {
            // Uses the same null-or-empty test as getName, but without parentheses.
            return userAccount != null && userAccount.length() > 0 ? userAccount : "——";
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getArchiName() {
            // Same test again, so an absent organisation name reads "——".
            return archiName != null && archiName.length() > 0 ? archiName : "——";
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }
}
