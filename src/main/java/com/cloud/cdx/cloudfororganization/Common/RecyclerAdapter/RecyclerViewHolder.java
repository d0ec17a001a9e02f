/*
 * Wraps one row's data binding so the adapter can reach it again later, and gives RecyclerView the
 * binding's root view as the item view.
 */
package com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * 持有一行数据绑定的 ViewHolder
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    private final ViewDataBinding binding;

    public RecyclerViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
