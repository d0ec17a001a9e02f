/*
 * Holds the result of a student review action, which carries only a success flag.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

/**
 * 学员审核（通过、拒绝）
 */

public class ReviewOBean extends BaseOBean {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
