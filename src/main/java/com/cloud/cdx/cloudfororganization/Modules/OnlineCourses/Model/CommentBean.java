/*
 * Holds the parsed rating-list reply: a success flag, an error message, and one page of ratings
 * together with the total page count. It exposes only getters. CommentAdapter reads one
 * ElementsBean per row.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Model;

import java.util.List;

/**
 * 课程评价列表（org/course/rate/list）
 */
public class CommentBean {
    private boolean success;
    private String errormsg;
    private RateListBean rateList;

    public boolean isSuccess() {
        return success;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public RateListBean getRateList() {
        return rateList;
    }

    public static class RateListBean {
        private int totalPage;
        private List<ElementsBean> elements;

        public int getTotalPage() {
            return totalPage;
        }

        public List<ElementsBean> getElements() {
            return elements;
        }

        public static class ElementsBean {
            private String nickName;
            private String avatar;
            /**
             * Star count that CommentAdapter passes unchanged to RatingBar.setRating.
             */
            private int rate;
            private String content;
            /**
             * Timestamp that TimeUtils.getFormatTimeYMD turns into the year-month-day text shown
             * on each row.
             */
            private long createTime;

            public String getNickName() {
                return nickName;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getRate() {
                return rate;
            }

            public String getContent() {
                return content;
            }

            public long getCreateTime() {
                return createTime;
            }
        }
    }
}
