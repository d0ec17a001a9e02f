/*
 * Lists the lessons of one chapter, each row showing number plus title. The row whose id equals
 * lessonId gets the highlight color, and all other rows are white. A tap posts a ChosePlayEvent
 * carrying that lesson's title and id on YKBus, which VideoActivity.play receives. One instance is
 * created for each chapter row by VideoOutLineAdapter.
 */
package com.cloud.cdx.cloudfororganization.Common.LessonsxDetailsActivity;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.RecyclerViewHolder;
import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.OutlineOBean;
import com.cloud.cdx.cloudfororganization.LessonAdapterBinding;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.XLog;

import java.util.ArrayList;
import java.util.List;

public class VideoLessonAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    private RecycleItemOnClickListener recycleItemOnClickListener;
    /**
     * Starts empty, so getItemCount returns 0 until setList is called.
     */
    List<OutlineOBean.OutlineBean.LessonListBean> list = new ArrayList<>();
    int pos;
    int lessonId;

    /**
     * Keeps the caller's list reference, then redraws every row with the new highlight id.
     */
    public void setList(List<OutlineOBean.OutlineBean.LessonListBean> list, int pos, int lessonId) {
        this.list = list;
        this.pos = pos;
        this.lessonId = lessonId;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LessonAdapterBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.adapter_lesson, parent, false);
        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, final int position) {
        LessonAdapterBinding binding = (LessonAdapterBinding) holder.getBinding();
        // The number and title are joined with no separator. For example, number 3 with title
        // "Intro" shows as "3Intro".
        binding.title.setText(list.get(position).getNum() + list.get(position).getTitle());
        // The background is set to fully transparent ARGB, and the icons are hidden on every bind.
        binding.getRoot().setBackgroundColor(Color.parseColor("#00000000"));
        binding.image.setVisibility(View.GONE);
        binding.eyeView.setVisibility(View.GONE);
        // The else branch is needed because a recycled holder may still carry the highlight color
        // from another lesson.
        if (lessonId == list.get(position).getId()) {
            binding.title.setTextColor(Color.parseColor("#1ebee3"));
        } else {
            binding.title.setTextColor(Color.parseColor("#ffffff"));
        }
        // The listener reads the list at click time using the bound position.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XLog.d("onClick", "onClick: ");
                // The playing activity picks the chosen lesson up from the bus
                ChosePlayEvent chosePlayEvent = new ChosePlayEvent();
                chosePlayEvent.setTitle(list.get(position).getTitle());
                chosePlayEvent.setId(list.get(position).getId());
                YKBus.getInstance().post(chosePlayEvent);
            }
        });
        // Applies the binding immediately so the row is correct before it is laid out.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Only stores the listener; taps are sent through the bus rather than through this listener.
     */
    public void setRecycleItemOnClickListener(RecycleItemOnClickListener recycleItemOnClickListener) {
        this.recycleItemOnClickListener = recycleItemOnClickListener;
    }

    public interface RecycleItemOnClickListener {
        void onClick(OutlineOBean.OutlineBean.LessonListBean lessonListBean);
    }
}
