/*
 * Lets the user tick up to three exam statistic items in a bottom popup and returns the ticked
 * items through OnClickListener on confirm. setListBeans stores the items sorted by id and hands
 * them to ExamPopupAdapter. myShow clears every tick, dims the activity window to half opacity and
 * shows the popup, and dismissal restores full opacity. Item clicks toggle the choose flag on the
 * beans held in listBeans, and confirm reads those flags back.
 */
package com.cloud.cdx.cloudfororganization.Modules.ExamStatistic.Activity;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.cloud.cdx.cloudfororganization.ExamPopupWindowBinding;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.ExamStatisticsOBean;
import com.cloud.cdx.cloudfororganization.Modules.ExamStatistic.Adadpter.ExamPopupAdapter;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.ScreenUtils;
import com.cloud.cdx.cloudfororganization.widget.SortListUtil;

import java.util.ArrayList;
import java.util.List;

public class ExamPopupWindow extends PopupWindow {

    public OnClickListener onClickListener;

    ExamPopupWindowBinding binding;

    ExamPopupAdapter groupPopAdapter;

    private List<ExamStatisticsOBean.StatisticListBean> listBeans = new ArrayList<>();
    /**
     * Reused on every confirm: it is cleared and refilled, and the same instance goes to
     * onSelector each time, so a listener that keeps it sees later changes.
     */
    List<ExamStatisticsOBean.StatisticListBean> SelectorList = new ArrayList<>();

    Activity activity;

    /**
     * The window spans the screen width and 60% of its height, so a 1920-pixel screen gives 1152
     * pixels. The adapter starts on the empty initial list until setListBeans is called.
     */
    public ExamPopupWindow(final Activity context) {
        this.activity = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.widget_exam_popup_choose, null, false);
        groupPopAdapter = new ExamPopupAdapter(context, listBeans);
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects ticked beans in listBeans order, which is ascending id. With nothing
                // ticked, an empty list is still sent.
                if (!SelectorList.isEmpty()){
                    SelectorList.clear();
                }
                for (int i=0;i<listBeans.size();i++){
                    if (listBeans.get(i).isChoose()){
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
                // Ticks are changed by position in listBeans, which matches the adapter rows only
                // while the adapter shows listBeans in the same order.
                ExamStatisticsOBean.StatisticListBean listBean = (ExamStatisticsOBean.StatisticListBean)parent.getItemAtPosition(position);
                int selectsize = 0;
                if(listBean.isChoose()){
                    for (int i=0;i<listBeans.size();i++){
                        if(i == position){
                            listBeans.get(i).setChoose(false);
                        }
                    }
                }else{
                    for(int i=0;i<listBeans.size();i++){
                        if(listBeans.get(i).isChoose()){
                            selectsize++;
                        }
                    }
                    // A fourth tick is refused: with three beans already chosen, tapping an
                    // unticked row changes nothing, while tapping a ticked row always unticks it.
                    if(selectsize < 3){
                        for (int i=0;i<listBeans.size();i++){
                            if(i == position){
                                listBeans.get(i).setChoose(true);
                            }
                        }
                    }
                }
                groupPopAdapter.setListBeans(listBeans);
            }
        });
        // 设置弹出窗体的View
        this.setContentView(binding.getRoot());
        // 设置弹出窗体的宽

        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight((int)(0.6*ScreenUtils.getScreenHeight(context)));
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 刷新状态
        this.update();
        // 设置弹出动画
        this.setAnimationStyle(R.style.popup_window_anim);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00FFFFFF);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置背景透明度
                setBackgroundAlpha(1.0f, context);
            }
        });
    }

    /**
     * Keeps the sorted result rather than the passed list, so click positions and confirm order
     * follow ascending id.
     */
    public void setListBeans(List<ExamStatisticsOBean.StatisticListBean> listBeans) {
        this.listBeans = listBeans;
        this.listBeans = SortListUtil.sort(listBeans, "id", "asc");
        groupPopAdapter.setListBeans(this.listBeans);
    }

    /**
     * Ticks from an earlier opening are cleared first, so each showing starts with nothing
     * selected.
     */
    public void myShow(View view) {
        setBackgroundAlpha(0.5f, activity);
        for (int i=0;i<listBeans.size();i++){
            if (listBeans.get(i).isChoose()){
                listBeans.get(i).setChoose(false);
            }
        }
        groupPopAdapter.setListBeans(listBeans);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public interface OnClickListener {
        void onSelector(List<ExamStatisticsOBean.StatisticListBean> list);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Sets the alpha of the whole activity window, not of the popup. myShow passes 0.5 and the
     * dismiss listener passes 1.0.
     */
    public void setBackgroundAlpha(float bgAlpha, Activity context)
    {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }
}
