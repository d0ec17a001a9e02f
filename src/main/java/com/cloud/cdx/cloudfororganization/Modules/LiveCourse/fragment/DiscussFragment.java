/*
 * Shows a live course's chat stream as a scrolling list. The host passes each incoming message to
 * set() as a JSON string. The string is parsed into a DiscussBean, and join or leave notices whose
 * identity is -1 are dropped. The rest are appended to the list the adapter reads, and the view
 * then jumps to the newest entry. set() relies on the views built in onCreateView, so it may only
 * be called once the view exists.
 */
package com.cloud.cdx.cloudfororganization.Modules.LiveCourse.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.adapter.DiscussAdapter;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.bean.DiscussBean;
import com.cloud.cdx.cloudfororganization.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class DiscussFragment extends Fragment {
    private static final String TAG = "DiscussFragment";

    private RecyclerView discuss;
    private String liveCode;
    /**
     * This list is shared with the adapter, which renders it directly, so add to it and then
     * notify the adapter.
     */
    private List<DiscussBean> list = new ArrayList<>();
    private DiscussAdapter discussAdapter;
    TextView noDiscuss;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_discuss, null);

        if (YKBus.getInstance() == null) {
            YKBus.getInstance().register(getActivity());
        }
        // Arguments must be set before the fragment is shown, or this line fails; a missing key
        // just leaves liveCode null.
        liveCode = getArguments().getString("liveCode");
        discuss = (RecyclerView) view.findViewById(R.id.discuss_recycler);
        noDiscuss = (TextView) view.findViewById(R.id.no_discuss);
        discuss.setLayoutManager(new LinearLayoutManager(getActivity()));
        discussAdapter = new DiscussAdapter(getActivity(), list);
        discuss.setAdapter(discussAdapter);
        return view;
    }

    public void set(final String msg) {

        // The placeholder is hidden on every call, even when the message below is filtered out.
        noDiscuss.setVisibility(View.GONE);
        DiscussBean bean = new Gson().fromJson(msg, DiscussBean.class);
        //userJoin或userLeave类型且identity为-1时不显示
        if (!("userJoin".equals(bean.getType()) && bean.getIdentity() == -1)
                && !("userLeave".equals(bean.getType()) && bean.getIdentity() == -1)) {
            list.add(bean);
            discussAdapter.notifyDataSetChanged();
            Log.e(TAG, list.size() + "");
            // The list is never empty at this point, because an item was just added, so the last
            // index is at least 0.
            discuss.scrollToPosition(discussAdapter.getItemCount() - 1);
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (YKBus.getInstance() != null) {
            YKBus.getInstance().unregister(getActivity());
        }
    }
}
