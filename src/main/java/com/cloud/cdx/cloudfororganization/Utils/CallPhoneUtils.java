/*
 * Opens the system dialer for a number. On Android 6.0 and later it first requests the CALL_PHONE
 * runtime permission if that permission is not yet granted. The activity and number are kept in
 * static fields, so that when the host activity forwards its permission result to
 * onRequestPermissionsResult, the pending number can still be dialled. callMobilePhone must run
 * before onRequestPermissionsResult, and only one pending call is held; a second call overwrites
 * the first.
 */
package com.cloud.cdx.cloudfororganization.Utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;

import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;

/**
 * 拨打电话通用实现类
 */
public class CallPhoneUtils {
    /**
     * Overwritten by every callMobilePhone call, so permission results are matched against the
     * code of the most recent request.
     */
    public static int REQUEST_CODE = 0x00001001;
    private static String phone; //要拨打的电话号码
    private static Activity mActivity;

    /**
     * 拨打电话（打开系统拨号器）
     *
     * @param activity 上下文
     */
    public static void callMobilePhone(Activity activity, String phoneN, int code) {
        mActivity = activity;
        phone = phoneN;
        REQUEST_CODE = code;


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionChecker.checkSelfPermission(mActivity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                //先判断有没有权限 ，没有就在这里进行权限的申请
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE);
            } else {
                //说明已经获取到电话权限了 直接拨打电话即可
                callPhone(phone);
            }
        } else {
            //这个说明系统版本在6.0之下，不需要动态获取权限。
            callPhone(phone);
        }

    }

    /**
     * 打电话
     *
     * @param phoneNum 电话号码
     */
    private static void callPhone(String phoneNum) {
        // A number "123" becomes the URI "tel:123". The dialer intent is started only while
        // CALL_PHONE is granted; otherwise this returns without any message.
        Uri uri = Uri.parse("tel:" + phoneNum);
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        //开启系统拨号器
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            mActivity.startActivity(intent);
        }
    }


    public static void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Decides from the current permission state rather than from grantResults. A result with
        // any other request code also ends in the failure toast.
        if (requestCode == REQUEST_CODE && PermissionChecker.checkSelfPermission(mActivity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            // 判断请求码，以及是否给权限
            callPhone(phone);
        } else {
            MyToast.showToast("授权失败");
        }
    }

}
