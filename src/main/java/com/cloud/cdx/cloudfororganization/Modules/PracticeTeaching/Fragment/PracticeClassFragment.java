/*
 * Lists practice classes page by page from the server, with pull-to-refresh and load-more, and
 * opens a popup of actions for a tapped class. getData requests the current page with 20 items.
 * onSuccess merges the response into list, which the adapter displays and item clicks index into,
 * and advances page when more pages exist. Refresh and UpDataPracticeClassEvent both reset page to
 * 0, so the next response replaces the list instead of appending to it. The tapped class's id and
 * organisation id are held in fields until the popup reports which action was chosen.
 */
package com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.EmptyRecyclerAdapter;
import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.OnRecycleItemOnClickListener;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseFragment;
import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.ListClassOBean;
import com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Activity.ClassInformationActivity;
import com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Activity.PracticeManagerActivity;
import com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Adadpter.PracticeClassAdapter;
import com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Event.UpDataPracticeClassEvent;
import com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.PopupWindow.PracticeDetailPopupWindow;
import com.cloud.cdx.cloudfororganization.PracticeClassFragmentBinding;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.XLog;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class PracticeClassFragment extends BaseFragment implements BaseCallback<ListClassOBean> {
    PracticeClassFragmentBinding binding;
    PracticeClassAdapter adapter;
    EmptyRecyclerAdapter emptyRecyclerAdapter;
    /**
     * Accumulates every loaded page. Adapter positions index straight into it, so it must stay in
     * step with what setList was given.
     */
    List<ListClassOBean.ClassListBean.ElementsBean> list = new ArrayList<>();
    /**
     * Zero-based page number sent with the next request. A value of 0 also tells onSuccess to
     * clear list before adding.
     */
    int page = 0;
    /**
     * Set on item click and read when a popup action is chosen, so the click must come before the
     * choice; simulationOrgId follows the same rule.
     */
    String popId;
    PracticeDetailPopupWindow popupWindow;
    int simulationOrgId;

    @Override
    public void initTitle() {

    }


    @Override
    public void setListener() {
        // Uses adapter and popupWindow, which initView creates, so setListener must run after
        // initView.
        adapter.setOnRecycleItemOnClickListener(new OnRecycleItemOnClickListener() {
            @Override
            public void onItemListener(int position, RecyclerView.ViewHolder viewHolder) {
                XLog.d("", "onItemListener: " + list.get(position).getId());
                popId = list.get(position).getId() + "";
                simulationOrgId = list.get(position).getSimulationOrgId();
                popupWindow.myShow(binding.getRoot());
            }
        });
        popupWindow.setOnClickListener(new PracticeDetailPopupWindow.OnClickListener() {
            @Override
            public void onStatues(String statue) {
                // The popup reports its choice as a string code. "0" opens class information with
                // only the id. "1" and "2" both open PracticeManagerActivity with the id and
                // organisation id, and differ only in isScore (false to manage students, true to
                // view scores). Any other code does nothing.
                if (statue.equals("0")) {
                    //打开班级信息
                    Bundle bundle = new Bundle();
                    bundle.putString("id", popId);
                    skip(ClassInformationActivity.class, bundle, false);
                } else if (statue.equals("1")) {
                    //管理学生
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isScore", false);
                    bundle.putString("id", popId);
                    bundle.putInt("simulationOrgId", simulationOrgId);
                    skip(PracticeManagerActivity.class, bundle, false);
                } else if (statue.equals("2")) {
                    //看成绩
                    Bundle bundle = new Bundle();
                    bundle.putString("id", popId);
                    bundle.putBoolean("isScore", true);
                    bundle.putInt("simulationOrgId", simulationOrgId);
                    skip(PracticeManagerActivity.class, bundle, false);
                }
            }

            @Override
            public void onDismiss() {

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    @Subscribe
    public void upDate(UpDataPracticeClassEvent upDataPracticeClassEvent) {
        // Resetting to page 0 makes the response replace the whole list, so edits made elsewhere
        // show up.
        page = 0;
        getData();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // This registration is matched by the unregister in onDestroy.
        YKBus.getInstance().register(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_practice_class, container, false);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PracticeClassAdapter();
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        emptyRecyclerAdapter = new EmptyRecyclerAdapter();
        // Starts with the real adapter; onSuccess swaps in the empty one only when the first page
        // comes back empty.
        binding.recycler.setAdapter(adapter);
        popupWindow = new PracticeDetailPopupWindow(getActivity());
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 0;
                getData();
            }
        });
        binding.refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is not reset here. It holds whatever the last onSuccess left, which is the
                // following page when one exists.
                getData();
            }
        });
        // Initial load of page 0.
        getData();
        return binding.getRoot();
    }

    private void getData() {
        NetManager.getInstance(getActivity()).listClass(this, page, 20);
    }

    @Override
    public void onSuccess(ListClassOBean result) {
        if (result.isSuccess()) {
            // The list is cleared only for a first-page response, so later pages are appended
            // after it.
            if (page == 0) {
                if (!list.isEmpty()) {
                    list.clear();
                }
            }
            list.addAll(result.getClassList().getElements());
            // The adapter is chosen only for the first page, because later pages only add to what
            // that page established.
            if (page == 0) {
                if (list.size() == 0) {
                    binding.recycler.setAdapter(emptyRecyclerAdapter);
                } else {
                    binding.recycler.setAdapter(adapter);
                }

            }
            adapter.setList(list);
            // The server's pageNo is zero-based against totalPage. With totalPage 3, responses for
            // pages 0 and 1 pass (0<2, 1<2) and advance page; page 2 fails (2<2) and leaves page
            // unchanged.
            if (result.getClassList().getPageNo() < result.getClassList().getTotalPage() - 1) {
                page++;
                binding.refresh.setLoadmoreFinished(true);
            } else {
                binding.refresh.setLoadmoreFinished(false);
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
        // Stops both indicators, because this callback cannot tell whether a refresh or a
        // load-more started the request.
        binding.refresh.finishRefresh();
        binding.refresh.finishLoadmore();
    }
}
