/*
 * Shows a list of PracticeBean rows in a RecyclerView through data binding. setList swaps in the
 * list and redraws every row. onCreateViewHolder inflates the adapter_practice_watch layout into a
 * binding held by RecyclerViewHolder. onBindViewHolder pushes the bean and its image resource into
 * that binding and forwards row taps to the listener set by setOnRecycleItemOnClickListener.
 */
package com.cloud.cdx.cloudfororganization.Modules.PracticeWatch.Adadpter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.OnRecycleItemOnClickListener;
import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.RecyclerViewHolder;
import com.cloud.cdx.cloudfororganization.Modules.PracticeWatch.Model.PracticeBean;
import com.cloud.cdx.cloudfororganization.PracticeWatchAdapterBinding;
import com.cloud.cdx.cloudfororganization.R;

import java.util.ArrayList;
import java.util.List;

public class PracticeWatchAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 before setList is called. setList keeps the caller's
     * list reference itself, and a null list would make getItemCount throw.
     */
    List<PracticeBean> list = new ArrayList<>();
    private OnRecycleItemOnClickListener onRecycleItemOnClickListener;

    public void setList(List<PracticeBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PracticeWatchAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_practice_watch, parent, false);
        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        PracticeWatchAdapterBinding binding = (PracticeWatchAdapterBinding) holder.getBinding();
        binding.setBean(list.get(position));
        binding.image.setImageResource(list.get(position).getImage());
        // Applies the bound values now instead of on the next frame, so a recycled row does not
        // briefly show the previous bean.
        binding.executePendingBindings();
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener is set. The listener receives the position
                // captured when this row was bound, together with the holder.
                if (onRecycleItemOnClickListener != null) {
                    onRecycleItemOnClickListener.onItemListener(position, holder);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnRecycleItemOnClickListener(OnRecycleItemOnClickListener onRecycleItemOnClickListener) {
        this.onRecycleItemOnClickListener = onRecycleItemOnClickListener;
    }
}
