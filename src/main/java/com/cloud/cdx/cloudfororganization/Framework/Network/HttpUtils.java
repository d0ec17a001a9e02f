/*
 * Sends HTTP requests through two stacks and hands results to a BaseCallback: xUtils serves the
 * RequestParams-based post and get, and OkHttp serves form POSTs and URL-built GETs. A null cls
 * passes the raw body string on; otherwise Gson parses the body into cls. Each entry point stores
 * its context in a shared field and may show a shared loading dialog. On failure, the request URL
 * selects a message from ErrorInfo; OkHttp paths route that toast text through a handler, and an
 * xUtils 401 opens the login screen.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Modules.Login.Activity.LoginActivity;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.NetUtils;
import com.cloud.cdx.cloudfororganization.Utils.XLog;
import com.cloud.cdx.cloudfororganization.widget.dialog.LoadingDailog;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.xutils.ex.HttpException;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 封装xutils与okhttp网络请求
 */

public class HttpUtils {

    /**
     * Overwritten by every entry point, so dialogs, toasts and the login intent of a still-pending
     * request use whichever context was stored last.
     */
    private Context mContext;
    private Gson gson = null;
    /**
     * Count of xUtils requests with isShowLoading still running, raised in sendRequest and lowered
     * in its onFinished, both under the HttpUtils monitor.
     */
    private int showcount = 0;
    private LoadingDailog dailog;
    /**
     * Handler bound to the looper of the thread that constructs this object; OkHttp callbacks run
     * on OkHttp worker threads, so they send message 0 carrying toast text here rather than
     * calling MyToast directly.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    String data = (String) msg.obj;
                    // Null or empty text, as for a URL with no ErrorInfo entry, falls back to the
                    // generic unknown-error toast.
                    if (data != null && data.length() > 0) {
                        MyToast.showToast(data);
                        return;
                    } else {
                        MyToast.showToast("未知错误");
                        XLog.d("HttpUtils", "onError: 未知错误");
                    }
                    break;
            }
        }

        ;
    };
    /**
     * Connect timeout 5 s, read and write 10 s each; one client serves both OkHttp methods.
     */
    private OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(5 * 1000, TimeUnit.MILLISECONDS)
            .readTimeout(10 * 1000, TimeUnit.MILLISECONDS)
            .writeTimeout(10 * 1000, TimeUnit.MILLISECONDS)
            .build();

    public HttpUtils() {
        gson = new Gson();
    }


    public <T> void post(Context context, final RequestParams entity, final BaseCallback<T> callback, final Class<T> cls, boolean isShowLoading) {
        mContext = context;
        sendRequest(HttpMethod.POST, entity, callback, cls, isShowLoading);
    }

    public <T> void get(Context context, final RequestParams entity, final BaseCallback<T> callback,
                        final Class<T> cls, boolean isShowLoading) {
        mContext = context;
        sendRequest(HttpMethod.GET, entity, callback, cls, isShowLoading);

    }

    /**
     * Shared body of post and get: adds the token, optionally shows the loading dialog, then
     * issues the request and turns xUtils callbacks into calls on callback.
     */
    private <T> void sendRequest(HttpMethod method, final RequestParams entity, final BaseCallback<T> callback,
                                 final Class<T> cls, final boolean isShowLoading) {

        if (CommonData.TOKEN != null) {
            // Read at send time, so a request sent before a token is stored carries none.
            entity.addBodyParameter("access_token", CommonData.TOKEN);
        }

        if (isShowLoading) {
            synchronized (this) {
                // A dialog already on screen is reused, so two overlapping loading requests share
                // one dialog while showcount goes 0, 1, 2.
                if (dailog == null || !dailog.isShowing()) {
                    dailog = new LoadingDailog(mContext);
                    dailog.show();
                }
                showcount++;
            }
        }
        x.http().request(method, entity, new org.xutils.common.Callback.CommonCallback<String>() {
            // Both are captured when the callback object is built; errorInfo is null for URLs
            // missing from ErrorInfo.errorMap.
            String url = entity.getUri();
            String errorInfo = ErrorInfo.errorMap.get(url);

            @Override
            public void onSuccess(String result) {
                XLog.d("NetManager1", result);

                // With cls null the body string is passed on through an unchecked cast, so T must
                // be String in that case.
                if (cls == null) {
                    XLog.d("NetManager1", "aa11" + url);
                    callback.onSuccess((T) result);
                } else {
                    T obj = gson.fromJson(result, cls);
                    if (callback != null) {
                        XLog.d("NetManager1", "aa222" + url);
                        callback.onSuccess(obj);
                    }
                }

            }

            // The callback is told first; the rest only decides what the user sees.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                XLog.d("NetManager1", "onError");

                if (callback != null) {
                    callback.onError(ex);
                    callback.onFinished();
                }

                if (ex instanceof HttpException) { // 网络错误
                    HttpException httpEx = (HttpException) ex;

                    // 401 means the stored token is no longer accepted: a toast asks the user to
                    // log in again and LoginActivity is started from mContext.
                    if (httpEx.getCode() == 401) {
                        Log.e("-------sonError------>", url);
                        Toast.makeText(mContext, "用户信息已失效，请重新登录", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        mContext.startActivity(intent);
                    } else {
                        Log.e("---------onError------>", ex.toString());
                    }
                    String responseMsg = httpEx.getMessage();
                    String errorResult = httpEx.getResult();

                } else { // 其他错误
                    // For errors other than HttpException, the endpoint's mapped message is shown
                    // when one exists; otherwise only a log entry is written.
                    if (errorInfo != null && errorInfo.length() > 0) {
                        MyToast.showToast(errorInfo);
                        return;
                    } else {
                        XLog.d("HttpUtils", "onError: 未知错误");
                    }
                }
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
                // 主动调用取消请求的回调方法
            }

            // Runs after onSuccess or onError: notifies the callback, closes a showing dialog and
            // lowers showcount.
            @Override
            public void onFinished() {
                if (callback != null) {

                    callback.onFinished();
                }

                if (dailog != null && dailog.isShowing()) {
                    dailog.dismiss();
                }

                // Only requests that raised showcount lower it, which keeps the count in step with
                // sendRequest; at zero the dialog is dismissed.
                if (isShowLoading) {
                    synchronized (HttpUtils.this) {
                        showcount--;
                        if (showcount == 0) {
                            dailog.dismiss();
                        }
                    }
                }


            }
        });
    }

    /**
     * Form-encoded POST over OkHttp: each map entry becomes a field and the token is appended. The
     * url is both the request target and the ErrorInfo key, so a mapped message appears only when
     * it equals a mapped NetConfig constant.
     */
    public <T> void postOKHttp(Context context, Map<String, String> mapParams, String url, final BaseCallback<T> callback, final Class<T> cls, boolean isShowLoading) {
        mContext = context;
        final String errorInfo = ErrorInfo.errorMap.get(url);
        FormBody.Builder builder = new FormBody.Builder();
        if (mapParams != null) {
            // A null map sends only the token, or an empty form when no token is set.
            for (String key : mapParams.keySet()) {
                builder.add(key, mapParams.get(key));
            }
        }

        if (CommonData.TOKEN != null) {
            builder.add("access_token", CommonData.TOKEN);
        }
        // Offline: a check-network toast is shown and only onFinished is called, with no onError
        // and no request sent.
        if (!NetUtils.checkNetWork(mContext)) {
            MyToast.showToast(mContext.getString(R.string.check_net));
            if (callback != null) {
                callback.onFinished();
            }
            return;
        }
        if (isShowLoading) {
            synchronized (this) {
                if (dailog == null || !dailog.isShowing()) {
                    dailog = new LoadingDailog(mContext);
                    dailog.show();
                }
            }
        }
        final Request request = new Request.Builder()
                .url(url)
                .post(builder.build())
                .build();
        final Call call = okHttpClient.newCall(request);
        // enqueue runs the request asynchronously; both methods below execute on an OkHttp worker
        // thread.
        call.enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // The IOException text, for example from a timeout, is toasted through mHandler;
                // null text becomes the unknown-error toast.
                Message msg = new Message();
                msg.what = 0;
                msg.obj = e.getMessage();
                mHandler.sendMessage(msg);
                if (callback != null) {
                    if (dailog != null && dailog.isShowing()) {
                        dailog.dismiss();
                    }
                    callback.onError(e);
                    callback.onFinished();
                }

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // isSuccessful covers every 2xx code, but only 200 is parsed; 204 or another 2xx
                // falls to the mapped-message branch below.
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        if (dailog != null && dailog.isShowing()) {
                            dailog.dismiss();
                        }
                        // Reads the whole body into memory; OkHttp allows string() only once per
                        // response.
                        String result = response.body().string();
                        XLog.d("NetManager1", result);
                        if (cls == null) {
                            XLog.d("NetManager1", "aa");
                            callback.onSuccess((T) result);
                            callback.onFinished();
                        } else {
                            T obj;
                            try {
                                // Malformed JSON is reported through onError and onFinished
                                // instead of escaping the OkHttp callback.
                                obj = gson.fromJson(result, cls);
                            } catch (JsonParseException e) {
                                if (callback != null) {
                                    callback.onError(e);
                                    callback.onFinished();
                                }
                                return;
                            }
                            if (callback != null) {
                                XLog.d("NetManager1", "aa" + result);
                                callback.onSuccess(obj);
                                callback.onFinished();
                            }

                        }

                    } else {
                        // A 2xx reply other than 200 shows the URL's mapped message; the callback
                        // gets onFinished but no onError.
                        if (callback != null) {
                            if (dailog != null && dailog.isShowing()) {
                                dailog.dismiss();
                            }
                            Message msg = new Message();
                            msg.what = 0;
                            msg.obj = errorInfo;
                            mHandler.sendMessage(msg);
                            callback.onFinished();
                        }
                    }
                } else {
                    // Non-2xx statuses such as 401 or 500 are handled like the branch above, with
                    // no login redirect on this path.
                    if (callback != null) {
                        if (dailog != null && dailog.isShowing()) {
                            dailog.dismiss();
                        }
                        Message msg = new Message();
                        msg.what = 0;
                        msg.obj = errorInfo;
                        mHandler.sendMessage(msg);
                        callback.onFinished();
                    }
                }
            }
        });
    }

    /**
     * GET over OkHttp: data is appended verbatim to url, so it must carry its own path segment or
     * query marker and encoding; CourseInformation plus "42" requests a URL ending in
     * org/course/42. ErrorInfo is looked up by url alone, so the suffix does not stop a mapped
     * message from matching. No access token is added here.
     */
    public <T> void getOKHttp(Context context, String url, String data, final BaseCallback<T> callback, final Class<T> cls, boolean isShowLoading) {
        mContext = context;
        final String errorInfo = ErrorInfo.errorMap.get(url);
        if (!NetUtils.checkNetWork(mContext)) {
            MyToast.showToast(mContext.getString(R.string.check_net));
            if (callback != null) {
                callback.onFinished();
            }
            return;
        }
        if (isShowLoading) {
            synchronized (this) {
                if (dailog == null || !dailog.isShowing()) {
                    dailog = new LoadingDailog(mContext);
                    dailog.show();
                }
            }
        }
        final Request request = new Request.Builder()
                .url(url + data)
                .build();
        final Call call = okHttpClient.newCall(request);
        // Handling mirrors postOKHttp: 200 is parsed, and other statuses get the mapped message
        // and onFinished only.
        call.enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                Message msg = new Message();
                msg.what = 0;
                msg.obj = e.getMessage();
                mHandler.sendMessage(msg);
                if (callback != null) {
                    if (dailog != null && dailog.isShowing()) {
                        dailog.dismiss();
                    }
                    callback.onError(e);
                    callback.onFinished();
                }

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        if (dailog != null && dailog.isShowing()) {
                            dailog.dismiss();
                        }
                        String result = response.body().string();
                        if (cls == null) {
                            XLog.d("NetManager1", "aa");
                            callback.onSuccess((T) result);
                            callback.onFinished();
                        } else {
                            T obj;
                            try {
                                obj = gson.fromJson(result, cls);
                            } catch (JsonParseException e) {
                                if (callback != null) {
                                    callback.onError(e);
                                    callback.onFinished();
                                }
                                return;
                            }
                            if (callback != null) {
                                XLog.d("NetManager1", "aa");
                                callback.onSuccess(obj);
                                callback.onFinished();
                            }

                        }

                    } else {
                        if (callback != null) {
                            if (dailog != null && dailog.isShowing()) {
                                dailog.dismiss();
                            }
                            Message msg = new Message();
                            msg.what = 0;
                            msg.obj = errorInfo;
                            mHandler.sendMessage(msg);
                            callback.onFinished();
                        }
                    }
                } else {
                    if (callback != null) {
                        if (dailog != null && dailog.isShowing()) {
                            dailog.dismiss();
                        }
                        Message msg = new Message();
                        msg.what = 0;
                        msg.obj = errorInfo;
                        mHandler.sendMessage(msg);
                        callback.onFinished();
                    }
                }
            }
        });
    }
}
