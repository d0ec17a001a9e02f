/*
 * Shows a popup anchored to the bottom of the screen that lists GroupBean entries and reports
 * which one is tapped. The constructor inflates the widget_pop_group_review binding, attaches a
 * GroupPopAdapter to its list view and sizes the window to full width and 40% of screen height.
 * setGroupBeanList later hands new entries to that same adapter. myShow dims the host activity
 * window to half opacity before showing, and the dismiss listener restores full opacity, so any
 * close path undoes the dimming, including outside taps and item selection.
 */
package com.cloud.cdx.cloudfororganization.Modules.StudentsReview.PopupWindow;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.cloud.cdx.cloudfororganization.GroupReviewPopupWindowBinding;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupPopupWindow extends PopupWindow {
    Activity activity;
    GroupReviewPopupWindowBinding binding;
    /**
     * Starts as an empty list so the adapter created in the constructor has something to hold
     * until setGroupBeanList replaces it.
     */
    List<GroupBean> groupBeanList = new ArrayList<>();
    GroupPopAdapter groupPopAdapter;

    /**
     * Dims first, then shows the window at the bottom of the window that v belongs to, with zero
     * offsets.
     */
    public void myShow(View v) {
        setBackgroundAlpha(0.5f, activity);
        showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    public OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Reuses the adapter built in the constructor instead of creating a new one, so the list view
     * keeps its adapter and click listener.
     */
    public void setGroupBeanList(List<GroupBean> groupBeanList) {
        this.groupBeanList = groupBeanList;
        groupPopAdapter.setList(groupBeanList);
    }

    public GroupPopupWindow(Activity activity) {
        this.activity = activity;

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.widget_pop_group_review, null, false);

        groupPopAdapter = new GroupPopAdapter(activity, groupBeanList);
        binding.listView.setAdapter(groupPopAdapter);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the entry back from the adapter by position, so the cast relies on
                // GroupPopAdapter returning GroupBean items.
                GroupBean listBean = (GroupBean) parent.getItemAtPosition(position);
                if (onClickListener != null) {
                    onClickListener.onSelector(listBean);
                }
                // Closes even when no listener is set. Dismissal also runs the dismiss listener,
                // which resets the activity alpha.
                dismiss();
            }
        });
        setContentView(binding.getRoot());
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight((int) (ScreenUtils.getScreenHeight(activity) * 0.4));
        // Together with the background drawable set below, focus and outside touch let a tap
        // outside the window close it, which runs the same dismiss listener.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();

        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.popup_window_anim);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0xFFFFFF);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);



        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f, activity);
            }
        });

    }


    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha, Activity activity) {
        // Changes the alpha of the whole activity window, so all of its content fades. 0.5f is
        // used while shown and 1f is fully opaque.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }


    public interface OnClickListener {
        void onSelector(GroupBean groupBean);
    }

}
