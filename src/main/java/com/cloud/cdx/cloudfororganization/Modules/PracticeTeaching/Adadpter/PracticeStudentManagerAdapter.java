/*
 * Shows PracticeStudentManagerOBean.EmpListBean entries as adapter_practice_student_manager rows,
 * filling the views by hand rather than through a bound bean. The isSore flag, fixed at
 * construction, chooses what the time view shows: the item's score, or its join date. setListBeans
 * replaces the list together with a search key, and while that key is non-empty the name line is
 * passed through StringUtils.matcherSearchText with a fixed color. Row taps go to an optional
 * OnRecycleItemOnClickListener along with the position and holder.
 */
package com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Adadpter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.OnRecycleItemOnClickListener;
import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.RecyclerViewHolder;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.PracticeStudentManagerOBean;
import com.cloud.cdx.cloudfororganization.PracticeStudentManagerAdapterBinding;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.StringUtils;
import com.cloud.cdx.cloudfororganization.Utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class PracticeStudentManagerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    List<PracticeStudentManagerOBean.EmpListBean> listBeans = new ArrayList<>();
    private OnRecycleItemOnClickListener onRecycleItemOnClickListener;
    boolean isSore = false;
    /**
     * Empty means names are shown as plain text; it changes only through setListBeans.
     */
    String key = "";
    /**
     * Context for the Glide avatar loads on each row.
     */
    Context context;

    public PracticeStudentManagerAdapter(boolean isSore,Context context) {
        this.isSore = isSore;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PracticeStudentManagerAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_practice_student_manager, parent, false);
        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, final int position) {
        PracticeStudentManagerAdapterBinding binding = (PracticeStudentManagerAdapterBinding) holder.getBinding();
        if (isSore){
            // In isSore mode the score string goes into the time view, and the avatar is loaded
            // without asBitmap, with personal_photo as placeholder.
            binding.time.setText(listBeans.get(position).getScore());
            Glide.with(context).load(listBeans.get(position).getAvatar()).placeholder(R.mipmap.personal_photo).into(binding.studentIcon);
        }else {
            // A join date of 0 is shown as the dash placeholder; any other value is formatted by
            // TimeUtils.getFormatTimeYMD.
            if (listBeans.get(position).getJoinDate() == 0) {
                binding.time.setText("——");
            } else {
                binding.time.setText(TimeUtils.getFormatTimeYMD(listBeans.get(position).getJoinDate()));
            }

            Glide.with(context).load(listBeans.get(position).getAvatar()).asBitmap().placeholder(R.mipmap.personal_photo).into(binding.studentIcon);
            Log.e("PracticeManagerActivity",listBeans.get(position).getAvatar());
        }
        // An item whose name is (——) and whose account is —— is shown as a single ——; any other
        // item reads as account, a space, then name, e.g. account a1 and name B give a1 B. getName
        // and getUserAccount must not return null here.
        if (listBeans.get(position).getName().equals("(——)")&&listBeans.get(position).getUserAccount().equals("——"))
        {
            if (!TextUtils.isEmpty(key)) {
                SpannableString spannableString = StringUtils.matcherSearchText(Color.parseColor("#1ebee3"), "——", key);
                binding.name.setText(spannableString);

            }
            else {
                binding.name.setText("——");
            }

        }
        else {
            if (!TextUtils.isEmpty(key)) {
                SpannableString spannableString = StringUtils.matcherSearchText(Color.parseColor("#1ebee3"), listBeans.get(position).getUserAccount()+" "+listBeans.get(position).getName(), key);
                binding.name.setText(spannableString);

            }
            else {
                binding.name.setText(listBeans.get(position).getUserAccount()+" "+listBeans.get(position).getName());
            }
        }
        // The group line shows archiName on every row, in both modes.
        binding.group.setText(listBeans.get(position).getArchiName());

        binding.executePendingBindings();
        // Clicks are ignored while no listener is set; the listener is read at click time.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecycleItemOnClickListener!=null) {
                    onRecycleItemOnClickListener.onItemListener(position,holder);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    /**
     * The list and the key are replaced together, so highlighting always matches the list just
     * given; the list must not be null.
     */
    public void setListBeans(List<PracticeStudentManagerOBean.EmpListBean> listBeans, String key) {
        this.listBeans = listBeans;
        this.key=key;
        notifyDataSetChanged();
    }

    public void setOnRecycleItemOnClickListener(OnRecycleItemOnClickListener onRecycleItemOnClickListener) {
        this.onRecycleItemOnClickListener = onRecycleItemOnClickListener;
    }
}
