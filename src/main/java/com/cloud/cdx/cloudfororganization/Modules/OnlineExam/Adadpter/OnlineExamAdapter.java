/*
 * Binds each exam element in the list to an adapter_online_exam row through data binding, and
 * reports row taps with their position to an optional listener. The constructor only stores the
 * list; setList replaces the list and key and redraws every row.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineExam.Adadpter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.OnRecycleItemOnClickListener;
import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.RecyclerViewHolder;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.OnlineExamOBean;
import com.cloud.cdx.cloudfororganization.OnlineExamAdapterBinding;
import com.cloud.cdx.cloudfororganization.R;

import java.util.List;

/**
 * 考试适配器
 */
public class OnlineExamAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    /**
     * Held by reference, so changes the caller makes to it show after the next notify.
     */
    List<OnlineExamOBean.ExamListBean.ElementsBean> list;
    String key;
    public void setList(List<OnlineExamOBean.ExamListBean.ElementsBean> list,String key) {
        this.list = list;
        this.key = key;
        notifyDataSetChanged();
    }

    public OnlineExamAdapter(List<OnlineExamOBean.ExamListBean.ElementsBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OnlineExamAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_online_exam, parent, false);

        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder holder, final int position) {
        OnlineExamAdapterBinding binding = (OnlineExamAdapterBinding) holder.getBinding();
        // executePendingBindings applies the bean to the views right away, so a reused row does
        // not briefly show the previous exam's values.
        binding.setBean(list.get(position));
        binding.executePendingBindings();
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; taps before one is set are ignored.
                if (onRecycleItemOnClickListener != null) {
                    // position is the one captured when this row was bound.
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
