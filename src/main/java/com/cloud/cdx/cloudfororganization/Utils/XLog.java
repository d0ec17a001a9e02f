/*
 * Forwards debug and error messages to CLog, turning a null message into the text "null".
 */
package com.cloud.cdx.cloudfororganization.Utils;

import com.alvinor.cloglibs.CLog;

/**
 * 日志输出，开关与写文件由 CLog 控制
 */
public class XLog {

    public static void d(String tag, String msg) {
        CLog.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        CLog.e(tag, String.valueOf(msg));
    }
}
