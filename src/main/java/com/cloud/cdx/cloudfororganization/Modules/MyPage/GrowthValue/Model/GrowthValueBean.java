/*
 * Shape of one page of growth-value or points history: a success flag, then a page wrapper holding
 * the page number, the total page count and the records.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.GrowthValue.Model;

import java.util.List;

/**
 * 成长值明细、积分明细
 */

public class GrowthValueBean {

    private boolean success;
    /**
     * Left null if nothing fills it, like every reference field here, because the class has no
     * setters.
     */
    private PointRecordListBean pointRecordList;

    public boolean isSuccess() {
        return success;
    }

    public PointRecordListBean getPointRecordList() {
        return pointRecordList;
    }

    /**
     * The elements list stays null unless filled, so check it before iterating.
     */
    public static class PointRecordListBean {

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
         * One record; action 0 adds the value, any other action subtracts it.
         */
        public static class ElementsBean {

            private int action;
            /**
             * Both amounts share the single action flag below.
             */
            private int growthValue;
            private int points;
            private String name;
            private String orgId;
            private String operaterName;
            /**
             * Held as a long, so values past the int range fit.
             */
            private long operaterTime;
            private String remark;

            public int getAction() {
                return action;
            }

            public int getGrowthValue() {
                return growthValue;
            }

            public int getPoints() {
                return points;
            }

            public String getName() {
                return name;
            }

            public String getOrgId() {
                return orgId;
            }

            public String getOperaterName() {
                return operaterName;
            }

            public long getOperaterTime() {
                return operaterTime;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
