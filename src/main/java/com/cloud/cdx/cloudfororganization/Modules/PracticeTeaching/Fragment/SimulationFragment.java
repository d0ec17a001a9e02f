/*
 * Shows a simulation's details received over YKBus and opens its attachments in a PDF viewer. Each
 * SimulationOBean event stores the bean and binds its simulation data to the layout. It then hides
 * the target, object and period sections whose text is empty, and either fills the attachment list
 * or hides its header. A tap on an attachment reads the stored bean, so it depends on an event
 * having arrived first.
 */
package com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.cloud.cdx.cloudfororganization.Common.LessonsxDetailsActivity.PdfViewActivity;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseFragment;
import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.SimulationOBean;
import com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Adadpter.AnnexListAdapter;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.SimulationFragmentBinding;
import com.squareup.otto.Subscribe;

public class SimulationFragment extends BaseFragment  implements android.widget.AdapterView.OnItemClickListener
{
    SimulationFragmentBinding binding;
    private SimulationOBean simulationBean;

    @Override
    public void initTitle()
    {

    }

    @Override
    public void setListener()
    {

    }
    @Subscribe
    public void upDate(SimulationOBean simulationBean) {
        // Kept for onItemClick, which looks up attachments by the tapped index.
        this.simulationBean=simulationBean;
        binding.setBean(simulationBean.getSimulation());
        // Each section is hidden together with its surrounding layout, so no empty heading is left
        // behind.
        if (TextUtils.isEmpty(simulationBean.getSimulation().getTrainTarget())){
            binding.target.setVisibility(View.GONE);
            binding.targetLayout.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(simulationBean.getSimulation().getApplicationObj())){
            binding.object.setVisibility(View.GONE);
            binding.objectLayout.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(simulationBean.getSimulation().getPeriod())){
            binding.classes.setVisibility(View.GONE);
            binding.classLayout.setVisibility(View.GONE);
        }
        // A null or empty attachment list leaves the list with no adapter and hides the attachment
        // header instead.
        if (simulationBean.getAdjunctList()!=null&&simulationBean.getAdjunctList().size()!=0){
            binding.annexList.setAdapter(new AnnexListAdapter(getActivity(),simulationBean.getAdjunctList()));
        }else {
            binding.fujian.setVisibility(View.GONE);
        }

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container)
    {
        // This registration is matched by the unregister in onDestroy.
        YKBus.getInstance().register(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fagment_simulation, container, false);
        binding.annexList.setOnItemClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Bundle bundle=new Bundle();
        // isContent, name and url are the extras handed to PdfViewActivity; url is the
        // attachment's download address.
        bundle.putBoolean("isContent",true);
        bundle.putString("name",simulationBean.getAdjunctList().get(i).getName());
        bundle.putString("url", simulationBean.getAdjunctList().get(i).getDownUrl());
        skip(PdfViewActivity.class,bundle,false);
    }
}
