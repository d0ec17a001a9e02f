/*
 * Sets up a popup that spans the window width and is 60% of the screen height tall, with a
 * transparent background and an entry animation. Building the popup fades the whole host activity
 * window to half opacity, and the dismiss listener sets it back to full. Touching any list row
 * dismisses the popup, which also brings back full opacity.
 */
package com.cloud.cdx.cloudfororganization.widget.PopWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.ScreenUtils;

public class PlayListPopupWindow extends PopupWindow {
    private PlayListPopupWindowAdapter playListPopupWindowAdapter;
    private OnItemClickListener mListener;
    private ListView listView;
    private View mView;
    private TextView num;

    public PlayListPopupWindow(final Activity context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A row click only dismisses the popup; no listener is called here, so the tapped position
        // is not reported.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
            }
        });
        setContentView(mView);
        //宽度设置为窗口大小
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //高度设置为屏幕高度的60%
        setHeight((int)(ScreenUtils.getScreenHeight(context)*0.6));
        //获取焦点
        setFocusable(true);
        setOutsideTouchable(false);
        //刷新状态
        this.update();
        //动画
        setAnimationStyle(R.style.popup_window_anim);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00ffffff);
        this.setBackgroundDrawable(dw);
        // The dimming happens when the popup is constructed, not when it is shown, so the host
        // window stays at 0.5 alpha from creation until the popup is dismissed.
        setBackgroundAlpha(0.5f,context);
        //设置popupwindow 的消失事件 设置背景透明度为1
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                // Sets the window back to full opacity after the 0.5 applied in the constructor;
                // every dismiss path ends here, row clicks included.
                setBackgroundAlpha(1.f,context);
            }
        });
    }

    /** 设置窗口透明度
     */
    public void setBackgroundAlpha(float bgAlpha, Activity activity) {
        // Changes the alpha of the whole activity window, so every view in it fades, on a scale
        // from 0 (invisible) to 1 (opaque); the edited attributes must be written back with
        // setAttributes before the change shows.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }





    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick();
    }



}
