package com.cloud.cdx.cloudfororganization.Modules.ExamStatistic.Model;

/**
 * One tile of the exam statistic menu: its label and icon resource.
 */
public class ExamStatisticBean {
    private String name;
    private int image;

    /**
     * There are no setters, so both values are fixed at construction.
     */
    public ExamStatisticBean(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
