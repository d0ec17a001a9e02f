/*
 * Shows one student's record from the server, lets the user switch into an edit mode, validates
 * the edited fields, optionally uploads a newly picked avatar and then submits an update, and can
 * remove the student after a confirmation. Loading is chained: initView requests the organisation
 * tree, and only when that succeeds is the student id read from the intent and the detail
 * requested. This lets the detail handler turn the student's organisation id into a readable path.
 * empBean is the shared record: the detail response replaces it, the pickers and the OrgEvent
 * subscriber change it, and save() reads it. The title bar's right-button label is the only record
 * of whether the screen is viewing or editing.
 */
package com.cloud.cdx.cloudfororganization.Modules.StudentManager.Activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.GroupOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.OrgTreeOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.StudentDetailsOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.StudentRemoveOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.StudentUpdateOBean;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Feedback.Activity.FeedbackActivity;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Feedback.Model.UploadFilesBean;
import com.cloud.cdx.cloudfororganization.Modules.StudentManager.Event.OrgEvent;
import com.cloud.cdx.cloudfororganization.Modules.StudentManager.Event.UpDataEvent;
import com.cloud.cdx.cloudfororganization.Modules.StudentManager.PopupWindow.GroupPopWindow;
import com.cloud.cdx.cloudfororganization.Modules.StudentManager.PopupWindow.OrgTreeFragmentDialog;
import com.cloud.cdx.cloudfororganization.Modules.StudentManager.PopupWindow.OrgTreePopupWindow;
import com.cloud.cdx.cloudfororganization.Modules.StudentManager.PopupWindow.SexPopWindow;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.StudentDetailActivityBinding;
import com.cloud.cdx.cloudfororganization.Utils.CircleTransform;
import com.cloud.cdx.cloudfororganization.Utils.KeyBoardUtils;
import com.cloud.cdx.cloudfororganization.Utils.StringUtils;
import com.cloud.cdx.cloudfororganization.Utils.XLog;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.dialog.PublicTwoDialog;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StudentDetailsActivity extends BaseActivity implements BaseCallback<StudentDetailsOBean> {
    /**
     * Inflated in initView; initTitle and setListener both use it, so initView must run first. Its
     * `is` flag switches the layout between view and edit mode, and `bean` displays the record.
     */
    StudentDetailActivityBinding binding;
    /**
     * The right-button text decides the mode: "编辑" means viewing and any other text means editing.
     */
    TitleController titleController;

    /**
     * 多选组别选择
     */
    GroupPopWindow groupPopWindow;
    /**
     * 组织结构 popWindow
     */
    OrgTreePopupWindow orgTreePopupWindow;
    /**
     * 组织机构 树状fragment
     */
    OrgTreeFragmentDialog orgTreeFragmentDialog;
    /**
     * 性别
     */
    SexPopWindow sexPopWindow;

    /**
     * Built once in initGallery and passed to every GalleryPick.open call in checkPermission and
     * onRequestPermissionsResult.
     */
    GalleryConfig galleryConfig;
    IHandlerCallBack iHandlerCallBack;
    /**
     * Replaced by the archi response; its root id ends the upward walk in onSuccess.
     */
    OrgTreeOBean orgTreeOBean = new OrgTreeOBean();
    /**
     * A flat node list filled once from the archi response and searched by id when the
     * organisation path is built.
     */
    List<OrgTreeOBean.ListBean> orgTreeList = new ArrayList<>();
    /**
     * An empty placeholder until the first detail response. Each response replaces it as a whole,
     * so values set during an unsaved edit are lost on refresh.
     */
    StudentDetailsOBean.EmpBean empBean = new StudentDetailsOBean.EmpBean();
    /**
     * Selected group ids stored as strings. It seeds the group popup's preselection and is sent
     * with the update.
     */
    List<String> listId = new ArrayList<>();
    /**
     * Holds the single locally picked avatar path and is also handed to GalleryConfig. When it is
     * empty, saving skips the upload.
     */
    public List<String> pathList = new ArrayList<>();
    /**
     * Read from the intent only after the org tree loads, so it stays null if that request fails.
     */
    String id;


    /**
     * Single-select picker with cropping at a 1:1 ratio to 500x500, showing a camera button. Its
     * success callback records the picked file and previews it.
     */
    private void initGallery() {

        iHandlerCallBack = new IHandlerCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(List<String> photoList) {
                // The list is emptied so it holds only the new pick; a non-empty pathList is what
                // makes the save path upload a file.
                if (!pathList.isEmpty()) {
                    pathList.clear();
                }
                pathList.clear();
                // Only the first returned path is used.
                String url = photoList.get(0);
                pathList.add(url);
                // Records the local path as the avatar for now. When a file is uploaded, save()
                // sends the returned key in its place.
                empBean.setAvatar(url);
                XLog.d("", "onSuccess: " + url);

                // The preview is decoded from the local file, resized to 220x220 and drawn as a
                // circle, with the default photo shown as placeholder and on error.
                RequestCreator requestCreator = Picasso.get()
                        .load(new File(url))
                        .resize(220, 220)
                        .transform(new CircleTransform())
                        .placeholder(R.mipmap.personal_photo)
                        .error(R.mipmap.personal_photo);
                requestCreator.into(binding.image);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onError() {
            }

        };

        // 配置
        galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new FeedbackActivity.PicassoImageLoader())    // ImageLoader 加载框架
                .iHandlerCallBack(iHandlerCallBack)     // 监听接口
                .provider("com.yancy.gallerypickdemo.fileprovider")   // provider
                .pathList(pathList)                         // 记录已选的图片
                .multiSelect(false)                      // 是否多选
                .multiSelect(false, 5)         // 配置是否多选的同时 配置多选数量
                .maxSize(5)                             // 配置多选时 的多选数量
                .crop(true)                             // 开启裁剪功能
                .crop(true, 1.0F, 1.0F, 500, 500)        // 配置裁剪功能的参数，裁剪比例 1:1
                .isShowCamera(true)                     // 是否显示相机按钮
                .filePath("/isesol/Pictures")          // 图片存放路径
                .build();

    }

    /**
     * 组织结构
     *
     * @param orgEvent OrgEvent
     */
    @Subscribe
    public void orgThree(OrgEvent orgEvent) {
        XLog.d("orgThree", "orgThree: " + orgEvent.getContent() + "**" + orgEvent.getId());
        // An event with null or empty content clears the organisation: the id becomes 0, which
        // onSuccess and save treat as none, and the placeholder dash is shown.
        if (orgEvent.getContent() != null && !TextUtils.isEmpty(orgEvent.getContent())) {
            empBean.setArchiId(orgEvent.getId());
            binding.orgContent.setText(orgEvent.getContent());
        } else {
            empBean.setArchiId(0);
            binding.orgContent.setText("——");
        }
    }


    @Override
    public void initTitle() {
        // Builds the title bar with a two-state right button: edit, then validate and save. Later
        // lines use binding, so it must already be inflated.
        titleController = new TitleController(this);
        titleController.setTitleName(getString(R.string.student_detail_activity_title));
        titleController.setRightText("编辑");
        // The left text works as cancel while editing. It returns to view mode, drops any picked
        // avatar so it is not uploaded later, and fetches the detail again so the fields show the
        // server values.
        titleController.setLeftTextOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                titleController.setRightText("编辑");
                binding.setIs(false);
                titleController.setLeftBtnVis();
                titleController.setLeftTextGone();
                pathList.clear();
                //重新网络获取一下数据 刷新
                NetManager.getInstance(StudentDetailsActivity.this).studentDetail(StudentDetailsActivity.this, id);
            }
        });
        // Hidden until the detail response shows whether removal applies.
        binding.removeBtn.setVisibility(View.GONE);
        titleController.setRightTextBtn(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label is compared with the edit text to choose between entering edit mode
                // and saving.
                if (titleController.getTextBtn().getText().equals("编辑")) {
                    //编辑状态
                    titleController.setRightText("保存");
                    titleController.setLeftBtnGone();
                    titleController.setLeftTextVis();
                    binding.setIs(true);
                    //设置光标到内容的末尾
                    binding.editName.setSelection(binding.editName.getText().length());
                    // Moves each cursor to the end of its existing text so typing appends to it.
                    binding.editPhone.setSelection(binding.editPhone.getText().length());
                    binding.editNum.setSelection(binding.editNum.getText().length());
                    binding.editEmail.setSelection(binding.editEmail.getText().length());
                    binding.editIdCard.setSelection(binding.editIdCard.getText().length());

                    // The view-mode placeholder " ——" (with a leading space) is cleared so it is
                    // not validated or saved as data. Only that exact string matches.
                    if (binding.editName.getText().toString().equals(" ——")) {
                        binding.editName.setText("");
                    }

                    if (binding.editPhone.getText().toString().equals(" ——")) {
                        binding.editPhone.setText("");
                    }

                    if (binding.editNum.getText().toString().equals(" ——")) {
                        binding.editNum.setText("");
                    }

                    if (binding.editEmail.getText().toString().equals(" ——")) {
                        binding.editEmail.setText("");
                    }

                    if (binding.editIdCard.getText().toString().equals(" ——")) {
                        binding.editIdCard.setText("");
                    }

                } else {
                    //保存状态

                    if (binding.editName.getText().toString().equals("")) {
                        // Only an exactly empty name is rejected here; save() later trims the
                        // values it sends.
                        MyToast.showToast("输入姓名不允许为空");
                    } else {
                        // Checks run in order: name, phone, email, ID card. The first failure
                        // shows a toast and returns before anything is sent, but values already
                        // written into empBean stay there.
                        empBean.setName(binding.editName.getText().toString());


                        if (StringUtils.checkMobileNumber(binding.editPhone.getText().toString())) {
                            //手机格式正确
                            empBean.setMobilephone(binding.editPhone.getText().toString());
                            //学号
                            if (binding.editNum.getText().toString().equals("")) {
                                // An empty student number is stored as an empty string instead of
                                // being rejected.
                                empBean.setStudentNo("");
                            } else {
                                empBean.setStudentNo(binding.editNum.getText().toString());
                            }
                            //email
                            if (TextUtils.isEmpty(binding.editEmail.getText().toString())) {
                                //没有填写email
                                empBean.setEmail("");
                            } else {
                                //填写了email  就判断一下格式
                                if (StringUtils.rexEmail(binding.editEmail.getText().toString())) {
                                    //email格式正确
                                    empBean.setEmail(binding.editEmail.getText().toString());
                                } else {
                                    MyToast.showToast("输入的邮箱不正确");
                                    return;
                                }
                            }

                            // The ID card is optional and is validated only when something was
                            // entered.
                            if (TextUtils.isEmpty(binding.editIdCard.getText().toString())) {
                                empBean.setIdCard("");
                            } else {
                                if (StringUtils.checkIdCard(binding.editIdCard.getText().toString())) {
                                    empBean.setIdCard(binding.editIdCard.getText().toString());
                                } else {
                                    MyToast.showToast("输入的身份证不正确");
                                    return;
                                }
                            }


                            // With no new avatar, save gets an empty key and falls back to the
                            // avatar already in empBean.
                            if (pathList.isEmpty()) {
                                //没有选择图片  不上传文件  直接更新资料
                                save("");
                            } else {
                                // The picked file is uploaded first, and the update is sent only
                                // with the key the upload returns. A failed upload shows a toast
                                // and leaves the screen in edit mode.
                                NetManager.getInstance(StudentDetailsActivity.this).uploadFiles(pathList, new BaseCallback<UploadFilesBean>() {
                                    @Override
                                    public void onSuccess(UploadFilesBean result) {
                                        if (result.isSuccess()) {
                                            //上传成功 保存资料
                                            String key = result.getKey();
                                            save(key);
                                        } else {
                                            //上传失败
                                            MyToast.showToast("头像上传失败");
                                        }
                                    }

                                    // A network error here shows nothing, and the screen stays in
                                    // edit mode.
                                    @Override
                                    public void onError(Throwable ex) {

                                    }

                                    @Override
                                    public void onFinished() {

                                    }
                                });


                            }
                        } else {
                            MyToast.showToast("输入的手机号码不正确");
                        }
                    }


                }
            }
        });
        titleController.setRightTextBtnColor(R.color.blue);
        // The edit and remove buttons stay hidden until the detail response decides whether they
        // apply (setRightTextBtn shows the button, so it is hidden after it).
        titleController.getTextBtn().setVisibility(View.GONE);
        // Puts the controller into the layout's binding so the title views can use it.
        binding.setTitleControl(titleController);
    }


    /**
     * Sends the update request. Name, phone, number, email and ID card come from the trimmed field
     * text, while id, gender id and organisation id come from empBean. For example, key "" with
     * avatar "a.png" sends "a.png".
     */
    private void save(String key) {
        XLog.d("", "save: " + key);
        if (TextUtils.isEmpty(key)) {
            //没有上传
            key = empBean.getAvatar();
        }

        // An empty listId is rebuilt from the record's groups. After the popup clears the
        // selection, both lists are empty, so the update carries no groups.
        if (listId.isEmpty()) {
            //列表的Id  为空的时候
            for (int i = 0; i < empBean.getEmpGroupList().size(); i++) {
                listId.add(empBean.getEmpGroupList().get(i).getId() + "");
            }
        }

        String name = binding.editName.getText().toString().trim();
        String tel = binding.editPhone.getText().toString().trim();
        String no = binding.editNum.getText().toString().trim();
        String email = binding.editEmail.getText().toString().trim();
        String card = binding.editIdCard.getText().toString().trim();
        NetManager.getInstance(this)
                .studentUpdate(new BaseCallback<StudentUpdateOBean>() {
                    @Override
                    public void onSuccess(StudentUpdateOBean result) {
                        // On success it returns to view mode, posts UpDataEvent to other bus
                        // subscribers, and fetches the detail again, which replaces empBean. A
                        // failure shows the server's error message.
                        if (result.isSuccess()) {
                            MyToast.showToast("信息保存成功");
                            titleController.setRightText("编辑");
                            binding.setIs(false);
                            titleController.setLeftBtnVis();
                            titleController.setLeftTextGone();
                            YKBus.getInstance().post(new UpDataEvent());
                            //重新网络获取一下数据 刷新
                            NetManager.getInstance(StudentDetailsActivity.this).studentDetail(StudentDetailsActivity.this, id);
                        } else {
                            MyToast.showToast("" + result.getErrormsg());
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {

                    }

                    @Override
                    public void onFinished() {

                    }
                }, empBean.getId() + "", name, empBean.getGenderId(), tel, no,
                        email, key, empBean.getArchiId() + "", listId, card);

        // Logs the id, fields, key, organisation id and group ids run together, with no
        // separators.
        Log.e("StudentDetail", empBean.getId() + name + empBean.getGenderId() + tel + no + email + key + empBean.getArchiId() + listId+card);
    }

    @Override
    public void initView() {
        // Registered first so orgThree can receive OrgEvent; onDestroy unregisters it.
        YKBus.getInstance().register(this);
        // Binding is created here, before the gallery and popups, because their callbacks and the
        // listeners write into its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_student_deatils);
        initGallery();
        // This request also starts the student detail fetch once the tree arrives.
        initOrgTree();

        // Created before initGroup, whose success callback fills this popup.
        groupPopWindow = new GroupPopWindow(this, "detail");

        initGroup();
        sexPopWindow = new SexPopWindow(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the bus stops calling this activity after it
        // is destroyed.
        YKBus.getInstance().unregister(this);
    }

    /**
     * The detail fetch is chained after the tree loads so onSuccess can resolve the organisation
     * id against orgTreeList. If the tree request fails or is unsuccessful, no detail is ever
     * requested.
     */
    private void initOrgTree() {

        NetManager.getInstance(this).archi(new BaseCallback<OrgTreeOBean>() {
            @Override
            public void onSuccess(OrgTreeOBean result) {
                // Runs on the UI thread because it builds a popup window and sets view text.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result.isSuccess()) {
                            orgTreeOBean = result;
                            // Appends the nodes to the list; the path lookup in onSuccess searches
                            // only this list.
                            orgTreeList.addAll(orgTreeOBean.getList());
                            orgTreePopupWindow = new OrgTreePopupWindow(StudentDetailsActivity.this, orgTreeOBean);
                            //传过来的学员Id


                            Bundle bundle = getIntent().getBundleExtra("data");
                            if (bundle != null) {
                                // String.valueOf turns a missing id into the literal text "null",
                                // which is then sent as the id.
                                id = String.valueOf(bundle.getString("id"));
                                String userAccount = bundle.getString("userAccount");
                                // The account is taken from the intent, not from the detail
                                // response.
                                binding.userAccount.setText(userAccount);
                                NetManager.getInstance(StudentDetailsActivity.this).studentDetail(StudentDetailsActivity.this, id);
                            }
                        }
                    }
                });
            }

            @Override
            public void onError(Throwable ex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    private void initGroup() {
        // Loads the group choices into the popup. A failed or unsuccessful request leaves it
        // unfilled.
        NetManager.getInstance(this).studentGroup(new BaseCallback<GroupOBean>() {
            @Override
            public void onSuccess(GroupOBean result) {
                if (result.isSuccess()) {
                    groupPopWindow.setListBeans(result.getGroupList());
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

        // Tapping the background hides the soft keyboard.
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyBoardUtils.closeKeybord(view, StudentDetailsActivity.this);
            }
        });

        binding.imageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The gallery opens only after the camera and storage permissions are checked.
                checkPermission();
            }
        });
        binding.orgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyBoardUtils.closeKeybord(view, StudentDetailsActivity.this);
                // The popup exists only after the org tree has loaded, so taps before that do
                // nothing.
                if (orgTreePopupWindow != null) {
                    orgTreePopupWindow.myShow(view);
                }
            }
        });
        binding.groupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyBoardUtils.closeKeybord(view, StudentDetailsActivity.this);
                // Passes the current ids so the popup can show them as preselected.
                groupPopWindow.myShow(view, listId);
            }
        });
        groupPopWindow.setOnClickListener(new GroupPopWindow.OnClickListener() {
            @Override
            public void onSelector(List<GroupOBean.GroupListBean> listBeans) {
                // An empty selection clears both listId and the record's groups, so save() cannot
                // rebuild the old groups.
                if (listBeans.isEmpty()) {
                    binding.groupContent.setText("——");
                    if (!listId.isEmpty()) {
                        listId.clear();
                    }
                    empBean.getEmpGroupList().clear();
                } else {
                    //选择了几个
                    String group = null;
                    if (!listId.isEmpty()) {
                        listId.clear();
                    }
                    // Ids are stored as strings, and names are joined with "/". For example,
                    // groups A and B give "A/B".
                    for (int i = 0; i < listBeans.size(); i++) {
                        listId.add("" + listBeans.get(i).getId());
                        if (i == 0) {
                            group = listBeans.get(i).getName();
                        } else {
                            group = group + "/" + listBeans.get(i).getName();
                        }
                    }
                    binding.groupContent.setText(group);
                }
            }
        });

        sexPopWindow.setOnClickListener(new SexPopWindow.OnClickListener() {
            @Override
            public void onSelector(String sex) {
                // Codes "1" and "2" show the two sexes, and any other code shows the undisclosed
                // label. Each branch stores the code with setGender.
                if (sex.equals("1")) {
                    //男
                    empBean.setGender(sex);
                    binding.sexContent.setText("男");
                } else if (sex.equals("2")) {
                    //女
                    empBean.setGender(sex);
                    binding.sexContent.setText("女");
                } else {
                    //  保密
                    empBean.setGender(sex);
                    binding.sexContent.setText("保密");
                }
            }
        });
        // Hides the keyboard before showing the sex picker.
        binding.sexLauout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyBoardUtils.closeKeybord(view, StudentDetailsActivity.this);
                sexPopWindow.myShow(view);
            }
        });
        binding.removeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Removal asks for confirmation first. On success it posts UpDataEvent and closes
                // the screen; an unsuccessful result or an error does nothing.
                new PublicTwoDialog(StudentDetailsActivity.this, "您确认移除学员？", new PublicTwoDialog.OnClickCallBack() {
                    @Override
                    public void conform() {
                        NetManager.getInstance(StudentDetailsActivity.this).studentRemove(new BaseCallback<StudentRemoveOBean>() {
                            @Override
                            public void onSuccess(StudentRemoveOBean result) {
                                if (result.isSuccess()) {
                                    YKBus.getInstance().post(new UpDataEvent());
                                    finish();
                                }
                            }

                            @Override
                            public void onError(Throwable ex) {

                            }

                            @Override
                            public void onFinished() {

                            }
                        }, id);
                    }

                    @Override
                    public void cancel() {

                    }
                }).show();
            }
        });
    }

    @Override
    public void onSuccess(StudentDetailsOBean result) {

        if (result.isSuccess()) {

            // Replaces the record as a whole and rebinds the layout to it.
            empBean = result.getEmp();
            binding.setBean(result.getEmp());

            // Rebuilds listId from the server's groups so any unsaved popup selection is dropped.
            if (!listId.isEmpty()) {
                listId.clear();
            }
            for (int i = 0; i < empBean.getEmpGroupList().size(); i++) {
                listId.add(empBean.getEmpGroupList().get(i).getId() + "");
            }

            // Remove is shown only for the status "已通过"; the edit button is shown for "已通过" or
            // "待确认" and hidden otherwise.
            if (empBean.getStatus().equals("已通过")) {
                binding.removeBtn.setVisibility(View.VISIBLE);
            } else {
                binding.removeBtn.setVisibility(View.GONE);
            }
            if (empBean.getStatus().equals("已通过") || empBean.getStatus().equals("待确认")) {
                titleController.getTextBtn().setVisibility(View.VISIBLE);
            } else {
                titleController.getTextBtn().setVisibility(View.GONE);
            }

            // An organisation id of 0 means none and shows a dash.
            if (empBean.getArchiId() != 0) {
                //通过组织结构Id 拼出从根部到该节点的路径
                String name = null;
                //获取根部Id
                int rootId = orgTreeOBean.getRootId();

                // Finds the node, then repeatedly looks up its parent and puts the parent's name
                // in front until the root id is reached. For example, root 1 "HQ", node 5 "Sales"
                // under 1, and node 9 "East" under 5 with archiId 9 give "East", then
                // "Sales/East", then "HQ/Sales/East".
                for (int i = 0; i < orgTreeList.size(); i++) {
                    if (empBean.getArchiId() == orgTreeList.get(i).getId()) {
                        //逐级向上查找父节点
                        name = orgTreeList.get(i).getName();
                        OrgTreeOBean.ListBean listBean = orgTreeList.get(i);
                        while (listBean.getId() != rootId) {
                            //parentId
                            for (int j = 0; j < orgTreeList.size(); j++) {
                                if (listBean.getParentId() == orgTreeList.get(j).getId()) {
                                    listBean = orgTreeList.get(j);
                                    name = listBean.getName() + "/" + name;
                                    Log.e("StudentDetail", name);
                                    break;
                                }
                            }

                        }
                        // Stops the outer search once the node has been found. An id not in the
                        // list leaves name null.
                        break;
                    }
                }
                binding.orgContent.setText(name);
            } else {
                binding.orgContent.setText("——");
            }


        } else {
            // An unsuccessful response shows a failure toast and keeps the current record.
            MyToast.showToast(getString(R.string.get_msg_fail));
        }


    }

    /**
     * Network errors for the detail request show nothing.
     */
    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {

    }


    /**
     * On Android M and later, requests only the camera and storage permissions that are missing,
     * using request code 1, and opens the gallery directly when both are granted. Older versions
     * grant these at install, so the gallery opens at once.
     */
    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionA = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            int permissionB = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            String[] PERMISSIONS_STORAGE = null;
            //检测是否有相机和写的权限
            if (permissionA != PackageManager.PERMISSION_GRANTED && permissionB != PackageManager.PERMISSION_GRANTED) {
                // 两个权限都没有，一起申请，会自动弹出授权对话框
                PERMISSIONS_STORAGE = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            } else if (permissionA != PackageManager.PERMISSION_GRANTED) {
                PERMISSIONS_STORAGE = new String[]{Manifest.permission.CAMERA};
            } else if (permissionB != PackageManager.PERMISSION_GRANTED) {
                PERMISSIONS_STORAGE = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            }
            if (PERMISSIONS_STORAGE != null) {
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, 1);
            } else
                GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(this);
        } else {
            GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The gallery opens only if request code 1 returns with both permissions granted. Any
        // other outcome shows a toast pointing to the app's settings.
        if (requestCode == 1
                && PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED && (PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED)) {
            // 已有写文件和相机的权限

            GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(this);
        } else {
            MyToast.showToast("设置-应用管理 中开启此应用的储存授权");
        }
    }
}
