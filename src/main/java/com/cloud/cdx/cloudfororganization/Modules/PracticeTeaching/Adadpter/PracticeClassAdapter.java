/*
 * Lists ListClassOBean.ClassListBean.ElementsBean entries as data-bound adapter_practice_class
 * rows, each with a progress view filled from the item's progress value. setList replaces the data
 * and redraws every row. A row tap is passed, with its position and holder, to an
 * OnRecycleItemOnClickListener registered through setOnRecycleItemOnClickListener.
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
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.ListClassOBean;
import com.cloud.cdx.cloudfororganization.PracticeClassAdapterBinding;
import com.cloud.cdx.cloudfororganization.R;

import java.util.ArrayList;
import java.util.List;

public class PracticeClassAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    List<ListClassOBean.ClassListBean.ElementsBean> list = new ArrayList<>();
    /**
     * May stay null, in which case taps do nothing; it is read at click time, so setting it after
     * rows are bound still reaches them.
     */
    private OnRecycleItemOnClickListener onRecycleItemOnClickListener;
    public void setList(List<ListClassOBean.ClassListBean.ElementsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        PracticeClassAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_practice_class, parent, false);
        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        PracticeClassAdapterBinding binding = (PracticeClassAdapterBinding) holder.getBinding();
        binding.setBean(list.get(position));

        // The progress view gets its value directly from the item on each bind.
        binding.progress.setValue(list.get(position).getProgress());

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecycleItemOnClickListener!=null) {

                    onRecycleItemOnClickListener.onItemListener(position,holder);
                }
            }
        });
        // Applies the pending bean bindings immediately instead of on the next frame, so the row
        // is complete before it is drawn.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnRecycleItemOnClickListener(OnRecycleItemOnClickListener onRecycleItemOnClickListener) {
        this.onRecycleItemOnClickListener = onRecycleItemOnClickListener;
    }
}
