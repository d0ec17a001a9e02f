/*
 * Mirrors the student-review list reply: a success flag, a total count, and one page of
 * applications whose name and account getters return display text.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

import java.util.List;

/**
 * 学员审核列表
 */

public class ApplyListOBean extends BaseOBean {

    private boolean success;
    private int empTotalCount;
    private ApplyListBean applyList;

    public boolean isSuccess() {
        return success;
    }

    public int getEmpTotalCount() {
        return empTotalCount;
    }

    public ApplyListBean getApplyList() {
        return applyList;
    }

    /**
     * One page: pageNo and totalPage come back as sent, and elements holds that page's
     * applications.
     */
    public static class ApplyListBean {

        private int pageNo;
        private int totalPage;
        private List<ElementsBean> elements;

        public int getPageNo() {
            return pageNo;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public List<ElementsBean> getElements() {
            return elements;
        }

        /**
         * One application; getName and getUserAccount return display text as in the student list.
         */
        public static class ElementsBean {

            private int id;
            private String userAccount;
            private String name;
            private int status;
            private String avatarUrl;
            private String applyDate;

            public int getId() {
                return id;
            }

            public String getUserAccount() {
                // Example: null or "" gives "——", and "abc" is returned unchanged.
                return userAccount != null && userAccount.length() > 0 ? userAccount : "——";
            }

            public String getName() {
                // Example: "x" becomes "(x)", and null or "" becomes "(——)".
                return name != null && name.length() > 0 ? "(" + name + ")" : "(——)";
            }

            public int getStatus() {
                return status;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getApplyDate() {
                return applyDate;
            }
        }
    }
}
