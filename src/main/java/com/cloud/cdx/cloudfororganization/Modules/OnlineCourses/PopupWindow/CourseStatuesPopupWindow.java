/*
 * Drop-down list of course status filters shown under an anchor view. The constructor builds a
 * fixed list of five status beans, binds it to the list through CourseStatuesPopupWindowAdapter,
 * and sizes the window to the screen height minus a margin over a dark background. myShow first
 * gives the adapter the current status and then places the window below the anchor. Picking a row
 * hands that row's bean to the listener and closes the window, and every close then calls
 * onDismiss. Unlike the bottom sheets, it does not dim the activity window.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.PopupWindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Adadpter.CourseStatuesPopupWindowAdapter;
import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Model.CourseStatuesBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.DensityUtils;
import com.cloud.cdx.cloudfororganization.Utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹出列表框
 * 课程状态
 */

public class CourseStatuesPopupWindow extends PopupWindow {
    View mView;
    ListView listView;
    private CourseStatuesPopupWindowAdapter courseStatuesPopupWindowAdapter;

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * 在v下方弹出显示
     *
     * @param v
     * @param statue 当前选中的状态
     */
    public void myShow(View v, String statue) {
        // Called before showing so the adapter has the current status for this display.
        courseStatuesPopupWindowAdapter.setStatue(statue);
        // Only on API level 24 exactly is the window placed by explicit screen coordinates. With
        // the anchor's top at y=300 and a height of 100, the window's top goes to y=400, the
        // anchor's bottom edge. Every other level uses showAsDropDown with zero offsets.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            showAtLocation(v, Gravity.NO_GRAVITY, 0, location[1] + v.getHeight());
        } else {
            showAsDropDown(v, 0, 0, Gravity.BOTTOM);
        }
    }

    public CourseStatuesPopupWindow(final Activity activity) {
        super();
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(activity.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.widget_popuwindow_course_statues, null);
        listView = (ListView) mView.findViewById(R.id.listview);

        final List<CourseStatuesBean> list = new ArrayList<>();
        // The first entry uses an empty code for "all statuses" and the other four use "1" to "4".
        // Row positions equal list indexes, which the click handler relies on.
        list.add(new CourseStatuesBean("全部状态", ""));
        list.add(new CourseStatuesBean("待上架", "1"));
        list.add(new CourseStatuesBean("审核中", "2"));
        list.add(new CourseStatuesBean("已上架", "3"));
        list.add(new CourseStatuesBean("已下架", "4"));
        courseStatuesPopupWindowAdapter = new CourseStatuesPopupWindowAdapter(activity, list);
        listView.setAdapter(courseStatuesPopupWindowAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (onClickListener != null) {
                    // i indexes the same list the adapter was built from, so the bean passed is
                    // the tapped row's. The listener receives it as Object and has to cast it.
                    onClickListener.onStatues(list.get(i));
                }
                dismiss();
            }
        });


        // 设置弹出窗体的View
        this.setContentView(mView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ScreenUtils.getScreenHeight(activity) - DensityUtils.dp2px(activity, 91));
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(false);
        this.update();

        // 背景颜色取 black_80
        ColorDrawable dw = new ColorDrawable(0x00ffffff);
        // Replaces the transparent color given to the constructor, so the background actually
        // drawn is the black_80 color from resources.
        dw.setColor(activity.getResources().getColor(R.color.black_80));
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // A tap on the root view itself closes the window, giving a way to close it besides
        // picking a row.
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Called on every close, whether after a row pick or a tap on the root view.
                if (onClickListener != null) {
                    onClickListener.onDismiss();
                }
            }
        });
    }


    public interface OnClickListener {
        void onDismiss();

        void onStatues(Object tag);
    }
}
