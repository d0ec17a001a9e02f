/*
 * Shows a paged list of online exams that the user can narrow by status, by exam category and by a
 * search keyword. Each change resets to page 1 and requests again. Every request goes through
 * getData, which passes page, a page size of 20, key, examType and statues to NetManager with this
 * activity as the callback. onSuccess then replaces or appends to list, switches between the exam
 * adapter and the empty adapter, advances page and rebuilds the category choices in list2.
 * Pull-to-refresh, an UpDataEvent from the bus and the filter popups all lead into that same path,
 * and tapping a row opens a detail popup whose two choices lead to other screens.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineExam.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.EmptyRecyclerAdapter;
import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.OnRecycleItemOnClickListener;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.GroupOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.OnlineExamOBean;
import com.cloud.cdx.cloudfororganization.Modules.OnlineExam.Adadpter.OnlineExamAdapter;
import com.cloud.cdx.cloudfororganization.Modules.OnlineExam.PopupWindow.ExamDetailPopupWindow;
import com.cloud.cdx.cloudfororganization.Modules.StudentManager.Event.UpDataEvent;
import com.cloud.cdx.cloudfororganization.OnlineExamListActivityBinding;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.XLog;
import com.cloud.cdx.cloudfororganization.widget.PopWindow.SearchPopupWindow;
import com.cloud.cdx.cloudfororganization.widget.PopWindow.StatuesBean;
import com.cloud.cdx.cloudfororganization.widget.PopWindow.StatuesPopWindow;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own network callback, so every getData response is handled by onSuccess, onError and
 * onFinished, whichever filter or gesture triggered it.
 */
public class OnlineExamListActivity extends BaseActivity implements BaseCallback<OnlineExamOBean> {
    private static final String TAG = "OnlineExamListActivity";
    OnlineExamListActivityBinding binding;
    private SearchPopupWindow searchPopupWindow;
    private OnlineExamAdapter onlineExamAdapter;
    /**
     * Backing list shared with onlineExamAdapter; onSuccess clears it on page 1 and appends on
     * later pages, and row clicks index into it by position.
     */
    private List<OnlineExamOBean.ExamListBean.ElementsBean> list = new ArrayList<>();
    /**
     * Next page to request: reset to 1 by every refresh or filter change, and advanced by
     * onSuccess only while the server reports more pages.
     */
    private int page = 1;
    /**
     * Status filter id sent with each request; an empty string selects all statuses, matching the
     * first entry of list1.
     */
    private String statues = "";
    private String key = "";
    private EmptyRecyclerAdapter emptyRecyclerAdapter;
    private StatuesPopWindow statuesPopWindow;
    private StatuesPopWindow statuesPopWindow_one;
    private ExamDetailPopupWindow examDetailPopupWindow;
    private OnlineExamOBean.ExamListBean.ElementsBean elementsBean;
    /**
     * Category filter id, where empty means all; it can be preset from the launching bundle and is
     * compared as a string against type ids in onSuccess.
     */
    private   String  examType="";
    /**
     * Category choices for statuesPopWindow_one, rebuilt on each successful response with the all
     * entry first.
     */
    private List<StatuesBean> list2 = new ArrayList<>();
    @Override
    public void initTitle() {
        TitleController titleController = new TitleController(this);
        titleController.setTitleName(getString(R.string.online_exam));

        titleController.setRightBtn(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchPopupWindow.myShow(v, key);
            }
        });
        titleController.setViewGone();
        binding.setTitleControl(titleController);

        if (CommonData.userOBean != null) {
            // 判断有无测评权限
            if (!CommonData.userOBean.isHasExamPermission()) {
                titleController.setRightImageGone();

            } else {
                titleController.setRightImageVis();
            }
        }
    }
    @Subscribe
    public void upDate(UpDataEvent dataEvent) {
        page = 1;
        getData();
    }

    @Override
    public void initView() {
        YKBus.getInstance().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_online_exam_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycle.setLayoutManager(linearLayoutManager);

        searchPopupWindow = new SearchPopupWindow(this);
        // 设置搜索提示词
        searchPopupWindow.setHintText("测评名称");

        onlineExamAdapter = new OnlineExamAdapter(list);
        emptyRecyclerAdapter = new EmptyRecyclerAdapter();

        final List<StatuesBean> list1 = new ArrayList<>();
        // Each entry pairs a display name with the id sent as statues; the first, empty-id entry
        // clears the status filter.
        list1.add(new StatuesBean("考试状态", ""));
        list1.add(new StatuesBean("未发布", "0"));
        list1.add(new StatuesBean("考试中", "1"));
        list1.add(new StatuesBean("已结束", "2"));
        list1.add(new StatuesBean("已失效", "3"));

        list2.add(new StatuesBean("全部", ""));
        statuesPopWindow_one = new StatuesPopWindow(this, list2);
        statuesPopWindow = new StatuesPopWindow(this, list1);

        binding.recycle.setAdapter(onlineExamAdapter);
        binding.recycle.setItemAnimator(new DefaultItemAnimator());

        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData();
            }
        });
        binding.refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

                // No reset here: page already points past the last loaded page, because onSuccess
                // advanced it.
                getData();
            }
        });

        // When launched with a data bundle, the category comes from its id and the status filter
        // is preset to "1" with its label set to match, all before the first request is made.
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            examType = bundle.getString("id");
            statues="1";
            binding.statusTextOne.setText("已通过");
        }

        examDetailPopupWindow = new ExamDetailPopupWindow(this);

        getData();

        // With no user data the empty layout keeps its layout-defined state; otherwise it is shown
        // with a purchase notice when the user lacks exam permission and hidden when they have it,
        // though the request above is sent either way.
        if(CommonData.userOBean!=null) {
            TitleController titleController = new TitleController(this);
            // 判断有无测评权限
            if (!CommonData.userOBean.isHasExamPermission()) {
                TextView content=(TextView) binding.emptyLayout.findViewById(R.id.number);
                content.setText("您的机构没有购买在线测评云应用，如有需要，请联络示例平台客服：000-000-0000");
                binding.emptyLayout.setVisibility(View.VISIBLE);

            } else {
                binding.emptyLayout.setVisibility(View.GONE);
            }
        }
    }

//    查询分组列表
    private void   initGroup(){
        NetManager.getInstance(this).studentGroup(new BaseCallback<GroupOBean>() {
            @Override
            public void onSuccess(GroupOBean result) {
                if(result.isSuccess()) {
                    if(!list2.isEmpty()){
                        list2.clear();
                    }
                    list2.add(new StatuesBean("全部", ""));
                    for(int i=0;i<result.getGroupList().size();i++){
                        if(examType.equals(""+result.getGroupList().get(i).getId())){
                            binding.statusTextTwo.setText(result.getGroupList().get(i).getName());
                        }
                        String name=result.getGroupList().get(i).getName();
                        String id=""+result.getGroupList().get(i).getId();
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

    private void getData() {

        XLog.d("NetManager1", "getData: "+page+"**"+key+"**"+statues+"**"+examType);

        // Page size is fixed at 20; results, filters and failures all come back to this activity's
        // callback methods.
        NetManager.getInstance(this).onlineExam(this, page, 20, key, examType, statues);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    /**
     * Relies on the adapter and popups created in initView, so it must run after it.
     */
    @Override
    public void setListener() {
        // 点击子条目
        onlineExamAdapter.setOnRecycleItemOnClickListener(new OnRecycleItemOnClickListener() {
            @Override
            public void onItemListener(int position, RecyclerView.ViewHolder viewHolder) {
                XLog.d(TAG, "onItemListener: "+list.get(position).getId());
                // elementsBean records the tapped row so the detail popup's later choice knows
                // which exam to open; it is set right after showing, before the user can pick.
                examDetailPopupWindow.myShow(binding.getRoot());
                elementsBean=list.get(position);

            }
        });

        // 展示考试分类
        binding.stateLayoutTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the category popup. When it opens, the arrow turns 180 degrees and the
                // text and arrow go blue; the popup's onDismiss turns them back.
                if (statuesPopWindow_one.isShowing()) {
                    statuesPopWindow_one.dismiss();
                } else {
                    statuesPopWindow_one.myShow(v, examType);

                    binding.imageTwo.animate().setDuration(500).rotation(180).start();
                    binding.statusTextTwo.setTextColor(getResources().getColor(R.color.blue));
                    binding.imageTwo.setColorFilter(getResources().getColor(R.color.blue));
                }
            }
        });

        statuesPopWindow_one.setOnClickListener(new StatuesPopWindow.OnClickListener() {
            @Override
            public void onStatues(StatuesBean statue) {
                // An empty id is the all entry, so the label falls back to the category heading
                // instead of showing the entry name.
                if(statue.getId().equals("")){
                    binding.statusTextTwo.setText("考试分类");
                }else {
                    binding.statusTextTwo.setText(statue.getName());
                }
                examType = statue.getId();
                page = 1;
                getData();
            }

            @Override
            public void onDismiss() {
                binding.imageTwo.animate().setDuration(500).rotation(0).start();
                binding.statusTextTwo.setTextColor(getResources().getColor(R.color.black_3));
                binding.imageTwo.setColorFilter(getResources().getColor(R.color.text_one));
            }
        });

        // 展示状态
        binding.stateLayoutOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (statuesPopWindow.isShowing()) {
                    statuesPopWindow.dismiss();
                } else {
                    statuesPopWindow.myShow(v, statues);

                    binding.imageOne.animate().setDuration(500).rotation(180).start();
                    binding.statusTextOne.setTextColor(getResources().getColor(R.color.blue));
                    binding.imageOne.setColorFilter(getResources().getColor(R.color.blue));
                }
            }
        });

        statuesPopWindow.setOnClickListener(new StatuesPopWindow.OnClickListener() {
            @Override
            public void onStatues(StatuesBean statue) {
                // Same empty-id rule as the category filter: it restores the status heading and
                // clears statues.
                if(statue.getId().equals("")){
                    binding.statusTextOne.setText("考试状态");
                }else {
                    binding.statusTextOne.setText(statue.getName());
                }
                statues = statue.getId();
                page = 1;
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
                // A new keyword replaces the previous one and results restart from page 1; the
                // keyword also decides which empty image onSuccess shows.
                key = statue;
                page = 1;
                getData();
            }

            @Override
            public void onDismiss() {

            }
        });

        examDetailPopupWindow.setOnClickListener(new ExamDetailPopupWindow.OnClickListener() {
            @Override
            public void onStatues(String statue) {
                // "0" opens the exam details and "1" opens the student list, both given the
                // selected row's exam id as a string under examId; any other value does nothing.
                if(statue.equals("0")){
                    Bundle bundle=new Bundle();
                    bundle.putString("examId",""+elementsBean.getExamId());
                    skip(OnlineExamDetailsActivity.class,bundle,false);
                }else if (statue.equals("1")){
                    Bundle bundle=new Bundle();
                    bundle.putString("examId",""+elementsBean.getExamId());
                    skip(StudentManagerListActivity.class,bundle,false);
                }
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    @Override
    public void onSuccess(OnlineExamOBean result) {
        Log.e(TAG,new Gson().toJson(result));
        if (result.isSuccess()) {

            // Page 1 replaces the list, so a refresh or filter change never mixes old and new
            // results; later pages append.
            if (page == 1 && !list.isEmpty()) {
                list.clear();
            }
            list.addAll(result.getExamList().getElements());
            // The adapter is swapped only on page 1. An empty first page shows the empty adapter,
            // with the search image when a keyword is set and the general empty image otherwise.
            if(page==1) {
                if (list.size() == 0) {
                    binding.recycle.setAdapter(emptyRecyclerAdapter);
                    if (!TextUtils.isEmpty(key)) {
                        emptyRecyclerAdapter.setImage(R.mipmap.common_search_empt);
                    } else {
                        emptyRecyclerAdapter.setImage(R.mipmap.common_content_empt);
                    }
                } else {
                    binding.recycle.setAdapter(onlineExamAdapter);
                }
            }
            onlineExamAdapter.setList(list, key);
            // pageNo is compared with totalPage minus 1. With totalPage 3, a response with pageNo
            // 0 or 1 advances page, and pageNo 2 leaves it unchanged.
            if (result.getExamList().getPageNo() <  result.getExamList().getTotalPage()-1) {
                page += 1;
                binding.refresh.setLoadmoreFinished(true);
            } else {
                binding.refresh.setLoadmoreFinished(false);
            }

            // Rebuilds the category choices from the response's type list, keeping all first. The
            // entry whose id equals examType also sets the category label, which covers a category
            // preset from the launching bundle.
            if(!list2.isEmpty()){
                list2.clear();
            }
            list2.add(new StatuesBean("全部", ""));
            for(int i=0;i<result.getTypeList().size();i++){
                if(examType.equals(""+result.getTypeList().get(i).getTypeId())){
                    binding.statusTextTwo.setText(result.getTypeList().get(i).getTypeName());
                }
                String name=result.getTypeList().get(i).getTypeName();
                String id=""+result.getTypeList().get(i).getTypeId();
                list2.add(new StatuesBean(name, id));
            }
            statuesPopWindow_one.setList(list2);

        } else {
            // A response that is not successful leaves the list as it was and shows a failure
            // toast.
            MyToast.showToast(getString(R.string.get_msg_fail));
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        // Stops both the refresh and the load-more indicators, since nothing records which gesture
        // started the request.
        binding.refresh.finishRefresh();
        binding.refresh.finishLoadmore();
    }
}
