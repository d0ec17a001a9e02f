/*
 * Mirrors the training-class detail reply: a success flag and one ClassBean of eight text fields,
 * each returned unchanged.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

/**
 * 实训班级详情; the class comes under the key "classX".
 */

public class ClassInformationOBean extends BaseOBean {

    private boolean success;
    private ClassBean classX;

    public boolean isSuccess() {
        return success;
    }

    public ClassBean getClassX() {
        return classX;
    }

    /**
     * None of these getters substitute placeholders, so absent values reach callers as null. Any
     * parsing, such as splitting latlng or dialling servicePhone, happens outside this class.
     */
    public static class ClassBean {

        private String name;
        private String simulationName;
        private String teacherNames;
        private String time;
        private String baseName;
        private String location;
        private String servicePhone;
        private String latlng;

        public String getName() {
            return name;
        }

        public String getSimulationName() {
            return simulationName;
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

        public String getLocation() {
            return location;
        }

        public String getServicePhone() {
            return servicePhone;
        }

        public String getLatlng() {
            return latlng;
        }
    }
}
