/*
 * Feeds a RecyclerView with student groups, one data-bound adapter_group row per entry. A
 * non-empty search key passed through setList colors the matching part of each name, while an
 * empty or null key shows the plain name. Row taps are forwarded, with their position and holder,
 * to a listener the caller sets.
 */
package com.cloud.cdx.cloudfororganization.Modules.StudentGroup.Adadpter;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.OnRecycleItemOnClickListener;
import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.RecyclerViewHolder;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.GroupOBean;
import com.cloud.cdx.cloudfororganization.GroupAdapterBinding;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.StringUtils;

import java.util.List;

public class GroupAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    /**
     * Read directly by getItemCount and onBindViewHolder, so it must not be null.
     */
    List<GroupOBean.GroupListBean> list;
    private OnRecycleItemOnClickListener onRecycleItemOnClickListener;
    /**
     * Search text to highlight; it is null after construction, so highlighting starts only once
     * setList passes a key.
     */
    String key;

    /**
     * Replaces both the list and the key, then redraws every row, since notifyDataSetChanged
     * carries no finer change information.
     */
    public void setList(List<GroupOBean.GroupListBean> list, String key) {
        this.list = list;
        this.key = key;
        notifyDataSetChanged();
    }

    public GroupAdapter(List<GroupOBean.GroupListBean> list){
        this.list = list;
    }
    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GroupAdapterBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.adapter_group,
                parent,
                false
        );
        RecyclerViewHolder viewHolder = new RecyclerViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder holder, final int position) {
        GroupAdapterBinding binding = (GroupAdapterBinding) holder.getBinding();
        // TextUtils.isEmpty treats null and an empty string alike, so either one falls back to the
        // plain name.
        if (!TextUtils.isEmpty(key)) {
            SpannableString spannableString = StringUtils.matcherSearchText(Color.parseColor("#1ebee3"), list.get(position).getName(), key);
            binding.name.setText(spannableString);
        } else {
            binding.name.setText(list.get(position).getName());
        }
        binding.setBean(list.get(position));
        binding.executePendingBindings();
        // The position reported is the one captured at bind time; the listener is checked for null
        // only at tap time, so it can be set after rows are bound.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecycleItemOnClickListener != null){
                    onRecycleItemOnClickListener.onItemListener(position,holder);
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
