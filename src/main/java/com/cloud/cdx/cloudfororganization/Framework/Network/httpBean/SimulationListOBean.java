/*
 * Holds the simulation course list: a success flag and a list of courses. Each course has an id,
 * an orgId, a name and a cover image URL, all returned as parsed.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

import java.util.List;

/**
 * 实训课程列表
 */

public class SimulationListOBean extends BaseOBean {

    private boolean success;
    private List<SimulationListBean> simulationList;

    public boolean isSuccess() {
        return success;
    }

    public List<SimulationListBean> getSimulationList() {
        return simulationList;
    }

    public static class SimulationListBean {

        private int id;
        private int orgId;
        private String name;
        private String coverImageUrl;

        public int getId() {
            return id;
        }

        public int getOrgId() {
            return orgId;
        }

        public String getName() {
            return name;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }
    }
}
