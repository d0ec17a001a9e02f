// Stand-in for the okhttputils library (not served): collects url and params; POST sends them form-encoded, GET in the query string.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

public class RequestBuilder {
    private final boolean mPost;
    private final Map<String, String> mParams = new LinkedHashMap<>();
    private String mUrl;

    public RequestBuilder(boolean post) {
        mPost = post;
    }

    public RequestBuilder url(String url) {
        mUrl = url;
        return this;
    }

    public RequestBuilder addParams(String key, String value) {
        mParams.put(key, value);
        return this;
    }

    public RequestCall build() {
        if (mPost) {
            FormBody.Builder body = new FormBody.Builder();
            for (Map.Entry<String, String> param : mParams.entrySet()) {
                body.add(param.getKey(), param.getValue());
            }
            return new RequestCall(new Request.Builder().url(mUrl).post(body.build()).build());
        }
        HttpUrl.Builder url = HttpUrl.get(mUrl).newBuilder();
        for (Map.Entry<String, String> param : mParams.entrySet()) {
            url.addQueryParameter(param.getKey(), param.getValue());
        }
        return new RequestCall(new Request.Builder().url(url.build()).build());
    }
}
