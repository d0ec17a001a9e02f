/*
 * Shows the picked local images in a grid and removes one when its delete button is tapped. The
 * paths list belongs to the caller and is edited in place. The adapter never notifies itself, so
 * the onChange callback must refresh it.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.Feedback.Adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cloud.cdx.cloudfororganization.AdapterFeedbackBinding;
import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.RecyclerViewHolder;
import com.cloud.cdx.cloudfororganization.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

/**
 * 意见反馈已选图片，点击右上角删除
 */
public class FeedbackImageAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    private final List<String> paths;
    private final Runnable onChange;

    public FeedbackImageAdapter(List<String> paths, Runnable onChange) {
        this.paths = paths;
        this.onChange = onChange;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_feedback_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder holder, int position) {
        AdapterFeedbackBinding binding = (AdapterFeedbackBinding) holder.getBinding();
        // Decoded from disk at 200 by 200 and center-cropped, which keeps thumbnails small
        // whatever the source size.
        Picasso.get().load(new File(paths.get(position))).resize(200, 200).centerCrop().into(binding.image);
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position at tap time, so after earlier deletions it still removes the
                // tapped file. For example, with three images, deleting index 0 and then tapping
                // the former index 2 removes index 1.
                paths.remove(holder.getAdapterPosition());
                onChange.run();
            }
        });
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }
}
