package com.cloud.cdx.cloudfororganization.Framework;

import android.os.Environment;

/**
 * 记录一些常量
 */
public class Constant {

    /**
     * Resolved once when the class loads. The trailing slash lets file names be appended directly.
     */
    public static final String PATH = Environment.getExternalStorageDirectory() + "/CloudPdf/";

    /**
     * Shared key for every extra passed by the skip helpers, whether Bundle or list.
     */
    public static final String DATA = "data";//data 参数

    public static final String WEB_VIEW_ACTIVITY_TITLE = "web_view_activity_title";// webView 参数名称
    public static final String WEB_VIEW_ACTIVITY_URL = "web_view_activity_url";//URL 参数

    /**
     * SharedPreference 的缓存文件名称常量
     */
    public static final String SPUTILS_FILE_NAME = "share_data";

    /**
     * SharedPreference 的缓存内容名称常量
     * 缓存文件中存储的账号
     */
    public static final String SHARE_USER = "share_user";

    /**
     * SharedPreference 的缓存内容名称常量
     * 缓存文件中存储的用户名/真实姓名
     */
    public static final String SHARE_USER_NAME = "share_user_name";

    /**
     * SharedPreference 的缓存内容名称常量
     * 缓存文件中存储的密码
     */
    public static final String SHARE_PASS_WORD = "share_pass_word";

    /**
     * SharedPreference 的缓存内容名称常量
     * 缓存文件中存储的token
     */
    public static final String SHARE_TOKEN = "share_token";

    /**
     * SharedPreference 的缓存内容名称常量
     * 缓存文件中存储的是否允许4G
     */
    public static final String SHARE_ALLOW_4G = "share_allow_4g";

    //写日志到文件
    public static final boolean LOG_WRITE_SWITCH = false;

    //日志输出总开关
    public static final boolean LOG_TOTAL_SWITCH = true;


}
