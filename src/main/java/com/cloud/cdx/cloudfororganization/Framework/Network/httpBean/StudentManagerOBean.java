/*
 * Holds one page of the student-management list from a response: a success flag, the overall
 * student count, and a page wrapper whose elements are student rows. The row getters turn raw
 * fields into display text, falling back to the dash placeholder "——" on null or empty values.
 * Group names and status text come from StudentDetailsOBean.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

import java.util.List;

/**
 * 学员管理列表
 */

public class StudentManagerOBean extends BaseOBean {

    private boolean success;
    private int empTotalCount;
    private EmpListBean empList;

    public boolean isSuccess() {
        return success;
    }

    public int getEmpTotalCount() {
        return empTotalCount;
    }

    public EmpListBean getEmpList() {
        return empList;
    }

    public static class EmpListBean {

        /**
         * pageNo and totalPage are kept as received; nothing here checks that pageNo stays within
         * totalPage.
         */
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
         * One student row; the name, account, group and status getters return display text.
         */
        public static class ElementsBean {

            private int id;
            private String userAccount;
            private String name;
            private String avatarUrl;
            private int status;
            private List<StudentDetailsOBean.EmpBean.EmpGroupListBean> empGroupList;

            public int getId() {
                return id;
            }

            public String getUserAccount() {
                // Null and empty both yield "——", so callers get a non-null string here; for
                // example "" gives "——".
                return userAccount != null && userAccount.length() > 0 ? userAccount : "——";
            }

            public String getName() {
                // Wraps the name in parentheses, so "A" gives "(A)", while null or "" gives
                // "(——)".
                return name != null && name.length() > 0 ? "(" + name + ")" : "(——)";
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getGroupList() {
                // The formatting of the group list, including what a null list gives, is left to
                // StudentDetailsOBean.groupNames.
                return StudentDetailsOBean.groupNames(empGroupList);
            }

            public String getStatuesName() {
                return StudentDetailsOBean.statuesName(status);
            }
        }
    }
}
