/*
 * Holds one page of the participant list for an exam: a success flag wrapping a page object with
 * the current page number, the total page count and the rows of that page. Each row is a set of
 * string fields returned as they are, with no conversion and no defaults applied.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

import java.util.List;

/**
 * 测评参与学员列表
 */

public class ExamUserOBean extends BaseOBean {

    private boolean success;
    private ExamUserListBean examUserList;

    public boolean isSuccess() {
        return success;
    }

    public ExamUserListBean getExamUserList() {
        return examUserList;
    }

    /**
     * Paging data comes as sent. The elements list has no initializer, so it stays null unless the
     * response fills it.
     */
    public static class ExamUserListBean {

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
         * Display texts as the server sends them; joinTime is "--" or "date time", orgName is
         * "root/…".
         */
        public static class ElementsBean {

            private String avatar;
            private String phoneUserName;
            private String userName;
            private String mobilephone;
            private String orgName;
            /**
             * The state name and the score are both strings, so no number is parsed here. A caller
             * that compares scores must convert them itself.
             */
            private String examStateName;
            private String examScore;
            private String startExamTime;
            private String joinTime;

            public String getAvatar() {
                return avatar;
            }

            public String getPhoneUserName() {
                return phoneUserName;
            }

            public String getUserName() {
                return userName;
            }

            public String getMobilephone() {
                return mobilephone;
            }

            public String getOrgName() {
                return orgName;
            }

            public String getExamStateName() {
                return examStateName;
            }

            public String getExamScore() {
                return examScore;
            }

            public String getStartExamTime() {
                return startExamTime;
            }

            public String getJoinTime() {
                return joinTime;
            }
        }
    }
}
