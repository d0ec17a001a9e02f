/*
 * Parsed category-list reply: a success flag and the categories, each with an id and a name.
 * CourseTypeAdapter shows only the name.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Model;

import java.util.List;

/**
 * 课程分类列表
 */

public class CourseTypeBean {

    private boolean success;
    private List<CategoryListBean> categoryList;

    public boolean isSuccess() {
        return success;
    }

    public List<CategoryListBean> getCategoryList() {
        return categoryList;
    }

    public static class CategoryListBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
