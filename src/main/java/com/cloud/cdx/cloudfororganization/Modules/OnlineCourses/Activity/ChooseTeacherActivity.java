/*
 * Teacher picker for a course. It needs an intent bundle "data" holding the course id and the
 * course as JSON, and it shows a paged list of teachers, 20 per request, with pull-to-refresh,
 * load-more and a keyword search popup. The fields page and key are shared by all three triggers:
 * each request sends their current values, and onSuccess checks page to decide whether to replace
 * the list or append to it. Results come back to this activity through BaseCallback, and
 * onFinished stops the refresh indicators.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.cloud.cdx.cloudfororganization.ChooseTeacherActivityBinding;
import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.EmptyRecyclerAdapter;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.CourseInformationOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.TeacherListOBean;
import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Adadpter.ChooseTeacherAdapter;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.widget.PopWindow.SearchPopupWindow;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ChooseTeacherActivity extends BaseActivity implements BaseCallback<TeacherListOBean> {

    private static final String TAG = "ChooseTeacherActivity";
    ChooseTeacherActivityBinding binding;
    private String shareId;
    CourseInformationOBean courseInformationOBean;

    private ChooseTeacherAdapter chooseTeacherAdapter;
    private EmptyRecyclerAdapter emptyRecyclerAdapter;
    /**
     * Holds every page loaded so far. The same list is given to the adapter at construction and
     * again through setList after each load.
     */
    private List<TeacherListOBean.TeacherListBean> list = new ArrayList<>();
    /**
     * Zero-based page index. Page 0 clears the list and enables the empty-state check in
     * onSuccess.
     */
    private int page = 0;
    /**
     * Empty means no filter. It also decides which empty-state image is shown.
     */
    private String key = "";
    private SearchPopupWindow searchPopupWindow;

    @Override
    public void initTitle() {

        TitleController titleController = new TitleController(this);
        titleController.setTitleName("选择讲师");
        titleController.setRightBtn(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup opens pre-filled with the current key, so the user edits the active
                // search.
                searchPopupWindow.myShow(view, key);
            }
        });
        binding.setTitleControl(titleController);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_teacher);
        // The launching intent must supply the "data" bundle with "id" and "teacher". Without it,
        // the next line has no bundle to read from.
        Bundle bundle = getIntent().getBundleExtra("data");
        shareId = bundle.getString("id");

        // The course is parsed with Gson, and its teacherList is handed to the adapter together
        // with the loaded list.
        courseInformationOBean = new Gson().fromJson(bundle.getString("teacher"), CourseInformationOBean.class);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycle.setLayoutManager(linearLayoutManager);
        searchPopupWindow = new SearchPopupWindow(this);
        searchPopupWindow.setHintText("讲师名称");

        emptyRecyclerAdapter = new EmptyRecyclerAdapter();
        chooseTeacherAdapter = new ChooseTeacherAdapter(list, shareId, this,
                courseInformationOBean.getCourse().teacherList);
        binding.recycle.setAdapter(chooseTeacherAdapter);
        binding.recycle.setItemAnimator(new DefaultItemAnimator());

        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh goes back to the first page, so the result replaces the list.
                page = 0;
                getData();
            }
        });

        binding.refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request, so onSuccess sees a non-zero page and
                // appends.
                page++;
                getData();
            }
        });


        getData();
    }

    private void getData() {
        NetManager.getInstance(ChooseTeacherActivity.this).listTeacher(ChooseTeacherActivity.this,
                page, 20, key, "-1");
    }

    @Override
    public void setListener() {
        searchPopupWindow.setOnClickListener(new SearchPopupWindow.OnClickListener() {
            @Override
            public void onStatues(String text) {
                // A new search restarts at page 0, so its results replace the unfiltered list.
                key = text;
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
        if (result.isSuccess()) {
            // Page 0 replaces the list and later pages append. For example, after two loads the
            // list holds 40 entries, and a refresh clears it before adding the new 20.
            if (page == 0 && !list.isEmpty()) {
                list.clear();
            }
            list.addAll(result.getTeacherList());

            // The scan covers the whole accumulated list and drops entries with this status. The
            // i-- re-checks the slot after a removal: if matches sit at 3 and 4, removing 3 shifts
            // the second one into 3, which would otherwise be skipped.
            for (int i = 0; i < list.size(); i++) {
                if ("离任".equals(list.get(i).getStatus())) {
                    list.remove(i);
                    i--;
                }
            }
            // The empty state is decided only on the first page, so an empty later page leaves the
            // current list in place. A search shows the search-empty image, and no search shows
            // the content-empty image.
            if (page == 0) {
                if (list.size() == 0) {
                    binding.recycle.setAdapter(emptyRecyclerAdapter);
                    if (!TextUtils.isEmpty(key)) {
                        emptyRecyclerAdapter.setImage(R.mipmap.common_search_empt);
                    } else {
                        emptyRecyclerAdapter.setImage(R.mipmap.common_content_empt);
                    }
                } else {
                    binding.recycle.setAdapter(chooseTeacherAdapter);
                }
            }

            // The adapter always gets the current list and key, even when the empty adapter is the
            // one attached.
            chooseTeacherAdapter.setList(list, key);

            binding.refresh.setLoadmoreFinished(false);
        } else {
            MyToast.showToast(getString(R.string.get_msg_fail));
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        // Both are finished because either gesture may have started the request.
        binding.refresh.finishRefresh();
        binding.refresh.finishLoadmore();
    }

}
