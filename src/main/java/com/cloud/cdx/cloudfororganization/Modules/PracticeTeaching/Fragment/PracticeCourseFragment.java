/*
 * Lists the results of a single simulation list request, with pull-to-refresh but no paging, and
 * opens a detail screen for a tapped entry. initView makes the first request, and each refresh
 * repeats it. onSuccess copies the result into listBeans, which item clicks look up by position,
 * and gives the same list to the adapter. An empty result swaps in the empty-state adapter
 * instead.
 */
package com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.EmptyRecyclerAdapter;
import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.OnRecycleItemOnClickListener;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseFragment;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.SimulationListOBean;
import com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Activity.PracticeCourseDetailActivity;
import com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Adadpter.PracticeCourseAdapter;
import com.cloud.cdx.cloudfororganization.PracticeCourseFragmentBinding;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.XLog;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PracticeCourseFragment extends BaseFragment implements BaseCallback<SimulationListOBean> {
    PracticeCourseFragmentBinding binding;
    PracticeCourseAdapter adapter;
    EmptyRecyclerAdapter emptyRecyclerAdapter;
    /**
     * Copy of the last non-empty result, used to map a clicked position to its id and organisation
     * id.
     */
    List<SimulationListOBean.SimulationListBean> listBeans = new ArrayList<>();

    @Override
    public void initTitle() {

    }

    @Override
    public void setListener() {
        // Uses adapter, which initView creates, so setListener must run after initView.
        adapter.setOnRecycleItemOnClickListener(new OnRecycleItemOnClickListener() {
            @Override
            public void onItemListener(int position, RecyclerView.ViewHolder viewHolder) {
                XLog.d("", "onItemListener: " + listBeans.get(position).getId());
                Bundle bundle = new Bundle();
                // The id is passed as a string and the organisation id as an int.
                bundle.putString("id", listBeans.get(position).getId() + "");
                bundle.putInt("orgId", listBeans.get(position).getOrgId());
                skip(PracticeCourseDetailActivity.class, bundle, false);
            }
        });
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_practice_course, container, false);

        adapter = new PracticeCourseAdapter();
        emptyRecyclerAdapter = new EmptyRecyclerAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recycler.setLayoutManager(linearLayoutManager);
        binding.recycler.setAdapter(adapter);
        NetManager.getInstance(getActivity()).simulationList(this);
        // Load-more is turned off because the whole list arrives in one response, with no page
        // number.
        binding.refresh.setEnableLoadmore(false);
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The outer instance is named explicitly because a plain this would refer to the
                // anonymous listener.
                NetManager.getInstance(getActivity()).simulationList(PracticeCourseFragment.this);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onSuccess(SimulationListOBean result) {
        if (result.isSuccess()) {
            if (result.getSimulationList().isEmpty()) {
                binding.recycler.setAdapter(emptyRecyclerAdapter);
            } else {

                // listBeans is refilled from the response so that click positions match the rows
                // the adapter is about to show.
                if (!listBeans.isEmpty()) {
                    listBeans.clear();
                }
                listBeans.addAll(result.getSimulationList());
                binding.recycler.setAdapter(adapter);
                adapter.setListBeans(result.getSimulationList());
            }
        } else {
            MyToast.showToast(getString(R.string.get_msg_fail));
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        // Stops the refresh indicator started by a pull. Load-more is disabled, so finishLoadmore
        // has no gesture of its own to end.
        binding.refresh.finishRefresh();
        binding.refresh.finishLoadmore();
    }
}
