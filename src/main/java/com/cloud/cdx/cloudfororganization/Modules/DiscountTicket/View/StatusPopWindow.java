/*
 * Shows a full-width list of DiscountClassTypeBean choices in a popup below an anchor view and
 * reports the tapped choice, and every dismissal, to one OnClickListener. The constructor inflates
 * the layout, builds a StatusPopAdapter over the given list and wires item clicks, root-view taps
 * and dismissal. setList later swaps both the list and the adapter. myShow passes the current
 * status string to whichever adapter is current before showing, so it has to come after any
 * setList call that should see that status.
 */
package com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.View;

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

import com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Adapter.StatusPopAdapter;
import com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Model.DiscountClassTypeBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.DensityUtils;
import com.cloud.cdx.cloudfororganization.Utils.ScreenUtils;

import java.util.List;

public class StatusPopWindow extends PopupWindow {
    private OnClickListener onClickListener;
    private StatusPopAdapter statusPopAdapter;
    ListView listView;
    View mView;
    private List<DiscountClassTypeBean> list;
    private Activity activity;

    public interface OnClickListener{
        void onStatues(DiscountClassTypeBean type);
        void onDismiss();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Puts the popup's top edge at the anchor's bottom edge. On API level 24 the position comes
     * from the anchor's screen coordinates; on other levels showAsDropDown is used with no offset.
     * For example, an anchor whose top is at y=200 and whose height is 48 gives y=248.
     */
    public void myShow(View view,String statue){
        statusPopAdapter.setStatue(statue);
        if(Build.VERSION.SDK_INT==24){
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            showAtLocation(view, Gravity.NO_GRAVITY,0,location[1]+view.getHeight());
        }else{
            showAsDropDown(view, 0, 0, Gravity.BOTTOM);
        }
    }

    /**
     * Replaces the field and rebuilds the adapter with the new list.
     */
    public void setList(List<DiscountClassTypeBean> list) {
        this.list = list;
        statusPopAdapter = new StatusPopAdapter(activity, list);
        listView.setAdapter(statusPopAdapter);
    }

    /**
     * The window is as wide as the screen and as tall as the screen less 91dp, so a 1920-pixel
     * screen at density 3 gives 1920 - 273 = 1647 pixels. It is focusable and outside touches are
     * off, so within this class it closes through an item click or a tap on its root view.
     */
    public StatusPopWindow(Activity context, final List<DiscountClassTypeBean> list) {
        this.list = list;
        this.activity = context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = layoutInflater.inflate(R.layout.widget_pop_statues, null);
        listView = (ListView) mView.findViewById(R.id.listview);
        statusPopAdapter = new StatusPopAdapter(context, list);
        listView.setAdapter(statusPopAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onClickListener != null) {
                    // Item clicks look up the current list, including one set later through setList.
                    onClickListener.onStatues(StatusPopWindow.this.list.get(position));
                }
                // The callback runs before dismiss, so for the same tap the listener sees
                // onStatues before onDismiss.
                dismiss();
            }
        });
        // 设置视图
        this.setContentView(mView);
        // 设置宽度
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置高度
        this.setHeight(ScreenUtils.getScreenHeight(context) - DensityUtils.dp2px(context, 91));

        // 设置可以获取焦点
        this.setFocusable(true);
        // 设置不可触摸弹出框以外的区域
        this.setOutsideTouchable(false);
        // 更新popupwindow的状态
        this.update();

        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x00FFFFFF);
        // This replaces the drawable's initial color, so the window background comes from the
        // black_80 resource.
        dw.setColor(context.getResources().getColor(R.color.black_80));
        // 设置popupwindow弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // Taps on the root view outside the list rows close the popup. Row taps go to the list
        // view's item listener.
        mView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dismiss();
            }
        });

        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                // This runs on every dismissal, whatever caused it, including the one that follows
                // an item click.
                if(onClickListener!=null)
                    onClickListener.onDismiss();
            }
        });
    }
}
