/*
 * Mirrors the bulletin-detail reply: a success flag and one bulletin with title, content and a
 * release date held as a long.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

/**
 * 公告详情
 */

public class BulletinOBean extends BaseOBean {

    private boolean success;
    private BulletinBean bulletin;

    public boolean isSuccess() {
        return success;
    }

    public BulletinBean getBulletin() {
        return bulletin;
    }

    /**
     * Every getter returns its field unchanged, so absent text stays null and formatting the
     * release date is left to callers.
     */
    public static class BulletinBean {

        private String title;
        private String content;
        private long releaseDate;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public long getReleaseDate() {
            return releaseDate;
        }
    }
}
