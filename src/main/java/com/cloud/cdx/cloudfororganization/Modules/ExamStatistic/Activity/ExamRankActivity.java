/*
 * Shows a paged ranking of exam results for one exam in a ListView with a column header row,
 * filled by the inner ExamRankAdapter. The exam's id comes from the launching intent under "id".
 * Every request goes through getData, which sends the page number, page size, exam id, status
 * filter and search key to NetManager with this activity as the callback. onSuccess then replaces
 * or appends rows, and onFinished stops the refresh and load-more indicators. Pull-to-refresh, a
 * new status and a new search key each reset pageNo to 1 first, so the next response replaces the
 * list instead of extending it.
 */
package com.cloud.cdx.cloudfororganization.Modules.ExamStatistic.Activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.AdapterExamRankBinding;
import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.EmptyRecyclerAdapter;
import com.cloud.cdx.cloudfororganization.ExamRankActivityBinding;
import com.cloud.cdx.cloudfororganization.ExamRankAdapterHeaderBinding;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.ExamRankBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.ScreenUtils;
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

public class ExamRankActivity extends BaseActivity implements BaseCallback<ExamRankBean> {
    ExamRankActivityBinding binding;
    ExamRankAdapter adapter;
    /**
     * Rows gathered across pages. This same instance is handed to the adapter, so clearing or
     * appending here changes what the adapter shows.
     */
    private List<ExamRankBean.RankListBean.ElementsBean> list = new ArrayList<>();
    private EmptyRecyclerAdapter emptyRecyclerAdapter;
    private StatuesPopWindow statuesPopWindow;
    /**
     * Page to request next. It is reset to 1 for a fresh query and advanced in onSuccess only
     * while the server reports further pages.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Status filter id sent with every request. Empty means all statuses; otherwise it is one of
     * the ids built in initView.
     */
    private String statues = "";
    //搜索（学员名称，手机号）
    private String key = "";
    /**
     * Exam whose ranking is requested, read from the intent in initView.
     */
    private String examId = "";
    TitleController titleController;
    private SearchPopupWindow searchPopupWindow;

    @Override
    public void initTitle() {
        titleController = new TitleController(this);
        titleController.setTitleName("成绩排名");
        titleController.setRightBtnImage(R.mipmap.nav_kanban_landscape);
        titleController.setRightBtn(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle direction follows the current orientation. Portrait switches to
                // landscape, hides the filter bar and shows the cancel image. Landscape reverses
                // each of those steps.
                int screenNum = getResources().getConfiguration().orientation;
                if (screenNum == Configuration.ORIENTATION_PORTRAIT) {
                    binding.selectLayout.setVisibility(View.GONE);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    titleController.setGon();
                    binding.cancelImage.setVisibility(View.VISIBLE);

                } else if (screenNum == Configuration.ORIENTATION_LANDSCAPE) {
                    binding.selectLayout.setVisibility(View.VISIBLE);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    titleController.setVis();
                    binding.cancelImage.setVisibility(View.GONE);
                }
            }
        });
        binding.setCon(titleController);
    }

    // Scales the view's width from the given root width to the screen height (landscape width)
    private void settingViewWidth(double s, TextView textView) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                textView.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                        double c = layoutParams.width / s;
                        int b = (int) (c * ScreenUtils.getScreenHeight(ExamRankActivity.this));
                        layoutParams.width = b;
                        textView.setLayoutParams(layoutParams);
                        XLog.d("asss1", "settingViewWidth: " + b + "*" + textView.getMeasuredWidth() + "*" + s);

                    }
                });
            } else {
                textView.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                        double c = layoutParams.width / s;
                        int b = (int) (c * (ScreenUtils.getScreenHeight(ExamRankActivity.this) - ScreenUtils.getStatusHeight(ExamRankActivity.this)));
                        layoutParams.width = b;
                        textView.setLayoutParams(layoutParams);
                        XLog.d("asss2", "settingViewWidth: " + b + "*" + textView.getMeasuredWidth() + "*" + s);
                    }
                });
            }

        }
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exam_rank);
        ExamRankAdapterHeaderBinding binding1 = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.adapter_exam_rank_header, null, false);
        binding1.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        binding1.getRoot().getMeasuredWidth();
        // This must be read before getData below, because the request carries examId.
        examId = getIntent().getStringExtra("id");
        // The header is added before setAdapter, which older ListView versions require for header
        // views.
        binding.listView.addHeaderView(binding1.getRoot());
        adapter = new ExamRankAdapter();
        binding.listView.setAdapter(adapter);
        // Requests the first page; the rows arrive later through onSuccess.
        getData();
        // Each option pairs a label with the id stored in statues. The empty id means no filter
        // and matches the field's initial value.
        List<StatuesBean> statuesBeanList = new ArrayList<>();
        statuesBeanList.add(new StatuesBean("全部状态", ""));
        statuesBeanList.add(new StatuesBean("已考试", "2"));
        statuesBeanList.add(new StatuesBean("未考试", "0"));
        statuesBeanList.add(new StatuesBean("缺考", "3"));
        statuesPopWindow = new StatuesPopWindow(this, statuesBeanList);
        searchPopupWindow = new SearchPopupWindow(this);
        searchPopupWindow.setHintText("手机账号/姓名");
        emptyRecyclerAdapter = new EmptyRecyclerAdapter();

        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refreshing restarts from page 1, so onSuccess clears the old rows before adding
                // new ones.
                pageNo = 1;
                getData();
            }
        });

        binding.refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more keeps pageNo as the last onSuccess left it, so it fetches the
                // following page and appends to the list.
                getData();
            }
        });
    }

    private void getData() {
        NetManager.getInstance(this).rankList(this, pageNo, pageSize, examId, statues, key);
    }

    @Override
    public void setListener() {
        binding.cancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel image leaves landscape with the same steps as the title button's
                // landscape branch.
                binding.selectLayout.setVisibility(View.VISIBLE);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                titleController.setVis();
                binding.cancelImage.setVisibility(View.GONE);
            }
        });
        binding.stateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the status bar toggles the popup. Showing it rotates the arrow and tints
                // the label blue, and onDismiss below reverts both.
                if (statuesPopWindow.isShowing()) {
                    statuesPopWindow.dismiss();
                } else {
                    statuesPopWindow.myShow(v, statues);
                    binding.image.animate().setDuration(500).rotation(180).start();
                    binding.statusText.setTextColor(getResources().getColor(R.color.blue));
                    binding.image.setColorFilter(getResources().getColor(R.color.blue));
                }
            }
        });
        statuesPopWindow.setOnClickListener(new StatuesPopWindow.OnClickListener() {
            @Override
            public void onStatues(StatuesBean statue) {
                // The chosen id becomes the filter. The label shows the option's name, or a
                // generic heading for the empty "all" id, and the list reloads from page 1.
                statues = statue.getId();
                if (statue.getId().equals("")) {
                    binding.statusText.setText("考试状态");
                } else {
                    binding.statusText.setText(statue.getName());
                }
                pageNo = 1;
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
                // Text from the search popup becomes the key sent with each request, and the list
                // reloads from page 1.
                key = statue;
                pageNo = 1;
                getData();
            }

            @Override
            public void onDismiss() {

            }
        });
        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchPopupWindow.myShow(v, key);
            }
        });
    }

    @Override
    public void onSuccess(ExamRankBean result) {
        if (result.isSuccess()) {
            // Page 1 replaces the rows and later pages append. For example, a refresh while 30
            // rows are held that returns 20 leaves exactly 20.
            if (pageNo == 1 && !list.isEmpty()) {
                list.clear();
            }
            list.addAll(result.getRankList().getElements());
            adapter.setList(list);
            // The search-empty view appears only when a key is set and this response has no rows.
            // Without a key, the list stays visible even when it is empty.
            if (!TextUtils.isEmpty(key)) {
                if (result.getRankList().getElements().size() == 0) {
                    binding.commonSearchEmpt.setVisibility(View.VISIBLE);
                    binding.listView.setVisibility(View.GONE);
                } else {
                    binding.commonSearchEmpt.setVisibility(View.GONE);
                    binding.listView.setVisibility(View.VISIBLE);
                }
            } else {
                binding.commonSearchEmpt.setVisibility(View.GONE);
                binding.listView.setVisibility(View.VISIBLE);
            }
            // The server's page index is compared with totalPage - 1. With totalPage 3, a response
            // at index 0 or 1 increments the local pageNo, while index 2 leaves it unchanged.
            if (result.getRankList().getPageNo() < result.getRankList().getTotalPage() - 1) {
                pageNo++;
                binding.refresh.setLoadmoreFinished(true);
            } else {
                binding.refresh.setLoadmoreFinished(false);
            }
        } else {
            // An unsuccessful response leaves the list untouched and only shows a toast.
            MyToast.showToast(getString(R.string.get_msg_fail));
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        // Called after each request ends. Both indicators are stopped because either a refresh or
        // a load-more may have started the request.
        binding.refresh.finishRefresh();
        binding.refresh.finishLoadmore();
    }

    /**
     * Renders each ranking row as six text columns. Rows are reused through a ViewHolder kept in
     * the view's tag.
     */
    public class ExamRankAdapter extends BaseAdapter {
        List<ExamRankBean.RankListBean.ElementsBean> list = new ArrayList<>();

        public void setList(List<ExamRankBean.RankListBean.ElementsBean> list1) {
            // Stores the caller's list reference rather than a copy, then notifies the ListView to
            // redraw from it.
            list = list1;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            ViewHolder holder;
            // Only a new row inflates its binding and caches the six TextViews. A recycled row
            // fetches them back from its tag.
            if (convertView == null) {
                AdapterExamRankBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_exam_rank, parent, false);
                view = binding.getRoot();
                binding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                binding.getRoot().getMeasuredWidth();
                holder = new ViewHolder();
                holder.text0 = binding.text0;
                holder.text1 = binding.text1;
                holder.text2 = binding.text2;
                holder.text3 = binding.text3;
                holder.text4 = binding.text4;
                holder.text5 = binding.text5;

                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();

            }

            // Columns in order are rank, phone, name, exam state, score and submit time. Each
            // getter's value is passed straight to setText.
            holder.text0.setText(list.get(position).getRank());
            holder.text1.setText(list.get(position).getMobilephone());
            holder.text2.setText(list.get(position).getUserName());
            holder.text3.setText(list.get(position).getExamStateName());
            holder.text4.setText(list.get(position).getExamScore());
            holder.text5.setText(list.get(position).getSubTime());

            return view;
        }

        class ViewHolder {
            private TextView text0;
            private TextView text1;
            private TextView text2;
            private TextView text3;
            private TextView text4;
            private TextView text5;
        }
    }
}
