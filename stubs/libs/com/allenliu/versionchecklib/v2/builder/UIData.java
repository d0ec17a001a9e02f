// Stand-in for the versionchecklib library (not served): what the update dialog offers (the download URL).
package com.allenliu.versionchecklib.v2.builder;

public class UIData {
    private String mDownloadUrl;

    public static UIData create() {
        return new UIData();
    }

    public UIData setDownloadUrl(String downloadUrl) {
        mDownloadUrl = downloadUrl;
        return this;
    }

    public String getDownloadUrl() {
        return mDownloadUrl;
    }
}
