/*
 * Repeatedly posts a stored event to YKBus on the main thread, the first time one second after
 * start and then every second, until stop removes the pending tick.
 */
package com.cloud.cdx.cloudfororganization.Utils.timer;

import android.os.Handler;
import android.os.Looper;

import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;

/**
 * 倒计时：每秒在主线程发送一次给定事件，直到 stop
 */
public class MyTimer {

    private static final MyTimer myTimer = new MyTimer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Object event;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(this, 1000);
            YKBus.getInstance().post(event);
        }
    };

    public static MyTimer getMyTimer1() {
        return myTimer;
    }

    public void start(Object event) {
        this.event = event;
        // Removing any queued tick first keeps repeated start calls from running two chains at
        // once.
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, 1000);
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }
}
