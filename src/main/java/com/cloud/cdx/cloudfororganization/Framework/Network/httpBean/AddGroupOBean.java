/*
 * Adds a success flag for the create-group reply to BaseOBean.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

/**
 * 新建分组
 */

public class AddGroupOBean extends BaseOBean {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
