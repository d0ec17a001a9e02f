/*
 * Holds a simulation course detail response: the course itself, its attachments, its steps and the
 * classes that run it, each in its own field. Every getter returns its field unchanged, and no
 * sorting happens here. Steps carry only a name, so their position in stepList is their only
 * order.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

import java.util.List;

/**
 * 实训课程详情（课程、附件、步骤、班级）
 */

public class SimulationOBean extends BaseOBean {

    private boolean success;
    private SimulationBean simulation;
    private List<AdjunctListBean> adjunctList;
    private List<StepListBean> stepList;
    private List<ClassListBean> classList;

    public boolean isSuccess() {
        return success;
    }

    public SimulationBean getSimulation() {
        return simulation;
    }

    public List<AdjunctListBean> getAdjunctList() {
        return adjunctList;
    }

    public List<StepListBean> getStepList() {
        return stepList;
    }

    public List<ClassListBean> getClassList() {
        return classList;
    }

    public static class SimulationBean {

        private String name;
        private String trainTarget;
        private String applicationObj;
        /**
         * period is free text, not a number of days or hours.
         */
        private String period;
        private String coverImageUrl;

        public String getName() {
            return name;
        }

        public String getTrainTarget() {
            return trainTarget;
        }

        public String getApplicationObj() {
            return applicationObj;
        }

        public String getPeriod() {
            return period;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }
    }

    public static class AdjunctListBean {

        private String name;
        /**
         * downUrl is a download address as sent; nothing here checks or encodes it.
         */
        private String downUrl;

        public String getName() {
            return name;
        }

        public String getDownUrl() {
            return downUrl;
        }
    }

    public static class StepListBean {

        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * latlng ("lng,lat"), servicePhone and location are strings or null.
     */
    public static class ClassListBean {

        private String name;
        /**
         * All teacher names are in one string; no list of names is kept.
         */
        private String teacherNames;
        private String time;
        private String baseName;
        /**
         * These Object fields hold a string or null. A caller reading latlng must cast it to
         * String and split on the comma, so "116.4,39.9" gives longitude 116.4 and latitude 39.9.
         */
        private Object latlng;
        private Object servicePhone;
        private Object location;

        public String getName() {
            return name;
        }

        public String getTeacherNames() {
            return teacherNames;
        }

        public String getTime() {
            return time;
        }

        public String getBaseName() {
            return baseName;
        }

        public Object getLatlng() {
            return latlng;
        }

        public Object getServicePhone() {
            return servicePhone;
        }

        public Object getLocation() {
            return location;
        }
    }
}
