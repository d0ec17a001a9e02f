/*
 * Common base for the app's activities. onCreate registers the activity with AppManager, takes a
 * partial wake lock, and then calls initView, initTitle and setListener in that order. The wake
 * lock is released in onPause, and AppManager is told to finish the activity in onDestroy. The
 * skip and skipForResult helpers start another activity, can pass a Bundle or list under
 * Constant.DATA, and can finish the current one. All of them except skip(Class, boolean) check the
 * network first and only show a toast when it is unavailable.
 */
package com.cloud.cdx.cloudfororganization.Framework.Base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.v4.app.FragmentActivity;

import com.cloud.cdx.cloudfororganization.Framework.Constant;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.NetUtils;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;

import java.util.ArrayList;

/**
 * 所有Activity的父类，用以实现一些公用的通用功能
 */
public abstract class BaseActivity extends FragmentActivity {
    private int REQUEST_EXTERNAL_STORAGE = 1;

    private PowerManager.WakeLock mWakeLock;

    protected Bundle savedInstanceState;
    /**
     * Set to this in an instance initializer, so it is non-null even before onCreate and serves as
     * the Context in the skip helpers.
     */
    protected BaseActivity baseContext;

    {
        baseContext = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        acquireWakeLock();//设置PowerManager.WakeLock
        this.savedInstanceState = savedInstanceState;
        //先布局，后标题
        initView();
        initTitle();
        setListener();
    }

    /**
     * 初始化导航栏
     */
    public abstract void initTitle();

    /**
     * 初始化布局(包括读取intent，数据等)
     */
    public abstract void initView();

    /**
     * 初始化监听事件
     */
    public abstract void setListener();

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing and nulling the lock lets acquireWakeLock create a fresh one if it is called
        // again.
        releaseWakeLock();//取消PowerManager.WakeLock
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().finishActivity(this);
    }

    /**
     * 释放WakeLock
     */
    private void releaseWakeLock() {
        // The null check makes a second call do nothing instead of releasing the same lock twice.
        if (mWakeLock != null) {
            mWakeLock.release();
            mWakeLock = null;
        }
    }

    /**
     * 获取WakeLock，保持CPU运行
     */
    private void acquireWakeLock() {
        if (mWakeLock == null) {
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            // PARTIAL_WAKE_LOCK keeps the CPU running while the screen may turn off. The lock is
            // tagged with the subclass's canonical name, so each activity's lock can be told
            // apart, and acquire without a timeout holds it until releaseWakeLock.
            mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, this.getClass().getCanonicalName());
            if (mWakeLock != null) {
                mWakeLock.acquire();
            }
        }
    }

    /**
     * 跳转到指定Class, isCloseSelf true 关闭自身
     */
    protected void skip(Class<?> clazz, boolean isCloseSelf) {
        Intent intent = new Intent(baseContext, clazz);
        startActivity(intent);

        if (isCloseSelf) {
            // This overload checks no network state; it always starts the target and, if asked,
            // finishes this activity.
            baseContext.finish();
        }
    }

    /**
     * 跳转到指定Class, 携带数据 isCloseSelf true 关闭自身
     */
    protected void skip(Class<?> clazz, Bundle data, boolean isCloseSelf) {

        // With no network, the toast is the only effect: nothing is started and the current
        // activity stays open.
        if (NetUtils.checkNetWork(baseContext) == false) {
            MyToast.showToast(getResources().getString(R.string.check_net));
        } else {
            Intent intent = new Intent(baseContext, clazz);
            if (null != data) {
                intent.putExtra(Constant.DATA, data);
            }
            startActivity(intent);
            if (isCloseSelf) {
                baseContext.finish();
            }
        }
    }

    /**
     * 跳转到指定Class
     */
    protected void skip(Class<?> clazz, ArrayList dataList, boolean isCloseSelf) {

        if (NetUtils.checkNetWork(baseContext) == false) {
            MyToast.showToast(getResources().getString(R.string.check_net));
        } else {
            Intent intent = new Intent(baseContext, clazz);
            if (null != dataList) {
                // A raw ArrayList goes through putExtra(String, Serializable), so its elements
                // must themselves be Serializable when the intent is delivered.
                intent.putExtra(Constant.DATA, dataList);
            }
            startActivity(intent);
            if (isCloseSelf) {
                baseContext.finish();
            }
        }
    }

    /**
     * 跳转到指定Class, 携带数据
     */
    protected void skipForResult(Class<?> clazz, Bundle data, int requestCode){

        if (NetUtils.checkNetWork(baseContext) == false) {
            MyToast.showToast(getResources().getString(R.string.check_net));
        } else {
            Intent intent = new Intent(baseContext, clazz);
            if (null != data) {
                intent.putExtra(Constant.DATA, data);
            }
            // The result comes back to this activity's onActivityResult with the same requestCode.
            startActivityForResult(intent, requestCode);
        }
    }
    /**
     * 跳转到指定Class
     */
    protected void skipForResult(Class<?> clazz, int requestCode){

        if (NetUtils.checkNetWork(baseContext) == false) {
            MyToast.showToast(getResources().getString(R.string.check_net));
        } else {
            Intent intent = new Intent(baseContext, clazz);
            startActivityForResult(intent, requestCode);
        }
    }
}
