/*
 * Lists the child nodes of the current organization, one data-bound row each, and passes taps to
 * an optional listener. The arrow shows only on nodes whose isMore flag is set. Rows are inflated
 * with the Context given at construction rather than the parent's, and setList replaces the list
 * whole.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.AgencyInformation.Adadpter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cloud.cdx.cloudfororganization.AdapterOrgListVerBinding;
import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.OnRecycleItemOnClickListener;
import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.RecyclerViewHolder;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.OrgTreeOBean;
import com.cloud.cdx.cloudfororganization.R;

import java.util.List;

/**
 * 当前组织机构的下级列表，有下级的显示箭头
 */
public class OrgListRecyclerVerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    private List<OrgTreeOBean.ListBean> list;
    /**
     * Used only to inflate rows.
     */
    private final Context context;
    /**
     * Null until setListener is called, and taps are ignored until then.
     */
    private OnItemOnClickListener listener;

    public interface OnItemOnClickListener extends OnRecycleItemOnClickListener {
    }

    public OrgListRecyclerVerAdapter(List<OrgTreeOBean.ListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setList(List<OrgTreeOBean.ListBean> list) {
        this.list = list;
        // Rebinds every row, since any row's bean and arrow may change.
        notifyDataSetChanged();
    }

    public void setListener(OnItemOnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_org_list_content, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder holder, int position) {
        AdapterOrgListVerBinding binding = (AdapterOrgListVerBinding) holder.getBinding();
        binding.setBean(list.get(position));
        // INVISIBLE rather than GONE keeps the arrow's space in the layout, so the row's width
        // does not change with isMore.
        binding.image.setVisibility(list.get(position).isMore() ? View.VISIBLE : View.INVISIBLE);
        // Forces the binding to apply immediately, so a recycled row shows the new bean before it
        // is drawn.
        binding.executePendingBindings();
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at tap time, so it is current even if rows moved after
                    // binding.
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
