/*
 * Runs once per process before any activity starts. It sets up xUtils networking,
 * shared-preference storage and toasts, loads the saved login state, and sets the logging switches
 * from build and constant flags.
 */
package com.cloud.cdx.cloudfororganization;

import android.app.Application;

import com.alvinor.cloglibs.CLog;
import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Framework.Constant;
import com.cloud.cdx.cloudfororganization.Utils.SPUtils;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;

import org.xutils.x;

/**
 * 应用入口：初始化网络、缓存、提示与日志
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        x.Ext.init(this);
        x.Ext.setDebug(BuildConfig.LOG_DEBUG);
        // This runs before CommonData.initCommonData, which reads the saved login values through
        // SPUtils.get.
        SPUtils.init(this);
        MyToast.init(this);
        CommonData.initCommonData();
        CLog.setTotalSwitch(Constant.LOG_TOTAL_SWITCH);
        CLog.setWriteToFileSwitch(Constant.LOG_WRITE_SWITCH);
    }
}
