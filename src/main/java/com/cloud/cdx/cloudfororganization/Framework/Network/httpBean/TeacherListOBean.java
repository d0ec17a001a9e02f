/*
 * Holds the teacher list of a response. Each entry exposes id, name and cover image URL as
 * received, and formats summary and status for display.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

import java.util.List;

/**
 * 讲师列表
 */

public class TeacherListOBean extends BaseOBean {

    private boolean success;
    private List<TeacherListBean> teacherList;

    public boolean isSuccess() {
        return success;
    }

    public List<TeacherListBean> getTeacherList() {
        return teacherList;
    }

    /**
     * One teacher; getSummary never returns null and getStatus returns the display text of the
     * status code (0 现任, 1 离任).
     */
    public static class TeacherListBean {

        private int id;
        private String name;
        private String summary;
        private int status;
        private String coverImageUrl;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSummary() {
            // Null and empty summaries both give the placeholder "——".
            return summary == null || summary.length() <= 0 ? "——" : summary;
        }

        public String getStatus() {
            // Only code 1 maps to 离任; 0 and any other value, such as 2, fall through to 现任.
            return status == 1 ? "离任" : "现任";
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }
    }
}
