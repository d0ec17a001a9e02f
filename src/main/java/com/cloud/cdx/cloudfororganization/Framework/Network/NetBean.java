/*
 * Holds a release URL and a debug URL for one endpoint; getUrl returns the debug one when the
 * isDebug flag given at construction is true.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network;

import java.io.Serializable;

public class NetBean implements Serializable {
    private boolean isDebug;//控制使用正式服还是联调服,true为联调服
    private String url;//正式服地址
    private String debugData;//联调服地址

    public NetBean(String url, String debugData, boolean isDebug) {
        this.debugData = debugData;
        this.url = url;
        this.isDebug = isDebug;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public String getUrl() {
        return isDebug ? debugData : url;
    }


}
