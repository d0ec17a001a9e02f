/*
 * Holds a paged list of classes as plain data: the outer object carries a success flag and one
 * ClassListBean, which carries paging numbers and a list of ElementsBean rows, one per class.
 * Values enter through setters and leave through getters, and nothing validates or links them. A
 * few getters reshape text for display instead of returning the stored value. getName and
 * getSimulationName substitute the placeholder "——" for null or empty strings, and getEmpCount
 * turns the int count into a String with a suffix, so reading a value back may not give what was
 * set.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

import java.util.List;

/**
 * 班级列表
 */

public class ListClassOBean {

    /**
     * Stays false until setSuccess(true) is called, since a boolean field defaults to false;
     * nothing here ties it to whether classList is present.
     */
    private boolean success;
    /**
     * Null until setClassList is called, so callers reaching into the page must check for that
     * first.
     */
    private ClassListBean classList;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public ClassListBean getClassList() {
        return classList;
    }

    public void setClassList(ClassListBean classList) {
        this.classList = classList;
    }

    /**
     * One page of results. The paging fields are stored as given and never recomputed, so nothing
     * here keeps total, pageSize, totalPage and the size of elements consistent with each other.
     */
    public static class ClassListBean {

        private int total;
        private int pageNo;
        private int pageSize;
        private int totalPage;
        /**
         * Held separately from elements and not derived from elements being null or empty, so the
         * flag and the list can disagree.
         */
        private boolean empty;
        /**
         * Null until set; getElements returns this same reference, so changes made through it are
         * seen here.
         */
        private List<ElementsBean> elements;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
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

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public boolean isEmpty() {
            return empty;
        }

        public void setEmpty(boolean empty) {
            this.empty = empty;
        }

        public List<ElementsBean> getElements() {
            return elements;
        }

        public void setElements(List<ElementsBean> elements) {
            this.elements = elements;
        }

        /**
         * One class row. Int fields read as 0 and Object fields as null when never set. Many
         * fields are typed Object, so they accept any value and callers must cast what they read.
         */
        public static class ElementsBean {

            private int id;
            private int orgId;
            private int simulationId;
            private String name;
            /**
             * beginDate and endDate are plain Object values with no parsing or formatting here.
             */
            private Object beginDate;
            private Object endDate;
            private int operationUserId;
            private int baseId;
            private String remark;
            private int progress;
            private int status;
            private int empCount;
            /**
             * coverImage is a String while coverImageUrl is an Object; the two are stored
             * independently and neither is built from the other.
             */
            private String coverImage;
            private Object coverImageUrl;
            private Object operationUserName;
            private String simulationName;
            private Object summary;
            private String baseName;
            private Object location;
            private Object servicePhone;
            private Object latlng;
            private int simulationEmpId;
            private String teachWeek;
            private String week;
            private String lesson;
            private Object archiIds;
            private Object teacherIds;
            private Object archiList;
            private Object teacherList;
            private String teacherNames;
            private Object simulation;
            private Object startSimulationTime;
            private Object stepScoreMap;

            /**
             * Reads simulationOrgId, which is declared below its accessors; Java lets methods use
             * a field regardless of where it is declared.
             */
            public int getSimulationOrgId() {
                return simulationOrgId;
            }

            public void setSimulationOrgId(int simulationOrgId) {
                this.simulationOrgId = simulationOrgId;
            }

            /**
             * Defaults to 0 like the other int ids, so an unset id cannot be told apart from a
             * real 0.
             */
            private int simulationOrgId;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getOrgId() {
                return orgId;
            }

            public void setOrgId(int orgId) {
                this.orgId = orgId;
            }

            public int getSimulationId() {
                return simulationId;
            }

            public void setSimulationId(int simulationId) {
                this.simulationId = simulationId;
            }

            /**
             * Returns the stored name, or "——" when it is null or has length 0, so a blank name
             * never reaches the caller as null; callers cannot tell a missing name from the
             * literal placeholder.
             */
            public String getName() {
                return name!=null&&name.length()>0?name:"——";
            }

            /**
             * Stores the raw value, null included; the placeholder is applied only when reading.
             */
            public void setName(String name) {
                this.name = name;
            }

            public Object getBeginDate() {
                return beginDate;
            }

            public void setBeginDate(Object beginDate) {
                this.beginDate = beginDate;
            }

            public Object getEndDate() {
                return endDate;
            }

            public void setEndDate(Object endDate) {
                this.endDate = endDate;
            }

            public int getOperationUserId() {
                return operationUserId;
            }

            public void setOperationUserId(int operationUserId) {
                this.operationUserId = operationUserId;
            }

            public int getBaseId() {
                return baseId;
            }

            public void setBaseId(int baseId) {
                this.baseId = baseId;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getProgress() {
                return progress;
            }

            public void setProgress(int progress) {
                this.progress = progress;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * Returns a String rather than the int that setEmpCount takes: the count is
             * concatenated with the suffix "名学员", so 3 becomes "3名学员" and an unset count reads
             * "0名学员". No getter here hands back the bare number.
             */
            public String getEmpCount() {
                return empCount+"名学员";
            }

            public void setEmpCount(int empCount) {
                this.empCount = empCount;
            }

            public String getCoverImage() {
                return coverImage;
            }

            public void setCoverImage(String coverImage) {
                this.coverImage = coverImage;
            }

            public Object getCoverImageUrl() {
                return coverImageUrl;
            }

            public void setCoverImageUrl(Object coverImageUrl) {
                this.coverImageUrl = coverImageUrl;
            }

            public Object getOperationUserName() {
                return operationUserName;
            }

            public void setOperationUserName(Object operationUserName) {
                this.operationUserName = operationUserName;
            }

            /**
             * Same rule as getName: null or empty gives "——", and any other value is returned
             * unchanged.
             */
            public String getSimulationName() {
                return simulationName!=null&&simulationName.length()>0?simulationName:"——";
            }

            public void setSimulationName(String simulationName) {
                this.simulationName = simulationName;
            }

            public Object getSummary() {
                return summary;
            }

            public void setSummary(Object summary) {
                this.summary = summary;
            }

            /**
             * Unlike name and simulationName, baseName gets no placeholder and may return null.
             */
            public String getBaseName() {
                return baseName;
            }

            public void setBaseName(String baseName) {
                this.baseName = baseName;
            }

            public Object getLocation() {
                return location;
            }

            public void setLocation(Object location) {
                this.location = location;
            }

            public Object getServicePhone() {
                return servicePhone;
            }

            public void setServicePhone(Object servicePhone) {
                this.servicePhone = servicePhone;
            }

            public Object getLatlng() {
                return latlng;
            }

            public void setLatlng(Object latlng) {
                this.latlng = latlng;
            }

            public int getSimulationEmpId() {
                return simulationEmpId;
            }

            public void setSimulationEmpId(int simulationEmpId) {
                this.simulationEmpId = simulationEmpId;
            }

            /**
             * teachWeek, week and lesson are plain strings returned as stored, null included.
             */
            public String getTeachWeek() {
                return teachWeek;
            }

            public void setTeachWeek(String teachWeek) {
                this.teachWeek = teachWeek;
            }

            public String getWeek() {
                return week;
            }

            public void setWeek(String week) {
                this.week = week;
            }

            public String getLesson() {
                return lesson;
            }

            public void setLesson(String lesson) {
                this.lesson = lesson;
            }

            /**
             * archiIds, teacherIds, archiList and teacherList are all untyped Object, so no list
             * operations are available on them without a cast.
             */
            public Object getArchiIds() {
                return archiIds;
            }

            public void setArchiIds(Object archiIds) {
                this.archiIds = archiIds;
            }

            public Object getTeacherIds() {
                return teacherIds;
            }

            public void setTeacherIds(Object teacherIds) {
                this.teacherIds = teacherIds;
            }

            public Object getArchiList() {
                return archiList;
            }

            public void setArchiList(Object archiList) {
                this.archiList = archiList;
            }

            public Object getTeacherList() {
                return teacherList;
            }

            public void setTeacherList(Object teacherList) {
                this.teacherList = teacherList;
            }

            /**
             * teacherNames is a single String held apart from teacherList; nothing here derives
             * one from the other.
             */
            public String getTeacherNames() {
                return teacherNames;
            }

            public void setTeacherNames(String teacherNames) {
                this.teacherNames = teacherNames;
            }

            public Object getSimulation() {
                return simulation;
            }

            public void setSimulation(Object simulation) {
                this.simulation = simulation;
            }

            /**
             * startSimulationTime is an Object like the date fields, returned exactly as set.
             */
            public Object getStartSimulationTime() {
                return startSimulationTime;
            }

            public void setStartSimulationTime(Object startSimulationTime) {
                this.startSimulationTime = startSimulationTime;
            }

            /**
             * stepScoreMap is an Object too; whatever was set is returned as is, with no map type
             * enforced.
             */
            public Object getStepScoreMap() {
                return stepScoreMap;
            }

            public void setStepScoreMap(Object stepScoreMap) {
                this.stepScoreMap = stepScoreMap;
            }
        }
    }
}
