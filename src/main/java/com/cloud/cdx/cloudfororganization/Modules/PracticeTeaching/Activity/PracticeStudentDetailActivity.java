/*
 * Shows one practice student's details and lets the user remove that student. initView reads id,
 * removeId and userAccount from the "data" bundle extra, then initOrgTree fetches the organization
 * tree. Only after that fetch succeeds is the student detail requested, with the activity itself
 * as callback, so onSuccess can match the student's archiId against the filled orgTreeList and
 * build a slash-separated organization path. Removal goes through a confirm dialog, and a
 * successful delete posts UpDateManagerEvent and UpDataPracticeClassEvent on YKBus before the
 * screen closes.
 */
package com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.CommonOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.OrgTreeOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.StudentDetailsOBean;
import com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Event.UpDataPracticeClassEvent;
import com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Event.UpDateManagerEvent;
import com.cloud.cdx.cloudfororganization.PracticeStudentDetailActivityBinding;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.dialog.PublicTwoDialog;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;

import java.util.ArrayList;
import java.util.List;

public class PracticeStudentDetailActivity extends BaseActivity implements BaseCallback<StudentDetailsOBean> {
    PracticeStudentDetailActivityBinding binding;
    /**
     * Replaced in initOrgTree by the fetched tree, whose root id is where the parent walk in
     * onSuccess stops.
     */
    OrgTreeOBean orgTreeOBean = new OrgTreeOBean();
    /**
     * Flat copy of the tree's nodes; each node points to its parent through parentId, and
     * onSuccess searches this list linearly for both the student's node and each ancestor.
     */
    List<OrgTreeOBean.ListBean> orgTreeList = new ArrayList<>();
    String id;
    /**
     * Id sent to deleteSimulationEmp; separate from id, which is only used to load the details.
     */
    String removeId;
    String userAccount;

    @Override
    public void initTitle() {
        TitleController titleController = new TitleController(this);
        titleController.setTitleName("学员详情");
        // binding is assigned in initView, so this needs initView to have run first.
        binding.setTitleControl(titleController);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_practice_student_detail);
        Bundle bundle = getIntent().getBundleExtra("data");
        // With no bundle, all three strings stay null: the phone field is set to null and the
        // detail request goes out with a null id.
        if (bundle != null) {
            id = bundle.getString("id");
            removeId = bundle.getString("removeId");
            userAccount = bundle.getString("userAccount");
        }
        binding.editPhone.setText(userAccount);

        initOrgTree();
    }

    @Override
    public void setListener() {
        binding.removeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicTwoDialog publicTwoDialog = new PublicTwoDialog(PracticeStudentDetailActivity.this,
                        "您确认移除学员？", new PublicTwoDialog.OnClickCallBack() {
                    @Override
                    public void conform() {
                        // Runs only after the user confirms; if the response is not successful or
                        // the call errors, the screen stays open and shows no message.
                        NetManager.getInstance(PracticeStudentDetailActivity.this).deleteSimulationEmp(new BaseCallback<CommonOBean>() {
                            @Override
                            public void onSuccess(CommonOBean commonOBean) {
                                if (commonOBean.isSuccess()) {
                                    YKBus.getInstance().post(new UpDateManagerEvent());
                                    YKBus.getInstance().post(new UpDataPracticeClassEvent());
                                    finish();
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {

                            }

                            @Override
                            public void onFinished() {

                            }
                        }, removeId);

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
    public void onSuccess(StudentDetailsOBean studentDetailsOBean) {
        if (studentDetailsOBean.isSuccess()) {
            binding.setBean(studentDetailsOBean.getEmp());
            // An archiId of 0 means the student has no organization node, shown as "——".
            if (studentDetailsOBean.getEmp().getArchiId() != 0) {
                String org = null;

                int rootId = orgTreeOBean.getRootId();
                // If no node's id equals archiId, org stays null and that null is what setText
                // receives.
                for (int i = 0; i < orgTreeList.size(); i++) {
                    if (studentDetailsOBean.getEmp().getArchiId() == orgTreeList.get(i).getId()) {
                        org = orgTreeList.get(i).getName();
                        OrgTreeOBean.ListBean node = orgTreeList.get(i);
                        // Builds the path from the student's node up to the root, one parent per
                        // pass, e.g. nodes "A"(root) > "B" > "C" give "B/C". If no node matches a
                        // parent id, the walk stops at that node.
                        while (node.getId() != rootId) {
                            OrgTreeOBean.ListBean child = node;
                            for (int j = 0; j < orgTreeList.size(); j++) {
                                if (node.getParentId() == orgTreeList.get(j).getId()) {
                                    node = orgTreeList.get(j);
                                    // Each ancestor's name is prepended, the root's included: for
                                    // student node C under B under root A, org goes "C", "B/C",
                                    // "A/B/C", and the loop then ends at A.
                                    org = node.getName() + "/" + org;
                                    break;
                                }
                            }
                            // An unchanged node means its parentId matched no id in this pass;
                            // without this break the while condition could never change and the
                            // loop would not end.
                            if (node == child) {
                                break;
                            }
                        }
                        // Only the first node whose id matches archiId is used.
                        break;
                    }
                }
                binding.orgContent.setText(org);
            } else {
                binding.orgContent.setText("——");
            }
        } else {
            // A non-success response only shows a toast; the organization text keeps whatever it
            // showed before.
            MyToast.showToast(getString(R.string.get_msg_fail));

        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onFinished() {

    }

    /**
     * The detail request is issued only inside this success path, so a failed or unsuccessful tree
     * load means the student's details are never fetched or bound.
     */
    private void initOrgTree() {
        NetManager.getInstance(this).archi(new BaseCallback<OrgTreeOBean>() {
            @Override
            public void onSuccess(final OrgTreeOBean orgTreeOBean) {
                // Stores the tree and fires the detail request inside a runnable posted to the UI
                // thread.
                PracticeStudentDetailActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        if (orgTreeOBean.isSuccess()) {
                            PracticeStudentDetailActivity.this.orgTreeOBean = orgTreeOBean;
                            // addAll appends, so the list holds a single copy of the nodes only
                            // because initOrgTree is called once, from initView.
                            orgTreeList.addAll(PracticeStudentDetailActivity.this.orgTreeOBean.getList());
                            NetManager.getInstance(PracticeStudentDetailActivity.this).studentDetail
                                    (PracticeStudentDetailActivity.this, id);
                        }
                    }
                });

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onFinished() {

            }
        });

    }
}
