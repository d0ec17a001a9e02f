/*
 * Lists SimulationListOBean.SimulationListBean entries as data-bound adapter_practice_course rows.
 * setListBeans replaces the data and redraws every row. A tap on a row forwards its position and
 * holder to the OnRecycleItemOnClickListener given through setOnRecycleItemOnClickListener.
 */
package com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Adadpter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.OnRecycleItemOnClickListener;
import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.RecyclerViewHolder;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.SimulationListOBean;
import com.cloud.cdx.cloudfororganization.PracticeCourseAdapterBinding;
import com.cloud.cdx.cloudfororganization.R;

import java.util.ArrayList;
import java.util.List;

public class PracticeCourseAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    List<SimulationListOBean.SimulationListBean> listBeans = new ArrayList<>();
    private OnRecycleItemOnClickListener onRecycleItemOnClickListener;

    /**
     * Keeps the given list object as the data; it must not be null, since getItemCount calls size
     * on it.
     */
    public void setListBeans(List<SimulationListOBean.SimulationListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        PracticeCourseAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_practice_course, parent, false);
        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        PracticeCourseAdapterBinding binding = (PracticeCourseAdapterBinding) holder.getBinding();
        binding.setBean(listBeans.get(position));
        // Applies the bean to the views immediately so the row is filled before it is drawn.
        binding.executePendingBindings();
        // The listener is looked up when the row is tapped, not when it is bound, so an unset
        // listener means taps do nothing and a later setOnRecycleItemOnClickListener call reaches
        // rows already on screen.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecycleItemOnClickListener!=null) {
                    onRecycleItemOnClickListener.onItemListener(position,holder);
                }
            }
        });
    }


    @Override
    public int getItemCount() {

        return listBeans.size();
    }

    public void setOnRecycleItemOnClickListener(OnRecycleItemOnClickListener onRecycleItemOnClickListener) {
        this.onRecycleItemOnClickListener = onRecycleItemOnClickListener;
    }
}
