/*
 * Shows a simulation's step list received over YKBus. initView registers on the bus and starts
 * with the empty-state adapter. Each SimulationOBean event switches to the step adapter and gives
 * it the steps, or back to the empty adapter when there are none. onDestroy unregisters, pairing
 * the registration made in initView.
 */
package com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Fragment;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.EmptyRecyclerAdapter;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseFragment;
import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.SimulationOBean;
import com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Adadpter.StepAdapter;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.StepFragmentBinding;
import com.cloud.cdx.cloudfororganization.Utils.XLog;
import com.squareup.otto.Subscribe;

public class StepFragment extends BaseFragment
{
    StepAdapter adapter;
    StepFragmentBinding binding;
    EmptyRecyclerAdapter emptyRecyclerAdapter;

    @Override
    public void initTitle()
    {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    @Override
    public void setListener()
    {

    }
    /**
     * Runs for every posted SimulationOBean and uses binding and both adapters, so it assumes
     * initView has already run.
     */
    @Subscribe
    public void upDate(SimulationOBean stepList) {
        XLog.d("", "upDate stepListstepList: ");
        if (stepList.getStepList().isEmpty()){
            binding.recycler.setAdapter(emptyRecyclerAdapter);
        }else {
            binding.recycler.setAdapter(adapter);
            adapter.setStepList(stepList.getStepList());
        }

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container)
    {
        YKBus.getInstance().register(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_step, container, false);
        adapter=new StepAdapter();
        emptyRecyclerAdapter=new EmptyRecyclerAdapter();
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The empty state is shown until the first event arrives.
        binding.recycler.setAdapter(emptyRecyclerAdapter);
        return binding.getRoot();
    }
}
