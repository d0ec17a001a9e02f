/*
 * Shows two paged lists in one RecyclerView, notices and site mails, and switches between them
 * with two tabs. A single pageNo and isLetter pair drives getData, which fetches 20 items of the
 * active kind and hands them to show. show replaces or appends to the matching list, picks the
 * empty-state adapter when a first page is empty and updates the load-more state. Tapping a mail
 * opens its detail, the second item listener asks to delete it, and onResume reloads when the
 * stored "choose" flag is set.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.Inform.Activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.EmptyRecyclerAdapter;
import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.OnRecycleItemOnClickListener;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetConfig;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Inform.Adadpter.InformAdapter;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Inform.Model.ChooseBean;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Inform.Model.InformBean;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Inform.Model.LetterBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.SPUtils;
import com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.dialog.PublicTwoDialog;
import com.cloud.cdx.cloudfororganization.widget.refresh.AbPullToRefreshView;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 我的消息：消息通知与站内信两个列表；站内信点击查看详情，长按删除
 */
public class MyInformActivity extends BaseActivity {
    private AbPullToRefreshView refresh;
    private RecyclerView recycle;
    private TextView tabInform, tabLetter;
    private InformAdapter adapter;
    private EmptyRecyclerAdapter emptyRecyclerAdapter;
    /**
     * Selects which request getData makes and which list the click listeners index. Only switchTab
     * sets it.
     */
    private boolean isLetter;
    /**
     * One counter for both tabs. It is reset to 1 on tab switch, pull-to-refresh, deletion and
     * resume reload, and only show advances it.
     */
    private int pageNo = 1;
    /**
     * Both lists are owned here and passed to InformAdapter at construction. show mutates them in
     * place and then notifies the adapter.
     */
    private List<InformBean.MsgListBean.ElementsBean> informList = new ArrayList<>();
    private List<LetterBean.MsgMailListBean.ElementsBean> letterList = new ArrayList<>();

    @Override
    public void initView() {
        setContentView(R.layout.activity_my_inform);
        refresh = findViewById(R.id.refresh);
        recycle = findViewById(R.id.recycle);
        tabInform = findViewById(R.id.tab_inform);
        tabLetter = findViewById(R.id.tab_letter);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InformAdapter(informList, letterList);
        // show swaps this in when a first page comes back empty, and swaps it out again when a
        // later first page has items.
        emptyRecyclerAdapter = new EmptyRecyclerAdapter();
        emptyRecyclerAdapter.setImage(R.mipmap.common_content_empt);
        recycle.setAdapter(adapter);
        // Starts on the notice tab, which also triggers the first load.
        switchTab(false);
    }

    @Override
    public void initTitle() {
        TitleController titleController = new TitleController(this);
        titleController.setTitleName("我的消息");
        WidgetTitleBinding.bind(findViewById(R.id.title_bar)).setTitleControl(titleController);
    }

    @Override
    public void setListener() {
        tabInform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTab(false);
            }
        });
        tabLetter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTab(true);
            }
        });
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts at page 1, so show replaces the list instead of
                // appending.
                pageNo = 1;
                getData();
            }
        });
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more requests whatever pageNo show left behind.
                getData();
            }
        });
        adapter.setOnClick(new OnRecycleItemOnClickListener() {
            @Override
            public void onItemListener(int position, RecyclerView.ViewHolder holder) {
                // Taps on the notice tab do nothing. On the mail tab, position indexes letterList.
                if (isLetter) {
                    Intent intent = new Intent(MyInformActivity.this, LetterDetailActivity.class);
                    intent.putExtra("Id", "" + letterList.get(position).getId());
                    startActivity(intent);
                }
            }
        }, new OnRecycleItemOnClickListener() {
            @Override
            public void onItemListener(int position, RecyclerView.ViewHolder holder) {
                // Deletion is offered only on the mail tab.
                if (isLetter) {
                    delete(letterList.get(position).getId());
                }
            }
        });
    }

    /**
     * LetterDetailActivity stores "choose" once a mail is read or answered, so the list is reloaded.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if ((boolean) SPUtils.get("choose", false)) {
            // The flag is cleared before loading, so the reload happens once per change.
            SPUtils.put("choose", false);
            pageNo = 1;
            getData();
        }
    }

    private void switchTab(boolean letter) {
        isLetter = letter;
        tabInform.setTextColor(getResources().getColor(letter ? R.color.text_one : R.color.blue));
        tabLetter.setTextColor(getResources().getColor(letter ? R.color.blue : R.color.text_one));
        // Tells the adapter which of its two lists to render before the new data arrives.
        adapter.setLetter(letter);
        // The page reset makes show replace the list, so a tab switch always starts from page 1.
        pageNo = 1;
        getData();
    }

    private void getData() {
        if (isLetter) {
            // Page number and size are sent as strings. A response with success false leaves the
            // list untouched, and the indicators still stop in PageCallback.onFinished.
            NetManager.getInstance(this).letter(new PageCallback<LetterBean>() {
                @Override
                public void onSuccess(LetterBean result) {
                    if (result.isSuccess()) {
                        show(letterList, result.getMsgMailList().getElements(), result.getMsgMailList().getPageNo(), result.getMsgMailList().getTotalPage());
                    }
                }
            }, "" + pageNo, "20");
        } else {
            NetManager.getInstance(this).inform(new PageCallback<InformBean>() {
                @Override
                public void onSuccess(InformBean result) {
                    if (result.isSuccess()) {
                        show(informList, result.getMsgList().getElements(), result.getMsgList().getPageNo(), result.getMsgList().getTotalPage());
                    }
                }
            }, "" + pageNo, "20");
        }
    }

    private <T> void show(List<T> list, List<T> elements, int resultPageNo, int totalPage) {
        // Page 1 replaces the list and chooses between the data and empty adapters. Other pages
        // only append, so the adapter already in place stays.
        if (pageNo == 1) {
            list.clear();
            list.addAll(elements);
            recycle.setAdapter(list.isEmpty() ? emptyRecyclerAdapter : adapter);
        } else {
            list.addAll(elements);
        }
        adapter.notifyDataSetChanged();
        // Example: resultPageNo 0 and totalPage 3 gives 0 < 2, so pageNo goes up and
        // setLoadmoreFinished(true) is called. resultPageNo 2 with totalPage 3 leaves pageNo
        // unchanged and passes false.
        if (resultPageNo < totalPage - 1) {
            pageNo++;
            refresh.setLoadmoreFinished(true);
        } else {
            refresh.setLoadmoreFinished(false);
        }
    }

    private void delete(final int id) {
        // The mail is removed only after the user confirms, and cancel does nothing.
        new PublicTwoDialog(this, "确定删除该站内信吗？", new PublicTwoDialog.OnClickCallBack() {
            @Override
            public void conform() {
                // Posted directly with the stored token and mail id, outside NetManager, so
                // PageCallback's indicator handling does not apply here.
                OkHttpUtils.post().url(NetConfig.DELLETTER).addParams("access_token", CommonData.TOKEN).addParams("msgMailId", "" + id).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        MyToast.showToast("删除失败");
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        if (new Gson().fromJson(response, ChooseBean.class).isSuccess()) {
                            // On success the current tab reloads from page 1, so the deleted mail
                            // disappears.
                            pageNo = 1;
                            getData();
                        } else {
                            MyToast.showToast("删除失败");
                        }
                    }
                });
            }

            @Override
            public void cancel() {

            }
        }).show();
    }

    /**
     * The shared base for both list requests. Errors are ignored, and onFinished always stops both
     * the refresh and load-more indicators, whichever one was running.
     */
    private abstract class PageCallback<T> implements BaseCallback<T> {
        @Override
        public void onError(Throwable ex) {

        }

        @Override
        public void onFinished() {
            refresh.finishRefresh();
            refresh.finishLoadmore();
        }
    }
}
