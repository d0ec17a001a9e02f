package com.cloud.cdx.cloudfororganization.Utils.timer;

import android.os.Handler;
import android.os.Looper;

import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.Modules.Splash.Model.SplashBean;

/**
 * 欢迎页计时：每秒在主线程发送一次 SplashBean
 */
public class MyTimer1 {

    private static final MyTimer1 myTimer1 = new MyTimer1();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(this, 1000);
            YKBus.getInstance().post(new SplashBean());
        }
    };

    public static MyTimer1 getMyTimer1() {
        return myTimer1;
    }

    public void start() {
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, 1000);
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }
}
