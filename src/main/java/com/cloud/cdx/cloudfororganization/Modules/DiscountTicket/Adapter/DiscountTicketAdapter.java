/*
 * Binds discount-ticket entries to data-bound list rows, filling in the course name, validity
 * span, counts, course-type label and a state icon for each row. setList replaces the list and an
 * optional search key together and refreshes every row, and onBindViewHolder reads both each time
 * it binds. Clicks on a row's root view go to the listener set through setOnClick, if there is
 * one, along with the bound position and holder.
 */
package com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Adapter;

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
import com.cloud.cdx.cloudfororganization.ItemDiscountTicketBinding;
import com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Model.DiscountTicketBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.StringUtils;
import com.cloud.cdx.cloudfororganization.Utils.TimeUtils;

import java.util.List;

public class DiscountTicketAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    /**
     * Backing entries; getItemCount reads their size, so the list must be non-null before the
     * adapter is shown.
     */
    List<DiscountTicketBean.CouponListBean.ElementsBean> list;
    /**
     * Search text; when it is non-empty, course names are highlighted against it during binding.
     */
    String key;

    /**
     * Swaps the entries and the search key at once and redraws all rows, so a new key also
     * re-highlights rows whose data did not change.
     */
    public void setList(List<DiscountTicketBean.CouponListBean.ElementsBean> list,String key) {
        this.list = list;
        this.key = key;
        notifyDataSetChanged();
    }
    /**
     * Leaves key null, so rows show plain course names until setList supplies a key.
     */
    public DiscountTicketAdapter(List<DiscountTicketBean.CouponListBean.ElementsBean> list) {
        this.list = list;
    }

    /**
     * Optional; while it is null, row clicks do nothing.
     */
    private OnRecycleItemOnClickListener onRecycleItemOnClickListener;
    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the data-binding layout without attaching it to parent, because RecyclerView
        // attaches the row itself.
        ItemDiscountTicketBinding itemDiscountTicketBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_discount_ticket,parent,false);
        return new RecyclerViewHolder(itemDiscountTicketBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, final int position) {
            // The holder always wraps an ItemDiscountTicketBinding, because onCreateViewHolder
            // creates only that binding.
            ItemDiscountTicketBinding binding = (ItemDiscountTicketBinding) holder.getBinding();
        // StringUtils.matcherSearchText receives the highlight colour, the course name and the
        // key, and the SpannableString it returns replaces the plain name.
        if (!TextUtils.isEmpty(key)){
            SpannableString spannableString = StringUtils.matcherSearchText(Color.parseColor("#1ebee3"),list.get(position).getCourseName(),key);
            binding.discountCourseName.setText(spannableString);
        }else {
            binding.discountCourseName.setText(list.get(position).getCourseName());
        }
        // Builds '<order date>至<expiration date>有效' from both timestamps through
        // TimeUtils.getFormatTimeYMD.
        binding.discountCourseTime2.setText(TimeUtils.getFormatTimeYMD(list.get(position).getOrderTime())+"至"+TimeUtils.getFormatTimeYMD(list.get(position).getExpirationTime())+"有效");

        // An amount of -1 marks an unlimited ticket: with 3 activated it reads '不限总数  已激活3张',
        // while an amount of 10 reads '总数10张  已激活3张'.
        if (list.get(position).getAmount()==-1){
            binding.discountCourseAccount.setText("不限总数"+"  已激活"+list.get(position).getUsedNum()+"张");
        }else {
            binding.discountCourseAccount.setText("总数"+list.get(position).getAmount()+"张"+"  已激活"+list.get(position).getUsedNum()+"张");
        }
        // Each of the three known types picks a label and an icon family. An entry shows as
        // finished when it has expired (isExpiration is not 0) or when amount equals usedNum, as
        // with 10 of 10 activated, so an unlimited ticket (amount -1) stays normal until it
        // expires. Any other type value leaves these views as an earlier bind of the recycled
        // holder set them.
        if ("mooc".equals(list.get(position).getType())){
            binding.discountTv.setText("网络课程");
            // INVISIBLE rather than GONE keeps the space of the location and time lines, which
            // only practice rows use.
            binding.discountCourseLocation.setVisibility(View.INVISIBLE);
            binding.discountCourseTime.setVisibility(View.INVISIBLE);
            if (list.get(position).getIsExpiration()==0){
                if (list.get(position).getAmount()!=list.get(position).getUsedNum()){
                    binding.discountType.setImageResource(R.mipmap.wangluoke_tiket_normal);
                    binding.ticketFinish.setVisibility(View.GONE);
                }else {
                    binding.discountType.setImageResource(R.mipmap.wangluoke_tiket_finishi);
                    binding.ticketFinish.setVisibility(View.VISIBLE);
                }
            }else {
                binding.discountType.setImageResource(R.mipmap.wangluoke_tiket_finishi);
                binding.ticketFinish.setVisibility(View.VISIBLE);
            }

        }else   if ("practice".equals(list.get(position).getType())){
            binding.discountTv.setText("实训课程");
            // Practice rows turn both lines back on, because a recycled holder may come from an
            // online or interaction row that hid them.
            binding.discountCourseLocation.setVisibility(View.VISIBLE);
            binding.discountCourseTime.setVisibility(View.VISIBLE);
            binding.discountCourseLocation.setText(list.get(position).getPracticeBaseName());
            // Shows the practice span as '<begin>-<end>', each formatted by
            // TimeUtils.getFormatTime.
            binding.discountCourseTime.setText(TimeUtils.getFormatTime(list.get(position).getPracticeBeginDate())+"-"+TimeUtils.getFormatTime(list.get(position).getPracticeEndDate()));
            if (list.get(position).getIsExpiration()==0){
                if (list.get(position).getAmount()!=list.get(position).getUsedNum()){
                    binding.discountType.setImageResource(R.mipmap.shixun_tiket_normal);
                    binding.ticketFinish.setVisibility(View.GONE);
                }else {
                    binding.discountType.setImageResource(R.mipmap.shixun_tiket_finish);
                    binding.ticketFinish.setVisibility(View.VISIBLE);
                }
            }else {
                binding.discountType.setImageResource(R.mipmap.shixun_tiket_finish);
                binding.ticketFinish.setVisibility(View.VISIBLE);
            }

        }else if ("interaction".equals(list.get(position).getType())){
            binding.discountTv.setText("交互实验");
            binding.discountCourseLocation.setVisibility(View.INVISIBLE);
            binding.discountCourseTime.setVisibility(View.INVISIBLE);
            if (list.get(position).getIsExpiration()==0){
                if (list.get(position).getAmount()!=list.get(position).getUsedNum()){
                    binding.discountType.setImageResource(R.mipmap.shiyan_tiket_normal);
                    binding.ticketFinish.setVisibility(View.GONE);
                }else {
                    binding.discountType.setImageResource(R.mipmap.shiyan_tiket_finish);
                    binding.ticketFinish.setVisibility(View.VISIBLE);
                }
            }else {
                binding.discountType.setImageResource(R.mipmap.shiyan_tiket_finish);
                binding.ticketFinish.setVisibility(View.VISIBLE);
            }
        }

        // The listener captures the position from this bind but reads the listener field at click
        // time, so a listener set after binding still receives clicks.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecycleItemOnClickListener!=null){
                    onRecycleItemOnClickListener.onItemListener(position,holder);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Can be set or replaced at any time without a refresh, because clicks read the field
     * directly.
     */
    public  void setOnClick(OnRecycleItemOnClickListener onRecycleItemOnClickListener) {
        this.onRecycleItemOnClickListener = onRecycleItemOnClickListener;
    }
}
