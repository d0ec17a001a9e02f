/*
 * Shows one student application and lets the reviewer approve it into a chosen group or reject it.
 * initView reads the application id, the student total and the account name from the "data"
 * bundle. It then requests the details, which arrive in this class's own onSuccess, and loads the
 * group choices into the popup. Approving goes through the group popup: picking a group sends pass
 * with the application id and group id, posts UpDateReviewEvent so the list screen reloads, then
 * closes this screen. Rejecting asks for confirmation, calls refuse, posts the same event and
 * reloads the details, which hides the action buttons once the application is no longer open for
 * review.
 */
package com.cloud.cdx.cloudfororganization.Modules.StudentsReview.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.GroupOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.ReviewOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.StudentDetailsOBean;
import com.cloud.cdx.cloudfororganization.Modules.StudentsReview.Event.UpDateReviewEvent;
import com.cloud.cdx.cloudfororganization.Modules.StudentsReview.PopupWindow.GroupBean;
import com.cloud.cdx.cloudfororganization.Modules.StudentsReview.PopupWindow.GroupPopupWindow;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.ReviewDetailActivityBinding;
import com.cloud.cdx.cloudfororganization.Utils.SPUtils;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.dialog.PublicOneDialog;
import com.cloud.cdx.cloudfororganization.widget.dialog.PublicTwoDialog;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;

import java.util.ArrayList;
import java.util.List;

public class ReviewDetailActivity extends BaseActivity implements BaseCallback<StudentDetailsOBean> {
    /**
     * Assigned in initView; initTitle and every listener and callback below dereference it, so
     * they rely on initView having run first.
     */
    ReviewDetailActivityBinding binding;
    GroupPopupWindow groupPopupWindow;
    /**
     * Application id as a decimal string; pass and refuse convert it with Integer.parseInt, so it
     * must hold a number.
     */
    String id;
    /**
     * Student count handed over by the list screen; together with the free flag it gates approval
     * at 50.
     */
    int total;
    private boolean free;
    private List<GroupBean> list2 = new ArrayList<>();

    @Override
    public void initTitle() {
        TitleController titleController = new TitleController(this);
        titleController.setTitleName("申请详情");
        binding.setTitleControl(titleController);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_review_detail);
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            id = bundle.getString("id");
            total = bundle.getInt("total");
            String userAccount = bundle.getString("userAccount");
            binding.userAccount.setText(userAccount);
            // This activity is the callback, so the reply lands in onSuccess below; without a
            // bundle no request is made and id stays null.
            NetManager.getInstance(this).studentDetail(this, id);
        }
        groupPopupWindow = new GroupPopupWindow(this);
        initGroup();
        // A missing preference yields false, and then the 50-student limit never blocks approval.
        free = (boolean) SPUtils.get("free", false);
    }


    /**
     * Rebuilds list2 from the server: a first entry with id "0", then one GroupBean per group with
     * its numeric id turned into a string, so groups 7 and 9 give ids "0", "7", "9". Clearing
     * first keeps a repeated load from duplicating entries.
     */
    private void initGroup() {
        NetManager.getInstance(this).studentGroup(new BaseCallback<GroupOBean>() {
            @Override
            public void onSuccess(GroupOBean result) {
                if (result.isSuccess()) {
                    if (!list2.isEmpty()) {
                        list2.clear();
                    }
                    list2.add(new GroupBean("不限", "0"));
                    for (int i = 0; i < result.getGroupList().size(); i++) {
                        String name = result.getGroupList().get(i).getName();
                        String id = result.getGroupList().get(i).getId() + "";
                        list2.add(new GroupBean(name, id));
                    }
                    groupPopupWindow.setGroupBeanList(list2);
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

    @Override
    public void setListener() {
        groupPopupWindow.setOnClickListener(new GroupPopupWindow.OnClickListener() {
            @Override
            public void onSelector(GroupBean groupBean) {
                // The group's id string is parsed to an int and sent with the application id;
                // choosing the first entry sends 0.
                NetManager.getInstance(ReviewDetailActivity.this).pass(new BaseCallback<ReviewOBean>() {
                    @Override
                    public void onSuccess(ReviewOBean result) {
                        if (result.isSuccess()) {
                            MyToast.showToast("审核完成，请在学员管理页面查看学员");
                            YKBus.getInstance().post(new UpDateReviewEvent());
                            // Closing here returns to the list, which reloads through the event
                            // just posted.
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {

                    }

                    @Override
                    public void onFinished() {

                    }
                }, Integer.parseInt(id), Integer.parseInt(groupBean.getId()));

            }
        });
        binding.passBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: total 50 with free true shows the one-button limit notice and no popup;
                // total 49, or free false, opens the group popup anchored to the tapped button.
                if (total >= 50 && free) {
                    PublicOneDialog publicOneDialog = new PublicOneDialog(ReviewDetailActivity.this, "当前版本为院校免费版，最多添加50名学员。", "确定", new PublicOneDialog.MakeSureInterface() {
                        @Override
                        public void makeSure() {

                        }
                    });
                    publicOneDialog.show();
                } else {
                    groupPopupWindow.myShow(v);
                }

            }
        });
        binding.refuseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicTwoDialog publicTwoDialog = new PublicTwoDialog(ReviewDetailActivity.this, "确认拒绝审核吗？", new PublicTwoDialog.OnClickCallBack() {
                    @Override
                    public void conform() {
                        NetManager.getInstance(ReviewDetailActivity.this).refuse(new BaseCallback<ReviewOBean>() {
                            @Override
                            public void onSuccess(ReviewOBean result) {
                                if (result.isSuccess()) {
                                    YKBus.getInstance().post(new UpDateReviewEvent());
                                    // Reloading the details refreshes the bound bean so onSuccess
                                    // can hide the buttons; unlike approval, the screen stays
                                    // open.
                                    NetManager.getInstance(ReviewDetailActivity.this).studentDetail(ReviewDetailActivity.this, id);
                                }
                            }

                            @Override
                            public void onError(Throwable ex) {

                            }

                            @Override
                            public void onFinished() {

                            }
                        }, Integer.parseInt(id));
                    }

                    @Override
                    public void cancel() {

                    }
                });
                publicTwoDialog.show();
            }
        });

    }

    @Override
    public void onSuccess(StudentDetailsOBean result) {
        if (result.isSuccess()) {
            binding.setBean(result.getEmp());
            // INVISIBLE rather than GONE keeps the button row's space in the layout.
            if (result.getEmp().isReviewApply()) {
                binding.btnLayout.setVisibility(View.VISIBLE);
            } else {
                binding.btnLayout.setVisibility(View.INVISIBLE);
            }
        } else {
            MyToast.showToast(getString(R.string.get_msg_fail));
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {

    }
}
