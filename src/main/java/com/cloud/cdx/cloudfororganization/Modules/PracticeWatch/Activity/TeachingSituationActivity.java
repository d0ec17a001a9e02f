/*
 * Shows teaching overview counts and a vertical list of per-simulation bars. A tap on a bar opens
 * HintPopupWindowOne with that simulation's result shares. initView wires the adapter to the scale
 * view A and sends the simulation request. onSuccess fills the four counts, sorts a copy of the
 * list to find the largest total, sets that item's maxNum as the scale maximum, and hands the
 * server's list to the adapter.
 */
package com.cloud.cdx.cloudfororganization.Modules.PracticeWatch.Activity;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.TeachSituationOBean;
import com.cloud.cdx.cloudfororganization.Modules.PracticeWatch.Adadpter.TeachSituationAdapter;
import com.cloud.cdx.cloudfororganization.Modules.Statistical.Activity.HintPopupWindow;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.TeachSituationActivityBinding;
import com.cloud.cdx.cloudfororganization.widget.BarChartViewB;
import com.cloud.cdx.cloudfororganization.widget.SortListUtil;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;

import java.util.ArrayList;
import java.util.List;

public class TeachingSituationActivity extends BaseActivity implements BaseCallback<TeachSituationOBean> {
    TeachSituationActivityBinding binding;
    TitleController titleController;
    TeachSituationAdapter adapter;
    HintPopupWindow hintPopupWindow;
    HintPopupWindowOne hintPopupWindowOne;

    /**
     * Holds copied references, sorted only to find the scale maximum; the adapter never sees this
     * list.
     */
    private List<TeachSituationOBean.SimulationListBean> simulationList = new ArrayList<>();

    @Override
    public void initTitle() {
        titleController = new TitleController(this);
        titleController.setTitleName("教学概况");
        binding.setCon(titleController);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_teach_situation);
        // The adapter shares view A, whose name and maximum are set here and in onSuccess.
        adapter = new TeachSituationAdapter(binding.A);

        binding.A.setName("学员数");
        binding.recyclerHorizontal.setType(0);
        binding.recyclerHorizontal.setColumn(1);
        binding.recyclerHorizontal.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerHorizontal.notifyViewChanged();
        binding.recyclerHorizontal.setAdapter(adapter);

        // A single popup instance is created up front and reused for every bar tap.
        hintPopupWindowOne = new HintPopupWindowOne(this);

        NetManager.getInstance(this).simulation(this);
    }

    @Override
    public void setListener() {
        // The tapped number view anchors the popup, the chart view's height picks above or below,
        // and the bean supplies the counts.
        adapter.setClick(new TeachSituationAdapter.OnItemPosClick() {
            @Override
            public void onItem(TextView num, BarChartViewB viewB, TeachSituationOBean.SimulationListBean simulationListBean) {
                hintPopupWindowOne.myShow(num, viewB, simulationListBean);
            }
        });

    }

    @Override
    public void onSuccess(TeachSituationOBean result) {
        if (result.isSuccess()) {
            binding.text1.setText(result.getSimulationCount() + "");
            binding.text2.setText(result.getPeriod() + "");
            binding.text3.setText(result.getClassCount() + "");
            binding.text4.setText(result.getEmpCount() + "");
            simulationList.addAll(result.getSimulationList());
            // Sorts by the "totalCount" key in descending order, so index 0 holds the largest
            // total.
            SortListUtil.sort(simulationList, "totalCount", "desc");
            // With an empty list, A keeps whatever maximum it already had.
            if (simulationList.size() > 0) {
                binding.A.setMaxNum(simulationList.get(0).getMaxNum());
            }
            // The adapter gets the server's list object, not the sorted copy, so bars keep the
            // server's order.
            adapter.setListBeans(result.getSimulationList());
        } else {
            MyToast.showToast(getString(R.string.get_msg_fail));
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {

    }
}
