/*
 * Shows one student group's details and lets the user edit it, enable or disable it, or delete it.
 * The group id comes from the "data" bundle, and a detail request is sent with the activity itself
 * as the callback. onSuccess caches the result, binds it and sets the switch from the status. The
 * activity stays on the event bus until onDestroy, so an UpDateGroupDetailEvent triggers the same
 * reload. Switch toggles and the delete button each go through a confirmation dialog first, and
 * successful changes post UpDateGroupListEvent so a group list can refresh. The isGetStatues flag
 * separates switch changes made by code from user taps.
 */
package com.cloud.cdx.cloudfororganization.Modules.StudentGroup.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.EnableGroupOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.GroupDetailOBean;
import com.cloud.cdx.cloudfororganization.GroupDetailActivityBinding;
import com.cloud.cdx.cloudfororganization.Modules.StudentGroup.Event.UpDateGroupDetailEvent;
import com.cloud.cdx.cloudfororganization.Modules.StudentGroup.Event.UpDateGroupListEvent;
import com.cloud.cdx.cloudfororganization.Modules.StudentManager.Activity.StudentManagerActivity;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.XLog;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.dialog.PublicTwoDialog;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;
import com.squareup.otto.Subscribe;

/**
 * Acts as its own BaseCallback for the detail request, so every groupDetail call made here lands
 * in the onSuccess below, including reloads after enable, disable or an update event.
 */
public class GroupDetailActivity extends BaseActivity implements BaseCallback<GroupDetailOBean>{

    GroupDetailActivityBinding binding;
    /**
     * Group id as a string, read from the launch bundle; it stays null when the intent carries no
     * "data" bundle, and then no initial request is made.
     */
    String id;
    /**
     * Last successful detail response; it is null until the first one arrives, which is why the
     * edit, member-count and delete handlers check it before use.
     */
    GroupDetailOBean groupDetailOBean;
    /**
     * True only while code sets the switch itself; the change listener sees it and skips the
     * dialog, so loading a status or rolling back a toggle does not prompt the user.
     */
    private boolean isGetStatues = false;
    @Override
    public void initTitle() {
        TitleController titleController = new TitleController(this);
        titleController.setTitleName("学员组详情");
        titleController.setRightText("编辑");
        titleController.setRightTextBtnColor(R.color.blue);
        titleController.setRightTextBtn(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps until a detail response has arrived; the numeric id is turned into
                // a string by concatenating it with an empty string before it goes into the
                // bundle.
                if (groupDetailOBean != null){
                    Bundle bundle = new Bundle();
                    bundle.putString("id",groupDetailOBean.getGroup().getId()+"");
                    bundle.putString("name",groupDetailOBean.getGroup().getName());
                    bundle.putString("remark",groupDetailOBean.getGroup().getDRemark());
                    skip(FixGroupActivity.class,bundle,false);
                }
            }
        });
        // Dereferences binding, so initView must have assigned it before this method runs.
        binding.setTitleControl(titleController);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    /**
     * Called by the Otto bus on UpDateGroupDetailEvent while registered; it reloads with the
     * stored id, and the result arrives in onSuccess.
     */
    @Subscribe
    public void upDate(UpDateGroupDetailEvent upDateGroupDetailEvent){
        NetManager.getInstance(this).groupDetail(GroupDetailActivity.this,id);
    }
    @Override
    public void initView() {
        // Registers before any request is sent; the matching unregister is in onDestroy.
        YKBus.getInstance().register(this);
        binding = DataBindingUtil.setContentView(GroupDetailActivity.this, R.layout.activity_group_detail);
        Bundle bundle = getIntent().getBundleExtra("data");
        binding.switchButton.setTrackResource(R.drawable.switch_track);
        binding.switchButton.setThumbResource(R.drawable.switch_thumb);
        if (bundle != null){
            id = bundle.getString("id");
            NetManager.getInstance(this).groupDetail(GroupDetailActivity.this,id);
        }
    }

    @Override
    public void setListener() {
        binding.countLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Member management opens only for an enabled group (status 1); for any other
                // status, or before details load, the tap is ignored.
                if (groupDetailOBean != null && groupDetailOBean.getGroup().getStatus() == 1){
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    skip(StudentManagerActivity.class, bundle, false);
                }
            }
        });

        //开关监听
        binding.switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isGetStatues){
                    XLog.d("a","onCheckedChanged: 初始化状态");
                }else {
                    // Checked means disabled, because onSuccess checks the switch for any status
                    // other than 1, so a user turning it on is asking to disable the group.
                    if (isChecked){ //停用学员组
                        new PublicTwoDialog(GroupDetailActivity.this, "确认停用学员组?", new PublicTwoDialog.OnClickCallBack() {
                            @Override
                            public void conform() {
                                // Disabling is requested with the stored id; the switch keeps its
                                // new checked state unless the request is rejected or fails.
                                NetManager.getInstance(GroupDetailActivity.this).disGroupEnable(new BaseCallback<EnableGroupOBean>() {
                                    @Override
                                    public void onSuccess(EnableGroupOBean result) {
                                        if (result.isSuccess()){
                                            XLog.d("","onSuccess: 停用学员组成功");
                                            //更新列表
                                            YKBus.getInstance().post(new UpDateGroupListEvent());
                                            //更新群组详情
                                            NetManager.getInstance(GroupDetailActivity.this).groupDetail(GroupDetailActivity.this,id);
                                        }else {
                                            MyToast.showToast("停用学员组失败");
                                            // Rolls the switch back to unchecked, the state it had
                                            // before the user's toggle. The guard keeps this
                                            // rollback from opening another dialog.
                                            isGetStatues = true;
                                            buttonView.setChecked(false);
                                            isGetStatues = false;
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable ex) {
                                        // A network error rolls the switch back the same way as a
                                        // rejected request, but without a toast.
                                        isGetStatues = true;
                                        buttonView.setChecked(false);
                                        isGetStatues = false;
                                    }

                                    @Override
                                    public void onFinished() {

                                    }
                                },id);
                            }

                            @Override
                            public void cancel() {
                                // Dismissing the dialog also puts the switch back to unchecked, so
                                // it matches the group's loaded status again.
                                isGetStatues = true;
                                buttonView.setChecked(false);
                                isGetStatues = false;
                            }
                        }).show();
                    }else {//启用
                        // Unchecking asks to enable the group. The rollbacks below restore the
                        // checked state.
                        new PublicTwoDialog(GroupDetailActivity.this, "确认启用学员组?", new PublicTwoDialog.OnClickCallBack() {
                            @Override
                            public void conform() {
                                // Mirrors the disable path: success posts the list event and
                                // reloads, while a rejection, an error or a cancel sets the switch
                                // back to checked under the guard.
                                NetManager.getInstance(GroupDetailActivity.this).groupEnable(new BaseCallback<EnableGroupOBean>() {
                                    @Override
                                    public void onSuccess(EnableGroupOBean result) {
                                        if (result.isSuccess()){
                                            XLog.d("","onSuccess: 启用学员组成功");
                                            //更新学员组列表
                                            YKBus.getInstance().post(new UpDateGroupListEvent());
                                            //更新学员组详情
                                            NetManager.getInstance(GroupDetailActivity.this).groupDetail(GroupDetailActivity.this,id);
                                        }else {
                                            MyToast.showToast("启用学员组失败");

                                            isGetStatues = true;
                                            buttonView.setChecked(true);
                                            isGetStatues = false;
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable ex) {
                                        isGetStatues = true;
                                        buttonView.setChecked(true);
                                        isGetStatues = false;
                                    }

                                    @Override
                                    public void onFinished() {

                                    }
                                },id);
                            }

                            @Override
                            public void cancel() {
                                isGetStatues = true;
                                buttonView.setChecked(true);
                                isGetStatues = false;
                            }
                        }).show();
                    }
                }
            }
        });
       binding.removeBtn.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               new PublicTwoDialog(GroupDetailActivity.this, "确认删除学员组？", new PublicTwoDialog.OnClickCallBack() {
                   @Override
                   public void conform() {
                        if (groupDetailOBean != null){
                            // The member count arrives as a string and is parsed here; any count
                            // above zero, for example "3", is refused with a toast and no delete
                            // request is sent, while "0" goes on to the delete call.
                            if (Integer.parseInt(groupDetailOBean.getGroup().getEmpCount()) > 0 ){
                                MyToast.showToast("该学员组存在学员，不可删除");
                            }else {
                                NetManager.getInstance(GroupDetailActivity.this).deleteGroup(new BaseCallback<EnableGroupOBean>() {
                                    @Override
                                    public void onSuccess(EnableGroupOBean result) {
                                        if (result.isSuccess()){
                                            MyToast.showToast("学员组删除成功");
                                            YKBus.getInstance().post(new UpDateGroupListEvent());
                                            // The list event is posted before finishing so the
                                            // group list can drop the deleted entry; a failed
                                            // delete keeps this screen open.
                                            GroupDetailActivity.this.finish();
                                        }else {
                                            MyToast.showToast("删除学员组失败");
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable ex) {

                                    }

                                    @Override
                                    public void onFinished() {

                                    }
                                },id);
                            }
                        }
                   }

                   @Override
                   public void cancel() {

                   }
               }).show();
           }
       });
    }

    @Override
    public void onSuccess(GroupDetailOBean result) {
        // Only a successful response replaces the cached bean; a failure shows a toast and leaves
        // the previous data and switch state as they were.
        if (result.isSuccess()){
            groupDetailOBean = result;
            binding.setBean(result.getGroup());
            //判断学员组状态
            if (result.getGroup().getStatus() ==1){ //启用状态
                isGetStatues = true;
                binding.switchButton.setChecked(false);
            }else {
                isGetStatues = true;
                binding.switchButton.setChecked(true);
            }
            // Lowered after either branch, so later user taps go through the dialog again.
            isGetStatues = false;
        }else {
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
