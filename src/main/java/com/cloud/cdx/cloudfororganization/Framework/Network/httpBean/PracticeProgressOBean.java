/*
 * Holds the teaching progress response: a success flag and a list of classes. Each class has its
 * name, the name of its simulation course and an int progress value.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

import java.util.List;

/**
 * 实训班级教学进度
 */

public class PracticeProgressOBean extends BaseOBean {

    private boolean success;
    private List<ClassListBean> classList;

    public boolean isSuccess() {
        return success;
    }

    public List<ClassListBean> getClassList() {
        return classList;
    }

    public static class ClassListBean {

        private String name;
        private String simulationName;
        private int progress;

        public String getName() {
            return name;
        }

        public String getSimulationName() {
            return simulationName;
        }

        public int getProgress() {
            return progress;
        }
    }
}
