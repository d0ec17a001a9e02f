/*
 * Holds a device operation response: the open and total device counts, the current operating rate
 * with a per-day history, a device list and a per-status summary. Every getter returns its field
 * as parsed, with no derived values. The two rate getters use different scales, percent for the
 * current rate and fractions for the history, so a display that shows both must multiply or divide
 * one of them by 100.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

import java.util.List;

/**
 * 设备开动率、设备列表与各状态统计
 */

public class OEEBean extends BaseOBean {

    private boolean success;
    private int openCount;
    private int total;
    private double currentOperateRate;
    private List<Double> operateRateArr;
    private List<DevListBean> devList;
    private List<StatusListBean> statusList;

    public boolean isSuccess() {
        return success;
    }

    public int getOpenCount() {
        return openCount;
    }

    public int getTotal() {
        return total;
    }

    /**
     * The current rate in percent.
     */
    public double getCurrentOperateRate() {
        return currentOperateRate;
    }

    /**
     * One rate per past day, as fractions 0..1.
     */
    public List<Double> getOperateRateArr() {
        return operateRateArr;
    }

    public List<DevListBean> getDevList() {
        return devList;
    }

    public List<StatusListBean> getStatusList() {
        return statusList;
    }

    /**
     * One device; status is one of 运行/空闲/停机/急停/故障/脱机.
     */
    public static class DevListBean {

        private String name;
        private String model;
        private String status;
        /**
         * Spindle speed, load and scale, and the feed rate, are kept as strings and not parsed
         * here. Any numeric use needs conversion by the caller.
         */
        private String spindleSpeed;
        private String spindleLoad;
        private String spindleScale;
        private String feedRate;

        public String getName() {
            return name;
        }

        public String getModel() {
            return model;
        }

        public String getStatus() {
            return status;
        }

        public String getSpindleSpeed() {
            return spindleSpeed;
        }

        public String getSpindleLoad() {
            return spindleLoad;
        }

        public String getSpindleScale() {
            return spindleScale;
        }

        public String getFeedRate() {
            return feedRate;
        }
    }

    /**
     * Device count (digits) and hours of one status.
     */
    public static class StatusListBean {

        /**
         * status uses the same text labels as a device's status, so summary rows can be matched to
         * devices by string comparison.
         */
        private String status;
        /**
         * count and duration are strings. Turning them into numbers needs parsing, which throws on
         * text that is not a number.
         */
        private String count;
        private String duration;

        public String getStatus() {
            return status;
        }

        public String getCount() {
            return count;
        }

        public String getDuration() {
            return duration;
        }
    }
}
