/*
 * Shared result of several write calls: a success flag plus errorcode and errormsg strings, all
 * read-only through getters.
 */
package com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Model;

/**
 * 激活学习券、添加学员、编辑课程/内容的返回
 */

public class SensitizeBaseBean {

    private boolean success;
    private String errorcode;
    private String errormsg;

    public boolean isSuccess() {
        return success;
    }

    public String getErrorcode() {
        return errorcode;
    }

    public String getErrormsg() {
        return errormsg;
    }
}
