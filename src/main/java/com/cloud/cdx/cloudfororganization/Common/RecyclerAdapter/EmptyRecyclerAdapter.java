/*
 * Supplies a RecyclerView with exactly one placeholder row, inflated from the empty-state layout,
 * to stand in for a list with no data. Calling setImage swaps that row's picture and redraws it.
 */
package com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cloud.cdx.cloudfororganization.EmptyAdapterBinding;
import com.cloud.cdx.cloudfororganization.R;

/**
 * 数据为空视图显示的adapter
 */

public class EmptyRecyclerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    /**
     * Drawable resource id for the placeholder picture; 0 means none was set, so onBindViewHolder
     * leaves the layout's own image as it is.
     */
    private int image = 0;

    public void setImage(int image) {
        this.image = image;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EmptyAdapterBinding emptyAdapterBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.widget_empty_layout, parent, false);
        return new RecyclerViewHolder(emptyAdapterBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        EmptyAdapterBinding emptyAdapterBinding = (EmptyAdapterBinding) holder.getBinding();
        if (image != 0) {
            emptyAdapterBinding.image.setImageResource(this.image);
        }
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the data, so the placeholder shows as soon as the adapter is
        // attached.
        return 1;
    }
}
