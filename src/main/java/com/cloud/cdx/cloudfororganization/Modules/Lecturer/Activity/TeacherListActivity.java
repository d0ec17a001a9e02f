/*
 * Shows a paged lecturer list that can be filtered by status and searched by name. Every load goes
 * through getData, which sends the shared page, key and statues fields to NetManager.listTeacher
 * with this activity as the callback. Pull-to-refresh, the status popup and the search popup each
 * reset page to 0 before calling it, while load-more increments page. onSuccess either replaces or
 * appends to the list the adapter shares, and swaps in an empty-state adapter when the first page
 * comes back empty. Tapping a row opens TeacherInformationActivity with that row's id.
 */
package com.cloud.cdx.cloudfororganization.Modules.Lecturer.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.EmptyRecyclerAdapter;
import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.OnRecycleItemOnClickListener;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.TeacherListOBean;
import com.cloud.cdx.cloudfororganization.Modules.Lecturer.Adadpter.TeacherListAdapter;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.TeacherListActivityBinding;
import com.cloud.cdx.cloudfororganization.Utils.XLog;
import com.cloud.cdx.cloudfororganization.widget.PopWindow.SearchPopupWindow;
import com.cloud.cdx.cloudfororganization.widget.PopWindow.StatuesBean;
import com.cloud.cdx.cloudfororganization.widget.PopWindow.StatuesPopWindow;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 教师列表
 */
public class TeacherListActivity extends BaseActivity implements BaseCallback<TeacherListOBean> {

    private static final String TAG = "TeacherListActivity";
    TeacherListActivityBinding binding;
    /**
     * This is the same list instance the adapter is built with and is later handed to it again in
     * setList, so clearing or appending here changes what the adapter shows.
     */
    private List<TeacherListOBean.TeacherListBean> list = new ArrayList<>();;
    private TeacherListAdapter teacherListAdapter;
    private EmptyRecyclerAdapter emptyRecyclerAdapter;
    private SearchPopupWindow searchPopupWindow;
    /**
     * Page index sent with each request; reset to 0 whenever the filter, key or refresh changes.
     * Load-more advances it by one.
     */
    private int page = 0;
    private StatuesPopWindow statuesPopWindow;
    /**
     * This is the status filter sent with every request: -1 for all lecturers, 0 for current, 1
     * for former. The starting value -1 matches the first popup entry.
     */
    private String statues = "-1";    //0 在职  1离职
    /**
     * This is the name search text, where empty means no name filter. It also picks the
     * empty-state image and decides whether rows get highlighted.
     */
    private String key = "";


    /**
     * Relies on binding from initView, so initView must run first.
     */
    @Override
    public void initTitle() {
        TitleController titleController = new TitleController(this);
        titleController.setTitleName(getString(R.string.teacher_list_activity_title));
        // searchPopupWindow is created in initView, and the current key is handed to the popup
        // when it opens.
        titleController.setRightBtn(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchPopupWindow.myShow(v,key);
            }
        });
        binding.setTitleControl(titleController);
    }


    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_teacher_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycle.setLayoutManager(linearLayoutManager);
        searchPopupWindow = new SearchPopupWindow(this);
        searchPopupWindow.setHintText("讲师名称");
        emptyRecyclerAdapter = new EmptyRecyclerAdapter();
        //筛选状态
        List<StatuesBean> list = new ArrayList<>();
        list.add(new StatuesBean("全部讲师", "-1"));
        list.add(new StatuesBean("现任讲师", "0"));
        list.add(new StatuesBean("离任讲师", "1"));
        statuesPopWindow = new StatuesPopWindow(this, list);
        // The local list above shadows the field, so this.list is needed to give the adapter the
        // lecturer list rather than the popup entries.
        teacherListAdapter = new TeacherListAdapter(this.list);
        binding.recycle.setAdapter(teacherListAdapter);
        binding.recycle.setItemAnimator(new DefaultItemAnimator());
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
                // For example, after page 0 a load-more asks for page 1 with 20 rows, and
                // onSuccess appends instead of clearing because page is no longer 0.
                page++;
                getData();
            }
        });
        getData();

    }

    private void getData() {
        XLog.d("NetManager1", "getData: "+page+"**"+key+"**"+statues);
        // The page size is fixed at 20, and the response is delivered to this activity's
        // BaseCallback methods.
        NetManager.getInstance(this).listTeacher(this, page, 20, key, statues);
    }

    @Override
    public void setListener() {

        teacherListAdapter.setOnRecycleItemOnClickListener(new OnRecycleItemOnClickListener() {
            @Override
            public void onItemListener(int position, RecyclerView.ViewHolder viewHolder) {
                // position is the one captured when the row was bound; it indexes this activity's
                // list, which the adapter shares.
                XLog.d(TAG, "onItemListener: "+list.get(position).getId());
                Bundle bundle = new Bundle();
                bundle.putString("id", list.get(position).getId() + "");
                skip(TeacherInformationActivity.class,bundle,false);
            }
        });
        //讲师状态
        binding.stateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (statuesPopWindow.isShowing()){
                    statuesPopWindow.dismiss();
                }else {
                    statuesPopWindow.myShow(v, statues);
                    // Turning the arrow and tinting the label and icon blue mark the popup as
                    // open, and onDismiss below reverses all three.
                    binding.image.animate().setDuration(500).rotation(180).start();

                    binding.statusText.setTextColor(getResources().getColor(R.color.blue));
                    binding.image.setColorFilter(getResources().getColor(R.color.blue));
                }

            }
        });
        statuesPopWindow.setOnClickListener(new StatuesPopWindow.OnClickListener() {
            @Override
            public void onStatues(StatuesBean statue) {
                // An empty id falls back to the generic status heading instead of an entry name.
                if (statue.getId().equals("")) {
                    binding.statusText.setText("讲师状态");
                } else {
                    binding.statusText.setText(statue.getName());
                }
                // A new filter restarts at page 0, so onSuccess clears the old rows instead of
                // appending.
                statues = statue.getId();
                page = 0;
                getData();
            }

            @Override
            public void onDismiss() {
                binding.image.animate().setDuration(500).rotation(0).start();
                binding.statusText.setTextColor(getResources().getColor(R.color.black_3));
                binding.image.setColorFilter(getResources().getColor(R.color.text_one));
            }
        });
        searchPopupWindow.setOnClickListener(new SearchPopupWindow.OnClickListener() {
            @Override
            public void onStatues(String statue) {
                // The popup's text becomes the search key, and an empty string removes both the
                // name filter and the highlighting.
                key = statue;
                page = 0;
                getData();
            }

            @Override
            public void onDismiss() {

            }
        });

    }

    @Override
    public void onSuccess(TeacherListOBean result) {
        if (result.isSuccess()){
            // Page 0 comes from a refresh, a new filter or a new key, so the previous rows are
            // dropped before the new ones are added.
            if (page == 0 && !list.isEmpty()){
                list.clear();
            }

            list.addAll(result.getTeacherList());
            if (page == 0){
                // Only the first page decides between the empty-state adapter and the list
                // adapter, so a later empty page just adds nothing. The empty image shows the
                // search variant when a key is set and the no-content variant otherwise.
                if (list.size() == 0){
                    //空布局显示
                    binding.recycle.setAdapter(emptyRecyclerAdapter);
                    if (!TextUtils.isEmpty(key)){
                        emptyRecyclerAdapter.setImage(R.mipmap.common_search_empt);
                    }else {
                        emptyRecyclerAdapter.setImage(R.mipmap.common_content_empt);
                    }
                }else {
                    binding.recycle.setAdapter(teacherListAdapter);
                }
            }

            // The key is passed along so the adapter can highlight matches, and load-more is
            // re-enabled after each successful load.
            teacherListAdapter.setList(list,key);
            binding.refresh.setLoadmoreFinished(false);
        }else {
            MyToast.showToast(getString(R.string.get_msg_fail));
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        // Both are finished because this callback cannot tell whether a refresh or a load-more
        // started the request.
        binding.refresh.finishRefresh();
        binding.refresh.finishLoadmore();
    }
}
