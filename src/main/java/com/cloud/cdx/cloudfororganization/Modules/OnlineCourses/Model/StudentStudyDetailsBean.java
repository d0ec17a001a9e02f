/*
 * Holds one response of study records as plain data. The outer object carries a success flag and a
 * LearningRecordListBean, which carries paging counters and a list of ElementsBean rows, one per
 * record. No method computes or checks anything: every getter returns exactly what the matching
 * setter last stored. Until set, numeric fields read 0, booleans read false and object fields read
 * null, so callers must handle a null learningRecordList or elements list.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Model;

import java.util.List;

public class StudentStudyDetailsBean {

    /**
     * Null until setLearningRecordList is called. The getter then returns that same instance, so
     * changes made through it are seen by every holder of this object.
     */
    private LearningRecordListBean learningRecordList;
    /**
     * Defaults to false, so an object whose setSuccess was never called reads as unsuccessful.
     */
    private boolean success;

    public LearningRecordListBean getLearningRecordList() {
        return learningRecordList;
    }

    public void setLearningRecordList(LearningRecordListBean learningRecordList) {
        this.learningRecordList = learningRecordList;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Paging wrapper around the record rows. The counters and the empty flag are separate stored
     * values, not derived from elements. So empty can read false while elements is null or has no
     * items, unless whoever fills the object sets them together.
     */
    public static class LearningRecordListBean {

        private boolean empty;
        /**
         * Stored as given. Nothing here fixes whether counting starts at 0 or 1, or keeps it
         * within totalPage.
         */
        private int pageNo;
        private int pageSize;
        private int total;
        /**
         * Not computed from total and pageSize. With total 45 and pageSize 10, a caller that
         * expects 5 pages must have that value set, since this class will not derive it.
         */
        private int totalPage;
        /**
         * The list reference is stored and returned as is, without copying, so adding to the list
         * returned by getElements changes the list this object holds.
         */
        private List<ElementsBean> elements;

        public boolean isEmpty() {
            return empty;
        }

        public void setEmpty(boolean empty) {
            this.empty = empty;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<ElementsBean> getElements() {
            return elements;
        }

        public void setElements(List<ElementsBean> elements) {
            this.elements = elements;
        }

        /**
         * One record row. Every field is an independent value with a plain getter and setter, and
         * there are no cross-field rules: finishedLessonCount is not limited by lessonCount, and
         * progress is not recomputed from either.
         */
        public static class ElementsBean {

            private int classId;
            private int clickTimes;
            private int couponId;
            private int courseId;
            private String courseName;
            private String coursePurchaseTypeName;
            private int empId;
            /**
             * The time values here and in lastAccessTime and registerTime are longs, unlike the
             * int counters and ids, so they can hold values beyond the int range. Their unit is
             * not fixed by this class.
             */
            private long expiredTime;
            private int finishedLessonCount;
            private int id;
            /**
             * isPrivateCourse and privateCourse are two separate fields, one boolean and one int;
             * setting either leaves the other unchanged.
             */
            private boolean isPrivateCourse;
            private long lastAccessTime;
            private int lastLessonId;
            private int learnStatus;
            private int lessonCount;
            /**
             * Held as an int, so any int value is accepted, not only 0 and 1.
             */
            private int neverExpired;
            private int noteCount;
            /**
             * Reached through getOrderCpde and setOrderCpde. Anything that fills or reads this
             * field by name must use that exact spelling.
             */
            private String orderCpde;
            private int orderId;
            private int orgId;
            private int playDuration;
            private int privateCourse;
            /**
             * The only fractional field in the row. No range is enforced, so any float is stored
             * unchanged whatever scale callers assume.
             */
            private float progress;
            private long registerTime;
            private int secondsLeft;
            private int sourceType;
            private int specId;
            private int type;
            private int userId;

            public int getClassId() {
                return classId;
            }

            public void setClassId(int classId) {
                this.classId = classId;
            }

            public int getClickTimes() {
                return clickTimes;
            }

            public void setClickTimes(int clickTimes) {
                this.clickTimes = clickTimes;
            }

            public int getCouponId() {
                return couponId;
            }

            public void setCouponId(int couponId) {
                this.couponId = couponId;
            }

            public int getCourseId() {
                return courseId;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public String getCoursePurchaseTypeName() {
                return coursePurchaseTypeName;
            }

            public void setCoursePurchaseTypeName(String coursePurchaseTypeName) {
                this.coursePurchaseTypeName = coursePurchaseTypeName;
            }

            public int getEmpId() {
                return empId;
            }

            public void setEmpId(int empId) {
                this.empId = empId;
            }

            public long getExpiredTime() {
                return expiredTime;
            }

            public void setExpiredTime(long expiredTime) {
                this.expiredTime = expiredTime;
            }

            public int getFinishedLessonCount() {
                return finishedLessonCount;
            }

            public void setFinishedLessonCount(int finishedLessonCount) {
                this.finishedLessonCount = finishedLessonCount;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * The accessor name doubles the prefix because the field name already starts with is
             * and the boolean getter pattern adds another.
             */
            public boolean isIsPrivateCourse() {
                return isPrivateCourse;
            }

            public void setIsPrivateCourse(boolean isPrivateCourse) {
                this.isPrivateCourse = isPrivateCourse;
            }

            public long getLastAccessTime() {
                return lastAccessTime;
            }

            public void setLastAccessTime(long lastAccessTime) {
                this.lastAccessTime = lastAccessTime;
            }

            public int getLastLessonId() {
                return lastLessonId;
            }

            public void setLastLessonId(int lastLessonId) {
                this.lastLessonId = lastLessonId;
            }

            public int getLearnStatus() {
                return learnStatus;
            }

            public void setLearnStatus(int learnStatus) {
                this.learnStatus = learnStatus;
            }

            public int getLessonCount() {
                return lessonCount;
            }

            public void setLessonCount(int lessonCount) {
                this.lessonCount = lessonCount;
            }

            public int getNeverExpired() {
                return neverExpired;
            }

            public void setNeverExpired(int neverExpired) {
                this.neverExpired = neverExpired;
            }

            public int getNoteCount() {
                return noteCount;
            }

            public void setNoteCount(int noteCount) {
                this.noteCount = noteCount;
            }

            public String getOrderCpde() {
                return orderCpde;
            }

            public void setOrderCpde(String orderCpde) {
                this.orderCpde = orderCpde;
            }

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public int getOrgId() {
                return orgId;
            }

            public void setOrgId(int orgId) {
                this.orgId = orgId;
            }

            public int getPlayDuration() {
                return playDuration;
            }

            public void setPlayDuration(int playDuration) {
                this.playDuration = playDuration;
            }

            public int getPrivateCourse() {
                return privateCourse;
            }

            public void setPrivateCourse(int privateCourse) {
                this.privateCourse = privateCourse;
            }

            public float getProgress() {
                return progress;
            }

            public void setProgress(float progress) {
                this.progress = progress;
            }

            public long getRegisterTime() {
                return registerTime;
            }

            public void setRegisterTime(long registerTime) {
                this.registerTime = registerTime;
            }

            public int getSecondsLeft() {
                return secondsLeft;
            }

            public void setSecondsLeft(int secondsLeft) {
                this.secondsLeft = secondsLeft;
            }

            public int getSourceType() {
                return sourceType;
            }

            public void setSourceType(int sourceType) {
                this.sourceType = sourceType;
            }

            public int getSpecId() {
                return specId;
            }

            public void setSpecId(int specId) {
                this.specId = specId;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }
        }
    }
}
