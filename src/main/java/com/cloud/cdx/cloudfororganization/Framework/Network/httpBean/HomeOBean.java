/*
 * Holds the home page response: a success flag and a list of bulletins, each carrying only an id
 * and a title.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

import java.util.List;

/**
 * 首页
 */

public class HomeOBean extends BaseOBean {

    private boolean success;
    private List<BulletinListBean> bulletinList;

    public boolean isSuccess() {
        return success;
    }

    public List<BulletinListBean> getBulletinList() {
        return bulletinList;
    }

    /**
     * Both fields are returned as parsed, with no defaults.
     */
    public static class BulletinListBean {

        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
