/*
 * Holds the login response: a success flag, the access token and an error code string, each
 * returned as received.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

/**
 * 登录
 */

public class LoginOBean extends BaseOBean {

    private boolean success;
    private String access_token;
    private String errorcode;

    public boolean isSuccess() {
        return success;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getErrorcode() {
        return errorcode;
    }
}
