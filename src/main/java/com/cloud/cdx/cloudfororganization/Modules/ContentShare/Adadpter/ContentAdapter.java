/*
 * Binds a list of content items to RecyclerView rows through data binding, showing each item's
 * name, a type icon and a status label. setList swaps in a new list with an optional search key
 * and refreshes every row. onBindViewHolder highlights that key in the name when it is non-empty.
 * Row taps are forwarded, with their position, to a listener set separately.
 */
package com.cloud.cdx.cloudfororganization.Modules.ContentShare.Adadpter;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.OnRecycleItemOnClickListener;
import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.RecyclerViewHolder;
import com.cloud.cdx.cloudfororganization.ContentAdapterBinding;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.ContentListOBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.StringUtils;

import java.util.List;

public class ContentAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    List<ContentListOBean.CourseListBean.ElementsBean> list;
    private OnRecycleItemOnClickListener onRecycleItemOnClickListener;
    /**
     * Search text to highlight; when it is null or empty, names are shown plainly. It is set only
     * through setList.
     */
    String key;

    public void setList(List<ContentListOBean.CourseListBean.ElementsBean> list, String key) {
        this.list = list;
        this.key = key;
        notifyDataSetChanged();
    }

    public ContentAdapter(List<ContentListOBean.CourseListBean.ElementsBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ContentAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_content, parent, false);
        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder holder, final int position) {
        ContentAdapterBinding binding = (ContentAdapterBinding) holder.getBinding();

        // The name and key go to StringUtils.matcherSearchText with the colour #1ebee3, and the
        // returned SpannableString is shown in place of plain text.
        if (!TextUtils.isEmpty(key)) {
            SpannableString spannableString = StringUtils.matcherSearchText(Color.parseColor("#1ebee3"), list.get(position).getName(), key);
            binding.name.setText(spannableString);
        } else {
            binding.name.setText(list.get(position).getName());
        }
        //内容类型 0:视频 1:音频 其他:文本
        if (list.get(position).getContentType() == 0) {
            binding.image.setImageResource(R.mipmap.video);
        } else if (list.get(position).getContentType() == 1) {
            binding.image.setImageResource(R.mipmap.voice);
        } else {
            binding.image.setImageResource(R.mipmap.txt);
        }
        //1:待上架 2:审核中 3:已上架 4:已下架
        if (list.get(position).getStatus() == 1) {
            binding.state.setText("待上架");
        } else if (list.get(position).getStatus() == 2) {
            binding.state.setText("审核中");
        } else if (list.get(position).getStatus() == 3) {
            binding.state.setText("已上架");
        } else if (list.get(position).getStatus() == 4) {
            // Status values outside 1 to 4 leave the state text as the bound row last had it.
            binding.state.setText("已下架");
        }

        // Pushes the bean to the layout's binding expressions and applies them at once rather than
        // on the next frame, so the row is complete before it is measured.
        binding.setBean(list.get(position));
        binding.executePendingBindings();

        // The lambda captures the bind-time position. The listener field is read on tap, so it may
        // be set after rows are bound, and taps are ignored while it is null.
        binding.getRoot().setOnClickListener(v -> {
            if (onRecycleItemOnClickListener != null) {
                onRecycleItemOnClickListener.onItemListener(position, holder);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list passed in must not be null, since its size is read directly.
        return list.size();
    }

    public void setOnRecycleItemOnClickListener(OnRecycleItemOnClickListener onRecycleItemOnClickListener) {
        this.onRecycleItemOnClickListener = onRecycleItemOnClickListener;
    }
}
