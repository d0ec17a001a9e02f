/*
 * Result of one upload: a success flag and the key returned for the uploaded file.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.Feedback.Model;

/**
 * 上传文件
 */

public class UploadFilesBean {

    private boolean success;
    private String key;

    public boolean isSuccess() {
        return success;
    }

    public String getKey() {
        return key;
    }
}
