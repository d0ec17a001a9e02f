/*
 * Common base for the app's fragments. onCreateView builds the view through initView, records the
 * host activity as a BaseActivity, then runs initTitle and setListener and returns the built view.
 * The skip and skipForResult helpers mirror BaseActivity's, but every overload here checks the
 * network first. Finishing closes the host activity rather than the fragment.
 */
package com.cloud.cdx.cloudfororganization.Framework.Base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cloud.cdx.cloudfororganization.Framework.Constant;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.NetUtils;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;

import java.util.ArrayList;

/**
 * 所有Fragment的父类，用以实现一些公用的通用功能
 */
public abstract class BaseFragment extends Fragment {

    /**
     * 初始化fragment布局(包括读取intent，数据等)
     */
    public abstract View initView(LayoutInflater inflater, ViewGroup container);

    /**
     * 初始化导航栏
     */
    public abstract void initTitle();

    /**
     * 初始化监听事件
     */
    public abstract void setListener();

    protected View rootView;
    /**
     * Holds the cast result of getActivity(), so the host must be a BaseActivity or onCreateView
     * throws a ClassCastException. It is only set once onCreateView has run, so the skip helpers
     * need the view to have been created.
     */
    private BaseActivity baseContext;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is stored before initTitle and setListener run, so they can find views through
        // it.
        rootView = initView(inflater, container);
        baseContext = (BaseActivity)getActivity();
        initTitle();
        setListener();
        return rootView;
    }

    /**
     * 跳转到指定Class, isCloseSelf true 关闭自身
     */
    protected void skip(Class<?> clazz, boolean isCloseSelf) {

        if (NetUtils.checkNetWork(baseContext) == false) {
            MyToast.showToast(getResources().getString(R.string.check_net));
        } else {
            Intent intent = new Intent(baseContext, clazz);
            startActivity(intent);

            if (isCloseSelf) {
                // Finishes the host activity, which removes this fragment along with it.
                baseContext.finish();
            }
        }
    }

    /**
     * 跳转到指定Class, 携带数据 isCloseSelf true 关闭自身
     */
    protected void skip(Class<?> clazz, Bundle data, boolean isCloseSelf) {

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
                // As in BaseActivity, the raw list resolves to putExtra(String, Serializable), so
                // its elements must be Serializable.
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
    protected void skipForResult(Class<?> clazz, Bundle data, int requestCode) {

        if (NetUtils.checkNetWork(baseContext) == false) {
            MyToast.showToast(getResources().getString(R.string.check_net));
        } else {
            Intent intent = new Intent(baseContext, clazz);
            if (null != data) {
                intent.putExtra(Constant.DATA, data);
            }
            // Started from the fragment, so the result is delivered to this fragment's
            // onActivityResult with the same requestCode.
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 跳转到指定Class
     */
    protected void skipForResult(Class<?> clazz, int requestCode) {

        if (NetUtils.checkNetWork(baseContext) == false) {
            MyToast.showToast(getResources().getString(R.string.check_net));
        } else {
            Intent intent = new Intent(baseContext, clazz);
            startActivityForResult(intent, requestCode);
        }
    }
}
