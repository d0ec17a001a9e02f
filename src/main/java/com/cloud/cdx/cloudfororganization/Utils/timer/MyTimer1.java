/*
 * Reuses MyTimer's ticking with its own instance and main-thread handler, posting every second the
 * one SplashBean created in start.
 */
package com.cloud.cdx.cloudfororganization.Utils.timer;

import com.cloud.cdx.cloudfororganization.Modules.Splash.Model.SplashBean;

/**
 * 欢迎页计时：每秒在主线程发送一次 SplashBean
 */
public class MyTimer1 extends MyTimer {

    private static final MyTimer1 myTimer1 = new MyTimer1();

    public static MyTimer1 getMyTimer1() {
        return myTimer1;
    }

    public void start() {
        start(new SplashBean());
    }
}
