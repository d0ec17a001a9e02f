/*
 * Shows the courseware of the live-detail JSON passed as argument "response" in a plain vertical
 * RecyclerView. Choosing a row reports its index and closes the dialog. The listener is read only
 * when a row is chosen, so it can be set after show, as LiveActivity does.
 */
package com.cloud.cdx.cloudfororganization.Modules.LiveCourse.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.adapter.FolderAdapter;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.bean.LiveDetailBean;
import com.google.gson.Gson;

/**
 * 课件列表，参数 "response" 为直播详情原始 JSON，点选后回调位置并关闭
 */
public class FolderDialog extends DialogFragment {
    private OnItemClickListener onClickListener;

    public interface OnItemClickListener {
        void onItemClick(int i);
    }

    public void setOnClickListener(OnItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The JSON is parsed again here, so the reported index is a position in the same
        // courseware list that LiveActivity parsed from that reply.
        LiveDetailBean bean = new Gson().fromJson(getArguments().getString("response"), LiveDetailBean.class);
        RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        FolderAdapter adapter = new FolderAdapter(bean.getCoursewareList(), getActivity());
        adapter.setFolderListener(new FolderAdapter.chooseFolder() {
            @Override
            public void choose(int position) {
                // The dialog closes on any choice, even when no listener is set.
                if (onClickListener != null) onClickListener.onItemClick(position);
                dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }
}
