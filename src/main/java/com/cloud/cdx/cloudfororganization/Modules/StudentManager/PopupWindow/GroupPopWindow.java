/*
 * Bottom popup listing groups with multi-select: tapping a row flips that group's chose flag, and
 * the confirm button gathers every flagged group, hands the result to the OnClickListener and
 * closes the popup. myShow first resets all flags and re-flags the groups whose ids appear in the
 * given id strings. It then dims the activity window to half opacity and shows the popup at the
 * bottom; dismissing restores full opacity. The selection lives on the bean list shared with the
 * adapter, so setListBeans must be called before myShow, or there are no rows to mark.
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
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.GroupOBean;
import com.cloud.cdx.cloudfororganization.GroupPopupWindowBinding;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 分组popwindow
 */

public class GroupPopWindow extends PopupWindow {
    GroupPopupWindowBinding binding;
    Activity activity;
    GroupPopAdapter groupPopAdapter;
    /**
     * Backing list shared with groupPopAdapter; the chose flags on its beans hold the current
     * selection.
     */
    private List<GroupOBean.GroupListBean> listBeans = new ArrayList<>();
    /**
     * Reused result list: it is cleared and refilled on every confirm, so the listener receives
     * the same list instance each time.
     */
    List<GroupOBean.GroupListBean> SelectorList = new ArrayList<>();
    public OnClickListener onClickListener;
    String from;

    public GroupPopWindow(final Activity activity, final String from) {
        this.activity = activity;
        this.from = from;
        binding = DataBindingUtil.inflate((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.widget_pop_group, null, false);
        groupPopAdapter = new GroupPopAdapter(activity, listBeans, from);
        //确定
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is refilled from scratch so that groups deselected since the last
                // confirm are not reported again.
                if (!SelectorList.isEmpty()) {
                    SelectorList.clear();
                }
                for (int i = 0; i < listBeans.size(); i++) {
                    if (listBeans.get(i).isChose()) {
                        SelectorList.add(listBeans.get(i));
                    }
                }
                if (onClickListener != null) {
                    onClickListener.onSelector(SelectorList);
                }
                dismiss();
            }
        });
        binding.listView.setAdapter(groupPopAdapter);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GroupOBean.GroupListBean listBean = (GroupOBean.GroupListBean) parent.getItemAtPosition(position);
                // Only the bean at the tapped position is toggled; the loops leave every other
                // bean unchanged.
                if (listBean.isChose()) {
                    for (int i = 0; i < listBeans.size(); i++) {
                        if (i == position) {
                            listBeans.get(i).setChose(false);
                        }
                    }
                } else {
                    for (int i = 0; i < listBeans.size(); i++) {
                        if (i == position) {
                            listBeans.get(i).setChose(true);
                        }
                    }
                }
                // Passing the list back to the adapter redraws the rows with the new flags.
                groupPopAdapter.setListBeans(listBeans);
            }
        });
        this.setContentView(binding.getRoot());
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The height is 40% of the screen height; for example, a 1920-pixel screen gives 768.
        this.setHeight((int) (ScreenUtils.getScreenHeight(activity) * 0.4));
        // Focusable plus outside-touchable lets a tap outside the popup dismiss it, and dismissal
        // runs the listener below.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        this.setAnimationStyle(R.style.popup_window_anim);
        // A fully transparent background drawable, so only the layout's own content shows.
        ColorDrawable dw = new ColorDrawable(0x00ffffff);
        this.setBackgroundDrawable(dw);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.5 dimming applied in myShow, however the popup was closed.
                setBackgroundAlpha(1f, activity);
            }
        });
    }

    public void setListBeans(List<GroupOBean.GroupListBean> listBeans) {
        this.listBeans = listBeans;
        groupPopAdapter.setListBeans(listBeans);
    }

    public void myShow(View v,List<String> listId) {
        setBackgroundAlpha(0.5f, activity);
        // Every flag is cleared first so that selections left from an earlier showing do not carry
        // over.
        for (int i = 0; i < listBeans.size(); i++) {
            if (listBeans.get(i).isChose()) {
                listBeans.get(i).setChose(false);
            }
        }
        for (int j = 0; j < listId.size(); j++) {
            for (int i = 0; i < listBeans.size(); i++) {
                // Ids arrive as strings and are compared with each bean's id turned into a string,
                // so id 12 matches "12"; ids with no matching group are ignored.
                if (listId.get(j).equals(listBeans.get(i).getId()+"")){
                    listBeans.get(i).setChose(true);
                }
            }
        }
        groupPopAdapter.setListBeans(listBeans);
        showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Receives the groups flagged at confirm time, which may be an empty list.
     */
    public interface OnClickListener {
        void onSelector(List<GroupOBean.GroupListBean> SelectorList);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void setBackgroundAlpha(float bgAlpha, Activity activity) {
        // Sets alpha on the activity window's layout params: 1 is opaque, and 0.5 is the dimmed
        // state used while the popup is open.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }
}
