/*
 * Shows one of two message lists in a RecyclerView and switches between notices and in-site
 * letters through setLetter. The isLetter flag decides which list is read, in both
 * onBindViewHolder and getItemCount, so the two stay in step. Each row inflates item_inform
 * through data binding and fills a title and a date, plus either a content line or an unread dot.
 * Taps and long presses go to the two listeners passed to setOnClick, along with the row's current
 * adapter position.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.Inform.Adadpter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.OnRecycleItemOnClickListener;
import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.RecyclerViewHolder;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Inform.Model.InformBean;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Inform.Model.LetterBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.TimeUtils;
import com.cloud.cdx.cloudfororganization.databinding.ItemInformBinding;

import java.util.List;

/**
 * 消息通知 / 站内信列表；站内信未读时显示红点
 */
public class InformAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    /**
     * Both lists are kept by reference and never copied, so changes the caller makes to them show
     * up after a notify call.
     */
    private final List<InformBean.MsgListBean.ElementsBean> informList;
    private final List<LetterBean.MsgMailListBean.ElementsBean> letterList;
    /**
     * It is false by default, so notices show until setLetter(true) is called.
     */
    private boolean isLetter;
    private OnRecycleItemOnClickListener onClick, onLongClick;

    public InformAdapter(List<InformBean.MsgListBean.ElementsBean> informList, List<LetterBean.MsgMailListBean.ElementsBean> letterList) {
        this.informList = informList;
        this.letterList = letterList;
    }

    public void setLetter(boolean letter) {
        isLetter = letter;
        // A full refresh is needed because both the item count and the kind of row change with the
        // flag.
        notifyDataSetChanged();
    }

    /**
     * Both listeners are called with no null check, so they must be set before any row can be
     * tapped.
     */
    public void setOnClick(OnRecycleItemOnClickListener onClick, OnRecycleItemOnClickListener onLongClick) {
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_inform, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always inflates item_inform.
        ItemInformBinding binding = (ItemInformBinding) holder.getBinding();
        if (isLetter) {
            LetterBean.MsgMailListBean.ElementsBean bean = letterList.get(position);
            binding.title.setText(bean.getTitle());
            binding.time.setText(TimeUtils.getFormatTimeYMD(bean.getSendTime()));
            // Only isRead == 1 hides the dot; 0 or any other value shows it.
            binding.dot.setVisibility(bean.getIsRead() == 1 ? View.GONE : View.VISIBLE);
            binding.content.setVisibility(View.GONE);
        } else {
            InformBean.MsgListBean.ElementsBean bean = informList.get(position);
            binding.title.setText(bean.getTitle());
            binding.time.setText(TimeUtils.getFormatTimeYMD(bean.getSendTime()));
            binding.dot.setVisibility(View.GONE);
            binding.content.setVisibility(View.VISIBLE);
            binding.content.setText(bean.getContent());
        }
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at tap time, so the index is still right after items
                // move, unlike the position this row was bound with.
                onClick.onItemListener(holder.getAdapterPosition(), holder);
            }
        });
        binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onLongClick.onItemListener(holder.getAdapterPosition(), holder);
                // Returning true consumes the long press, so the plain click listener does not
                // fire as well.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return isLetter ? letterList.size() : informList.size();
    }
}
