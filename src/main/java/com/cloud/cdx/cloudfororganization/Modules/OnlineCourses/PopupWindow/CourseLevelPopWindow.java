/*
 * Bottom sheet for picking one of four levels, which are sent to a listener as "0" for levelLow
 * through "3" for levelOther. The layout comes from data binding, so the options are reached as
 * binding fields instead of through findViewById. myShow dims the activity window to half alpha
 * before showing at the bottom, and the dismiss listener only restores the alpha. The listener
 * interface has no dismiss callback, so callers learn of a close only through a selection.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.PopupWindow;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.cloud.cdx.cloudfororganization.CourseLevelPopupWindowBinding;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.DensityUtils;

/**
 * 课程等级选择
 */
public class CourseLevelPopWindow extends PopupWindow {

    Activity activity;
    CourseLevelPopupWindowBinding binding;
    /**
     * Public, so it can be assigned directly as well as through setOnClickListener. It may stay
     * null, in which case taps just close the window.
     */
    public OnClickListener onClickListener;

    public void myShow(View v) {
        setBackgroundAlpha(0.5f, activity);
        showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * 创建一个底部弹出窗口
     *
     * @param activity
     */
    public CourseLevelPopWindow(final Activity activity) {
        super();
        this.activity = activity;


        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(activity.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and no attaching; the binding root becomes the content view
        // further down.
        binding = DataBindingUtil.inflate(inflater, R.layout.widget_pop_level, null, false);

        binding.levelLow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onSelector("0");
                }
                dismiss();
            }
        });
        binding.levelMiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onSelector("1");
                }
                dismiss();
            }
        });
        binding.levelHigh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onSelector("2");
                }
                dismiss();
            }
        });
        binding.levelOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onSelector("3");
                }
                dismiss();
            }
        });

        // 设置弹出窗体的View
        this.setContentView(binding.getRoot());
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(DensityUtils.dp2px(activity, 210.0f));
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // Outside touches reach this window, so with focus and a background drawable set, an
        // outside tap closes it and runs the alpha restore below.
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
                // Restores full opacity on every close, whether from an option tap or an outside
                // touch.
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
        // Writes alpha into the activity's window attributes: 0.5 dims all content behind the
        // sheet, and 1 clears the dimming.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        mContext.getWindow().setAttributes(lp);
    }

    public interface OnClickListener {
        /**
         * s is "0", "1", "2" or "3", matching the four options in the order the constructor wires
         * them: low, middle, high, other.
         */
        void onSelector(String s);
    }
}
