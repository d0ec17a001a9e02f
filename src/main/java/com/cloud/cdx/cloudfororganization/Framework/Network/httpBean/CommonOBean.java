/*
 * Mirrors a reply shared by several calls: success flag, exist flag and an error message, each
 * returned as sent.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

/**
 * 通用返回（密码、手机绑定、验证码等）
 */

public class CommonOBean extends BaseOBean {

    private boolean success;
    private boolean exist;
    private String errormsg;

    public boolean isSuccess() {
        return success;
    }

    public boolean isExist() {
        return exist;
    }

    public String getErrormsg() {
        return errormsg;
    }
}
