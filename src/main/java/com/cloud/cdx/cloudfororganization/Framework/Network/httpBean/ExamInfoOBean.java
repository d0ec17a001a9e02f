/*
 * Mirrors the exam-detail reply: a success flag and one ExamBean whose seventeen String fields
 * cover names, dates, scores, teachers, creator and content. Every getter returns its field
 * unchanged.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

/**
 * 测评详情
 */

public class ExamInfoOBean extends BaseOBean {

    private boolean success;
    private ExamBean exam;

    public boolean isSuccess() {
        return success;
    }

    public ExamBean getExam() {
        return exam;
    }

    /**
     * Display texts as the server sends them.
     */
    public static class ExamBean {

        private String examName;
        private String examTypeName;
        private String examModeName;
        private String examPaperName;
        /**
         * examDate, examTime and createTimeStr stay as strings. No date parsing or formatting
         * happens in this class.
         */
        private String examDate;
        private String examTime;
        /**
         * totalScore and passScore arrive as text, not numbers, so any comparison or arithmetic
         * needs parsing first.
         */
        private String totalScore;
        private String passScore;
        private String checkWayName;
        /**
         * Despite the is-prefix, this field holds a String and its getter returns that text, not a
         * boolean.
         */
        private String isShowAnswerName;
        private String notAllowExamTime;
        private String canSubExamTime;
        /**
         * invTeacherName and readTeacherName are single strings. Unlike CourseBean's teacher list,
         * no joining is done here.
         */
        private String invTeacherName;
        private String readTeacherName;
        private String userName;
        private String createTimeStr;
        /**
         * examContent is returned as sent, with no "——" substitution when it is empty or null.
         */
        private String examContent;

        public String getExamName() {
            return examName;
        }

        public String getExamTypeName() {
            return examTypeName;
        }

        public String getExamModeName() {
            return examModeName;
        }

        public String getExamPaperName() {
            return examPaperName;
        }

        public String getExamDate() {
            return examDate;
        }

        public String getExamTime() {
            return examTime;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public String getPassScore() {
            return passScore;
        }

        public String getCheckWayName() {
            return checkWayName;
        }

        public String getIsShowAnswerName() {
            return isShowAnswerName;
        }

        public String getNotAllowExamTime() {
            return notAllowExamTime;
        }

        public String getCanSubExamTime() {
            return canSubExamTime;
        }

        public String getInvTeacherName() {
            return invTeacherName;
        }

        public String getReadTeacherName() {
            return readTeacherName;
        }

        public String getUserName() {
            return userName;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public String getExamContent() {
            return examContent;
        }
    }
}
