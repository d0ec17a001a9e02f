/*
 * A one-field text editor shared by two shared-content fields and four course fields; the "type"
 * string in the "data" bundle selects which one. onCreate reads the type, the target id and the
 * starting text, then sets the title, the hint and isEditShare, which is true for "name" and
 * "content" and false for the four "class" types. When the user taps save, the type is turned into
 * a server field name and the trimmed text is sent through editShare or editCourse. This activity
 * is the callback: onSuccess closes the screen when the server reports success and otherwise shows
 * a failure toast. An unrecognised type sends nothing.
 */
package com.cloud.cdx.cloudfororganization.Modules.ContentShare.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Model.SensitizeBaseBean;
import com.cloud.cdx.cloudfororganization.R;

public class EditShareName extends Activity implements BaseCallback<SensitizeBaseBean> {

    private static final String TAG = "EditShareName";
    String type;
    /**
     * Picks editShare over editCourse in save. It stays false for an unknown type, so such a type
     * falls into the course branch, matches no case there and sends nothing.
     */
    private boolean isEditShare;
    private String shareId;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.edit_share_name)
    EditText editShareName;
    @BindView(R.id.save)
    TextView save;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_share_name);
        // Must come after setContentView, because ButterKnife finds the annotated views in the
        // inflated layout.
        ButterKnife.bind(this);
        // The "data" bundle is required here, since its values are read without a null check.
        Bundle bundle = getIntent().getBundleExtra("data");
        type = bundle.getString("type");
        shareId = bundle.getString("id");
        if (bundle.getString("text") != null) {
            if ("——".equals(bundle.getString("text"))) {
                editShareName.setText(bundle.getString(""));
            }else {
                editShareName.setText(bundle.getString("text"));
                // Puts the cursor at the end of the prefilled text.
                editShareName.setSelection(bundle.getString("text").length());
            }
        }
        Log.e("type", type);


        // Only this chain sets isEditShare, so the type strings here must match the cases in save.
        if ("name".equals(type)) {
            title.setText("设置内容名称");
            editShareName.setHint("请输入内容名称");
            isEditShare = true;
        } else if ("content".equals(type)) {
            title.setText("设置内容简介");
            editShareName.setHint("请输入内容简介");
            isEditShare = true;
        } else if ("className".equals(type)) {
            title.setText("设置课程名称");
            editShareName.setHint("请输入课程名称");
            isEditShare = false;
        } else if ("classTarget".equals(type)) {
            title.setText("设置课程目标");
            editShareName.setHint("请输入课程目标");
            isEditShare = false;
        } else if ("classPeople".equals(type)) {
            title.setText("设置适用人群");
            editShareName.setHint("请输入适用人群");
            isEditShare = false;
        } else if ("classDescribe".equals(type)) {
            title.setText("设置课程描述");
            editShareName.setHint("请输入课程描述");
            isEditShare = false;
        }

        save.setText("完成");
        save.setVisibility(View.VISIBLE);
        save.setTextColor(getResources().getColor(R.color.colorAccent));
    }

    /**
     * Maps the type in two steps: first to an index, then to the field name that is sent. For
     * example, "classDescribe" gives 1, which is sent to editCourse as "summary". The reply
     * arrives at onSuccess or onError.
     */
    private void save() {
        Log.e(TAG, shareId);
        if (isEditShare) {
            int i = -1;
            // type must not be null here, because a Java switch on a null String throws
            // NullPointerException.
            switch (type) {
                case "name":
                    i =0;
                    break;
                case "content":
                    i =1;
                    break;
            }
            switch (i) {
                case 0:
                    // The content name and summary are sent to editShare with the value before the
                    // id, while editCourse below takes the id first.
                    NetManager.getInstance(this).editShare(this, "name", editShareName.getText().toString().trim(), shareId);
                    break;
                case 1:
                    NetManager.getInstance(this).editShare(this, "summary", editShareName.getText().toString().trim(), shareId);
                    break;
            }
        }else {
            int i = -1;
            switch (type) {
                case "className":
                    i = 0;
                    break;
                case "classDescribe":
                    i = 1;
                    break;
                case "classTarget":
                    i = 2;
                    break;
                case "classPeople":
                    i = 3;
                    break;

            }
            switch (i) {
                case 0:
                    NetManager.getInstance(this).editCourse(this, shareId, "name", editShareName.getText().toString().trim());
                    break;
                case 1:
                    NetManager.getInstance(this).editCourse(this, shareId, "summary", editShareName.getText().toString().trim());
                    break;
                case 2:
                    NetManager.getInstance(this).editCourse(this, shareId, "target", editShareName.getText().toString().trim());
                    break;
                case 3:
                    NetManager.getInstance(this).editCourse(this, shareId, "applyCrowd", editShareName.getText().toString().trim());
                    break;
            }
        }

    }


    /**
     * Handles both the back and save buttons of the title bar that the layout includes.
     */
    @OnClick({R.id.back, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.save:
                save();               //保存按钮
                break;
        }
    }

    @Override
    public void onSuccess(SensitizeBaseBean result) {
        Log.e(TAG, result.toString());
        if (result.isSuccess()) {
            // Closing the screen returns to the detail screen, whose onResume loads the updated
            // values.
            finish();
        } else {
            Toast.makeText(this, "课程信息更改失败!", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onError(Throwable ex) {
        // The editor stays open with the typed text kept, so saving can be tried again.
        Toast.makeText(this, "课程信息更改失败!", Toast.LENGTH_SHORT).show();
        Log.e(TAG, ex.toString());
    }

    @Override
    public void onFinished() {

    }
}
