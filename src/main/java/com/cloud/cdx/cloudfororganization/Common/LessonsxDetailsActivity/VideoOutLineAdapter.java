/*
 * Shows the course outline as one row per chapter. Each row has a chapter heading and a nested
 * list of that chapter's lessons. lessonId is passed down to every nested VideoLessonAdapter, so
 * the matching lesson is highlighted in whichever chapter contains it. VideoActivity calls setList
 * again with a new id after each lesson choice, which rebinds all chapter rows.
 */
package com.cloud.cdx.cloudfororganization.Common.LessonsxDetailsActivity;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.RecyclerViewHolder;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.OutlineOBean;
import com.cloud.cdx.cloudfororganization.OutLineAdapterBinding;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.XLog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class VideoOutLineAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    List<OutlineOBean.OutlineBean> list = new ArrayList<>();

    /**
     * Reassigned on every bind, so it holds only the manager of the most recently bound row.
     */
    LinearLayoutManager linearLayoutManager;

    /**
     * Stays 0 until setList provides the id of the playing lesson.
     */
    int lessonId = 0;

    /**
     * The context argument is ignored.
     */
    public VideoOutLineAdapter(final Activity context) {
    }

    List<OutlineOBean.OutlineBean.LessonListBean> lessonListBeanList = new ArrayList<>();

    public void setList(List<OutlineOBean.OutlineBean> list, int lessonId) {
        this.list = list;
        this.lessonId = lessonId;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OutLineAdapterBinding outLineAdapterBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.adapter_out_line, parent, false);
        return new RecyclerViewHolder(outLineAdapterBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, final int position) {
        final OutLineAdapterBinding outLineAdapterBinding = (OutLineAdapterBinding) holder.getBinding();
        // Formats the chapter number into a heading. For example, number 2 with title "Basics"
        // shows "第2章 Basics".
        outLineAdapterBinding.title.setText("第" + list.get(position).getNum() + "章 " + list.get(position).getTitle());

        // Each nested RecyclerView gets its own new layout manager and adapter, because a layout
        // manager cannot be shared between RecyclerViews.
        linearLayoutManager = new LinearLayoutManager(holder.getBinding().getRoot().getContext());
        outLineAdapterBinding.recycleItem.setLayoutManager(linearLayoutManager);
        VideoLessonAdapter adapter = new VideoLessonAdapter();
        outLineAdapterBinding.title.setTextColor(Color.parseColor("#ffffff"));
        outLineAdapterBinding.recycleItem.setAdapter(adapter);
        outLineAdapterBinding.getRoot().setBackgroundColor(Color.parseColor("#00000000"));

        // Each lesson of the chapter is logged as JSON before being handed to the nested adapter.
        final List<OutlineOBean.OutlineBean.LessonListBean> lessonListBeans = list.get(position).getLessonList();
        for (int i = 0; i < lessonListBeans.size(); i++) {
            XLog.d("", "onBindViewHolder: " + position + "**" + new Gson().toJson(lessonListBeans.get(i)));
        }
        // Passes the chapter position and the playing lesson id, so the highlight follows the
        // current lesson.
        adapter.setList(lessonListBeans, position,lessonId);

        outLineAdapterBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
