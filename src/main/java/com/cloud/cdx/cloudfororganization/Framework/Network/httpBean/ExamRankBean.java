/*
 * Mirrors the exam-ranking reply: a success flag and one page of rank rows, each carrying rank,
 * phone, name, state, score and submit time as text.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

import java.util.List;

/**
 * 测评排名
 */

public class ExamRankBean extends BaseOBean {

    private boolean success;
    private RankListBean rankList;

    public boolean isSuccess() {
        return success;
    }

    public RankListBean getRankList() {
        return rankList;
    }

    /**
     * pageNo and totalPage are returned as sent. Comparing them to decide whether more pages exist
     * is left to callers.
     */
    public static class RankListBean {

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
         * All values are texts, as they go straight into TextViews.
         */
        public static class ElementsBean {

            /**
             * rank and examScore are strings, so ordering them as text differs from numeric order;
             * for example, "10" sorts before "9".
             */
            private String rank;
            private String mobilephone;
            private String userName;
            private String examStateName;
            private String examScore;
            /**
             * subTime is kept as text, and no time conversion is done here.
             */
            private String subTime;

            public String getRank() {
                return rank;
            }

            public String getMobilephone() {
                return mobilephone;
            }

            public String getUserName() {
                return userName;
            }

            public String getExamStateName() {
                return examStateName;
            }

            public String getExamScore() {
                return examScore;
            }

            public String getSubTime() {
                return subTime;
            }
        }
    }
}
