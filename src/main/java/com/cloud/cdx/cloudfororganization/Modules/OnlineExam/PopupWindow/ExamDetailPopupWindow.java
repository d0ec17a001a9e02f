/*
 * A bottom-anchored popup offering three tappable labels: the first reports "0" and the second
 * reports "1" to an optional listener, then each closes the popup, while the third only closes it.
 * Showing it through myShow dims the host activity's window to half opacity. Every dismissal,
 * whatever its cause, restores full opacity and then calls the listener's onDismiss. The listener
 * may be set at any time after construction, because the click handlers read the field only when a
 * tap happens.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineExam.PopupWindow;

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

public class ExamDetailPopupWindow extends PopupWindow{

    View mView;
    Activity activity;

    /**
     * Optional; every use is null-checked, so without a listener the labels still close the popup.
     */
    private OnClickListener onClickListener;
    public interface  OnClickListener{
        /**
         * Receives "0" from the first label and "1" from the second; the third label never calls
         * it.
         */
        void onStatues(String statue);
        void onDismiss();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * 外部调用接口
     * @param view ---popupwindow的位置
     */
    public void myShow(View view) {
        // The dim set here is undone by the OnDismissListener registered in the constructor, which
        // resets the alpha to 1.
        setBackgroundAlpha(0.5f, activity);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public ExamDetailPopupWindow(final Activity activity){
        this.activity = activity;
       LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
         mView = inflater.inflate(R.layout.widget_pop_online_exam, null);


        TextView tag1 = (TextView) mView.findViewById(R.id.tag_one);
        TextView tag2 = (TextView) mView.findViewById(R.id.tag_two);
        TextView tag3 = (TextView)mView.findViewById(R.id.tag_three);


        tag1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onStatues("0");
                }
                // dismiss() fires the OnDismissListener, so a selection always reaches onStatues
                // before onDismiss.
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
                // Closing this way still triggers the dismiss listener, so alpha is restored and
                // onDismiss is still delivered.
                dismiss();
            }
        });

        // 设置PopupWindow的View
        setContentView(mView);

        // The popup spans the full width and is only as tall as its content; myShow pins it to the
        // bottom of the screen.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow可获得焦点
        setFocusable(true);
        // 设置PopupWindow外部不可触摸
        setOutsideTouchable(false);
        /**
         * 更新 view
         */
        update();
        // 设置PopupWindow的动画
        setAnimationStyle(R.style.popup_window_anim);
        // A fully transparent colour, so only the inflated layout itself is visible.
        ColorDrawable dw = new ColorDrawable(0x00ffffff);
        // 设置PopupWindow的背景
        setBackgroundDrawable(dw);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs for every way the popup closes, so the activity never stays dimmed.
                setBackgroundAlpha(1, activity);

                if (onClickListener != null) {
                    onClickListener.onDismiss();
                }
            }
        });

    }
    /**
     * 设置背景透明度
     *
     * @param bgAlpha
     * @param activity
     */
    public void setBackgroundAlpha(float bgAlpha, Activity activity) {
        // The alpha applies to the whole activity window: 0.5 fades everything behind the popup,
        // and 1 makes it fully opaque again.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }
}
