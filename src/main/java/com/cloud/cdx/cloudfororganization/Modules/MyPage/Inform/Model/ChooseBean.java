/*
 * Holds only the success flag returned when a letter receipt is answered.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.Inform.Model;

/**
 * 站内信回执（同意/不同意）
 */
public class ChooseBean {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
