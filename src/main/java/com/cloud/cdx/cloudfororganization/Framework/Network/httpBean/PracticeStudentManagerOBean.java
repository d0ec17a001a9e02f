/*
 * Holds a list of student records as plain data: the outer object has a success flag and a list of
 * EmpListBean, and each EmpListBean holds its own list of ScoreListBean, one per step. Several
 * getters return display text rather than the stored value, some using Android's TextUtils for
 * emptiness checks. Missing or empty strings turn into the placeholder "——", scores get a suffix,
 * and the name is wrapped in parentheses. Setters store raw values, so a stored field and what its
 * getter returns can differ.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

import android.text.TextUtils;

import java.util.List;

/**
 * 学员管理
 */

public class PracticeStudentManagerOBean {

    /**
     * Defaults to false until set.
     */
    private boolean success;
    /**
     * Null until setEmpList is called, so iterating it needs a null check.
     */
    private List<EmpListBean> empList;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<EmpListBean> getEmpList() {
        return empList;
    }

    public void setEmpList(List<EmpListBean> empList) {
        this.empList = empList;
    }

    /**
     * One student. Int and long fields read as 0, and Object fields as null, when never set.
     */
    public static class EmpListBean {

        private int id;
        private int simulationId;
        private int classId;
        private int empId;
        private String mobilephone;
        private int userId;
        private String score;
        private Object report;
        /**
         * joinDate is a long kept as given; no conversion to a date happens here.
         */
        private long joinDate;
        private String avatar;
        private String userAccount;
        private String name;
        private int archiId;
        private String defName;
        private String archiName;
        private boolean finish;
        private Object empIds;
        private Object studentNo;
        private Object currentStepName;
        private List<ScoreListBean> scoreList;

        /**
         * Builds its result from the name field, not defName: name when it is non-empty, otherwise
         * "——". The text differs from getName, which wraps the same field in parentheses.
         */
        public String getDefName() {
            return name!=null&&name.length()>0?name:"——";
        }

        public void setDefName(String defName) {
            this.defName = defName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSimulationId() {
            return simulationId;
        }

        public void setSimulationId(int simulationId) {
            this.simulationId = simulationId;
        }

        public int getClassId() {
            return classId;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public int getEmpId() {
            return empId;
        }

        public void setEmpId(int empId) {
            this.empId = empId;
        }

        public String getMobilephone() {
            return mobilephone;
        }

        public void setMobilephone(String mobilephone) {
            this.mobilephone = mobilephone;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * Appends "分" to a non-empty score, so "85" reads "85分"; null or empty gives "暂未上传". The
         * score is a String and is not checked to be numeric.
         */
        public String getScore() {
            return score!=null&&score.length()>0?score+"分":"暂未上传";
        }

        public void setScore(String score) {
            this.score = score;
        }

        public Object getReport() {
            return report;
        }

        public void setReport(Object report) {
            this.report = report;
        }

        public long getJoinDate() {
            return joinDate;
        }

        public void setJoinDate(long joinDate) {
            this.joinDate = joinDate;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        /**
         * A null or empty account reads "——", so this never returns null.
         */
        public String getUserAccount() {
            return userAccount!=null&&userAccount.length()>0?userAccount:"——";
        }

        public void setUserAccount(String userAccount) {
            this.userAccount = userAccount;
        }

        /**
         * Wraps name in parentheses, so "abc" reads "(abc)"; null or empty gives "(——)", never
         * null.
         */
        public String getName() {
            return name!=null&&name.length()>0?"("+name+")":"(——)";
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getArchiId() {
            return archiId;
        }

        public void setArchiId(int archiId) {
            this.archiId = archiId;
        }

        /**
         * Same placeholder rule as getUserAccount.
         */
        public String getArchiName() {
            return archiName!=null&&archiName.length()>0?archiName:"——";
        }

        public void setArchiName(String archiName) {
            this.archiName = archiName;
        }

        public boolean isFinish() {
            return finish;
        }

        public void setFinish(boolean finish) {
            this.finish = finish;
        }

        public Object getEmpIds() {
            return empIds;
        }

        public void setEmpIds(Object empIds) {
            this.empIds = empIds;
        }

        public Object getStudentNo() {
            return studentNo;
        }

        public void setStudentNo(Object studentNo) {
            this.studentNo = studentNo;
        }

        public Object getCurrentStepName() {
            return currentStepName;
        }

        public void setCurrentStepName(Object currentStepName) {
            this.currentStepName = currentStepName;
        }

        /**
         * Returns the list reference as set, possibly null.
         */
        public List<ScoreListBean> getScoreList() {
            return scoreList;
        }

        public void setScoreList(List<ScoreListBean> scoreList) {
            this.scoreList = scoreList;
        }

        /**
         * Score for one step of one student. Int and long fields default to 0, and whetherSubmit
         * to false, when unset.
         */
        public static class ScoreListBean {

            private int id;
            private int simulationEmpId;
            private int stepId;
            private String stepName;
            private String score;
            private int classId;
            private int pkgId;
            /**
             * signInTime is a long held as given, with no unit conversion here.
             */
            private long signInTime;
            private boolean whetherSubmit;

            public long getSignInTime() {
                return signInTime;
            }

            public void setSignInTime(long signInTime) {
                this.signInTime = signInTime;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getSimulationEmpId() {
                return simulationEmpId;
            }

            public void setSimulationEmpId(int simulationEmpId) {
                this.simulationEmpId = simulationEmpId;
            }

            public int getStepId() {
                return stepId;
            }

            public void setStepId(int stepId) {
                this.stepId = stepId;
            }

            /**
             * TextUtils.isEmpty is true for null or length 0, so either case yields "——".
             */
            public String getStepName() {
                return stepName!=null&&!TextUtils.isEmpty(stepName)?stepName:"——";
            }

            public void setStepName(String stepName) {
                this.stepName = stepName;
            }

            /**
             * Unlike the outer getScore, this adds no suffix: a non-empty score is returned as is,
             * otherwise "——".
             */
            public String getScore() {
                return score!=null&&!TextUtils.isEmpty(score)?score:"——";
            }

            public void setScore(String score) {
                this.score = score;
            }

            public int getClassId() {
                return classId;
            }

            public void setClassId(int classId) {
                this.classId = classId;
            }

            public int getPkgId() {
                return pkgId;
            }

            public void setPkgId(int pkgId) {
                this.pkgId = pkgId;
            }

            /**
             * A plain flag; neither getScore reads it, so the text shown for a score depends only
             * on the score string.
             */
            public boolean isWhetherSubmit() {
                return whetherSubmit;
            }

            public void setWhetherSubmit(boolean whetherSubmit) {
                this.whetherSubmit = whetherSubmit;
            }

        }
    }
}
