/*
 * Lists the employees returned for the ticket whose id comes in the fragment arguments, lets the
 * user pick some of them and sends their ids to activate the ticket for them. Each load goes
 * through getData, which drops rows not allowed activation and then calls init to rebuild the
 * adapter, both popups and the listeners, so every search or group change rebuilds the screen. The
 * sensitize_batch label doubles as the mode: "批量激活" shows the plain list, "激活" shows checkboxes
 * and makes the next tap submit. The selection is kept in step in two places: stateCheckedMap by
 * row position, shared with the adapter, and mCheckedData holding the picked rows.
 */
package com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.GroupOBean;
import com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Adapter.SensitizeTicketAdapter;
import com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Model.SensitizeBaseBean;
import com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Model.SensitizeTicketBean;
import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Adadpter.NoSearchAdapter;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.widget.PopWindow.SearchPopupWindow;
import com.cloud.cdx.cloudfororganization.widget.PopWindow.StatuesBean;
import com.cloud.cdx.cloudfororganization.widget.PopWindow.StatuesPopWindow;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class SensitizeTicketFragment extends Fragment {

    private static final String TAG = "SensitizeTicketFragment";

    /**
     * Bound in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @BindView(R.id.group_layout)
    AutoRelativeLayout groupLayout;

    @BindView(R.id.listView)
    ListView listView;

    @BindView(R.id.sensitize_all_layout)
    AutoRelativeLayout sensitizeAllLayout;

    @BindView(R.id.sensitize_layout)
    AutoLinearLayout sensitizeLayout;

    @BindView(R.id.choose_all)
    CheckBox chooseAll;

    @BindView(R.id.sensitize_batch)
    TextView sensitizeBatch;

    @BindView(R.id.status_text)
    TextView statusText;

    @BindView(R.id.cancel_all)
    TextView cancelAll;

    @BindView(R.id.state_layout)
    LinearLayout stateLayout;

    @BindView(R.id.search)
    ImageView search;

    @BindView(R.id.image)
    ImageView image;

    private SensitizeTicketAdapter adapter;

    /**
     * Rows of the latest load, holding only rows that allow activation; null until the first load
     * succeeds, so init and setStateCheckedMap must run only after that.
     */
    private List<SensitizeTicketBean.EmpListBean> mData;

    /**
     * Name search text from the search popup, sent with every load and handed to the adapter;
     * empty means no name filter.
     */
    private String key = "";

    private SearchPopupWindow searchPopupWindow;

    private StatuesPopWindow statuesPopWindow;

    /**
     * Ticket id read from the arguments, sent with both the list request and the activation
     * request.
     */
    String id;

    private String groupId = "";
    /**
     * Id of the chosen group filter, "" for all groups; sent with every load and passed to the
     * popup when it opens.
     */
    private String statues = "";
    /**
     * Options for the group popup; the first entry is always the "all" entry with an empty id.
     */
    private List<StatuesBean> listGroup = new ArrayList<>();
    private List<SensitizeTicketBean.EmpListBean> sendData;

    /**
     * Rows picked for activation, whose ids sensitize joins into the request.
     */
    private List<SensitizeTicketBean.EmpListBean> mCheckedData = new ArrayList<>();
    /**
     * Checked flag per row position, given to the adapter so it can draw each checkbox.
     */
    private SparseBooleanArray stateCheckedMap = new SparseBooleanArray();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sensitize_ticket, null);
        unbinder = ButterKnife.bind(this, view);
        id = getArguments().getString("id");
        // The list stays empty until the request answers, since init runs from its callback.
        getData();

        return view;
    }

    public void init() {
        // Positions from an earlier load may no longer match the new rows, so every flag starts
        // unchecked.
        setStateCheckedMap(false);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

        // With no rows the batch bar is hidden and a placeholder adapter fills the list.
        if (mData.size() == 0) {
            sensitizeLayout.setVisibility(View.GONE);
            listView.setAdapter(new NoSearchAdapter(getActivity()));
        } else {
            sensitizeLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
            adapter = new SensitizeTicketAdapter(getActivity(), mData, stateCheckedMap, id, key);
            listView.setAdapter(adapter);
        }

        // Both popups are rebuilt on every load; onViewClicked checks them for null because they
        // exist only after the first load.
        searchPopupWindow = new SearchPopupWindow(getActivity());
        searchPopupWindow.setHintText("姓名");

        statuesPopWindow = new StatuesPopWindow(getActivity(), listGroup);
        // Gives the popup an option before initGroup answers; initGroup then clears and rebuilds
        // the list.
        listGroup.add(new StatuesBean("全部", ""));

        setOnListViewItemClickListener();
        initGroup();
        initListener();
    }

    private boolean isSelectedAll = true;
    /**
     * When false, the next uncheck of chooseAll made from code keeps the current picks instead of
     * clearing them.
     */
    private boolean refresh = true;

    private void initGroup() {
        NetManager.getInstance(getActivity()).studentGroup(new BaseCallback<GroupOBean>() {

            @Override
            public void onSuccess(GroupOBean result) {
                if (result.isSuccess()) {
                    // Cleared so repeated loads do not pile up duplicate groups behind the seeded
                    // entry.
                    if (!listGroup.isEmpty()) {
                        listGroup.clear();
                    }
                    listGroup.add(new StatuesBean("全部", ""));
                    for (int i = 0; i < result.getGroupList().size(); i++) {

                        // The label shows the name of the group whose id matches groupId.
                        if (groupId.equals("" + result.getGroupList().get(i).getId())) {
                            statusText.setText(result.getGroupList().get(i).getName());
                        }
                        String name = result.getGroupList().get(i).getName();
                        String id = "" + result.getGroupList().get(i).getId();
                        listGroup.add(new StatuesBean(name, id));
                    }
                    statuesPopWindow.setList(listGroup);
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

    public void initListener() {
        chooseAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Fires both for a user tap and for setChecked calls made from code, so selectAll
                // uses refresh to tell them apart.
                selectAll();
            }
        });
        searchPopupWindow.setOnClickListener(new SearchPopupWindow.OnClickListener() {
            @Override
            public void onStatues(String statue) {
                key = statue;
                getData();
            }

            @Override
            public void onDismiss() {
            }
        });
        statuesPopWindow.setOnClickListener(new StatuesPopWindow.OnClickListener() {
            @Override
            public void onStatues(StatuesBean statue) {
                // An empty id is the "all" entry, so the label falls back to the generic title.
                if (statue.getId().equals("")) {
                    statusText.setText("学员组");
                } else {
                    statusText.setText(statue.getName());
                }
                statues = statue.getId();
                getData();
            }

            @Override
            public void onDismiss() {
                // Undoes the arrow rotation and blue tint that onViewClicked applies when the
                // popup opens.
                image.animate().setDuration(500).rotation(0).start();
                statusText.setTextColor(getResources().getColor(R.color.black_3));
                image.setColorFilter(getResources().getColor(R.color.text_one));
            }

        });
    }

    /**
     * Clears the flags and hides the boxes but leaves mCheckedData; entering batch mode clears it
     * again.
     */
    private void cancel() {
        setStateCheckedMap(false);
        adapter.setShowCheckBox(false);
        adapter.notifyDataSetChanged();
    }

    private void selectAll() {
        Log.e("selectAll", "" + chooseAll.isChecked());
        // Example with three rows: checking the box rebuilds mCheckedData as all three rows and
        // flags positions 0 to 2 true; a user uncheck while refresh is true empties it again.
        if (chooseAll.isChecked()) {
            mCheckedData.clear();

            setStateCheckedMap(true);
            isSelectedAll = false;
            mCheckedData.addAll(mData);
        } else if (!chooseAll.isChecked() && refresh == true) {
            mCheckedData.clear();
            setStateCheckedMap(false);
            isSelectedAll = true;

        } else {
            refresh = true;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * listView 子项点击事件
     */
    private void setOnListViewItemClickListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                //更新CheckBox状态
                if ("激活".equals(sensitizeBatch.getText().toString().trim())) {
                    if (mData.get(position).isAllowActivate()) {
                        updateCheckBoxStatus(view, position);
                    }
                    // Example: with three rows, picking the third row by hand makes the counts
                    // equal, so the box is checked and selectAll rebuilds the picks from mData.
                    if (mCheckedData.size() == mData.size()) {
                        chooseAll.setChecked(true);
                    } else {
                        Log.e("isALL", "" + isSelectedAll);
                        // When refresh is false, the listener that setChecked(false) fires takes
                        // the last branch of selectAll and leaves the current picks alone, instead
                        // of clearing every row. That last branch also sets refresh back to true,
                        // so a later direct uncheck of the box clears the picks again. An
                        // unchecked box fires no listener, so refresh then stays true.
                        refresh = !chooseAll.isChecked();
                        chooseAll.setChecked(false);
                    }
                }


            }
        });
    }

    /**
     * 根据 CheckBox 选中状态，将对应列表项加入选中列表或者从选中列表中移除
     */
    private void updateCheckBoxStatus(View view, int position) {
        // The tag holds the ViewHolder the adapter attached to the row view.
        SensitizeTicketAdapter.ViewHolder holder =
                (SensitizeTicketAdapter.ViewHolder) view.getTag();
        holder.sensitize.toggle();

        // The list's own checked state, the position map and the picked rows are all updated from
        // the toggled box so they agree.
        listView.setItemChecked(position, holder.sensitize.isChecked());
        stateCheckedMap.put(position, holder.sensitize.isChecked());
        if (holder.sensitize.isChecked()) {
            mCheckedData.add(mData.get(position));
        } else {
            // Removal relies on the row object's equals to find the entry added earlier.
            mCheckedData.remove(mData.get(position));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 将CheckBox的选中状况记录下来
     */
    private void setStateCheckedMap(boolean value) {
        // Covers only the positions of the current mData, so the map's size follows the latest
        // load.
        for (int i = 0; i < mData.size(); i++) {
            stateCheckedMap.put(i, value);
            listView.setItemChecked(i, value);
        }
    }


    private void getData() {
        NetManager.getInstance(getActivity()).getSensitizeTicket(new BaseCallback<SensitizeTicketBean>() {

            @Override
            public void onSuccess(SensitizeTicketBean result) {
                // An answer arriving after the view is destroyed is dropped, since the bound views
                // are gone.
                if (getView() == null) return;
                sendData = result.getEmpList();
                // Filters the response in place; after a removal i steps back so the row shifted
                // into slot i is checked too, e.g. for rows [yes, no, no, yes] both "no" rows are
                // removed at index 1.
                for (int i = 0; i < sendData.size(); i++) {
                    if (sendData.get(i).isAllowActivate() == false) {
                        sendData.remove(i);
                        i--;
                    }
                }
                mData = sendData;

                Log.e(TAG, "" + mData.size());
                init();
            }

            @Override
            public void onError(Throwable ex) {
            }

            @Override
            public void onFinished() {
            }
        }, id, statues, key);
    }

    public void sensitize() {
        String ids = "";
        // Joins ids with commas and no trailing comma, e.g. picks with ids 7, 9 and 12 give
        // "7,9,12".
        for (int i = 0; i < mCheckedData.size(); i++) {
            if (i == 0) {
                ids = "" + mCheckedData.get(i).getId();
            } else {
                ids = ids + "," + mCheckedData.get(i).getId();
            }
        }

        NetManager.getInstance(getActivity()).sensitizeTicket(new BaseCallback<SensitizeBaseBean>() {
            @Override
            public void onSuccess(SensitizeBaseBean result) {
                if (getView() == null) return;
                Log.e(TAG, result.toString() + "ASDSADSADSADSAD");
                // On success the screen leaves selection mode in the same order as the cancel
                // button, then reloads the list with the current filter and search.
                if (result.isSuccess()) {
                    Toast toast = Toast.makeText(getActivity(), "学习券已激活，快通知学员来学习吧", Toast.LENGTH_LONG);
                    toast.show();
                    groupLayout.setVisibility(View.VISIBLE);
                    sensitizeAllLayout.setVisibility(View.GONE);
                    chooseAll.setChecked(false);
                    cancel();
                    sensitizeBatch.setText("批量激活");
                    getData();
                } else if ("overNum".equals(result.getErrorcode())) {
                    Toast.makeText(getActivity(), "激活人数大于未激活数量!", Toast.LENGTH_SHORT).show();
                } else {
                    if ("existsEmp".equals(result.getErrorcode())) {
                        Toast.makeText(getActivity(), "员工：" + result.getErrormsg() + "已经在学习此课程，不能激活", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), "激活失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onError(Throwable ex) {
                Log.e(TAG, "error" + ex.toString());
            }

            @Override
            public void onFinished() {
            }
        }, id, ids);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.state_layout, R.id.search, R.id.cancel_all, R.id.sensitize_batch})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.state_layout:
                // Null until the first load has run init.
                if (statuesPopWindow == null) break;
                if (statuesPopWindow.isShowing()) {
                    statuesPopWindow.dismiss();
                } else {
                    statuesPopWindow.myShow(stateLayout, statues);
                    // Turns the arrow and tints the label blue while the popup is open; the
                    // popup's onDismiss restores both.
                    image.animate().setDuration(500).rotation(180).start();
                    statusText.setTextColor(getResources().getColor(R.color.blue));
                    image.setColorFilter(getResources().getColor(R.color.blue));
                }
                break;
            case R.id.search:
                if (searchPopupWindow == null) break;
                searchPopupWindow.myShow(search, key);
                break;
            case R.id.cancel_all:
                groupLayout.setVisibility(View.VISIBLE);
                sensitizeAllLayout.setVisibility(View.GONE);
                chooseAll.setChecked(false);
                cancel();
                sensitizeBatch.setText("批量激活");
                break;
            case R.id.sensitize_batch:
                // The label text decides the branch: the first tap enters selection mode with an
                // empty pick list, a later tap submits the picks.
                if ("批量激活".equals(sensitizeBatch.getText())) {
                    groupLayout.setVisibility(View.GONE);
                    sensitizeAllLayout.setVisibility(View.VISIBLE);
                    sensitizeBatch.setText("激活");
                    mCheckedData.clear();
                    adapter.setShowCheckBox(true);
                    adapter.notifyDataSetChanged();
                } else {

                    // Submitting with nothing picked only shows a prompt.
                    if (mCheckedData.size() == 0) {
                        MyToast.showToast("请选择人员");
                    } else {
                        sensitize();
                    }

                }
                break;
            default:
                break;
        }
    }


}
