/*
 * Carries only the success flag of a student-removal response.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

/**
 * 移除学员
 */

public class StudentRemoveOBean extends BaseOBean {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
