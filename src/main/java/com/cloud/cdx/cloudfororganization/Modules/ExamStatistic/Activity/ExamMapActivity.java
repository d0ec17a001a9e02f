/*
 * Shows exam result statistics through ExamMapAdapter, with a filter popup behind the title's
 * right button and a tooltip popup for each chart item. initView binds the layout, creates both
 * popups, starts the examStatistics request with this activity as the callback, and sets up the
 * horizontal recycler. onSuccess hands the full list to the filter popup and shows the first three
 * items by id, and onSelector later replaces the shown items with the user's picks. Both paths
 * copy the beans into list and sort copies by maxNum so that the largest maxNum goes to
 * binding.A.setMaxNum.
 */
package com.cloud.cdx.cloudfororganization.Modules.ExamStatistic.Activity;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.ExamMapActivityBinding;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.ExamStatisticsOBean;
import com.cloud.cdx.cloudfororganization.Modules.ExamStatistic.Adadpter.ExamMapAdapter;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.XLog;
import com.cloud.cdx.cloudfororganization.widget.BarChartViewC;
import com.cloud.cdx.cloudfororganization.widget.SortListUtil;
import com.cloud.cdx.cloudfororganization.widget.TitleController;

import java.util.ArrayList;
import java.util.List;

public class ExamMapActivity extends BaseActivity implements BaseCallback<ExamStatisticsOBean>{

    ExamHintPopupWindow examHintPopupWindow;
    ExamMapAdapter examMapAdapter;
    /**
     * Holds copies of the shown beans and is reused across responses and selections; it is cleared
     * before each refill.
     */
    List<ExamStatisticsOBean.StatisticListBean> list = new ArrayList<>();
    /**
     * Holds copies made in onSuccess, sorted so that its first element has the largest maxNum.
     */
    List<ExamStatisticsOBean.StatisticListBean> listMax = new ArrayList<>();
    ExamMapActivityBinding binding;
    ExamPopupWindow examPopupWindow;
    TitleController titleController;

    /**
     * Sets the filter icon on the right button and binds the controller into the layout, so
     * binding must already have been created by initView.
     */
    @Override
    public void initTitle() {
        titleController = new TitleController(this);
        titleController.setTitleName("测评结果统计");
        titleController.setRightBtnImage(R.mipmap.jigou_shaixuan);
        titleController.setRightBtn(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                examPopupWindow.myShow(v);
            }
        });
        binding.setCon(titleController);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exam_map);
        examPopupWindow = new ExamPopupWindow(this);
        // The request starts before the adapter exists, and onSuccess uses examMapAdapter, so the
        // callback has to arrive after initView returns.
        NetManager.getInstance(this).examStatistics(this);
        examMapAdapter = new ExamMapAdapter(binding.A,this);
        binding.recyclerHorizontal.setType(0);
        binding.recyclerHorizontal.setColumn(1);
        binding.recyclerHorizontal.setOrientation(1);
        binding.recyclerHorizontal.notifyViewChanged();
        binding.recyclerHorizontal.setAdapter(examMapAdapter);
        // Both popups are built once here and reused for every showing.
        examHintPopupWindow = new ExamHintPopupWindow(this);
    }

    @Override
    public void setListener() {
        examMapAdapter.setClick(new ExamMapAdapter.OnItemPosClick() {
            // Each tap on a chart item shows the tooltip next to that item's number view, with the
            // item's own bean supplying the percentages.
            @Override
            public void onItem(TextView num, BarChartViewC viewC,ExamStatisticsOBean.StatisticListBean statisticListBean) {
                //1.圆旁边弹出框
                //2.点击空白区域 消失
                examHintPopupWindow.myShow(num,viewC,statisticListBean);
            }
        });
        examPopupWindow.setOnClickListener(new ExamPopupWindow.OnClickListener() {
            @Override
            public void onSelector(List<ExamStatisticsOBean.StatisticListBean> listBeans) {
                // An empty selection, which the popup sends when nothing is ticked, leaves the
                // chart as it was.
                if (!listBeans.isEmpty()){
                    if (!list.isEmpty()){
                        list.clear();
                    }
                    for (int i=0;i<listBeans.size();i++){
                        // Copies are sorted by maxNum so the selection's order stays as it was;
                        // the adapter gets its own copy of the popup's reused selection list.
                        ExamStatisticsOBean.StatisticListBean statisticListBean = new ExamStatisticsOBean.StatisticListBean();
                        XLog.d("setListener", "onSelector1: "+listBeans.get(i).toString());
                        statisticListBean.setChoose(listBeans.get(i).isChoose());
                        statisticListBean.setNoExamUserCount(listBeans.get(i).getNoExamUserCount());
                        statisticListBean.setDoPercentage(listBeans.get(i).getDoPercentage());
                        statisticListBean.setPassExamUserCount(listBeans.get(i).getPassExamUserCount());
                        statisticListBean.setFinishedPercentage(listBeans.get(i).getFinishedPercentage());
                        statisticListBean.setId(listBeans.get(i).getId());
                        statisticListBean.setMaxNum(listBeans.get(i).getMaxNum());
                        statisticListBean.setName(listBeans.get(i).getName());
                        statisticListBean.setNotPercentage(listBeans.get(i).getNotPercentage());
                        statisticListBean.setNoPassExamUserCount(listBeans.get(i).getNoPassExamUserCount());
                        statisticListBean.setNum(listBeans.get(i).getNum());
                        statisticListBean.setExamId(listBeans.get(i).getExamId());
                        list.add(statisticListBean);
                    }
                    list = SortListUtil.sort(list, "maxNum", "desc");
                    XLog.d("setListener", "StatisticListBean: "+list.size());
                    // After the descending sort the first copy holds the largest maxNum, so picks
                    // with 40, 75 and 60 pass 75.
                    binding.A.setMaxNum(list.get(0).getMaxNum());
                    examMapAdapter.setListBeans(new ArrayList<>(listBeans));
                }
            }
        });
    }

    @Override
    public void onSuccess(ExamStatisticsOBean result) {
        // A failed response changes nothing. A successful one calls setRightImageVis either way,
        // and only a non-empty list swaps the empty layout for the content layout.
        if (result.isSuccess()){
            if (!result.getStatisticList().isEmpty()){
                titleController.setRightImageVis();
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.emptyLayout.setVisibility(View.GONE);
            }else{
                titleController.setRightImageVis();
            }
            //这里是做弹窗的
            examPopupWindow.setListBeans(result.getStatisticList());

            //这里是做展示页面数据的
            List<ExamStatisticsOBean.StatisticListBean> listBeans = result.getStatisticList();
            // The response list is sorted by id ascending and only its first three items are
            // copied, so ids 9, 2, 5 and 1 give copies for 1, 2 and 5.
            if (!listBeans.isEmpty()){
                if (!list.isEmpty()){
                    list.clear();
                }
                listBeans = SortListUtil.sort(listBeans, "id", "asc");
                for (int i=0;i<listBeans.size();i++){
                    if (i<3) {
                        ExamStatisticsOBean.StatisticListBean statisticListBean = new ExamStatisticsOBean.StatisticListBean();
                        XLog.d("setListener", "onSelector1: "+listBeans.get(i).toString());
                        statisticListBean.setChoose(listBeans.get(i).isChoose());
                        statisticListBean.setNoExamUserCount(listBeans.get(i).getNoExamUserCount());
                        statisticListBean.setDoPercentage(listBeans.get(i).getDoPercentage());
                        statisticListBean.setPassExamUserCount(listBeans.get(i).getPassExamUserCount());
                        statisticListBean.setFinishedPercentage(listBeans.get(i).getFinishedPercentage());
                        statisticListBean.setId(listBeans.get(i).getId());
                        statisticListBean.setMaxNum(listBeans.get(i).getMaxNum());
                        statisticListBean.setName(listBeans.get(i).getName());
                        statisticListBean.setNotPercentage(listBeans.get(i).getNotPercentage());
                        statisticListBean.setNoPassExamUserCount(listBeans.get(i).getNoPassExamUserCount());
                        statisticListBean.setNum(listBeans.get(i).getNum());
                        statisticListBean.setExamId(listBeans.get(i).getExamId());
                        list.add(statisticListBean);
                        listMax.add(statisticListBean);
                        // listMax is re-sorted by maxNum descending each pass; only its first
                        // element is read.
                        listMax = SortListUtil.sort(listMax, "maxNum", "desc");
                        // These steps sit inside the loop, so the max and the adapter are updated
                        // again after each copy. The adapter ends with list in ascending id order,
                        // holding up to three copies.
                        list = SortListUtil.sort(list, "id", "desc");
                        XLog.d("setListener", "StatisticListBean: "+list.size());
                        binding.A.setMaxNum(listMax.get(0).getMaxNum());
                        list = SortListUtil.sort(list, "id", "asc");
                        examMapAdapter.setListBeans(list);
                    }
                }
            }
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {

    }
}
