/*
 * Binds student rows into a RecyclerView through data binding: each row shows the account and the
 * name as one line, with the current search key highlighted when a key is set, and row taps go to
 * an optional listener. setList swaps the list and the key together and redraws every row, so the
 * highlight always matches the list it was computed for.
 */
package com.cloud.cdx.cloudfororganization.Modules.StudentManager.Adadpter;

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
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.StudentManagerOBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.StudentManagerAdapterBinding;
import com.cloud.cdx.cloudfororganization.Utils.StringUtils;

import java.util.List;

public class StudentManagerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    private OnRecycleItemOnClickListener onRecycleItemOnClickListener;

    /**
     * Rows to display; getItemCount reads its size, so it must not be null once the adapter is
     * attached.
     */
    List<StudentManagerOBean.EmpListBean.ElementsBean> list;
    /**
     * Search key used for highlighting; when it is null or empty, rows show plain text.
     */
    String key;

    public void setList(List<StudentManagerOBean.EmpListBean.ElementsBean> list,String key) {
        this.list = list;
        this.key = key;
        notifyDataSetChanged();
    }

    /**
     * The key starts unset, so rows bind without highlighting until setList supplies one.
     */
    public StudentManagerAdapter(List<StudentManagerOBean.EmpListBean.ElementsBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StudentManagerAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_student_manager, parent, false);
        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, final int position) {
        StudentManagerAdapterBinding binding = (StudentManagerAdapterBinding) holder.getBinding();
        // A row whose name is "(——)" and whose account is "——" shows a single "——" instead of the
        // joined account-and-name text.
        if (list.get(position).getName().equals("(——)") && list.get(position).getUserAccount().equals("——")) {
            if (!android.text.TextUtils.isEmpty(key)) {
                // The highlighted text is built by StringUtils.matcherSearchText from the colour,
                // the shown text and the key, so the key is matched against the dash itself.
                SpannableString spannableString = StringUtils.matcherSearchText(Color.parseColor("#1ebee3"), "——", key);
                binding.name.setText(spannableString);
            }else{
                binding.name.setText("——");
            }
        }else{
            if (!android.text.TextUtils.isEmpty(key)) {
                // Example: account "1001" and name "Tom" give the text "1001 Tom", and the key is
                // matched within that whole string.
                SpannableString spannableString = StringUtils.matcherSearchText(Color.parseColor("#1ebee3"), list.get(position).getUserAccount()+" "+list.get(position).getName(), key);
                binding.name.setText(spannableString);
            }else{
                binding.name.setText(list.get(position).getUserAccount() + " " + list.get(position).getName());
            }
        }

        // executePendingBindings applies the new bean at once, so a recycled row does not keep
        // showing the previous bean.
        binding.setBean(list.get(position));
        binding.executePendingBindings();
        // A new listener is created on every bind, and it reports the position captured at bind
        // time together with the holder.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
