/*
 * Shows a paged list of students, 20 per request, filtered by account status, student group and a
 * search key. initView builds the binding, adapters and popups, then calls getData and initGroup.
 * This activity is the callback for every list request, so each response comes back to onSuccess
 * and onFinished here. A refresh, a filter choice, a search or an UpDataEvent resets page to 0 so
 * the response replaces the shared list, while load-more keeps page so the response is appended.
 * The fields statues, key and groupId hold the current filters and are sent with every request.
 */
package com.cloud.cdx.cloudfororganization.Modules.StudentManager.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.EmptyRecyclerAdapter;
import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.OnRecycleItemOnClickListener;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.GroupOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.StudentManagerOBean;
import com.cloud.cdx.cloudfororganization.Modules.StudentManager.Adadpter.StudentManagerAdapter;
import com.cloud.cdx.cloudfororganization.Modules.StudentManager.Event.UpDataEvent;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.StudentManagerActivityBinding;
import com.cloud.cdx.cloudfororganization.Utils.SPUtils;
import com.cloud.cdx.cloudfororganization.Utils.XLog;
import com.cloud.cdx.cloudfororganization.widget.PopWindow.SearchPopupWindow;
import com.cloud.cdx.cloudfororganization.widget.PopWindow.StatuesBean;
import com.cloud.cdx.cloudfororganization.widget.PopWindow.StatuesPopWindow;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.dialog.PublicOneDialog;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 学生管理
 */

public class StudentManagerActivity extends BaseActivity implements BaseCallback<StudentManagerOBean> {
    /**
     * initTitle dereferences this binding, so it depends on initView having already run
     * setContentView.
     */
    StudentManagerActivityBinding binding;
    private StudentManagerAdapter studentManagerAdapter;
    /**
     * The same list instance is handed to studentManagerAdapter, filled by onSuccess and indexed
     * by the item click listener, so all three see the same rows.
     */
    private List<StudentManagerOBean.EmpListBean.ElementsBean> list = new ArrayList<>();
    /**
     * Zero-based page index sent to the server; onSuccess increments it only when more pages
     * remain, so the next load-more asks for the following page.
     */
    private int page=0;
    /**
     * Status filter id; "" means no status filter, otherwise one of the ids offered in list1 ("1",
     * "3", "4", "5").
     */
    private String statues="";
    private String key="";
    /**
     * Group filter id; "" means all groups, otherwise a group id taken from the initGroup
     * response.
     */
    private String groupId="";
    private SearchPopupWindow searchPopupWindow;
    private StatuesPopWindow  statuesPopWindow;
    private EmptyRecyclerAdapter emptyRecyclerAdapter;
    private StatuesPopWindow statuesPopWindow_one;
    /**
     * Group options for statuesPopWindow_one; it holds only the "全部" entry until initGroup's
     * response rebuilds it.
     */
    private List<StatuesBean> list2 = new ArrayList<>();
    /**
     * Read once in initView; together with total it decides whether adding a student is blocked.
     */
    private boolean free;
    /**
     * Student count from the last successful list response, checked by the add button against the
     * limit of 50.
     */
    private int total;
    private static final String TAG = "StudentManagerActivity";

    @Override
    public void initTitle() {
        TitleController titleController = new TitleController(this);
        titleController.setTitleName(getString(R.string.student_manager_activity_title));
        titleController.setRightBtn(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the search popup prefilled with the current key, whose result comes back
                // in searchPopupWindow's onStatues.
                searchPopupWindow.myShow(v,key);
            }
        });
        titleController.setViewGone();
        binding.setTitleControl(titleController);
    }


    /**
     * Otto subscriber on YKBus, active between register in initView and unregister in onDestroy;
     * any posted UpDataEvent reloads the list from the first page with the current filters.
     */
    @Subscribe
    public void upDate(UpDataEvent dataEvent){
        page=0;
        getData();
    }

    @Override
    public void initView() {
        YKBus.getInstance().register(this);

        // Must run before any binding.* access below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_student_manager);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycle.setLayoutManager(linearLayoutManager);
        searchPopupWindow = new SearchPopupWindow(this);
        searchPopupWindow.setHintText("手机账号/姓名");
        // The empty-state adapter is created alongside so onSuccess can swap between the two
        // without rebuilding either.
        studentManagerAdapter = new StudentManagerAdapter(list);

        emptyRecyclerAdapter = new EmptyRecyclerAdapter();

        free = (boolean) SPUtils.get("free",false);
        List<StatuesBean> list1 = new ArrayList<>();
        // The entry with id "" clears the status filter; the other ids become statues when picked.
        list1.add(new StatuesBean("账号状态",""));
        list1.add(new StatuesBean("已通过","1"));
        list1.add(new StatuesBean("待确认","3"));
        list1.add(new StatuesBean("已拒绝","4"));
        list1.add(new StatuesBean("已退出","5"));

        list2.add(new StatuesBean("全部",""));

        statuesPopWindow_one = new StatuesPopWindow(this,list2);
        statuesPopWindow = new StatuesPopWindow(this,list1);
        binding.recycle.setAdapter(studentManagerAdapter);
        binding.recycle.setItemAnimator(new DefaultItemAnimator());
       binding.refresh.setOnRefreshListener(new OnRefreshListener() {
           @Override
           public void onRefresh(RefreshLayout refreshlayout) {
               page=0;
               getData();
           }
       });
       binding.refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
           @Override
           public void onLoadmore(RefreshLayout refreshlayout) {
               getData();
           }
       });

        // An optional "data" bundle presets the group filter and forces status "1" before the
        // first request, so the screen opens already filtered.
        Bundle bundle = getIntent().getBundleExtra("data");
        if(bundle!=null){
            groupId = bundle.getString("id");
            statues = "1";
            binding.statusTextOne.setText("已通过");

        }

        // Runs after the bundle preset so the first request already carries those filters.
        getData();
        initGroup();
    }

    /**
     * Fetches the groups and rebuilds list2 as "全部" followed by one entry per group, with the
     * group id as a string. It also labels statusTextTwo with the name of the group whose id
     * equals groupId; for example, a groupId of "7" and a group with id 7 put that group's name on
     * the label. Errors are ignored, so list2 then keeps only its placeholder.
     */
    private void initGroup() {
        NetManager.getInstance(this).studentGroup(new BaseCallback<GroupOBean>() {
            @Override
            public void onSuccess(GroupOBean result) {
                if(result.isSuccess()){
                    if(!list2.isEmpty())
                        list2.clear();
                    list2.add(new StatuesBean("全部",""));
                        for (int i = 0; i < result.getGroupList().size(); i++) {
                            // The id is turned into a string before comparing, because groupId is
                            // kept as a String.
                            if(groupId.equals(result.getGroupList().get(i).getId()+"")){
                                binding.statusTextTwo.setText(result.getGroupList().get(i).getName());
                            }
                            String name = result.getGroupList().get(i).getName();
                            String id = result.getGroupList().get(i).getId()+"";
                            list2.add(new StatuesBean(name, id));
                    }
                    statuesPopWindow_one.setList(list2);

                }
            }

            @Override
            public void onError(Throwable ex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Requests one page of 20 using page, key, statues and groupId. The response comes back to
     * this activity's onSuccess, onError and onFinished.
     */
    private void getData() {

        XLog.e("NetManager1","getData: "+page+"**"+key+"**"+statues+"**"+groupId);
        NetManager.getInstance(this).studentManager(this,page,20,key,statues,groupId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    @Override
    public void setListener() {
        binding.addStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blocks adding only when both conditions hold; for example, total 50 with free
                // true shows the dialog, while total 49 opens IdentifyPhoneActivity.
                if(total>=50&&free){
                    PublicOneDialog dialog = new PublicOneDialog(StudentManagerActivity.this, "当前版本为院校免费版，最多添加50名学员。", "确定", new PublicOneDialog.MakeSureInterface() {
                        @Override
                        public void makeSure() {

                        }
                    });
                        dialog.show();
                }else
                    skip(IdentifyPhoneActivity.class,false);

            }
        });

        studentManagerAdapter.setOnRecycleItemOnClickListener(new OnRecycleItemOnClickListener() {
            @Override
            public void onItemListener(int position, RecyclerView.ViewHolder item) {
                // The position indexes the shared list, which is the same list the adapter
                // displays.
                XLog.d(TAG, "onItemListener: "+list.get(position).getId());
                Bundle bundle = new Bundle();
                bundle.putString("id",list.get(position).getId()+"");
                bundle.putString("userAccount",list.get(position).getUserAccount());
                skip(StudentDetailsActivity.class,bundle,false);
            }
        });
        binding.stateLayoutTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the group selector toggles its popup; while it is open the arrow is
                // turned 180 degrees and tinted blue, and onDismiss restores it.
                if(statuesPopWindow_one.isShowing()){
                    statuesPopWindow_one.dismiss();
                }else {
                    statuesPopWindow_one.myShow(v,groupId);
                    binding.imageTwo.animate().setDuration(500).rotation(180).start();
                    binding.statusTextTwo.setTextColor(getResources().getColor(R.color.blue));
                    binding.imageTwo.setColorFilter(getResources().getColor(R.color.blue));
                }
            }
        });
        statuesPopWindow_one.setOnClickListener(new StatuesPopWindow.OnClickListener() {
            @Override
            public void onStatues(StatuesBean statue) {
                // An empty id means "all", so the label goes back to the placeholder text instead
                // of showing "全部".
                if(statue.getId().equals(""))
                    binding.statusTextTwo.setText("学员组");
                else
                binding.statusTextTwo.setText(statue.getName());
                groupId = statue.getId();
                // A new filter starts again at page 0 so the response replaces the list rather
                // than being appended.
                page=0;
                getData();
            }

            @Override
            public void onDismiss() {
                binding.imageTwo.animate().setDuration(500).rotation(0).start();
                binding.statusTextTwo.setTextColor(getResources().getColor(R.color.black_3));
                binding.imageTwo.setColorFilter(getResources().getColor(R.color.text_one));
            }
        });
        binding.stateLayoutOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(statuesPopWindow.isShowing()){
                    statuesPopWindow.dismiss();
                }else {

                    statuesPopWindow.myShow(v,statues);
                    binding.imageOne.animate().setDuration(500).rotation(180).start();
                    binding.statusTextOne.setTextColor(getResources().getColor(R.color.blue));
                    binding.imageOne.setColorFilter(getResources().getColor(R.color.blue));
                }
            }
        });
        statuesPopWindow.setOnClickListener(new StatuesPopWindow.OnClickListener() {
            @Override
            public void onStatues(StatuesBean statue) {
                // Same handling as the group popup: an empty id restores the placeholder label and
                // clears the status filter.
                if(statue.getId().equals(""))
                    binding.statusTextOne.setText("账号状态");
                else
                binding.statusTextOne.setText(statue.getName());
                statues = statue.getId();
                page=0;
                getData();
            }

            @Override
            public void onDismiss() {
                binding.imageOne.animate().setDuration(500).rotation(0).start();
                binding.statusTextOne.setTextColor(getResources().getColor(R.color.black_3));
                binding.imageOne.setColorFilter(getResources().getColor(R.color.text_one));
            }
        });

        searchPopupWindow.setOnClickListener(new SearchPopupWindow.OnClickListener() {
            @Override
            public void onStatues(String statue) {
                // The key is also used by onSuccess to pick the empty-state image and is passed to
                // the adapter with the list.
                key = statue;
                page=0;
                getData();
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    @Override
    public void onSuccess(StudentManagerOBean result) {
        Log.e(TAG, new Gson().toJson(result) );
        // When the response is not successful a toast is shown and the list, page and total keep
        // their previous values.
        if(result.isSuccess()){
            total = result.getEmpTotalCount();
            // Page 0 marks a fresh query, so old rows are dropped; on later pages the new rows are
            // appended.
            if(page==0&&!list.isEmpty())
                list.clear();
            list.addAll(result.getEmpList().getElements());
            // The adapter is swapped only on the first page. An empty result shows the empty-state
            // adapter, with the search image when a key is set and the content image otherwise.
            if(page==0) {
               if (list.size()==0){
                   binding.recycle.setAdapter(emptyRecyclerAdapter);
                   if(!TextUtils.isEmpty(key))
                       emptyRecyclerAdapter.setImage(R.mipmap.common_search_empt);
                    else
                       emptyRecyclerAdapter.setImage(R.mipmap.common_content_empt);
               }else
                binding.recycle.setAdapter(studentManagerAdapter);
            }
            // This runs even while the empty-state adapter is attached, so studentManagerAdapter
            // stays in step with list.
            studentManagerAdapter.setList(list,key);
            // Compares the server's page number with totalPage - 1. For example, with totalPage 3,
            // pageNo 0 or 1 advances page, and pageNo 2 does not.
            if (result.getEmpList().getPageNo() < result.getEmpList().getTotalPage() - 1) {
                page++;
                binding.refresh.setLoadmoreFinished(true);
            } else {
                binding.refresh.setLoadmoreFinished(false);
            }

        }else
            MyToast.showToast(getString(R.string.get_msg_fail));
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        // Both indicators are finished after success or error, whichever gesture started the
        // request.
        binding.refresh.finishRefresh();
        binding.refresh.finishLoadmore();
    }

}
