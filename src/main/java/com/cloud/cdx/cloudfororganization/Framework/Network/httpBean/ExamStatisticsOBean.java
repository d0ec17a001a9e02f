/*
 * Holds a parsed exam statistics response: a success flag and a list of per-exam entries. Each
 * entry keeps the pass, fail and not-taken user counts as received. Its getters derive the total,
 * three ratios and a chart maximum from those counts, and each writes its result back into its
 * field before returning it. Every derived getter calls getNum first, so the counts must be set
 * before any derived value is read. A value given to a matching setter is replaced on the next
 * get.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

import java.util.List;

/**
 * 测评统计
 */

public class ExamStatisticsOBean extends BaseOBean {

    private boolean success;
    private List<StatisticListBean> statisticList;

    public boolean isSuccess() {
        return success;
    }

    public List<StatisticListBean> getStatisticList() {
        return statisticList;
    }

    /**
     * Like StudyStatisticsOBean.CourseListBean, the total, the three ratios and maxNum are
     * computed from the counts by their getters and written over the fields; choose is local
     * selection state.
     */
    public static class StatisticListBean {

        private boolean choose;
        private int id;
        private String examId;
        private String name;
        private int passExamUserCount;
        private int noPassExamUserCount;
        private int noExamUserCount;

        private float num;
        private double finishedPercentage;
        private double notPercentage;
        private double doPercentage;
        private int maxNum;

        /**
         * Recomputes and stores the total on every call, so a value passed to setNum is never what
         * getNum returns.
         */
        public float getNum() {
            // The sum is taken in int and then widened to float; for example, 3 passed, 1 failed
            // and 1 not taken gives 5.0.
            num = passExamUserCount + noPassExamUserCount + noExamUserCount;
            return num;
        }

        public void setNum(float num) {
            this.num = num;
        }

        /**
         * 及格 share, a fraction 0..1 (NaN when nobody is counted), as are the two below.
         */
        public double getFinishedPercentage() {
            // Dividing the int count by the float total is float division, so 3 passed out of 5
            // gives 0.6 rather than the integer 0.
            finishedPercentage = passExamUserCount / getNum();
            return finishedPercentage;
        }

        public void setFinishedPercentage(double finishedPercentage) {
            this.finishedPercentage = finishedPercentage;
        }

        public double getNotPercentage() {
            // Same division as the pass share: 1 failed out of 5 gives 0.2.
            notPercentage = noPassExamUserCount / getNum();
            return notPercentage;
        }

        public void setNotPercentage(double notPercentage) {
            this.notPercentage = notPercentage;
        }

        public double getDoPercentage() {
            // Same division again: 1 not taken out of 5 gives 0.2, and the three shares add up to
            // 1 when the total is non-zero.
            doPercentage = noExamUserCount / getNum();
            return doPercentage;
        }

        public void setDoPercentage(double doPercentage) {
            this.doPercentage = doPercentage;
        }

        /**
         * The total rounded up to a multiple of 5, the chart's scale.
         */
        public int getMaxNum() {
            // With a total of 7, 7 % 5 is 2, so maxNum is 5 - 2 + 7 = 10. A total of 10 stays 10,
            // and a total of 0 gives 0.
            if (getNum() % 5 == 0) {
                maxNum = (int) getNum();
            } else {
                maxNum = (int) (5 - getNum() % 5 + getNum());
            }
            return maxNum;
        }

        public void setMaxNum(int maxNum) {
            this.maxNum = maxNum;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getExamId() {
            return examId;
        }

        public void setExamId(String examId) {
            this.examId = examId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPassExamUserCount() {
            return passExamUserCount;
        }

        public void setPassExamUserCount(int passExamUserCount) {
            this.passExamUserCount = passExamUserCount;
        }

        public int getNoPassExamUserCount() {
            return noPassExamUserCount;
        }

        public void setNoPassExamUserCount(int noPassExamUserCount) {
            this.noPassExamUserCount = noPassExamUserCount;
        }

        public int getNoExamUserCount() {
            return noExamUserCount;
        }

        public void setNoExamUserCount(int noExamUserCount) {
            this.noExamUserCount = noExamUserCount;
        }
    }
}
