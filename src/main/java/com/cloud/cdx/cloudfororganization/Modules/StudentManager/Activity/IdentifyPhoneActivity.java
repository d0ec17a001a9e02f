/*
 * First step of adding a student. The user enters a phone number, which must be non-empty and pass
 * isMobileNO before NetManager.identifyPhone checks it with the server. On a successful reply the
 * screen opens AddStudentActivity with the trimmed number as the "phone" extra and closes itself;
 * a failed reply shows the server's error message.
 */
package com.cloud.cdx.cloudfororganization.Modules.StudentManager.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Modules.StudentManager.Model.IdentifyPhoneBean;
import com.cloud.cdx.cloudfororganization.R;

public class IdentifyPhoneActivity extends Activity {

    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add_phone)
    EditText addPhone;
    @BindView(R.id.next_step)
    TextView nextStep;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identify_phone);
        ButterKnife.bind(this);
        title.setText("新建学员");
    }
    /**
     * Returns false for null or empty input. Otherwise the whole string must match, so
     * "13812345678" passes, while "12812345678" (second digit 2) or any 12-digit number fails.
     */
    public static boolean isMobileNO(String mobiles) {
        String telRegex = "[1][358]\\d{9}";//"[1]"代表第1位为数字1，"[358]"代表第二位可以为3、5、8中的一个，"\\d{9}"代表后面是可以是0～9的数字，有9位。
        if (TextUtils.isEmpty(mobiles)) return false;
        else return mobiles.matches(telRegex);
    }
    /**
     * Back just closes the screen; next step runs the checks below.
     */
    @OnClick({R.id.back, R.id.next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.next_step:
                // Empty input gets its own prompt, and a non-empty but malformed number gets the
                // invalid-number message instead.
                if (addPhone.getText().toString().trim().isEmpty()){
                    Toast.makeText(this, "请输入电话", Toast.LENGTH_SHORT).show();
                }else {
                    if (isMobileNO(addPhone.getText().toString().trim())){
                        // Besides the callback, the trimmed number is the request's only argument.
                        NetManager.getInstance(this).identifyPhone(new BaseCallback<IdentifyPhoneBean>() {
                            @Override
                            public void onSuccess(IdentifyPhoneBean result) {
                                if (result.isSuccess()){
                                    // Both branches open the add form with the same number. For a
                                    // phone with no existing user, the only extra step is a toast
                                    // about the student's first login.
                                    if (!result.isHasUser()){
                                        Toast.makeText(IdentifyPhoneActivity.this, "学员首次登录聚匠云时（密码默认手机号后6位），需要在我的主要完成加入机构操作", Toast.LENGTH_SHORT).show();
                                        Intent intent = new Intent(IdentifyPhoneActivity.this,AddStudentActivity.class);
                                        intent.putExtra("phone",addPhone.getText().toString().trim());
                                        startActivity(intent);
                                        finish();
                                    }else {
                                        Intent intent = new Intent(IdentifyPhoneActivity.this,AddStudentActivity.class);
                                        intent.putExtra("phone",addPhone.getText().toString().trim());
                                        startActivity(intent);
                                        finish();
                                    }
                                }else {
                                    Toast.makeText(IdentifyPhoneActivity.this, result.getErrormsg(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(Throwable ex) {

                            }

                            @Override
                            public void onFinished() {

                            }
                        },addPhone.getText().toString().trim());
                    }else {
                        Toast.makeText(this, "请输入合法手机号!", Toast.LENGTH_SHORT).show();
                    }

                }
                break;
        }
    }
}
