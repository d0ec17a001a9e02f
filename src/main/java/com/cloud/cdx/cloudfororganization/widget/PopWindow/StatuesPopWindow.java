/*
 * Shows a list of StatuesBean items in a popup that drops below an anchor view and darkens the
 * area behind it. myShow passes the currently selected status to the adapter and then shows the
 * popup. Touching a row reports the bean at that position to the listener and dismisses; touching
 * the root outside the rows also dismisses. setList replaces both the list and the adapter, so the
 * rows on screen and the click lookup stay on the same list.
 */
package com.cloud.cdx.cloudfororganization.widget.PopWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.DensityUtils;
import com.cloud.cdx.cloudfororganization.Utils.ScreenUtils;

import java.util.List;

public class StatuesPopWindow  extends PopupWindow {
    private OnClickListener onClickListener;
    View mView;

    ListView listView;
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    public  interface OnClickListener{
        void onStatues(StatuesBean statues);
        void onDismiss();
    }
    public void myShow(View v,String statue){
        // statuesPopAdapter is created in the constructor and replaced by setList, so it is never
        // null here.
        statuesPopAdapter.setStatue(statue);
        // On API 24 the popup is placed at absolute screen coordinates: x 0 and y just below the
        // anchor's bottom edge, e.g. an anchor at screen y 200 that is 48 px tall gives y 248.
        if(Build.VERSION.SDK_INT == 24){
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            showAtLocation(v,Gravity.NO_GRAVITY,0,location[1]+v.getHeight());
        }else{
            // Every other version anchors the popup to the view with zero offsets.
            showAsDropDown(v,0,0, Gravity.BOTTOM);
        }

    }
    private List<StatuesBean> list;
    public void setList(List<StatuesBean> list){
        this.list=list;
        // A new adapter is built for the new list rather than updating the old one in place.
        statuesPopAdapter=new StatuesPopAdapter(activity,list);
        listView.setAdapter(statuesPopAdapter);
    }

    private Activity activity;
    private StatuesPopAdapter statuesPopAdapter;
    public StatuesPopWindow(Activity activity, final List<StatuesBean> list) {
        this.activity=activity;
        this.list=list;
        mView=((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.widget_pop_statues,null);
        listView=mView.findViewById(R.id.listview);
        statuesPopAdapter=new StatuesPopAdapter(activity,list);
        listView.setAdapter(statuesPopAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (onClickListener!=null){
                    // Looks up the item in the current list, so position must
                    // index that list.
                    onClickListener.onStatues(StatuesPopWindow.this.list.get(position));
                }
                dismiss();
            }
        });
        setContentView(mView);
        //宽度设置为窗口大小
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // The height is the screen height minus 91dp, e.g. if 91dp comes to 273 px, a 1920 px
        // screen gives 1647 px.
        setHeight(ScreenUtils.getScreenHeight(activity)-DensityUtils.dp2px(activity,91));
        //获取焦点
        setFocusable(true);
        setOutsideTouchable(false);
        //刷新状态
        this.update();

        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x00ffffff);
        // Replaces the transparent starting color with the black_80 color resource.
        dw.setColor(activity.getResources().getColor(R.color.black_80));
        this.setBackgroundDrawable(dw);

        // A click on the root, meaning the area not covered by list rows, dismisses the popup
        // without reporting a choice.
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //设置popupwindow 的消失事件
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                // Runs for every dismissal, whether after a row click or a tap on the background.
                if (onClickListener!=null){
                    onClickListener.onDismiss();
                }
            }
        });
    }


}
