/*
 * Builds the new-student form. On creation it fills the phone field from the "phone" intent extra,
 * prepares the gallery picker, and fetches the organization tree and group list from NetManager to
 * feed the picker popups. The popups and the bus write the chosen organization, groups and gender
 * into archiId, listId and gender, while the gallery callback stores one photo path in pathList.
 * Pressing add requires a name. If a photo was picked, sendIcon uploads it and passes the returned
 * key to add; otherwise add runs with an empty key. add validates phone, ID card and email,
 * submits, then posts UpDataEvent and finishes on success.
 */
package com.cloud.cdx.cloudfororganization.Modules.StudentManager.Activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.PermissionChecker;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.GroupOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.OrgTreeOBean;
import com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Model.SensitizeBaseBean;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Feedback.Activity.FeedbackActivity;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Feedback.Model.UploadFilesBean;
import com.cloud.cdx.cloudfororganization.Modules.StudentManager.Event.OrgEvent;
import com.cloud.cdx.cloudfororganization.Modules.StudentManager.Event.UpDataEvent;
import com.cloud.cdx.cloudfororganization.Modules.StudentManager.PopupWindow.GroupPopWindow;
import com.cloud.cdx.cloudfororganization.Modules.StudentManager.PopupWindow.OrgTreePopupWindow;
import com.cloud.cdx.cloudfororganization.Modules.StudentManager.PopupWindow.SexPopWindow;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.CircleTransform;
import com.cloud.cdx.cloudfororganization.Utils.KeyBoardUtils;
import com.cloud.cdx.cloudfororganization.Utils.StringUtils;
import com.cloud.cdx.cloudfororganization.Utils.XLog;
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

public class AddStudentActivity extends FragmentActivity {

    private static final String TAG = "AddStudentActivity";
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_num)
    EditText editNum;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_email)
    EditText editEmail;
    @BindView(R.id.edit_id_card)
    EditText editIdCard;
    @BindView(R.id.student_org)
    TextView studentOrg;
    @BindView(R.id.org_layout)
    LinearLayout orgLayout;
    @BindView(R.id.group_layout)
    LinearLayout groupLayout;
    @BindView(R.id.image_layout)
    LinearLayout imageLayout;
    @BindView(R.id.student_group)
    TextView studentGroup;
    @BindView(R.id.sex_content)
    TextView sexContent;
    @BindView(R.id.sex_lauout)
    LinearLayout sexLauout;
    @BindView(R.id.back)
    ImageButton back;


    /**
     * Replaced by the server's tree once initOrgTree succeeds, and that tree is then used to build
     * orgTreePopupWindow.
     */
    OrgTreeOBean orgTreeOBean = new OrgTreeOBean();
    List<OrgTreeOBean.ListBean> orgTreeList = new ArrayList<>();
    /**
     * Stays null until the org tree request returns a successful result, because only that
     * callback constructs it.
     */
    OrgTreePopupWindow orgTreePopupWindow;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.image)
    ImageView image;

    GroupPopWindow groupPopWindow;

    /**
     * Ids of the selected groups, stored as strings. The list is rebuilt on every group-popup
     * selection, handed to the popup each time it opens, and sent as the group list in add.
     */
    List<String> listId = new ArrayList<>();

    GalleryConfig galleryConfig;
    IHandlerCallBack iHandlerCallBack;
    /**
     * Holds at most the one photo the picker last returned. The same list object is given to the
     * gallery config, and a non-empty list makes the add button upload the photo before
     * submitting.
     */
    public List<String> pathList = new ArrayList<>();

    private String archiId = "0";// 归属组织id
    private String gender = "0";//性别[0：男；1：女；3：保密]
    SexPopWindow sexPopWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_student);
        ButterKnife.bind(this);
        // Registered so orgThree receives OrgEvent; unregistered in onDestroy.
        YKBus.getInstance().register(this);
        title.setText("新建学员");
        // The phone comes from the previous screen. The same extra is sent again as the last
        // argument of addStudent, so that original number still reaches the server even if the
        // user edits this field.
        editPhone.setText(getIntent().getStringExtra("phone"));
        initGallery();
        initOrgTree();
        // groupPopWindow must exist before initGroup, whose success callback fills it, and before
        // setListener, which attaches its selection listener.
        groupPopWindow = new GroupPopWindow(AddStudentActivity.this, "add");
        initGroup();
        // Built before setListener, which registers a listener on it; calling setListener earlier
        // would dereference null.
        sexPopWindow = new SexPopWindow(AddStudentActivity.this);
        setListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    /**
     * Validates in a fixed order and shows only the first failing message. Phone is required and
     * must pass checkMobileNumber. ID card and email are optional and are checked only when
     * non-empty. key is the uploaded photo key, or empty when no photo was chosen.
     */
    private void add(String key) {
        String card = editIdCard.getText().toString().trim();
        String name = editName.getText().toString().trim();
        String tel = editPhone.getText().toString().trim();
        String no = editNum.getText().toString().trim();
        String email = editEmail.getText().toString().trim();
        if (TextUtils.isEmpty(tel)) {
            MyToast.showToast("请填写联系手机号");
        } else if (!StringUtils.checkMobileNumber(tel)) {
            Toast.makeText(this, "请输入合法手机号!", Toast.LENGTH_SHORT).show();
        } else if (!StringUtils.checkIdCard(card) && !TextUtils.isEmpty(card)) {
            MyToast.showToast("输入的身份证不正确");
        } else if (!StringUtils.rexEmail(email) && !TextUtils.isEmpty(email)) {
            MyToast.showToast("输入的邮箱不正确");
        } else {
            // Sends the form with the current archiId, listId and gender. On a successful result
            // UpDataEvent is posted on YKBus before the screen closes; otherwise the server's
            // error message is shown and the form stays open.
            NetManager.getInstance(AddStudentActivity.this).addStudent(new BaseCallback<SensitizeBaseBean>() {
                @Override
                public void onSuccess(SensitizeBaseBean result) {
                    if (result.isSuccess()) {
                        YKBus.getInstance().post(new UpDataEvent());
                        finish();
                    } else {
                        // Concatenating with "" turns a null error message into the text "null"
                        // instead of passing null to the toast.
                        MyToast.showToast(result.getErrormsg() + "");
                    }
                }

                @Override
                public void onError(Throwable ex) {

                }

                @Override
                public void onFinished() {

                }
            }, name, tel, no, listId, archiId, gender, email, card, key,getIntent().getStringExtra("phone"));
        }
    }

    /**
     * Creates the picker callback and the single-select, cropping configuration that
     * checkPermission and onRequestPermissionsResult open the gallery with.
     */
    private void initGallery() {
        iHandlerCallBack = new IHandlerCallBack() {
            @Override
            public void onStart() {
            }


            @Override
            public void onSuccess(List<String> photoList) {
                if (!pathList.isEmpty()) {
                    pathList.clear();
                }
                pathList.clear();
                // Only the first returned path is kept, so pathList never holds more than one
                // entry.
                String s = photoList.get(0);

                pathList.add(s);
                XLog.d("", "onSuccess: " + s);
                // Shows the chosen file as a 220×220 circular preview, with the default photo
                // shown while loading or if loading fails.
                RequestCreator load = Picasso.get().load(new File(s)).resize(220, 220);
                RequestCreator transform = load.transform(new CircleTransform());
                RequestCreator placeholder = transform.placeholder(R.mipmap.personal_photo);
                RequestCreator error = placeholder.error(R.mipmap.personal_photo);
                error.into(image);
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

        // Cropping is fixed at a 1:1 ratio and 500×500 pixels. Both multiSelect calls pass false,
        // so only one image can be picked.
        galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new FeedbackActivity.PicassoImageLoader())    // ImageLoader 加载框架
                .iHandlerCallBack(iHandlerCallBack)     // 监听接口
                .provider("com.yancy.gallerypickdemo.fileprovider")   // provider
                .pathList(pathList)                         // 记录已选的图片
                .multiSelect(false)                      // 是否多选
                .multiSelect(false, 5)                   // 配置是否多选的同时 配置多选数量
                .maxSize(5)                             // 配置多选时 的多选数量
                .crop(true)
                .crop(true, 1, 1, 500, 500)     //是否裁剪   宽比例  高比例 宽像素  高像素
                .isShowCamera(true)                     // 是否显示相机按钮
                .filePath("/isesol/Pictures")          // 图片存放路径
                .build();

    }

    /**
     * Only a successful result hands its group list to the popup; the other callbacks do nothing.
     */
    private void initGroup() {
        NetManager.getInstance(AddStudentActivity.this).studentGroup(new BaseCallback<GroupOBean>() {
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

    /**
     * Bus callback from the org tree picker. An empty selection resets archiId to the root "0".
     */
    @Subscribe//接收数据和刷新数据
    public void orgThree(OrgEvent orgEvent) {
        XLog.d("orgThree", "orgThree: " + orgEvent.getContent() + "**" + orgEvent.getId());
        if (orgEvent.getContent() != null && !TextUtils.isEmpty(orgEvent.getContent())) {
            // The id becomes a string by concatenation, matching the string form of archiId that
            // add sends.
            archiId = orgEvent.getId() + "";
            studentOrg.setText(orgEvent.getContent());
        } else {
            archiId = "0";//没选择，默认属于根目录
            studentOrg.setText("——");
        }
    }

    /**
     * Wires each row to its picker and each picker back to its field. Both popups must already be
     * constructed, which onCreate arranges by calling this last.
     */
    public void setListener() {
        imageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermission();
            }
        });

        orgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row hides the soft keyboard before opening its popup.
                KeyBoardUtils.closeKeybord(v, AddStudentActivity.this);
                // Before initOrgTree has succeeded there is no popup, so a tap on the org row does
                // nothing.
                if (orgTreePopupWindow != null) {
                    orgTreePopupWindow.myShow(v);
                }
            }
        });

        groupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.closeKeybord(v, AddStudentActivity.this);
                groupPopWindow.myShow(v, listId);
            }
        });

        groupPopWindow.setOnClickListener(new GroupPopWindow.OnClickListener() {
            @Override
            public void onSelector(List<GroupOBean.GroupListBean> listBeans) {
                // An empty selection clears the ids and shows the dash placeholder.
                if (listBeans.isEmpty()) {
                    studentGroup.setText("——");
                    if (!listId.isEmpty()) {
                        listId.clear();
                    }
                } else {
                    // Ids and names are rebuilt from scratch. For example, groups A (id 4) and B
                    // (id 9) give listId ["4", "9"] and the text "A/B".
                    String contentName = null;
                    if (!listId.isEmpty()) {
                        listId.clear();
                    }
                    for (int i = 0; i < listBeans.size(); i++) {
                        listId.add(listBeans.get(i).getId() + "");
                        if (i == 0) {
                            contentName = listBeans.get(i).getName();
                        } else {
                            contentName = contentName + "/" + listBeans.get(i).getName();
                        }
                    }
                    studentGroup.setText(contentName);
                }


            }
        });

        sexPopWindow.setOnClickListener(new SexPopWindow.OnClickListener() {
            @Override

            public void onSelector(String id) {
                // Maps the popup's choice to the server code: "1" gives gender "0" (男), "2" gives
                // "1" (女), and any other id gives "3" (保密).
                if (id.equals("1")) {
                    gender = "0";
                    sexContent.setText("男");
                } else if (id.equals("2")) {
                    gender = "1";
                    sexContent.setText("女");
                } else {
                    gender = "3";
                    sexContent.setText("保密");
                }

            }
        });
        sexLauout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.closeKeybord(v, AddStudentActivity.this);
                sexPopWindow.myShow(v);
            }
        });

    }

    @OnClick({R.id.back, R.id.add_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_btn:
                if (TextUtils.isEmpty(editName.getText().toString())) {
                    MyToast.showToast("输入姓名不允许为空");
                } else {
                    // With a picked photo, submission waits for the upload so the returned key can
                    // be sent with the student. Without one, it submits straight away with an
                    // empty key.
                    if (pathList.size() != 0) {
                        sendIcon();
                    } else {
                        add("");
                    }
                }

                break;
        }
    }

    /**
     * Uploads pathList and passes the result's key to add. add is reached from here only through
     * the success callback, so a failed upload submits nothing.
     */
    private void sendIcon() {
        NetManager.getInstance(AddStudentActivity.this).uploadFiles(pathList, new BaseCallback<UploadFilesBean>() {
            @Override
            public void onSuccess(UploadFilesBean result) {
                add(result.getKey());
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
     * Fetches the organization tree and, on a successful result, keeps it and builds the org popup
     * from it.
     */
    private void initOrgTree() {
        NetManager.getInstance(AddStudentActivity.this).archi(new BaseCallback<OrgTreeOBean>() {
            @Override
            public void onSuccess(OrgTreeOBean result) {
                // Posting through runOnUiThread creates the popup on the UI thread, whichever
                // thread delivers the callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result.isSuccess()) {
                            orgTreeOBean = result;
                            orgTreeList.addAll(orgTreeOBean.getList());
                            orgTreePopupWindow = new OrgTreePopupWindow(AddStudentActivity.this, orgTreeOBean);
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

    //检查权限
    private void checkPermission() {
        // From Android 6.0 (API 23) camera and storage are runtime permissions. Any missing ones
        // are requested together under request code 1, and the gallery opens directly only when
        // both are already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int p1 = ActivityCompat.checkSelfPermission(AddStudentActivity.this, Manifest.permission.CAMERA);//相机
            int p2 = ActivityCompat.checkSelfPermission(AddStudentActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);//存储
            String[] PERMISSIONS_STORAGE = null;
            //设置请求的权限内容
            if (p1 != PackageManager.PERMISSION_GRANTED && p2 != PackageManager.PERMISSION_GRANTED) {//判断如果存储权限和相机权限都未允许的状态
                PERMISSIONS_STORAGE = new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
            } else {
                if (p1 != PackageManager.PERMISSION_GRANTED) {//判断相机权限
                    PERMISSIONS_STORAGE = new String[]{Manifest.permission.CAMERA};
                } else if (p2 != PackageManager.PERMISSION_GRANTED) {//判断存储权限
                    PERMISSIONS_STORAGE = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                }
            }
            if (PERMISSIONS_STORAGE != null) {
                // In this branch the gallery is opened later, from onRequestPermissionsResult, not
                // here.
                ActivityCompat.requestPermissions(AddStudentActivity.this, PERMISSIONS_STORAGE, 1);
            } else {//如果相机存储权限都允许的情况下直接请求转入到相册
                GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(AddStudentActivity.this);
            }
        } else {//6.0以下直接转入到相册
            GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(AddStudentActivity.this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens the gallery only when request code 1 came back and both permissions are now
        // granted, checked afresh rather than read from grantResults. Any other outcome shows the
        // hint to enable storage in settings.
        if (requestCode == 1
                && PermissionChecker.checkSelfPermission(AddStudentActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PermissionChecker.PERMISSION_GRANTED
                && PermissionChecker.checkSelfPermission(AddStudentActivity.this, Manifest.permission.CAMERA) == PermissionChecker.PERMISSION_GRANTED) {
            GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(AddStudentActivity.this);
        } else {
            String msg = "设置-应用管理 中开启此应用的储存授权";
            MyToast.showToast(msg);
        }
    }
}
