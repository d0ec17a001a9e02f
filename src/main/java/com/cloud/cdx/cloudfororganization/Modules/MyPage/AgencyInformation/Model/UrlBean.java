/*
 * Holds one image address, set at construction and exposed read-only through getUrl.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.AgencyInformation.Model;

/**
 * 大图浏览的图片地址，"0"表示没有图片
 */
public class UrlBean {

    private String url;

    public UrlBean(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
