/*
 * Parsed phone-check reply with a success flag, the hasUser flag and an error message, all
 * read-only.
 */
package com.cloud.cdx.cloudfororganization.Modules.StudentManager.Model;

/**
 * 校验学员手机号
 */

public class IdentifyPhoneBean {

    private boolean success;
    private boolean hasUser;
    private String errormsg;

    public boolean isSuccess() {
        return success;
    }

    public boolean isHasUser() {
        return hasUser;
    }

    public String getErrormsg() {
        return errormsg;
    }
}
