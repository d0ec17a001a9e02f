/*
 * Shows the people who can be added to one practice class and sends the chosen ones to the server,
 * either one at a time or as a batch. The class id comes from the launching intent, and every
 * reload calls the shared network manager with that id, the search key and the group filter, with
 * this activity as the callback. onSuccess rebuilds empList from the reply, and the adapter,
 * selection handlers and add button all read and change the same list. After a successful add, two
 * bus events are posted and the list is reloaded. The batch mode switches the bottom bars, the
 * title and pull-to-refresh together, and cancel or add undoes all of these.
 */
package com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.EmptyRecyclerAdapter;
import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.OnRecycleItemOnClickListener;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.CommonOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.GroupOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.SelectEmpOBean;
import com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Adadpter.SelectEmpAdapter;
import com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Event.UpDataPracticeClassEvent;
import com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Event.UpDateManagerEvent;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.SelectEmpActivityBinding;
import com.cloud.cdx.cloudfororganization.widget.PopWindow.SearchPopupWindow;
import com.cloud.cdx.cloudfororganization.widget.PopWindow.StatuesBean;
import com.cloud.cdx.cloudfororganization.widget.PopWindow.StatuesPopWindow;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the callback for the list request, so every getData result, whether from the first load,
 * a pull-to-refresh, a group change, a search or an add, ends in onSuccess or onError and then
 * onFinished.
 */
public class SelectEmpActivity extends BaseActivity implements BaseCallback<SelectEmpOBean> {
    SelectEmpActivityBinding binding;

    TitleController titleController;

    SearchPopupWindow searchPopupWindow;
    SelectEmpAdapter adapter;
    EmptyRecyclerAdapter emptyRecyclerAdapter;

    /**
     * Search text from the search pop-up; sent with each request and also used in onSuccess to
     * filter rows locally.
     */
    String key = "";
    /**
     * Group filter sent to the server; "0" is the same id as the first "all" entry built in
     * initGroup.
     */
    String groupId = "0";
    String classId = "";

    /**
     * Rows currently shown; each row's choose flag holds the batch selection, so this list is also
     * the selection state.
     */
    List<SelectEmpOBean.EmpListBean> empList = new ArrayList<>();
    /**
     * Reused buffer of ids for one add request; it is cleared and refilled before each call to
     * add.
     */
    List<String> listId = new ArrayList<>();

    /**
     * Group entries for the filter pop-up, filled asynchronously by initGroup after the pop-up has
     * already been built with this list.
     */
    private List<StatuesBean> list2 = new ArrayList<StatuesBean>();
    private StatuesPopWindow statuesPopWindow_one;

    /**
     * Uses binding and searchPopupWindow, so it depends on initView having run first; the right
     * button opens the search pop-up with the current key as its starting text.
     */
    @Override
    public void initTitle() {
        titleController = new TitleController(this);
        titleController.setTitleName("添加学员");
        titleController.setRightBtn(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchPopupWindow.myShow(view, key);
            }
        });
        binding.setTitleControl(titleController);
    }

    @Override
    public void initView() {
        // binding must be set here before any other step, because every later view access goes
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_emp);
        searchPopupWindow = new SearchPopupWindow(this);
        searchPopupWindow.setHintText("手机账号/姓名");

        // The class id travels inside a bundle stored under "data"; without it classId stays empty
        // and is sent as is.
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            classId = bundle.getString("id");
        }

        adapter = new SelectEmpAdapter();
        emptyRecyclerAdapter = new EmptyRecyclerAdapter();

        statuesPopWindow_one = new StatuesPopWindow(this, list2);

        // Only pull-to-refresh is used, so paging by load-more is turned off.
        binding.refresh.setEnableLoadmore(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        binding.recycler.setLayoutManager(linearLayoutManager);

        binding.recycler.setAdapter(adapter);

        // The first load starts before setListener attaches the adapter listeners, but results
        // only arrive later through onSuccess.
        getData();

        initGroup();
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
            }
        });
    }

    /**
     * Loads the group list for the filter pop-up; failures are ignored, so the pop-up keeps
     * whatever list2 already holds.
     */
    private void initGroup() {
        NetManager.getInstance(this).studentGroup(new BaseCallback<GroupOBean>() {
            @Override
            public void onSuccess(GroupOBean result) {
                if (result.isSuccess()) {
                    if (!list2.isEmpty()) {
                        list2.clear();
                    }
                    // The "all" entry is always first and uses id "0", the same as the default
                    // groupId. For example, groups with ids 4 and 9 give three entries: "0", "4",
                    // "9".
                    list2.add(new StatuesBean("全部", "0"));
                    for (int i = 0; i < result.getGroupList().size(); i++) {
                        String name = result.getGroupList().get(i).getName();
                        // Ids are turned into strings because StatuesBean and groupId hold string
                        // ids.
                        String id = result.getGroupList().get(i).getId() + "";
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
     * Sends classId, key and groupId together, so changing any of them needs a later call here to
     * take effect.
     */
    private void getData() {
        NetManager.getInstance(this).selectEmp(this, classId, key, groupId);
    }

    /**
     * Sends the given ids to be added to classId. On success it posts update events for other
     * screens and reloads, so rows that were added can drop out of the list.
     */
    private void add(List<String> list) {

        NetManager.getInstance(this).addEmps(new BaseCallback<CommonOBean>() {
            @Override
            public void onSuccess(CommonOBean result) {
                if (result.isSuccess()) {
                    MyToast.showToast("添加成功");
                    YKBus.getInstance().post(new UpDataPracticeClassEvent());
                    YKBus.getInstance().post(new UpDateManagerEvent());
                    getData();
                } else {
                    MyToast.showToast("添加失败");
                }
            }

            @Override
            public void onError(Throwable ex) {

            }

            @Override
            public void onFinished() {

            }
        }, classId, list);
    }

    /**
     * Wires the batch mode, select-all, per-row toggles, the single and batch add actions, and
     * both pop-ups to the shared empList, key and groupId.
     */
    @Override
    public void setListener() {

        // Enters batch mode: it hides the filter bar, shows the add and cancel bars, tells the
        // adapter to show checkboxes, and turns off refresh so a reload cannot replace empList
        // during selection.
        binding.choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.stateLayout.setVisibility(View.GONE);
                binding.addLayout.setVisibility(View.VISIBLE);
                binding.cancelLayout.setVisibility(View.VISIBLE);
                adapter.setEmpList(empList, key, true);
                titleController.setTitleName("批量添加");
                titleController.setRightImageGone();
                binding.refresh.setEnabled(false);
            }
        });

        // Leaves batch mode by undoing each change made when it was entered, then clears every
        // choose flag.
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.stateLayout.setVisibility(View.VISIBLE);
                binding.addLayout.setVisibility(View.GONE);
                binding.cancelLayout.setVisibility(View.GONE);
                adapter.setEmpList(empList, key, false);
                titleController.setTitleName("添加学员");
                titleController.setRightImageVis();
                binding.refresh.setEnabled(true);

                clearChose();
            }
        });

        // Select-all toggle: the selected state of the image decides whether every row is cleared
        // or every row is chosen, and the adapter is redrawn in batch mode.
        binding.leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (binding.leftImageChose.isSelected()) {
                    for (int i = 0; i < empList.size(); i++) {
                        empList.get(i).setChoose(false);
                    }
                    adapter.setEmpList(empList, key, true);
                    binding.leftImageChose.setSelected(false);
                } else {
                    binding.leftImageChose.setSelected(true);
                    for (int i = 0; i < empList.size(); i++) {
                        empList.get(i).setChoose(true);
                    }
                    adapter.setEmpList(empList, key, true);
                }
            }
        });

        // Flips the choose flag only at the tapped position, then syncs the select-all image. For
        // example, choosing the last unchosen row of three makes checkAllChose true.
        adapter.setOnRecycleItemOnClickListener(new OnRecycleItemOnClickListener() {
            @Override
            public void onItemListener(int position, RecyclerView.ViewHolder viewHolder) {
                for (int i = 0; i < empList.size(); i++) {
                    if (i == position) {
                        if (empList.get(i).isChoose()) {
                            empList.get(i).setChoose(false);
                        } else {
                            empList.get(i).setChoose(true);
                        }
                    }
                }
                if (checkAllChose()) {
                    binding.leftImageChose.setSelected(true);
                } else {
                    binding.leftImageChose.setSelected(false);
                }
                adapter.setEmpList(empList, key, true);
            }
        });

        // Gathers ids of chosen rows and sends them only when at least one is chosen. Batch mode
        // is left either way, and clearChose runs at once, before the add request answers.
        binding.addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!listId.isEmpty()) {
                    listId.clear();
                }
                for (int i = 0; i < empList.size(); i++) {
                    if (empList.get(i).isChoose()) {
                        listId.add(empList.get(i).getId() + "");
                    }
                }
                if (!listId.isEmpty()) {
                    add(listId);
                }
                binding.stateLayout.setVisibility(View.VISIBLE);
                binding.addLayout.setVisibility(View.GONE);
                binding.cancelLayout.setVisibility(View.GONE);
                adapter.setEmpList(empList, key, false);
                titleController.setTitleName("添加学员");
                titleController.setRightImageVis();
                binding.refresh.setEnabled(true);

                clearChose();
            }
        });

        // Per-row add button outside batch mode: sends just that row's id.
        adapter.setAddOnClicker(new SelectEmpAdapter.AddOnClicker() {
            @Override
            public void onClick(int pos) {
                if (!listId.isEmpty()) {
                    listId.clear();
                }
                listId.add(empList.get(pos).getId() + "");
                add(listId);
            }
        });

        // Toggles the group pop-up. When it opens, the arrow turns and the label turns blue;
        // onDismiss below turns these back.
        binding.stateLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (statuesPopWindow_one.isShowing()) {
                    statuesPopWindow_one.dismiss();
                } else {
                    statuesPopWindow_one.myShow(v, groupId);
                    binding.image.animate().setDuration(500).rotation(180.0f).start();
                    binding.statusText.setTextColor(getResources().getColor(R.color.blue));
                    binding.image.setColorFilter(getResources().getColor(R.color.blue));
                }
            }
        });
        statuesPopWindow_one.setOnClickListener(new StatuesPopWindow.OnClickListener() {
            @Override
            public void onStatues(StatuesBean statue) {
                // Picking the "all" entry puts back the default label instead of showing its name.
                if (statue.getId().equals("0")) {
                    binding.statusText.setText("学员组");
                } else {
                    binding.statusText.setText(statue.getName());
                }
                groupId = statue.getId();
                getData();
            }

            @Override
            public void onDismiss() {
                binding.image.animate().setDuration(500).rotation(0f).start();
                binding.statusText.setTextColor(getResources().getColor(R.color.black_3));
                binding.image.setColorFilter(getResources().getColor(R.color.text_one));
            }
        });

        searchPopupWindow.setOnClickListener(new SearchPopupWindow.OnClickListener() {
            @Override
            public void onStatues(String statue) {
                // Stores the new search text and reloads; onSuccess also filters rows locally by
                // this key.
                key = statue;
                getData();
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * Clears every choose flag and the select-all image, and redraws without checkboxes.
     */
    private void clearChose() {

        for (int i = 0; i < empList.size(); i++) {
            empList.get(i).setChoose(false);
        }

        binding.leftImageChose.setSelected(false);
        adapter.setEmpList(empList, key, false);
    }

    /**
     * Counts chosen rows and compares with the total. For example, 2 of 3 gives false and 3 of 3
     * gives true; an empty list gives true since 0 equals 0.
     */
    private boolean checkAllChose() {
        int i = 0;
        for (int j = 0; j < empList.size(); j++) {
            if (empList.get(j).isChoose()) i++;
        }
        return i == empList.size();
    }

    /**
     * Rebuilds empList from the reply, keeping only rows whose name or account contains key. It
     * redraws in normal mode, so any batch selection is lost on reload.
     */
    @Override
    public void onSuccess(SelectEmpOBean result) {
        if (result.isSuccess()) {
            if (!empList.isEmpty()) {
                empList.clear();
            }
            for (int i = 0; i < result.getEmpList().size(); i++) {
                if (result.getEmpList().get(i).getName().contains(key) || result.getEmpList().get(i).getUserAccount().contains(key)) {
                    empList.add(result.getEmpList().get(i));
                }
            }
            // When no rows match, the recycler switches to the empty-state adapter; the next
            // non-empty result puts the main adapter back.
            if (empList.isEmpty()) {
                binding.recycler.setAdapter(emptyRecyclerAdapter);
            } else {
                binding.recycler.setAdapter(adapter);
                adapter.setEmpList(empList, key, false);
            }
        } else {
            MyToast.showToast(getString(R.string.get_msg_fail));
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    /**
     * Runs after success or error, so the refresh spinner always stops.
     */
    @Override
    public void onFinished() {
        binding.refresh.finishRefresh();
        binding.refresh.finishLoadmore();
    }
}
