/*
 * Holds a course outline: a success flag and a list of chapters, each with a number, a title and
 * its own list of lessons. Chapter and lesson numbers are strings as sent, not parsed, and lessons
 * are returned in list order.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

import java.util.List;

/**
 * 课程大纲（章节与课时）
 */

public class OutlineOBean extends BaseOBean {

    private boolean success;
    private List<OutlineBean> outline;

    public boolean isSuccess() {
        return success;
    }

    public List<OutlineBean> getOutline() {
        return outline;
    }

    public static class OutlineBean {

        private String num;
        private String title;
        private List<LessonListBean> lessonList;

        public String getNum() {
            return num;
        }

        public String getTitle() {
            return title;
        }

        public List<LessonListBean> getLessonList() {
            return lessonList;
        }

        /**
         * One lesson; contentType is "video", "text", "doc" or "quiz".
         */
        public static class LessonListBean {

            /**
             * id is an int and num a string; neither is derived from the other here.
             */
            private int id;
            private String num;
            private String title;
            /**
             * contentType is compared as plain text, so a caller must match these exact lowercase
             * values.
             */
            private String contentType;

            public int getId() {
                return id;
            }

            public String getNum() {
                return num;
            }

            public String getTitle() {
                return title;
            }

            public String getContentType() {
                return contentType;
            }
        }
    }
}
