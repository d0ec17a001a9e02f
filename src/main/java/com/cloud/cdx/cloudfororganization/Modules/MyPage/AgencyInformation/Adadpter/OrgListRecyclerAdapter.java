/*
 * Renders a path of organization nodes, one data-bound row per entry, and reports taps to an
 * optional listener. The separator arrow shows after every entry except the last. The list is held
 * by reference and replaced whole through setList, which rebinds every row.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.AgencyInformation.Adadpter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cloud.cdx.cloudfororganization.AdapterOrgListHeaderBinding;
import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.OnRecycleItemOnClickListener;
import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.RecyclerViewHolder;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.OrgTreeOBean;
import com.cloud.cdx.cloudfororganization.R;

import java.util.List;

/**
 * 组织机构导航路径（面包屑），最后一级后不显示箭头
 */
public class OrgListRecyclerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    private List<OrgTreeOBean.ListBean> list;
    /**
     * Null until setListener is called, and taps before that are ignored.
     */
    private OnItemOnClickListener listener;

    public interface OnItemOnClickListener extends OnRecycleItemOnClickListener {
    }

    public OrgListRecyclerAdapter(List<OrgTreeOBean.ListBean> list) {
        this.list = list;
    }

    public void setList(List<OrgTreeOBean.ListBean> list) {
        this.list = list;
        // A full refresh is needed because the arrow depends on which row is last: adding a node
        // to a 3-item path moves the hidden arrow from position 2 to 3, so position 2 must rebind
        // too.
        notifyDataSetChanged();
    }

    public void setListener(OnItemOnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_org_list_header, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder holder, int position) {
        AdapterOrgListHeaderBinding binding = (AdapterOrgListHeaderBinding) holder.getBinding();
        binding.setBean(list.get(position));
        binding.image.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
        // Applies the bean now rather than on the next frame, so a recycled row does not show the
        // previous bean first.
        binding.executePendingBindings();
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reads the position at tap time rather than the bound position, so it stays
                    // correct if rows shifted after binding.
                    listener.onItemListener(holder.getAdapterPosition(), holder);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
