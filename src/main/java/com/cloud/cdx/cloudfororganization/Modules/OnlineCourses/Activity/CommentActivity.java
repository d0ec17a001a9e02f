/*
 * Shows the comments for one course whose id comes from the intent bundle "data". It posts
 * directly through OkHttpUtils to NetConfig.COURSECOMMENT with the token, page number, page size
 * and course id. page is one-based and always points at the next page to fetch: it advances after
 * each successful non-empty load and goes back to 1 on refresh. The first page replaces the list
 * and builds a new adapter, while later pages append to the list and notify the adapter.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetConfig;
import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Adadpter.CommentAdapter;
import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Model.CommentBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.widget.refresh.AbPullToRefreshView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CommentActivity extends Activity {

    private static final String TAG = "CommentActivity";
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ykListView)
    ListView ykListView;
    @BindView(R.id.abPullToRefreshView)
    AbPullToRefreshView abPullToRefreshView;
    private String id;
    /**
     * Next page to request, starting at 1.
     */
    private int page = 1;
    private int pageSize = 20;
    private List<CommentBean.RateListBean.ElementsBean> list = new ArrayList<>();
    private CommentAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        ButterKnife.bind(this);
        title.setText("课程评价");

        Bundle bundle = getIntent().getBundleExtra("data");
        // Without the bundle, no request is made and id stays null.
        if (bundle != null) {
            id = bundle.getString("id");
            Log.e(TAG, id);
            getData();
        }

        abPullToRefreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more does not change page here, because it was already advanced after the
                // previous successful load.
                getData();
            }
        });
        abPullToRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData();
            }
        });

    }

    private void getData() {
        OkHttpUtils
                .post()
                .url(NetConfig.COURSECOMMENT)
                .addParams("access_token", CommonData.TOKEN)
                .addParams("pageNo", page + "")
                .addParams("pageSize", pageSize + "")
                .addParams("courseId", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failure leaves page unchanged, so the next load-more asks for the same
                        // page again.
                        abPullToRefreshView.finishRefresh();
                        abPullToRefreshView.finishLoadmore();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        CommentBean bean = new Gson().fromJson(response, CommentBean.class);
                        Log.e(TAG, response);
                        if (bean.isSuccess()) {
                            // An empty first page hides the whole refresh view instead of showing
                            // an empty list.
                            if (bean.getRateList().getElements().size() == 0 && page == 1) {
                                abPullToRefreshView.setVisibility(View.GONE);
                            } else {
                                if (page == 1) {
                                    list.clear();
                                    // The new adapter is bound to the returned list object. Later
                                    // pages append into that same object and then notify the
                                    // adapter.
                                    list = bean.getRateList().getElements();
                                    adapter = new CommentAdapter(list, CommentActivity.this);
                                    ykListView.setAdapter(adapter);
                                } else {
                                    list.addAll(bean.getRateList().getElements());
                                    adapter.notifyDataSetChanged();
                                }
                                // For example, with totalPage 3, loading page 3 moves page to 4,
                                // which is greater than 3, so setLoadmoreFinished(false) is
                                // called.
                                page++;
                                if (page > bean.getRateList().getTotalPage()) {
                                    abPullToRefreshView.setLoadmoreFinished(false);
                                }
                            }
                        } else {
                            // The server's error message is shown as a toast.
                            Toast.makeText(CommentActivity.this, bean.getErrormsg(), Toast.LENGTH_SHORT).show();
                        }
                        // Both indicators are stopped after every response, whichever gesture
                        // started it.
                        abPullToRefreshView.finishRefresh();
                        abPullToRefreshView.finishLoadmore();
                    }
                });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
