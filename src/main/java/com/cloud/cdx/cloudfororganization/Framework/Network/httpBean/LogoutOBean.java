/*
 * Holds the logout response, which carries only a success flag.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

/**
 * 退出登录
 */

public class LogoutOBean extends BaseOBean {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
