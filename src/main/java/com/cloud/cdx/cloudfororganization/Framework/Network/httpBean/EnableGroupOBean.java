/*
 * Carries one success flag beyond BaseOBean, shared by all four group-changing calls.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

/**
 * 分组启用、停用、删除、修改
 */

public class EnableGroupOBean extends BaseOBean {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
