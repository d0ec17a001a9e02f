/*
 * Shows a full-width list of content status filters below an anchor view and reports the chosen
 * one. The constructor fills the list with an all-status entry and the status codes 1 to 4, and
 * myShow marks the current filter on the adapter before showing. Picking an entry calls onStatues
 * with its ContentStatuesBean, then dismisses. Every dismissal, whether by a pick or by tapping
 * the dimmed area, reaches onDismiss.
 */
package com.cloud.cdx.cloudfororganization.Modules.ContentShare.PopupWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.cloud.cdx.cloudfororganization.Modules.ContentShare.Adadpter.ContentStatuesPopupWindowAdapter;
import com.cloud.cdx.cloudfororganization.Modules.ContentShare.Model.ContentStatuesBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.DensityUtils;
import com.cloud.cdx.cloudfororganization.Utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class ContentStatuesPopupWindow extends PopupWindow {
    private OnClickListener onClickListener;
    View mView;
    ListView listView;
    private ContentStatuesPopupWindowAdapter contentStatuesPopupWindowAdapter;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * statue is the current filter's code, handed to the adapter before showing. On API 24
     * (Build.VERSION_CODES.N) the window is placed at the anchor's on-screen bottom edge with
     * showAtLocation; on other versions it drops down from the anchor.
     */
    public void myShow(View v, String statue) {
        contentStatuesPopupWindowAdapter.setStatue(statue);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            showAtLocation(v, Gravity.NO_GRAVITY, 0, location[1] + v.getHeight());
        } else {
            showAsDropDown(v, 0, 0, Gravity.BOTTOM);
        }

    }

    /**
     * Callbacks for a pick and for closing; after a pick, onStatues runs first and onDismiss
     * follows from the dismiss call.
     */
    public interface OnClickListener {
        void onStatues(Object object);

        void onDismiss();
    }

    public ContentStatuesPopupWindow(final Activity activity) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.widget_popuwindow_content_statues, null);
        listView = mView.findViewById(R.id.listview);
        final List<ContentStatuesBean> list = new ArrayList<>();
        // The code strings match the status numbers that ContentAdapter displays, and the empty
        // code stands for no status filter.
        ContentStatuesBean allBean = new ContentStatuesBean("全部状态", "");
        ContentStatuesBean unupBean = new ContentStatuesBean("待上架", "1");
        ContentStatuesBean ingBean = new ContentStatuesBean("审核中", "2");
        ContentStatuesBean upBean = new ContentStatuesBean("已上架", "3");
        ContentStatuesBean downBean = new ContentStatuesBean("已下架", "4");
        list.add(allBean);
        list.add(unupBean);
        list.add(ingBean);
        list.add(upBean);
        list.add(downBean);
        contentStatuesPopupWindowAdapter = new ContentStatuesPopupWindowAdapter(activity, list);
        listView.setAdapter(contentStatuesPopupWindowAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener field is read at click time, so setOnClickListener may be called
                // after construction.
                if (onClickListener != null)
                    onClickListener.onStatues(list.get(position));
                dismiss();
            }
        });
        setContentView(mView);
        // 设置宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置高
        setHeight(ScreenUtils.getScreenHeight(activity) - DensityUtils.dp2px(activity, 91));
        setFocusable(true);
        setOutsideTouchable(false);
        update();
        // The drawable starts transparent and is then set to the black_80 colour, which forms the
        // dimmed backdrop around the list.
        ColorDrawable dw = new ColorDrawable(0x00ffffff);
        dw.setColor(activity.getResources().getColor(R.color.black_80));
        setBackgroundDrawable(dw);
        // Taps that reach the content root rather than a list row close the popup.
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Forwards every dismissal to the listener, including the one caused by a list pick.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (onClickListener != null)
                    onClickListener.onDismiss();
            }
        });
    }

}
