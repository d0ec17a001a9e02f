/*
 * Carries the login request's username and password. Only setters exist, so the fields are filled
 * in here and never read back by this class.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

/**
 * 登录参数
 */

public class LoginIBean extends BaseIBean {

    private String username;
    private String password;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
