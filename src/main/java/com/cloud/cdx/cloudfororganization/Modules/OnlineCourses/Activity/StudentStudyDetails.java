/*
 * Shows one student's learning records as a paged list with pull-to-refresh and load-more. The
 * student's name, phone and id arrive as intent extras. getData asks NetManager for the page given
 * by pageNo and pageSize, with this activity as the callback. onSuccess either replaces the list
 * (first load or refresh) or appends to it (load-more), and it advances pageNo while the server
 * reports further pages. onFinished stops both indicators after each request.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.NoContentAdapter;
import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Adadpter.StudentStudyAdapter;
import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Model.StudentStudyDetailsBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.widget.refresh.AbPullToRefreshView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class StudentStudyDetails extends Activity implements BaseCallback<StudentStudyDetailsBean> {

    private static final String TAG = "StudentStudyDetails";
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.student_name)
    TextView studentName;
    @BindView(R.id.student_tel)
    TextView studentTel;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refresh)
    AbPullToRefreshView refresh;
    private String id;
    private String name, tel;
    /**
     * Zero-based page index to request next. Refresh resets it to 0, and onSuccess increments it
     * only when more pages remain.
     */
    private int pageNo = 0;
    private int pageSize = 10;
    private List<StudentStudyDetailsBean.LearningRecordListBean.ElementsBean> allDetailData = new ArrayList<>();
    /**
     * True when the pending request came from load-more, so onSuccess appends rows instead of
     * building a new adapter.
     */
    private boolean loadMore = false;
    private StudentStudyAdapter studentStudyAdapter;
    /**
     * The list the adapter displays. It is created from a fresh first page and then extended by
     * each load-more page.
     */
    private List<StudentStudyDetailsBean.LearningRecordListBean.ElementsBean> allDetaillist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_study_details);
        ButterKnife.bind(this);
        name = getIntent().getStringExtra("studentName");
        // Strips every "(" and ")" character, so "(abc)" is shown as "abc".
        name = name.replace("(", "");
        name = name.replace(")", "");
        tel = getIntent().getStringExtra("studentTel");
        id = getIntent().getStringExtra("studentId");
        title.setText("学员学习详情");
        studentTel.setText(tel);
        studentName.setText(name);
        getData();
        setListener();
    }

    public void getData() {
        Log.e(TAG, "id：" + id);
        NetManager.getInstance(this).studyDetail(this, pageNo + "", pageSize + "", id);
    }

    public void setListener() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts from the first page and replaces the list rather than appending
                // to it.
                pageNo = 0;
                loadMore = false;
                getData();
            }
        });
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMore = true;
                getData();
            }
        });
    }

    @OnClick(R.id.image)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onSuccess(StudentStudyDetailsBean result) {
        Log.e(TAG, new Gson().toJson(result));
        Log.e(TAG, new Gson().toJson(result.getLearningRecordList().getPageNo()));
        Log.e(TAG, new Gson().toJson(result.getLearningRecordList().getTotalPage()));
        if (result.isSuccess()) {
            Log.e(TAG, result.getLearningRecordList().getElements().size() + "");
            if (loadMore) {
                // Clearing empties only the previous page's list object. Its rows already live in
                // allDetaillist, because addAll copied them across.
                allDetailData.clear();
                allDetailData = result.getLearningRecordList().getElements();
                allDetaillist.addAll(allDetailData);
                studentStudyAdapter.notifyDataSetChanged();
            } else {
                allDetaillist = result.getLearningRecordList().getElements();
                studentStudyAdapter = new StudentStudyAdapter(this, allDetaillist);
                listView.setAdapter(studentStudyAdapter);
            }
            // The placeholder adapter is used only when the first page comes back with no rows.
            if (pageNo == 0 && allDetaillist.size() == 0) {
                listView.setAdapter(new NoContentAdapter(this));
            }
            // Pages are compared zero-based. With totalPage 3, pages 0 and 1 advance pageNo, and
            // page 2 counts as the last.
            if (result.getLearningRecordList().getPageNo() < result.getLearningRecordList().getTotalPage() - 1) {
                pageNo++;
                refresh.setLoadmoreFinished(true);
            } else {
                refresh.setLoadmoreFinished(false);
            }
        }
    }

    @Override
    public void onError(Throwable ex) {
        Log.e("StudentStudyDetails", ex.toString());
    }

    @Override
    public void onFinished() {
        // Both indicators are stopped because the same callback serves refresh and load-more
        // requests.
        refresh.finishRefresh();
        refresh.finishLoadmore();
    }
}
