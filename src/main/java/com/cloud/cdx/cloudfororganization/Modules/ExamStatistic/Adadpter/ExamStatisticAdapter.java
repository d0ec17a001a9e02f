/*
 * Shows a list of ExamStatisticBean entries, each bound into an adapter_exam_statistic cell with
 * its own icon. setList replaces the data and redraws. A tap on a cell goes to the registered
 * OnRecycleItemOnClickListener along with its position and holder, and is ignored when none is
 * registered.
 */
package com.cloud.cdx.cloudfororganization.Modules.ExamStatistic.Adadpter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.OnRecycleItemOnClickListener;
import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.RecyclerViewHolder;
import com.cloud.cdx.cloudfororganization.ExamStatisticAdapterBinding;
import com.cloud.cdx.cloudfororganization.Modules.ExamStatistic.Model.ExamStatisticBean;
import com.cloud.cdx.cloudfororganization.R;

import java.util.ArrayList;
import java.util.List;

public class ExamStatisticAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    List<ExamStatisticBean> list=new ArrayList<>();

    /**
     * Keeps the caller's list itself and redraws every row; a null list would make getItemCount
     * throw.
     */
    public void setList(List<ExamStatisticBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ExamStatisticAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_exam_statistic, parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder holder, final int position) {
        ExamStatisticAdapterBinding binding = (ExamStatisticAdapterBinding) holder.getBinding();
        // The bean drives the data-bound fields, but the image is set by hand from the bean's
        // resource id; executePendingBindings then applies the bindings at once instead of on the
        // next frame.
        binding.setBean(list.get(position));
        binding.image.setImageResource(list.get(position).getImage());
        binding.executePendingBindings();
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecycleItemOnClickListener != null) {
                    // Passes the position captured when this row was bound, together with its
                    // holder.
                    onRecycleItemOnClickListener.onItemListener(position, holder);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private OnRecycleItemOnClickListener onRecycleItemOnClickListener;

    public void setOnRecycleItemOnClickListener(OnRecycleItemOnClickListener onRecycleItemOnClickListener) {
        this.onRecycleItemOnClickListener = onRecycleItemOnClickListener;
    }
}
