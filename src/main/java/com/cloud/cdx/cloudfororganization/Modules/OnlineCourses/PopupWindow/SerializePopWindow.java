/*
 * Builds a bottom-anchored popup with two choices: the serializing button reports "0" and the
 * finish button reports "1" to a registered listener, and each then closes the popup. The
 * constructor inflates the layout, wires both buttons and sizes the window from the show flag.
 * myShow dims the host activity's window, and the dismiss listener restores it, so the two alpha
 * calls stay paired through every show and dismiss.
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

import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.SerializePopupWindowBinding;
import com.cloud.cdx.cloudfororganization.Utils.DensityUtils;

/**
 * 是否是连续剧弹窗
 */

public class SerializePopWindow  extends PopupWindow {
    SerializePopupWindowBinding binding;
    Activity activity;
    Boolean show;
    /**
     * When show is false, the serializing button is hidden and the window is 85dp tall instead of
     * 125dp, leaving room for the finish button only.
     */
    public SerializePopWindow(final Activity activity, Boolean show) {
        this.activity=activity;
        this.show=show;
        binding= DataBindingUtil.inflate((LayoutInflater) activity
                        .getSystemService(Activity.LAYOUT_INFLATER_SERVICE), R.layout.widget_is_serialize,
                null, false);
        if(!show){
            binding.serializing.setVisibility(View.GONE);
        }
        binding.serializing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional: with none set, a tap still dismisses the popup but
                // reports nothing.
                if(onClickListener!=null){
                    onClickListener.onSelector("0");
                }
                dismiss();
            }
        });
        binding.serializeFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickListener!=null){
                    onClickListener.onSelector("1");
                }
                dismiss();
            }
        });


        setContentView(binding.getRoot());

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        if (!show)
            //设置popwindow的高
            setHeight(DensityUtils.dp2px(activity, 85));
        else
            //设置popwindow的高
            setHeight(DensityUtils.dp2px(activity, 125));

        // Focusable plus outside-touchable lets a tap outside the popup, or the back key, dismiss
        // it, which runs the dismiss listener below.
        setFocusable(true);
        setOutsideTouchable(true);
        update();

        //设置进出动画
        setAnimationStyle(R.style.popup_window_anim);

//        底部背景颜色去除
        ColorDrawable dw = new ColorDrawable(0x00ffffff);
        setBackgroundDrawable(dw);


        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f, activity);

            }
        });
    }

    public void myShow(View view){
        // Dims the whole activity to half opacity before showing; the dismiss listener sets it
        // back to 1.
        setBackgroundAlpha(0.5f, activity);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public void setBackgroundAlpha(float bgAlpha, Activity mActivity) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }


    public OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onSelector(  String id);
    }
}
