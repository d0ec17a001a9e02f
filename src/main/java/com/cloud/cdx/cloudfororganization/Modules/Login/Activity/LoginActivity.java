/*
 * Login screen that checks the typed user name and password, sends them through NetManager and
 * handles the reply in this class's BaseCallback methods. On success the token and credentials are
 * kept both in the static CommonData fields and in SPUtils. The isExit flag received in the
 * launching intent is then forwarded to IndexActivity. Until the consent dialog is accepted, the
 * isFirstLog preference stays true and the dialog appears on each launch; declining ends the
 * process. Pressing back twice within waitTime leaves the app.
 */
package com.cloud.cdx.cloudfororganization.Modules.Login.Activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Common.webview.WebViewUrlActivity;
import com.cloud.cdx.cloudfororganization.Framework.Base.AppManager;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.LoginIBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.LoginOBean;
import com.cloud.cdx.cloudfororganization.LoginActivityBinding;
import com.cloud.cdx.cloudfororganization.Modules.ForgetPassword.Activity.ForgetPasswordActivity;
import com.cloud.cdx.cloudfororganization.Modules.HomePage.Activity.IndexActivity;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.KeyBoardUtils;
import com.cloud.cdx.cloudfororganization.Utils.SPUtils;
import com.cloud.cdx.cloudfororganization.Utils.ScreenUtils;
import com.cloud.cdx.cloudfororganization.Utils.XLog;
import com.cloud.cdx.cloudfororganization.widget.dialog.PublicOneDialog;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;

public class LoginActivity extends BaseActivity implements BaseCallback<LoginOBean> {

    private static final String TAG = "LoginActivity";
    LoginActivityBinding binding;
    private long waitTime = 2000; //两次点击间隔时间
    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always show it.
     */
    private long touchTime = 0;
    /**
     * Received from the launching intent and passed on unchanged to IndexActivity after a
     * successful login.
     */
    boolean isExit = false;


    @Override
    public void initTitle() {
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        //如果带值过来 则绑定到用户名输入框里
        Bundle bundle = getIntent().getBundleExtra("data");
        // The "data" bundle may carry "isExit" and a pre-filled account "acc". When the bundle
        // exists, acc must be present, because its length is read to put the cursor at the end.
        if (bundle != null) {
            isExit = bundle.getBoolean("isExit", false);


            String acc = bundle.getString("acc");
            binding.userEdit.setText(acc);
            binding.userEdit.setSelection(acc.length());
        }
        // SPUtils defaults to true here, so the consent dialog shows on first install and again
        // after any earlier decline.
        if ((boolean) SPUtils.get("isFirstLog", true)) {

            showDialog();
        }

    }

    private void showDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_policy, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();

        TextView agree = view.findViewById(R.id.btn_agree);
        TextView disagree = view.findViewById(R.id.btn_disagree);
        TextView tv = view.findViewById(R.id.tv_1);

        // Html.fromHtml removes the tags, so the span offsets below count characters of the
        // rendered sentence, not of this HTML source. If the wording changes, the offsets must
        // move with it.
        SpannableString spStr = new SpannableString(Html.fromHtml(
                "为了更好的保障您的个人权益" +
                        ",请认真阅读  " +
                        "<strong><font color=#ac9951>《服务协议》</font></strong>" +
                        "<strong><font color=#ac9951>《隐私政策》 </font></strong>" +
                        "的全部内容,同意并接受全部条款后开始我们的产品和服务。"));
        // Opens the service agreement page; this span covers rendered characters 19 to 25, since
        // the end offset 26 is exclusive.
        spStr.setSpan(new ClickableSpan() {//可点击的
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorAccent)); //改变颜色
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginActivity.this, WebViewUrlActivity.class);
                intent.putExtra("web_view_activity_title", "用户协议");
                intent.putExtra("web_view_activity_url", "https://www.org-portal.example/mobile-policy");
                startActivity(intent);
            }
        }, 19, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The second link, to the privacy policy, starts exactly where the first one ends, so the
        // two tappable ranges touch but do not overlap.
        spStr.setSpan(new ClickableSpan() {//可点击的
            @Override
            public void updateDrawState(TextPaint ds) { // 重写此函数
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorAccent)); //改变颜色
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginActivity.this, WebViewUrlActivity.class);
                intent.putExtra("web_view_activity_title", "隐私政策");
                intent.putExtra("web_view_activity_url", "https://www.org-portal.example/tpl/static/mobile-privacy-org.html");
                startActivity(intent);
            }
        }, 26, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明
        tv.setText(spStr);
        tv.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件

        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Recording false keeps the dialog from appearing on later launches.
                SPUtils.put("isFirstLog", false);
                dialog.dismiss();

            }
        });

        disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SPUtils.put("isFirstLog", true);
                dialog.dismiss();
                // Ends the whole process at once; the preference stays true, so the dialog comes
                // back on the next start.
                System.exit(0);
            }
        });
        dialog.show();
        // Neither back nor an outside tap closes the dialog, so one of the two buttons must
        // decide.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // The width is 90% of the screen, with the integer division done first: for a 1080 px
        // screen, 1080 / 10 * 9 = 972.
        dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(this) / 10 * 9, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void setListener() {
        // Tapping any empty area of the root layout hides the soft keyboard.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.closeKeybord(v, LoginActivity.this);
            }
        });
        binding.login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are checked in order, and only the first empty one is reported.
                if (TextUtils.isEmpty(binding.userEdit.getText().toString())) {
                    MyToast.showToast("请输入用户名");
                } else if (TextUtils.isEmpty(binding.passwordEdit.getText().toString())) {
                    MyToast.showToast("请输入密码");
                } else {
                    LoginIBean loginIBean = new LoginIBean();
                    loginIBean.setPassword(binding.passwordEdit.getText().toString());
                    loginIBean.setUsername(binding.userEdit.getText().toString());
                    // Values are trimmed for the request, whereas onSuccess stores the untrimmed
                    // field text.
                    NetManager.getInstance(LoginActivity.this).login(LoginActivity.this, binding.userEdit.getText().toString().trim(), binding.passwordEdit.getText().toString().trim());
                }
            }
        });
        binding.forgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skip(ForgetPasswordActivity.class, false);
            }
        });
        binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password in plain text; unchecked restores masked text input.
                if (isChecked) {
                    binding.passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

                } else {
                    binding.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

                }

            }
        });
    }

    @Override
    public void onSuccess(LoginOBean result) {
        // There are three outcomes. Success stores the session and opens the home screen. The
        // error code orgExpired shows a dialog whose button closes this screen. Any other failure
        // shows a generic wrong-credentials toast.
        if (result.isSuccess()) {
            // Credentials are read from the fields at reply time, so any edits made while the
            // request was pending are what get saved.
            CommonData.TOKEN = result.getAccess_token();
            CommonData.PASSWORD = binding.passwordEdit.getText().toString();
            CommonData.USER_NAME = binding.userEdit.getText().toString();
            XLog.d(TAG, "onSuccess: " + CommonData.USER_NAME);
            SPUtils.put("share_token", CommonData.TOKEN);
            SPUtils.put("share_user_name", CommonData.USER_NAME);
            SPUtils.put("share_pass_word", CommonData.PASSWORD);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isExit", isExit);
            skip(IndexActivity.class, bundle, true);
        } else if (!result.isSuccess() && ("orgExpired".equals(result.getErrorcode()))) {
            PublicOneDialog dialog = new PublicOneDialog(LoginActivity.this, "账号已到期，如需登录，请拨打400-000-0000联系工作人员。", "确定", new PublicOneDialog.MakeSureInterface() {

                @Override
                public void makeSure() {
                    LoginActivity.this.finish();
                }
            });
            dialog.show();
        } else {
            MyToast.showToast("账号或密码错误");
        }
    }

    /**
     * Network failures are ignored here, so the user sees no message for them.
     */
    @Override
    public void onError(Throwable ex) {

    }


    @Override
    public void onFinished() {

    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();//当前系统时间
        // Fragments on the back stack are popped first; the exit logic runs only when the stack is
        // empty.
        int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count > 0) {//返回正常的fragment状态
            getSupportFragmentManager().popBackStack();//从栈中取出最近的一条记录
        } else {
            // Example: with touchTime 0, a press at 10000 ms gives 10000 ≥ 2000, so the hint shows
            // and touchTime becomes 10000. A second press at 11500 ms gives 1500 < 2000 and exits.
            if ((currentTime - touchTime) >= waitTime) {//如果两次按键时间间隔大于2秒，则不退出
                MyToast.showToast(getString(R.string.exit_info));//弹出提示
                touchTime = currentTime;//更新touchTime
            } else {//两次按键小于2秒时，退出应用
                // Sends the user to the launcher's home screen, then calls AppManager's AppExit.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
                AppManager.getAppManager().AppExit();
            }
        }
    }

}
