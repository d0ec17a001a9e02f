/*
 * Read-only shape of the paged live schedule response: a success flag and a page of lessons, each
 * with a title, begin time, status and the lecturer and assistant user ids.
 */
package com.cloud.cdx.cloudfororganization.Modules.LiveCourse.bean;

import java.util.List;

/**
 * 直播日程列表
 */
public class LiveListBean {
    private boolean success;
    private LessonListBean lessonList;

    public boolean isSuccess() {
        return success;
    }

    public LessonListBean getLessonList() {
        return lessonList;
    }

    public static class LessonListBean {
        /**
         * Unlike DiscountTicketBean there is no pageNo here, so the caller has to track which page
         * it asked for.
         */
        private int totalPage;
        private List<ElementsBean> elements;

        public int getTotalPage() {
            return totalPage;
        }

        public List<ElementsBean> getElements() {
            return elements;
        }

        public static class ElementsBean {
            /**
             * A string key, kept apart from the int lecturer and assistant ids below.
             */
            private String liveCode;
            private String title;
            private long liveBeginTime;
            private int liveStatus;
            private int lecturerId;
            private int assistantId;

            public String getLiveCode() {
                return liveCode;
            }

            public String getTitle() {
                return title;
            }

            public long getLiveBeginTime() {
                return liveBeginTime;
            }

            public int getLiveStatus() {
                return liveStatus;
            }

            public int getLecturerId() {
                return lecturerId;
            }

            public int getAssistantId() {
                return assistantId;
            }
        }
    }
}
