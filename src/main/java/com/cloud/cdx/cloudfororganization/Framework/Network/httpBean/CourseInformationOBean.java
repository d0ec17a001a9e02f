/*
 * Mirrors the course-detail reply. CourseBean turns most of its fields into display text: teacher
 * and tag names are joined with commas, empty values become "——", and validDays gains a day unit.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情
 */

public class CourseInformationOBean extends BaseOBean {

    private boolean success;
    private CourseBean course;

    public boolean isSuccess() {
        return success;
    }

    public CourseBean getCourse() {
        return course;
    }

    /**
     * The text getters return display text ("——" when empty); teacherList is public because the
     * teacher picker reads the list itself while getTeacherList joins the names.
     */
    public static class CourseBean {

        public List<TeacherListBean> teacherList;
        private List<TagListBean> tagList;
        private String name;
        private String summary;
        private String coverImageUrl;
        private String operatorName;
        private String applyCrowd;
        private Object target;
        private Object categoryName;
        private int validDays;
        private String level;
        private String serialize;
        private String imageSummary;

        /**
         * TextUtils.isEmpty treats null and "" alike, so both become "——".
         */
        private static String show(String value) {
            return TextUtils.isEmpty(value) ? "——" : value;
        }

        public String getTeacherList() {
            List<String> names = new ArrayList<>();
            // Example: teachers named A and B give "A,B". A null or empty list gives "", which
            // show turns into "——".
            for (int i = 0; teacherList != null && i < teacherList.size(); i++) {
                names.add(teacherList.get(i).name);
            }
            return show(TextUtils.join(",", names));
        }

        public String getTagList() {
            List<String> names = new ArrayList<>();
            // Works the same way as getTeacherList, using each tag's tagName.
            for (int i = 0; tagList != null && i < tagList.size(); i++) {
                names.add(tagList.get(i).tagName);
            }
            return show(TextUtils.join(",", names));
        }

        public String getName() {
            return show(name);
        }

        public String getSummary() {
            return show(summary);
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public String getOperatorName() {
            return show(operatorName);
        }

        public String getApplyCrowd() {
            return show(applyCrowd);
        }

        /**
         * target and categoryName are plain Objects and are returned untouched, unlike the text
         * getters.
         */
        public Object getTarget() {
            return target;
        }

        public Object getCategoryName() {
            return categoryName;
        }

        public String getValidDays() {
            // Appends the unit with no check: 30 gives "30天", and a field left at its default 0
            // gives "0天".
            return validDays + "天";
        }

        /**
         * level, serialize and imageSummary skip the "——" substitution and can return null.
         */
        public String getLevel() {
            return level;
        }

        public String getSerialize() {
            return serialize;
        }

        public String getImageSummary() {
            return imageSummary;
        }

        /**
         * Only id has a getter. name is private but is read directly by getTeacherList in the
         * enclosing class.
         */
        public static class TeacherListBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }
        }

        /**
         * tagName has no getter and is read only by getTagList.
         */
        public static class TagListBean {

            private String tagName;
        }
    }
}
