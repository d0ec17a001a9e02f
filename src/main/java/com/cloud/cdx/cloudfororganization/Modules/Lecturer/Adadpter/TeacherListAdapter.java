/*
 * Binds lecturer rows into a RecyclerView through data binding. The activity supplies the list and
 * the search key. Each bound row gets its bean, a name highlighted for the key when one is set,
 * and a click handler that reports the row position to the registered listener.
 */
package com.cloud.cdx.cloudfororganization.Modules.Lecturer.Adadpter;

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
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.TeacherListOBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.TeacherListAdapterBinding;
import com.cloud.cdx.cloudfororganization.Utils.StringUtils;

import java.util.List;

public class TeacherListAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    /**
     * This list is shared by reference with the caller, and getItemCount reads its size directly,
     * so it must not be null.
     */
    List<TeacherListOBean.TeacherListBean> list;

    String key;

    private OnRecycleItemOnClickListener onRecycleItemOnClickListener;


    /**
     * Replaces the list and key together and redraws every row, since a new key changes the
     * highlighting even on rows whose data did not change.
     */
    public void setList(List<TeacherListOBean.TeacherListBean> list, String key) {
        this.list = list;
        this.key = key;
        notifyDataSetChanged();
    }

    public TeacherListAdapter(List<TeacherListOBean.TeacherListBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TeacherListAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_teacher_list, parent, false);
        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, final int position) {
        TeacherListAdapterBinding binding = (TeacherListAdapterBinding) holder.getBinding();
        // With a key, matches in the name are coloured #1ebee3 through
        // StringUtils.matcherSearchText; otherwise the plain name is shown.
        if (!TextUtils.isEmpty(key)) {
            SpannableString spannableString = StringUtils.matcherSearchText(Color.parseColor("#1ebee3"), list.get(position).getName(), key);
            binding.name.setText(spannableString);
        }else {
            binding.name.setText(list.get(position).getName());
        }
        binding.setBean(list.get(position));
        // Applies the bean immediately instead of on the next frame, so a recycled row does not
        // briefly show the previous lecturer.
        binding.executePendingBindings();
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until a listener has been registered.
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
