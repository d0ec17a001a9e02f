/*
 * Shows a bottom popup with three sex choices and reports the chosen code through an optional
 * listener before closing. The codes are "0" for other, "1" for male and "2" for female. The
 * window behind is dimmed to half alpha while the popup is shown and set back to full when it
 * closes.
 */
package com.cloud.cdx.cloudfororganization.Modules.StudentManager.PopupWindow;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.SexPopupWindowBinding;
import com.cloud.cdx.cloudfororganization.Utils.DensityUtils;

public class SexPopWindow extends PopupWindow {
    SexPopupWindowBinding binding;
    Activity activity;


    /**
     * Dims the activity window and then shows the popup at the bottom of the window that holds v.
     */
    public void myShow(View v) {
        setBackgroundAlpha(0.5f, activity);//含透明度
        showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Receives one of the codes "0", "1" or "2" as a string.
     */
    public interface OnClickListener {
        void onSelector(String sex);
    }

    public OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public SexPopWindow(final Activity activity) {
        this.activity = activity;
        binding = DataBindingUtil.inflate((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.widget_pop_sex, null, false);
        // Each button closes the popup even when no listener is set, so the choice is then
        // dropped.
        binding.other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击“其他”
                if (onClickListener != null) {
                    onClickListener.onSelector("0");
                }
                dismiss();
            }
        });
        binding.boy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击男
                if (onClickListener != null) {
                    onClickListener.onSelector("1");
                }
                dismiss();
            }
        });
        binding.girl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击女
                if (onClickListener != null) {
                    onClickListener.onSelector("2");
                }
                dismiss();
            }
        });

        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Fixed height of 166 dp, turned into pixels for the current screen density.
        setHeight(DensityUtils.dp2px(activity, 166.0f));
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setAnimationStyle(R.style.popup_window_anim);
        ColorDrawable dw = new ColorDrawable(0x00ffffff);
        setBackgroundDrawable(dw);
        // Restores full window alpha whenever the popup closes, whether from a button or from an
        // outside touch.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f, activity);
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void setBackgroundAlpha(float bgAlpha, Activity activity) {
        // Changes the alpha of the whole activity window, not the popup's; values range from 0.0
        // to 1.0.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }
}
