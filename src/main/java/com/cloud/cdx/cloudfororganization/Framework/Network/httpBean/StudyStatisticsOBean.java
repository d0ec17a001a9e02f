/*
 * Holds per-course study counts and derives a total and shares from them. Each CourseListBean
 * stores three int counts, and getNum sums them. The share getters and getMaxNum call getNum and
 * write their result into their own field before returning it, so those fields hold fresh values
 * only after their getters run. The isChoose flag is stored apart from the counts.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

import java.util.List;

/**
 * 学习统计
 */

public class StudyStatisticsOBean {

    private boolean success;
    private List<CourseListBean> courseList;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<CourseListBean> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<CourseListBean> courseList) {
        this.courseList = courseList;
    }

    public static class CourseListBean {

        private boolean isChoose;
        private int id;
        private int notstart;
        private int doing;
        private int finished;

        /**
         * num and the three percentage fields are overwritten by their getters, so a value passed
         * to their setters is replaced on the next getter call.
         */
        private float num;
        private double notPercentage;
        private double doPercentage;
        private double finishedPercentage;
        private int maxNum;
        private String name;

        public float getNum() {
            // Sums the three counts into a float; for example, 2 not started, 3 doing and 5
            // finished gives 10.0.
            num= notstart+doing+finished;
            return num;
        }

        public void setNum(float num) {
            this.num = num;
        }

        public double getNotPercentage() {
            // An int divided by a float gives a float share between 0 and 1, not a value out of
            // 100: with the counts above, 2/10.0 = 0.2. When all three counts are 0, the division
            // is 0/0.0 and yields NaN.
            notPercentage=notstart/getNum();
            return notPercentage;
        }

        public void setNotPercentage(double notPercentage) {
            this.notPercentage = notPercentage;
        }

        public double getDoPercentage() {
            doPercentage=doing/getNum();
            return doPercentage;
        }

        public void setDoPercentage(double doPercentage) {
            this.doPercentage = doPercentage;
        }

        public double getFinishedPercentage() {
            finishedPercentage=finished/getNum();
            return finishedPercentage;
        }

        public void setFinishedPercentage(double finishedPercentage) {
            this.finishedPercentage = finishedPercentage;
        }

        public int getMaxNum() {
            // rounds the total up to the next multiple of 5
            if (getNum()%5==0){
                // A total already divisible by 5 is kept as is: 10 gives 10, and a total of 0
                // gives 0.
                maxNum=((int)(getNum()));
            }else {
                // Adds the gap to the next multiple: for 12, 12%5 is 2, so 5-2+12 = 15.
                maxNum=((int)(5-getNum()%5+getNum()));
            }
            return maxNum;
        }

        public void setMaxNum(int maxNum) {
            this.maxNum = maxNum;
        }

        @Override
        public String toString() {
            // Calls the computing getters, so printing the object also refreshes the stored num,
            // percentage and maxNum fields.
            return
                    "notstart;" + notstart +
                            "\n"+"doing" + doing +
                            "\n"+"finished" + finished +
                            "\n"+"num" + getNum() +
                            "\n"+"getNotPercentage()" + getNotPercentage() +
                            "\n"+"getDoPercentage()" + getDoPercentage() +
                            "\n"+"getFinishedPercentage()" + getFinishedPercentage() +
                            "\n"+"getMaxNum()" + getMaxNum();
        }

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getNotstart() {
            return notstart;
        }

        public void setNotstart(int notstart) {
            this.notstart = notstart;
        }

        public int getDoing() {
            return doing;
        }

        public void setDoing(int doing) {
            this.doing = doing;
        }

        public int getFinished() {
            return finished;
        }

        public void setFinished(int finished) {
            this.finished = finished;
        }
    }
}
