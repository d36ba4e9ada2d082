package com.ralsadex.libaccount.net;

import com.ralsadex.libaccount.utils.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each account request (method and url) and its answer (code and time taken) through
 * LogUtil, which writes only while the config's log switch is on.
 */
public class NetLogInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.currentTimeMillis();
        LogUtil.d("--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        LogUtil.d("<-- " + response.code() + " " + request.url() + " ("
                + (System.currentTimeMillis() - start) + "ms)");
        return response;
    }
}
