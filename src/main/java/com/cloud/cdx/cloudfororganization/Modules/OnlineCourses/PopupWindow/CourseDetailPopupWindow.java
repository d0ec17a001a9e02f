/*
 * Bottom sheet with four choices that report a status code to a listener. The constructor inflates
 * the layout and wires each option to send "0" to "3" through onStatues and then close the window.
 * myShow dims the host activity's window to half alpha and shows the sheet at the bottom. The
 * dismiss listener sets the alpha back to 1 and calls onDismiss, so dimming and restoring always
 * come as a pair around each showing.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.PopupWindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.R;

/**
 * 底部弹出列表框
 */

public class CourseDetailPopupWindow extends PopupWindow {
    View mView;
    Activity activity;
    /**
     * Kept as a field, unlike the other three options, because myShow toggles its visibility on
     * each show.
     */
    TextView tag4;
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * 底部弹出显示
     *
     * @param v
     */
    public void myShow(View v, boolean isShow) {
        setBackgroundAlpha(0.5f, activity);
        showAtLocation(v, Gravity.BOTTOM, 0, 0);

        // When isShow is false the fourth option is hidden with GONE, so "3" cannot be sent during
        // that showing and the wrap-content height shrinks to the remaining options.
        if (isShow) {
            tag4.setVisibility(View.VISIBLE);
        } else {
            tag4.setVisibility(View.GONE);
        }
    }

    /**
     * 创建一个底部弹出窗口
     *
     * @param activity
     */
    public CourseDetailPopupWindow(final Activity activity) {
        super();
        this.activity = activity;

        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(activity.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.widget_pop_course_deatil, null);
        TextView tag1 = (TextView) mView.findViewById(R.id.tag_one);
        TextView tag2 = (TextView) mView.findViewById(R.id.tag_two);
        TextView tag3 = (TextView) mView.findViewById(R.id.tag_three);
        tag4 = (TextView) mView.findViewById(R.id.tag_four);

        tag1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; the window still closes without one, and dismiss then
                // runs the dismiss listener, which restores the alpha.
                if (onClickListener != null) {
                    onClickListener.onStatues("0");
                }
                dismiss();
            }
        });
        tag2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onStatues("1");
                }
                dismiss();
            }
        });
        tag3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onStatues("2");
                }
                dismiss();
            }
        });
        tag4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onStatues("3");
                }
                dismiss();
            }
        });

        // 设置弹出窗体的View
        this.setContentView(mView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(false);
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
                // Runs on every close, whether from an option or any other dismiss, so the dimming
                // set in myShow is undone before the listener hears of the close.
                setBackgroundAlpha(1f, activity);
                if (onClickListener != null) {
                    onClickListener.onDismiss();
                }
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
        // Changes the activity's own window attributes, not the popup's: 0.5 makes everything
        // behind the sheet half transparent, and 1 returns it to opaque.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        mContext.getWindow().setAttributes(lp);
    }

    /**
     * onStatues gets one of "0" to "3" from the tapped option. onDismiss follows after every
     * close, including right after an onStatues call.
     */
    public interface OnClickListener {
        void onStatues(String tag);

        void onDismiss();
    }
}
