/*
 * Holds training-score statistics from a response: the period, counts of classes, students and
 * simulations, and one entry per simulation. Each entry splits its total into four grade counts.
 * getMaxNum gives each entry a ceiling for its chart axis.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

import java.util.List;

/**
 * 教学情况（实训成绩统计）
 */

public class TeachSituationOBean extends BaseOBean {

    private boolean success;
    private int simulationCount;
    private String period;
    private int classCount;
    private int empCount;
    private List<SimulationListBean> simulationList;

    public boolean isSuccess() {
        return success;
    }

    public int getSimulationCount() {
        return simulationCount;
    }

    public String getPeriod() {
        return period;
    }

    public int getClassCount() {
        return classCount;
    }

    public int getEmpCount() {
        return empCount;
    }

    public List<SimulationListBean> getSimulationList() {
        return simulationList;
    }

    /**
     * Score counts of one simulation; the list is sorted by the field totalCount.
     */
    public static class SimulationListBean {

        private String name;
        /**
         * The four grade counts are separate fields, and nothing here checks that they add up to
         * totalCount.
         */
        private int totalCount;
        private int excellentCount;
        private int goodCount;
        private int averageCount;
        private int poorCount;

        public String getName() {
            return name;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getExcellentCount() {
            return excellentCount;
        }

        public int getGoodCount() {
            return goodCount;
        }

        public int getAverageCount() {
            return averageCount;
        }

        public int getPoorCount() {
            return poorCount;
        }

        /**
         * totalCount rounded up to a multiple of 5, the chart's scale.
         */
        public int getMaxNum() {
            // A multiple of 5 is kept as it is; otherwise the remainder is replaced by a full step
            // of 5. For example 12 gives 12 + 5 - 2 = 15, 15 stays 15, and 0 stays 0.
            return totalCount % 5 == 0 ? totalCount : totalCount + 5 - totalCount % 5;
        }
    }
}
