/*
 * Binds a list of application entries into review rows inflated from the adapter_review
 * data-binding layout, each showing the account and name plus either a status label or a
 * pass/refuse button pair. setList swaps in a new list together with a search key and redraws
 * every row. When key is non-empty, the displayed text, the highlight colour and key go to
 * StringUtils.matcherSearchText, and the SpannableString it returns is shown. Row taps go to an
 * OnRecycleItemOnClickListener and button taps to an OnItemBtnClicker; both fields are read at
 * click time, so they may be set before or after binding.
 */
package com.cloud.cdx.cloudfororganization.Modules.StudentsReview.Adadpter;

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
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.ApplyListOBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.ReviewAdapterBinding;
import com.cloud.cdx.cloudfororganization.Utils.StringUtils;

import java.util.List;

public class ReviewAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    /**
     * Read on every bind and by getItemCount, so it must be non-null once the adapter is attached
     * to a RecyclerView.
     */
    List<ApplyListOBean.ApplyListBean.ElementsBean> list;
    private OnRecycleItemOnClickListener onRecycleItemOnClickListener;
    OnItemBtnClicker onItemBtnClicker;

    /**
     * Text passed for highlighting; null or empty means plain text. It is set only through
     * setList, so after the constructor it stays null until setList runs.
     */
    String key;

    /**
     * Keeps the caller's list by reference rather than copying it, then asks the RecyclerView to
     * rebind all rows.
     */
    public void setList(List<ApplyListOBean.ApplyListBean.ElementsBean> list, String key) {
        this.list = list;
        this.key = key;
        notifyDataSetChanged();
    }

    public ReviewAdapter(List<ApplyListOBean.ApplyListBean.ElementsBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ReviewAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_review, parent, false);
        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, final int position) {
        final ReviewAdapterBinding binding = (ReviewAdapterBinding) holder.getBinding();


        // Only when the name is "(——)" and the account is "——" is a single "——" shown. Otherwise
        // the account and name are joined by a space, so account "1001" and name "Amy" give "1001
        // Amy".
        if (list.get(position).getName().equals("(——)") && list.get(position).getUserAccount().equals("——")) {
            if (!TextUtils.isEmpty(key)) {

                SpannableString spannableString = StringUtils.matcherSearchText(Color.parseColor("#1ebee3"), "——", key);

                binding.name.setText(spannableString);
            } else {
                binding.name.setText("——");
            }
        } else {
            if (!TextUtils.isEmpty(key)) {
                SpannableString spannableString = StringUtils.matcherSearchText(Color.parseColor("#1ebee3"), list.get(position).getUserAccount() + " " + list.get(position).getName(), key);

                binding.name.setText(spannableString);
            } else {

                binding.name.setText(list.get(position).getUserAccount() + " " + list.get(position).getName());
            }
        }


        // Status 2 hides the buttons and shows the 未通过 label, and any other status shows the
        // buttons. Both branches set both views because a recycled row keeps the visibility left
        // by its previous entry.
        if (list.get(position).getStatus() == 2) {
            binding.btnLayout.setVisibility(View.GONE);
            binding.states.setVisibility(View.VISIBLE);
            binding.states.setText("未通过");
        } else {
            binding.btnLayout.setVisibility(View.VISIBLE);
            binding.states.setVisibility(View.GONE);
        }

        // Hands the whole entry to the layout's own binding expressions. executePendingBindings
        // then applies them at once instead of on the next frame, so a recycled row does not
        // briefly show old data.
        binding.setBean(list.get(position));


        binding.executePendingBindings();
        // Listeners are replaced on every bind, so a recycled view reports the position it was
        // most recently bound to. A null listener field makes the tap do nothing.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecycleItemOnClickListener != null) {
                    onRecycleItemOnClickListener.onItemListener(position, holder);
                }
            }
        });
        binding.passBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemBtnClicker != null) {
                    onItemBtnClicker.pass(position);
                }
            }
        });
        binding.refuseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemBtnClicker != null) {
                    onItemBtnClicker.refuse(position);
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

    public void setOnItemBtnClicker(OnItemBtnClicker onItemBtnClicker) {
        this.onItemBtnClicker = onItemBtnClicker;
    }

    /**
     * Receives the adapter position captured when the row was bound; pass and refuse come only
     * from the two buttons, not from row taps.
     */
    public interface OnItemBtnClicker {
        void pass(int position);

        void refuse(int position);
    }
}
