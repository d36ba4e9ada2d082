/*
 * Tags each request with APTOKEN when a token exists and always with appVersion, the version cut
 * to three parts.
 */
package com.ralsadex.bmnetwork.interceptor;

import android.text.TextUtils;

import com.ralsadex.bmnetwork.utils.AppInfoUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String token = AppInfoUtils.getAccessToken();
        if (!TextUtils.isEmpty(token)) {
            builder.addHeader("APTOKEN", token);
        }
        builder.addHeader("appVersion", AppInfoUtils.getShortVersion());

        return chain.proceed(builder.build());
    }
}
