/*
 * Bottom sheet listing course types fetched over the network. The constructor sets the content
 * view and starts the courseType request through NetManager with the given id. It then sets size,
 * focus, animation and a transparent background without waiting for the reply. When a successful
 * reply arrives, the list gets its adapter, a height and a click handler that sends the chosen
 * category's id as a string and closes the window. myShow dims the activity window to half alpha,
 * and the dismiss listener restores it.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.PopupWindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Adadpter.CourseTypeAdapter;
import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Model.CourseTypeBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.SerializePopupWindowBinding;

/**
 * 课程类型选择
 */
public class CourseTypePopWindow extends PopupWindow {

    Activity activity;
    SerializePopupWindowBinding binding;
    public OnItemClickListener onItemClickListener;
    CourseTypeAdapter courseTypeAdapter;
    ListView listView;
    /**
     * Passed to the courseType request as its last argument and not used otherwise.
     */
    String id;

    public void myShow(View v) {
        setBackgroundAlpha(0.5f, activity);
        showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    public void setOnClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 创建一个底部弹出窗口
     *
     * @param activity
     */
    public CourseTypePopWindow(final Activity activity, String id) {
        super();
        this.activity = activity;
        this.id = id;

        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(activity.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.course_type, null);
        setContentView(view);
        listView = (ListView) view.findViewById(R.id.course_list);

        // The request starts once per construction. The window can be shown before the reply
        // arrives, in which case the list stays empty until onSuccess runs.
        NetManager.getInstance(activity).courseType(new BaseCallback<CourseTypeBean>() {
            @Override
            public void onSuccess(final CourseTypeBean result) {
                // If the reply reports failure, no adapter or click handler is set, so the list
                // stays empty and taps on it do nothing.
                if (result.isSuccess()) {
                    courseTypeAdapter = new CourseTypeAdapter(result.getCategoryList(), activity);
                    listView.setAdapter(courseTypeAdapter);
                    LinearLayout.LayoutParams layoutParams = null;
                    // Height is 90 px per row up to six rows and then capped at 540. For example,
                    // 4 rows give 360, 6 rows give 540, and 10 rows also give 540 with the list
                    // scrolling. The two conditions cover every count, so layoutParams is never
                    // left null.
                    if (courseTypeAdapter.getCount() <= 6) {
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, courseTypeAdapter.getCount() * 90);
                    } else if (courseTypeAdapter.getCount() > 6) {
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 540);
                    }
                    listView.setLayoutParams(layoutParams);

                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            if (onItemClickListener != null) {
                                // Reads from the same category list the adapter was built with, so
                                // position i maps to the tapped row. Adding an empty string turns
                                // the numeric id into text.
                                onItemClickListener.onSelector(result.getCategoryList().get(i).getId() + "");
                            }
                            dismiss();
                        }
                    });
                }
            }

            // Nothing is done on error: the list keeps no adapter and stays empty.
            @Override
            public void onError(Throwable ex) {

            }

            @Override
            public void onFinished() {

            }
        }, id);

        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // Outside touches reach this window, so with focus and a background drawable set, an
        // outside tap closes it and the alpha is restored.
        this.setOutsideTouchable(true);
        this.update();
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.popup_window_anim);

        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00ffffff);

        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // 关闭事件
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                // Runs on every close, from a selection or an outside tap, undoing the dimming set
                // in myShow.
                setBackgroundAlpha(1f, activity);
            }
        });
    }

    /**
     * 设置窗口透明度
     *
     * @param bgAlpha float
     * @param mContext activity
     */
    public void setBackgroundAlpha(float bgAlpha, Activity mContext) {
        // Changes the host activity's window alpha, not the popup's: 0.5 dims the screen behind
        // the sheet, and 1 restores it.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        mContext.getWindow().setAttributes(lp);
    }

    //接口回调
    public interface OnItemClickListener {
        void onSelector(String s);
    }
}
