/*
 * A statistics screen shows a bar chart of up to three courses and lets the user choose which ones
 * through CoursePopupWindow. initView sets the layout, creates both popups and the chart adapter,
 * and requests statistics with this activity as callback. onSuccess fills the course popup and
 * charts the first three courses by id. A confirmed popup selection replaces the chart data in
 * onSelector, and tapping a bar opens HintPopupWindow with that course's percentages. The chart
 * scale is set from the largest maxNum among the charted courses.
 */
package com.cloud.cdx.cloudfororganization.Modules.Statistical.Activity;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.StudyStatisticsOBean;
import com.cloud.cdx.cloudfororganization.LearnMapActivityBinding;
import com.cloud.cdx.cloudfororganization.Modules.Statistical.Adadpter.LearnMapAdapter;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.XLog;
import com.cloud.cdx.cloudfororganization.widget.BarChartViewB;
import com.cloud.cdx.cloudfororganization.widget.SortListUtil;
import com.cloud.cdx.cloudfororganization.widget.TitleController;

import java.util.ArrayList;
import java.util.List;

public class LearnMapActivity extends BaseActivity implements BaseCallback<StudyStatisticsOBean>{
    LearnMapActivityBinding binding;
    TitleController titleController;
    @Override
    public void initTitle() {
          // Reads binding, so initView must already have assigned it; the right title button opens
          // the course popup.
          titleController = new TitleController(this);
        titleController.setTitleName("学习统计");
        titleController.setRightBtnImage(R.mipmap.jigou_shaixuan);
        titleController.setRightBtn(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                coursePopupWindow.myShow(v);
            }
        });
        binding.setCon(titleController);
    }
    CoursePopupWindow coursePopupWindow;

    @Override
    public void initView() {
        binding= DataBindingUtil.setContentView(this,R.layout.activity_learn_map);
        // The popup is built before the request is sent, because onSuccess fills it.
        coursePopupWindow=new CoursePopupWindow(this);

         // The response is handled in onSuccess, which also uses learnMapAdapter and
         // titleController, so those must be set by the time it arrives.
         NetManager.getInstance(this).statistics(this);
        learnMapAdapter=new LearnMapAdapter(binding.A,this);

        binding.recyclerHorizontal.setType(0);
        binding.recyclerHorizontal.setColumn(1);
        binding.recyclerHorizontal.setOrientation(1);
        binding.recyclerHorizontal.notifyViewChanged();
        binding.recyclerHorizontal.setAdapter(learnMapAdapter);

        hintPopupWindow =new HintPopupWindow(this);

    }
    LearnMapAdapter learnMapAdapter;
    HintPopupWindow hintPopupWindow;
    /**
     * The beans currently charted, as copies made from the response or from a popup selection.
     */
    List<StudyStatisticsOBean.CourseListBean> list=new ArrayList<>();
    @Override
    public void setListener() {
        learnMapAdapter.setClick(new LearnMapAdapter.OnItemPosClick() {
            @Override
            public void onItem(TextView num, BarChartViewB viewB, StudyStatisticsOBean.CourseListBean courseListBean) {
                hintPopupWindow.myShow(num,viewB,courseListBean);

            }
        });
        coursePopupWindow.setOnClickListener(new CoursePopupWindow.OnClickListener() {
            @Override
            public void onSelector(List<StudyStatisticsOBean.CourseListBean> SelectorList) {
                // An empty selection is ignored, leaving the current chart as it is.
                if (!SelectorList.isEmpty()){
                    if (!list.isEmpty()){
                        list.clear();
                    }
                    for (int i = 0; i <SelectorList.size() ; i++) {
                        // Builds a new bean from each chosen one, copying each field read here, so
                        // the popup's own beans are not put in list.
                        StudyStatisticsOBean.CourseListBean courseListBean=new StudyStatisticsOBean.CourseListBean();
                        XLog.d("setListener", "onSelector1: "+SelectorList.get(i).toString());
                        courseListBean.setChoose(SelectorList.get(i).isChoose());
                        courseListBean.setDoing(SelectorList.get(i).getDoing());
                        courseListBean.setDoPercentage(SelectorList.get(i).getDoPercentage());
                        courseListBean.setFinished(SelectorList.get(i).getFinished());
                        courseListBean.setFinishedPercentage(SelectorList.get(i).getFinishedPercentage());
                        courseListBean.setId(SelectorList.get(i).getId());
                        courseListBean.setMaxNum(SelectorList.get(i).getMaxNum());
                        courseListBean.setName(SelectorList.get(i).getName());
                        courseListBean.setNotPercentage(SelectorList.get(i).getNotPercentage());
                        courseListBean.setNotstart(SelectorList.get(i).getNotstart());
                        courseListBean.setNum(SelectorList.get(i).getNum());
                        list.add(courseListBean);
                    }

                    // Sorting by maxNum descending puts the largest value first to set the chart
                    // scale, e.g. maxNum 5, 9 and 7 give a scale of 9.
                    list= SortListUtil.sort(list,"maxNum", "desc");
                    XLog.d("setListener", "CourseListBean: "+list.size());
                    binding.A.setMaxNum(list.get(0).getMaxNum());
                    // The adapter gets a copy of SelectorList (reused by the popup) in its id order.
                    learnMapAdapter.setListBeans(new ArrayList<>(SelectorList));
                }
            }
        });
    }

    @Override
    public void onSuccess(StudyStatisticsOBean result) {

        // A result that is not a success changes nothing on screen.
        if (result.isSuccess()){

            List<StudyStatisticsOBean.CourseListBean> listBeans =result.getCourseList();

            if (!result.getCourseList().isEmpty()){
                // The filter button is shown in both branches; only a non-empty list swaps the
                // empty layout for the content.
                titleController.setRightImageVis();
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.emptyLayout.setVisibility(View.GONE);

            }else {
                titleController.setRightImageVis();
            }
            // The popup gets the whole course list so the user can pick from all courses, while
            // only three are charted at first.
            coursePopupWindow.setListBeans(result.getCourseList());

            if (!listBeans.isEmpty()){
                if (!list.isEmpty()){
                    list.clear();
                }
                // Courses are taken in id order, so the three lowest ids are charted.
                listBeans  = SortListUtil.sort(listBeans, "id", "asc");

                // Each of the first three iterations copies one course, re-derives the chart scale
                // from the copies so far and pushes them to the adapter in id order; then the loop
                // stops. E.g. ids 1, 2, 3 with maxNum 5, 9, 7 end with scale 9 and adapter order
                // 1, 2, 3.
                for (int j = 0; j <listBeans.size() ; j++) {
                    if (j<3){
                        StudyStatisticsOBean.CourseListBean courseListBean=new StudyStatisticsOBean.CourseListBean();
                        XLog.d("setListener", "onSelector1: "+listBeans.get(j).toString());
                        courseListBean.setChoose(listBeans.get(j).isChoose());
                        courseListBean.setDoing(listBeans.get(j).getDoing());
                        courseListBean.setDoPercentage(listBeans.get(j).getDoPercentage());
                        courseListBean.setFinished(listBeans.get(j).getFinished());
                        courseListBean.setFinishedPercentage(listBeans.get(j).getFinishedPercentage());
                        courseListBean.setId(listBeans.get(j).getId());
                        courseListBean.setMaxNum(listBeans.get(j).getMaxNum());
                        courseListBean.setName(listBeans.get(j).getName());
                        courseListBean.setNotPercentage(listBeans.get(j).getNotPercentage());
                        courseListBean.setNotstart(listBeans.get(j).getNotstart());
                        courseListBean.setNum(listBeans.get(j).getNum());
                        list.add(courseListBean);

                        list= SortListUtil.sort(list,"maxNum", "desc");
                        XLog.d("setListener", "CourseListBean: "+list.size());
                        binding.A.setMaxNum(list.get(0).getMaxNum());

                        list= SortListUtil.sort(list, "id", "asc");

                        learnMapAdapter.setListBeans(list);
                    }else {
                        break;
                    }
                }


            }

        }

    }

    /**
     * Errors and completion are ignored, so a failed request leaves the screen as initView left
     * it.
     */
    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {

    }
}
