/*
 * Shows a course outline as a list of chapters. Each row holds a title with a one-based chapter
 * number and a nested list of that chapter's lessons. On every bind, the row's inner RecyclerView
 * gets a new LinearLayoutManager and a new LessonAdapter, which is handed the chapter's lessons
 * with the row position as the chapter index.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Adadpter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.RecyclerViewHolder;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.OutlineOBean;
import com.cloud.cdx.cloudfororganization.OutLineAdapterBinding;
import com.cloud.cdx.cloudfororganization.R;

import java.util.ArrayList;
import java.util.List;

public class OutLineAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    List<OutlineOBean.OutlineBean> list = new ArrayList<>();
    /**
     * Holds only the manager made by the latest bind; each row's RecyclerView keeps its own
     * manager.
     */
    LinearLayoutManager linearLayoutManager;

    public OutLineAdapter(Activity context) {

    }

    public void setList(List<OutlineOBean.OutlineBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OutLineAdapterBinding outLineAdapterBinding = DataBindingUtil.inflate
                (LayoutInflater.from(parent.getContext()), R.layout.adapter_out_line, parent, false);
        return new RecyclerViewHolder(outLineAdapterBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        OutLineAdapterBinding outLineAdapterBinding = (OutLineAdapterBinding) holder.getBinding();
        // "第" and "章" wrap the number, so position 0 reads as chapter 1.
        outLineAdapterBinding.title.setText("第" + (position + 1) + "章 " + list.get(position).getTitle());
        linearLayoutManager = new LinearLayoutManager(holder.getBinding().getRoot().getContext());
        outLineAdapterBinding.recycleItem.setLayoutManager(linearLayoutManager);
        LessonAdapter adapter = new LessonAdapter();
        outLineAdapterBinding.recycleItem.setAdapter(adapter);
        // The position is passed so that the lesson titles begin with this chapter's number.
        adapter.setList(list.get(position).getLessonList(), position);
        outLineAdapterBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
