/*
 * Builds a bottom-anchored popup offering three choices and reports the chosen one to an optional
 * listener. myShow dims the host activity's window to half opacity before showing the popup, and
 * the dismiss listener set in the constructor restores full opacity. Each choice sends its code to
 * onStatues and then dismisses, so the listener sees onStatues first and onDismiss second. The
 * activity passed to the constructor is the window whose opacity changes.
 */
package com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.PopupWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.R;

public class PracticeDetailPopupWindow extends PopupWindow
{
    /**
     * Optional. Every click and dismiss callback checks it for null and reads it only when the
     * event fires, so it may be set after construction.
     */
    private OnClickListener onClickListener;
    Activity activity;
    View mView;

    public void setOnClickListener(OnClickListener onClickListener)
    {
        this.onClickListener = onClickListener;
    }

    /**
     * Dims the activity window first, then shows the popup at the bottom of the window that holds
     * view, with no x or y offset.
     */
    public void myShow(View view)
    {
        setBackgroundAlpha(0.5f,activity);
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public PracticeDetailPopupWindow(final Activity activity1)
    {
        activity = activity1;
        LayoutInflater mInflater = (LayoutInflater) activity1.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root layout params in the XML are ignored and the size
        // comes from setWidth and setHeight below.
        mView = mInflater.inflate(R.layout.widget_pop_practice_detail, null);
        final TextView one = (TextView) mView.findViewById(R.id.tag_one);
        final TextView two = (TextView) mView.findViewById(R.id.tag_two);
        final TextView three = (TextView) mView.findViewById(R.id.tag_three);
        // Sends "0" for tag_one and then dismisses. The second and third tags do the same with "1"
        // and "2".
        one.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (onClickListener != null)
                {
                    onClickListener.onStatues("0");
                }
                dismiss();
            }
        });

        two.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (onClickListener != null)
                {
                    onClickListener.onStatues("1");
                }
                dismiss();
            }
        });

        three.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (onClickListener != null)
                {
                    onClickListener.onStatues("2");
                }
                dismiss();
            }
        });

        // 设置弹出窗口的View
        this.setContentView(mView);
        // 设置弹出窗口的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗口的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗口可点击
        this.setFocusable(true);
        // Focusable lets the popup take key input such as back. Touches outside the popup are not
        // set to dismiss it.
        this.setOutsideTouchable(false);
        this.update();
        // 设置弹出窗口动画
        this.setAnimationStyle(R.style.popup_window_anim);
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00ffffff);
        // 设置弹出窗口的背景
        this.setBackgroundDrawable(dw);
        // 关闭时恢复背景亮度并通知监听者
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, whether from a tag click or otherwise, so the dimming
                // from myShow is undone each time.
                setBackgroundAlpha(1f,activity1);
                if (onClickListener != null)
                {
                    onClickListener.onDismiss();
                }
            }
        });
    }

    /**
     * 通过设置Alpha的方式来设置背景颜色变暗
     *
     * @param bgAlpha
     * @param activity
     */
    public void setBackgroundAlpha(float bgAlpha,Activity activity) {
        // Reads the window's current attributes, changes only alpha (0.0 transparent to 1.0
        // opaque) and writes them back. Calling setAttributes is what applies the change to the
        // window.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }
    /**
     * onStatues receives "0", "1" or "2" for the three tags. onDismiss follows each dismissal.
     */
    public  interface  OnClickListener{
        void onStatues(String status);
        void onDismiss();
    }
}
