/*
 * Response holding a list of activation records; each record gives a student's name, phone, avatar
 * URL and activation time, all read-only.
 */
package com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Model;

import java.util.List;

/**
 * 学习券激活记录
 */
public class SensitizeRecordBean {

    private List<CouponRecordListBean> couponRecordList;

    public List<CouponRecordListBean> getCouponRecordList() {
        return couponRecordList;
    }

    public static class CouponRecordListBean {

        private String name;
        private String mobilephone;
        private String avatarUrl;
        /**
         * Long time value that SensitizeRecordAdapter formats with TimeUtils.getFormatTime for the
         * record row.
         */
        private long activateTime;

        public String getName() {
            return name;
        }

        public String getMobilephone() {
            return mobilephone;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public long getActivateTime() {
            return activateTime;
        }
    }
}
