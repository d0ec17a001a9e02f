/*
 * Lists the lessons of one outline chapter, numbering each title as chapter-lesson and choosing an
 * icon from the lesson's content type. setList supplies both the lessons and the zero-based
 * chapter index that forms the first number. A tap posts the tapped lesson object on the YKBus
 * event bus, so whoever handles lesson taps receives it from that bus.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Adadpter;

import android.databinding.DataBindingUtil;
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

public class LessonAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    List<OutlineOBean.OutlineBean.LessonListBean> list = new ArrayList<>();
    /**
     * Zero-based chapter index from the parent outline list; it is shown as pos + 1.
     */
    int pos;

    public void setList(List<OutlineOBean.OutlineBean.LessonListBean> list, int pos) {
        this.list = list;
        this.pos = pos;
        notifyDataSetChanged();
    }

    /**
     * Callback shape that receives the tapped lesson bean.
     */
    public interface RecycleItemOnClickListener {
        void onClick(OutlineOBean.OutlineBean.LessonListBean contentInfo);
    }

    private RecycleItemOnClickListener recycleItemOnClickListener;

    @Override
    @NonNull
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LessonAdapterBinding lessonAdapterBinding = DataBindingUtil.inflate
                (LayoutInflater.from(parent.getContext()), R.layout.adapter_lesson, parent, false);
        return new RecyclerViewHolder(lessonAdapterBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, final int position) {
        LessonAdapterBinding lessonAdapterBinding = (LessonAdapterBinding) holder.getBinding();
        // Both numbers are one-based: chapter index 2 and row 0 give "3-1 " followed by the title.
        lessonAdapterBinding.title.setText((pos + 1) + "-" + (position + 1) + " " + list.get(position).getTitle());

        // Content types other than video, text, doc and quiz set no image here.
        if (list.get(position).getContentType().equals("video")) {
            lessonAdapterBinding.image.setImageResource(R.mipmap.leasonlist_video);
        } else if (list.get(position).getContentType().equals("text") ||
                list.get(position).getContentType().equals("doc")) {
            lessonAdapterBinding.image.setImageResource(R.mipmap.leasonlist_txt);
        } else if (list.get(position).getContentType().equals("quiz")) {
            lessonAdapterBinding.image.setImageResource(R.mipmap.leasonlist_test);
        }


        lessonAdapterBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XLog.d("onClick", "onClick: ");
                // The event is the lesson bean itself, looked up by the position captured at bind
                // time.
                YKBus.getInstance().post(list.get(position));
            }
        });

        lessonAdapterBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setRecycleItemOnClickListener(RecycleItemOnClickListener recycleItemOnClickListener) {
        this.recycleItemOnClickListener = recycleItemOnClickListener;
    }
}
