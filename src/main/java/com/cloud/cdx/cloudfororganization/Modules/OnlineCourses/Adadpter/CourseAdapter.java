/*
 * Binds a list of courses into RecyclerView rows through data binding, showing each course's name,
 * a status label and an optional tag image. setList replaces both the data and a search key, and
 * names that match a non-empty key are highlighted in colour. Row taps go to an optional listener,
 * along with the row position and holder.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Adadpter;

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
import com.cloud.cdx.cloudfororganization.CourseAdapterBinding;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.CourseOBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.StringUtils;

import java.util.List;

public class CourseAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    List<CourseOBean.CourseListBean.ElementsBean> list;
    private OnRecycleItemOnClickListener onRecycleItemOnClickListener;
    /**
     * Search key. It is null after construction, so names show plain until setList supplies a
     * non-empty key.
     */
    String key;

    /**
     * Replaces the list reference outright and redraws every row; the caller's list becomes the
     * adapter's data.
     */
    public void setList(List<CourseOBean.CourseListBean.ElementsBean> list, String key) {
        this.list = list;
        this.key = key;
        notifyDataSetChanged();
    }

    public CourseAdapter(List<CourseOBean.CourseListBean.ElementsBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CourseAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_course, parent, false);
        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, final int position) {
        CourseAdapterBinding binding = (CourseAdapterBinding) holder.getBinding();
        if (!TextUtils.isEmpty(this.key)) {
            SpannableString spannableString = StringUtils.matcherSearchText(Color.parseColor("#1ebee3"), list.get(position).getName(), this.key);
            binding.name.setText(spannableString);
        } else {
            binding.name.setText(list.get(position).getName());
        }
        // Status codes 1 to 4 map to the four labels; any other value sets no label text.
        if (list.get(position).getStatus() == 1) {
            binding.state.setText("待上架");
        } else if (list.get(position).getStatus() == 2) {
            binding.state.setText("审核中");
        } else if (list.get(position).getStatus() == 3) {
            binding.state.setText("已上架");
        } else if (list.get(position).getStatus() == 4) {
            binding.state.setText("已下架");
        }
        // A course with isPrivate 1 shows neixun_tag even if it was purchased. Otherwise
        // resouce_class_tag shows only when whetherPurchase is true, and in the remaining case the
        // image is hidden, so a reused row drops an earlier tag.
        if (list.get(position).getIsPrivate() == 1) {
            binding.imageTag.setVisibility(View.VISIBLE);
            binding.imageTag.setImageResource(R.mipmap.neixun_tag);
        } else {
            if (list.get(position).isWhetherPurchase()) {
                binding.imageTag.setVisibility(View.VISIBLE);
                binding.imageTag.setImageResource(R.mipmap.resouce_class_tag);
            } else {
                binding.imageTag.setVisibility(View.GONE);
            }
        }
        // setBean hands the item to the layout's own bindings. executePendingBindings applies them
        // right away, so the row is complete before it is drawn.
        binding.setBean(list.get(position));
        binding.executePendingBindings();
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until a listener is registered through
                // setOnRecycleItemOnClickListener.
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

    /**
     * Only one listener is kept: a later call replaces the earlier one, and passing null turns
     * taps off.
     */
    public void setOnRecycleItemOnClickListener(OnRecycleItemOnClickListener onRecycleItemOnClickListener) {
        this.onRecycleItemOnClickListener = onRecycleItemOnClickListener;
    }
}
