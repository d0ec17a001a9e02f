/*
 * Shows SimulationOBean.StepListBean entries as adapter_step rows whose content comes entirely
 * from the layout's data binding. setStepList swaps in the new list and redraws all rows, and the
 * rows have no click handling.
 */
package com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Adadpter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.RecyclerViewHolder;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.SimulationOBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.StepAdapterBinding;

import java.util.ArrayList;
import java.util.List;

public class StepAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    /**
     * Starts empty so nothing shows until setStepList is called; the list given there must not be
     * null.
     */
    List<SimulationOBean.StepListBean> stepList = new ArrayList<>();

    public void setStepList(List<SimulationOBean.StepListBean> stepList) {
        this.stepList = stepList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StepAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_step, parent, false);
        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        StepAdapterBinding binding = (StepAdapterBinding) holder.getBinding();
        binding.setBean(stepList.get(position));
        // Applies the bean now so the row is filled before it is drawn, rather than on the next
        // frame.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return stepList.size();
    }
}
