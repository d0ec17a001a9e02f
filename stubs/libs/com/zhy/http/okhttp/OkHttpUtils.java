// Stand-in for the okhttputils library (not served): GET / form POST requests over OkHttp with callbacks on the main thread.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.RequestBuilder;

public class OkHttpUtils {
    public static RequestBuilder get() {
        return new RequestBuilder(false);
    }

    public static RequestBuilder post() {
        return new RequestBuilder(true);
    }
}
