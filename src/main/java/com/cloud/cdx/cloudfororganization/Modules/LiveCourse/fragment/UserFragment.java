/*
 * Shows the users of one live session in a list and reports their number to the host activity.
 * When the view is created, the fragment reads the live code from its arguments and posts it with
 * the access token to the user-list endpoint. The JSON reply is parsed with Gson, bound to the
 * RecyclerView through UserAdapter, and its size is passed to setCount. The host must implement
 * FragmentInteraction, which onAttach enforces and onDetach releases.
 */
package com.cloud.cdx.cloudfororganization.Modules.LiveCourse.fragment;

import android.app.Activity;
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

import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetConfig;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.adapter.UserAdapter;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.bean.LiveUserBean;
import com.cloud.cdx.cloudfororganization.R;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class UserFragment extends Fragment {
    private static final String TAG = "UserFragment";
    /**
     * Set only while the fragment is attached and null after onDetach.
     */
    private FragmentInteraction listterner;

    RecyclerView userRecycler;
    UserAdapter userAdapter;
    private String liveCode;
    /**
     * Counts getData calls; a reply is applied only if the number it captured still equals this.
     */
    private int asked;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_user, null);
        // The fragment must be created with arguments, or this throws a NullPointerException.
        liveCode = getArguments().getString("liveCode");
        userRecycler = (RecyclerView) view.findViewById(R.id.user_recycler);
        //调接口获取数据

        getData();

        return view;
    }

    public void getData() {

        // Example: two calls in a row capture 1 and 2; if reply 1 arrives after call 2, then 1 !=
        // 2 and it is dropped.
        final int ask = ++asked;
        Log.e(TAG, "liveCode:" + liveCode);
        OkHttpUtils.post().url(NetConfig.LIVEUSERLIST)
                .addParams("access_token", CommonData.TOKEN)
                .addParams("liveCode", liveCode)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, response);
                        // 退出直播间后才到的回复、被更新的请求盖过的回复不再处理
                        if (getActivity() == null || ask != asked) return;
                        LiveUserBean liveUserBean = new Gson().fromJson(response, LiveUserBean.class);
                        // A missing list gives a null adapter, which clears the view, and a count
                        // of 0.
                        userAdapter = liveUserBean.getLiveUserList() == null ? null : new UserAdapter(getActivity(), liveUserBean.getLiveUserList());
                        userRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                        userRecycler.setAdapter(userAdapter);
                        listterner.setCount(liveUserBean.getLiveUserList() == null ? 0 : liveUserBean.getLiveUserList().size());
                    }
                });
    }

    public interface FragmentInteraction {
        void setCount(int count);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof FragmentInteraction)
            listterner = (FragmentInteraction) activity;
        else {
            // A host without the callback fails at attach time rather than when the first reply
            // arrives.
            throw new IllegalArgumentException("activity must implements FragmentInteraction");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listterner = null;
    }

}
