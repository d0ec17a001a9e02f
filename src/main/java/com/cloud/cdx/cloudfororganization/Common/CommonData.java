/*
 * Holds the login state in static fields for the whole process. initCommonData fills them from
 * shared-preference storage at startup. Other code reads or assigns the fields directly, and
 * clearAllData wipes them both in memory and in storage.
 */
package com.cloud.cdx.cloudfororganization.Common;

import com.cloud.cdx.cloudfororganization.BuildConfig;
import com.cloud.cdx.cloudfororganization.Framework.Constant;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.UserOBean;
import com.cloud.cdx.cloudfororganization.Utils.SPUtils;
import com.google.gson.Gson;

/**
 * 全局登录状态，启动时从缓存读取
 */
public class CommonData {

    public static String TOKEN;
    public static String USER_NAME;
    public static String PASSWORD;
    public static boolean ALLOW_4G;
    public static String VERSIONNAME = BuildConfig.VERSION_NAME;
    public static UserOBean userOBean;

    public static void initCommonData() {
        // A missing key yields null for the string fields and false for ALLOW_4G.
        TOKEN = (String) SPUtils.get(Constant.SHARE_TOKEN, null);
        USER_NAME = (String) SPUtils.get(Constant.SHARE_USER_NAME, null);
        PASSWORD = (String) SPUtils.get(Constant.SHARE_PASS_WORD, null);
        ALLOW_4G = (boolean) SPUtils.get(Constant.SHARE_ALLOW_4G, false);
        String user = (String) SPUtils.get(Constant.SHARE_USER, null);
        // The user is stored as JSON text and rebuilt with Gson. When no text is saved, userOBean
        // is null.
        userOBean = user == null ? null : new Gson().fromJson(user, UserOBean.class);
    }

    /**
     * 清除登录信息（保留首次登录标记与4G设置）
     */
    public static void clearAllData() {
        // Memory and storage are cleared together so that a later initCommonData does not bring
        // the old login back.
        TOKEN = null;
        USER_NAME = null;
        PASSWORD = null;
        userOBean = null;
        SPUtils.remove(Constant.SHARE_TOKEN);
        SPUtils.remove(Constant.SHARE_USER_NAME);
        SPUtils.remove(Constant.SHARE_PASS_WORD);
        SPUtils.remove(Constant.SHARE_USER);
    }
}
