/*
 * Shows short toasts from any thread using the application context stored by init. init must run
 * before the first showToast.
 */
package com.cloud.cdx.cloudfororganization.widget.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 全局提示，可在任意线程调用，在主线程显示
 */
public class MyToast {

    private static Context context;
    private static Toast toast;

    public static void init(Context c) {
        context = c.getApplicationContext();
    }

    public static void showToast(final String msg) {
        Runnable show = new Runnable() {
            @Override
            public void run() {
                // Cancels the previous toast, so rapid calls replace the message instead of
                // queuing behind it.
                if (toast != null) {
                    toast.cancel();
                }
                toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
                toast.show();
            }
        };
        // Runs inline on the main thread; calls from any other thread are posted to the main
        // looper, because a toast needs a thread with a looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
