/*
 * Lists the students of one training class in one of two modes chosen by the bundle's "isScore"
 * flag. Score mode has a search button and opens ScoreActivity; added-students mode has an add
 * button that opens SelectEmpActivity and rows that open PracticeStudentDetailActivity. Each load
 * picks between two NetManager requests by whether simulationOrgId is positive. That same choice
 * is repeated for the first load, pull-to-refresh, a search and a posted UpDateManagerEvent.
 * onSuccess keeps the full response and filters it by the search key into the list the adapter
 * shows.
 */
package com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.EmptyRecyclerAdapter;
import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.OnRecycleItemOnClickListener;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.PracticeStudentManagerOBean;
import com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Adadpter.PracticeStudentManagerAdapter;
import com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Event.UpDateManagerEvent;
import com.cloud.cdx.cloudfororganization.PracticeManagerActivityBinding;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.XLog;
import com.cloud.cdx.cloudfororganization.widget.PopWindow.SearchPopupWindow;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 实训学员/成绩管理界面
 */

public class PracticeManagerActivity extends BaseActivity implements BaseCallback<PracticeStudentManagerOBean> {

    private static final String TAG = "PracticeManagerActivity";
    /**
     * Read with getInt, so it is 0 when absent. A positive value selects practiceStudentManagerZi;
     * zero or less selects practiceStudentManager.
     */
    int simulationOrgId;
    PracticeManagerActivityBinding binding;
    PracticeStudentManagerAdapter adapter;
    EmptyRecyclerAdapter emptyRecyclerAdapter;
    /**
     * The filtered rows handed to the adapter; adapter positions index into this list.
     */
    List<PracticeStudentManagerOBean.EmpListBean> listBeans = new ArrayList<>();
    /**
     * The whole latest successful response, null until one arrives; ScoreActivity positions are
     * taken from its unfiltered list.
     */
    PracticeStudentManagerOBean bean;
    String id;
    @Override
    public void initTitle() {
        TitleController titleController = new TitleController(this);

        // isScore is set in initView, so this must run after it to pick the right title and
        // button.
        if (isScore){
            titleController.setTitleName("实训成绩");
            titleController.setRightBtn(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    searchPopupWindow.myShow(v,key);
                }
            });
        }else {
            titleController.setTitleName("已添加学员");
            titleController.setRightBtnImage(R.mipmap.study_limit_add);
            titleController.setRightBtn(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // Passes the class id on, so SelectEmpActivity adds students to this class.
                    bundle.putString("id",id);
                    skip(SelectEmpActivity.class,bundle,false);
                }
            });
        }
        binding.setTitleControl(titleController);
    }

    SearchPopupWindow searchPopupWindow;

    /**
     * Stays false when there is no bundle, which selects the added-students mode.
     */
    private boolean isScore = false;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus stops delivering update events to
        // this destroyed activity.
        YKBus.getInstance().unregister(this);
    }

    @Subscribe
    public void upDate(UpDateManagerEvent upDateManagerEvent){
        if (simulationOrgId > 0){
            NetManager.getInstance(this).practiceStudentManagerZi(this,id);
        }else {
            NetManager.getInstance(this).practiceStudentManager(this,id);
        }
    }

    @Override
    public void initView() {
        YKBus.getInstance().register(this);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_practice_manager);
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null){
            isScore = bundle.getBoolean("isScore");
            id = bundle.getString("id");

            Log.e(TAG, "id:"+id);
            simulationOrgId = bundle.getInt("simulationOrgId");
            // For example, simulationOrgId 5 sends practiceStudentManagerZi, while a missing value
            // (0) sends practiceStudentManager.
            if (simulationOrgId > 0){
                NetManager.getInstance(this).practiceStudentManagerZi(this,id);
            }else {
                NetManager.getInstance(this).practiceStudentManager(this,id);
            }

        }

        searchPopupWindow = new SearchPopupWindow(this);
        searchPopupWindow.setHintText("手机账号/姓名");
        adapter = new PracticeStudentManagerAdapter(isScore,this);
        // Only pull-down refresh is offered; onFinished stops its indicator.
        binding.refresh.setEnableLoadmore(false);

        // Swapped in by onSuccess whenever the filtered list is empty.
        emptyRecyclerAdapter = new EmptyRecyclerAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recycler.setLayoutManager(linearLayoutManager);
        binding.recycler.setAdapter(adapter);

        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (simulationOrgId > 0){
                    NetManager.getInstance(PracticeManagerActivity.this).practiceStudentManagerZi(PracticeManagerActivity.this,id);
                }else {
                    NetManager.getInstance(PracticeManagerActivity.this).practiceStudentManager(PracticeManagerActivity.this,id);
                }
            }
        });
    }

    @Override
    public void setListener() {
        searchPopupWindow.setOnClickListener(new SearchPopupWindow.OnClickListener() {
            @Override
            public void onStatues(String statue) {
                // The key is stored before reloading because filtering happens in onSuccess; the
                // request itself carries only the class id.
                key = statue;
                if (simulationOrgId > 0){
                    NetManager.getInstance(PracticeManagerActivity.this).practiceStudentManagerZi(PracticeManagerActivity.this,id);
                }else {
                    NetManager.getInstance(PracticeManagerActivity.this).practiceStudentManager(PracticeManagerActivity.this,id);
                }
            }

            @Override
            public void onDismiss() {

            }
        });

        adapter.setOnRecycleItemOnClickListener(new OnRecycleItemOnClickListener() {
            @Override
            public void onItemListener(int position, RecyclerView.ViewHolder viewHolder) {
                if (isScore){
                    Bundle bundle = new Bundle();
                    // position refers to the filtered listBeans, the list the adapter displays.
                    bundle.putString("score",listBeans.get(position).getScore());
                    bundle.putString("name",listBeans.get(position).getDefName());
                    // The score list is serialised with Gson so it fits in the Bundle as a single
                    // string.
                    bundle.putString("list",new Gson().toJson(listBeans.get(position).getScoreList()));
                    bundle.putString("classId",id);
                    bundle.putInt("simulationOrgId",simulationOrgId);
                    // ScoreActivity indexes the full server list, not the filtered one shown.
                    bundle.putInt("position",bean.getEmpList().indexOf(listBeans.get(position)));
                    skip(ScoreActivity.class,bundle,false);
                }else {
                    XLog.d("", "onItemListener: "+listBeans.get(position).getEmpId());
                    Log.e(TAG, "onItemListener: "+listBeans.get(position).getEmpId());
                    Log.e(TAG, "onItemListener: "+listBeans.get(position).getAvatar());
                    Bundle bundle = new Bundle();
                    // "id" carries the employee id and "removeId" carries the record id; both are
                    // turned into strings by concatenation with "".
                    bundle.putString("id",""+listBeans.get(position).getEmpId());
                    bundle.putString("removeId",""+listBeans.get(position).getId());
                    bundle.putString("userAccount",listBeans.get(position).getUserAccount());
                    skip(PracticeStudentDetailActivity.class,bundle,false);
                }
            }
        });
    }

    String key = "";

    @Override
    public void onSuccess(PracticeStudentManagerOBean result) {
        if (result.isSuccess()){
            bean = result;
            // Cleared before refilling, so repeated loads do not duplicate rows.
            if (!listBeans.isEmpty()){
                listBeans.clear();
            }
            // 按搜索关键字过滤姓名或账号
            for (int i=0; i<result.getEmpList().size(); i++){
                if (result.getEmpList().get(i).getName().contains(key) || result.getEmpList().get(i).getUserAccount().contains(key)){
                    listBeans.add(result.getEmpList().get(i));
                }
            }
            // The main adapter is reattached when there are matches, because an earlier empty
            // result may have left the empty adapter in place.
            if (listBeans.isEmpty()){
                binding.recycler.setAdapter(emptyRecyclerAdapter);
            }else {
                binding.recycler.setAdapter(adapter);
                adapter.setListBeans(listBeans,key);
            }
        }else {
            // On failure only a toast is shown; the previous rows stay on screen.
            MyToast.showToast(getString(R.string.get_msg_fail));
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        // Stops the pull-down indicator once the request finishes, whichever way it ended.
        binding.refresh.finishRefresh();
        binding.refresh.finishLoadmore();
    }
}
