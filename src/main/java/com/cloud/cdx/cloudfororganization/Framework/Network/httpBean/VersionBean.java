/*
 * Holds the version-update response: a success flag and a nested record with the version string,
 * the download URL and the force-update flag.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

/**
 * 版本更新
 */

public class VersionBean extends BaseOBean {

    private boolean success;
    private VersionInfoBean version;

    public boolean isSuccess() {
        return success;
    }

    public VersionInfoBean getVersion() {
        return version;
    }

    public static class VersionInfoBean {

        private String version;
        private String url;
        private boolean forceUpdate;

        public String getVersion() {
            return version;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Because this boolean getter uses the get prefix, callers read it as getForceUpdate
         * rather than isForceUpdate.
         */
        public boolean getForceUpdate() {
            return forceUpdate;
        }
    }
}
