/*
 * Read-only shape of a paged ticket list response: a success flag wraps one page that holds its
 * page numbers and the ticket elements. Every field has only a getter, so callers can read values
 * but never change them.
 */
package com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Model;

import java.util.List;

/**
 * 学习券列表
 */

public class DiscountTicketBean {

    private boolean success;
    private CouponListBean couponList;

    public boolean isSuccess() {
        return success;
    }

    public CouponListBean getCouponList() {
        return couponList;
    }

    public static class CouponListBean {

        /**
         * Position of this page: with pageNo 2 and totalPage 3 one more page remains, and pageNo
         * equal to totalPage means this is the last page.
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
         * One coupon; type is "mooc", "practice" or "interaction", amount -1 means no limit and
         * isExpiration 0 means still valid. Times are epoch milliseconds.
         */
        public static class ElementsBean {

            private int id;
            private String courseName;
            private String type;
            private long orderTime;
            private long expirationTime;
            /**
             * Remaining uses: with amount 10 and usedNum 3 there are 7 left. Check for amount -1
             * first, though, since subtracting would give a negative count for an unlimited
             * ticket.
             */
            private int amount;
            private int usedNum;
            /**
             * This is an int flag, not a boolean; only 0 has a stated meaning, so test against 0
             * rather than assuming 1 for any other state.
             */
            private int isExpiration;
            private String practiceBaseName;
            private long practiceBeginDate;
            private long practiceEndDate;

            public int getId() {
                return id;
            }

            public String getCourseName() {
                return courseName;
            }

            public String getType() {
                return type;
            }

            public long getOrderTime() {
                return orderTime;
            }

            public long getExpirationTime() {
                return expirationTime;
            }

            public int getAmount() {
                return amount;
            }

            public int getUsedNum() {
                return usedNum;
            }

            public int getIsExpiration() {
                return isExpiration;
            }

            public String getPracticeBaseName() {
                return practiceBaseName;
            }

            public long getPracticeBeginDate() {
                return practiceBeginDate;
            }

            public long getPracticeEndDate() {
                return practiceEndDate;
            }
        }
    }
}
