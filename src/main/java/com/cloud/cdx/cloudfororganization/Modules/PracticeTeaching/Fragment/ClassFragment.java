/*
 * Shows a simulation's class list received over the YKBus event bus. initView registers the
 * fragment on the bus, sets up the list and starts with the empty-state adapter. Each
 * SimulationOBean event then attaches either the empty adapter or the class adapter, depending on
 * whether the class list has entries. onDestroy unregisters, pairing the registration made in
 * initView.
 */
package com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Fragment;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cloud.cdx.cloudfororganization.ClassFragmentBinding;
import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.EmptyRecyclerAdapter;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseFragment;
import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.SimulationOBean;
import com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Adadpter.ClassAdapter;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.XLog;
import com.squareup.otto.Subscribe;

public class ClassFragment extends BaseFragment
{
    ClassAdapter adapter;
    ClassFragmentBinding binding;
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
     * Otto calls this for every posted SimulationOBean. It uses binding and both adapters, so it
     * relies on initView having run first.
     */
    @Subscribe
    public void upDate(SimulationOBean stepList) {
        XLog.d("", "upDate stepListstepList111: ");
        // Swapping adapters, rather than emptying one, lets an empty class list show the separate
        // empty-state view.
        if (stepList.getClassList().isEmpty()){
            binding.recycler.setAdapter(emptyRecyclerAdapter);
        }else {
            binding.recycler.setAdapter(adapter);
            adapter.setClassListBeans(stepList.getClassList());
        }

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container)
    {
        YKBus.getInstance().register(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_class, container, false);
        adapter=new ClassAdapter(getActivity());
        emptyRecyclerAdapter=new EmptyRecyclerAdapter();
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The empty state is shown until the first event arrives.
        binding.recycler.setAdapter(emptyRecyclerAdapter);
        return binding.getRoot();
    }
}
