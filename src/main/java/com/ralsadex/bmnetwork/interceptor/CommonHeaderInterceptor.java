/*
 * Adds fixed identifying headers to every outgoing OkHttp request, plus accessToken when
 * AppInfoUtils supplies a non-empty token.
 */
package com.ralsadex.bmnetwork.interceptor;

import android.text.TextUtils;

import com.ralsadex.bmnetwork.utils.AppInfoUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CommonHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Requests are immutable, so headers go onto a copy; addHeader appends, keeping any
        // same-named header already present.
        Request.Builder builder = chain.request().newBuilder();

        builder.addHeader("platform", "platform_tcl_shop");
        builder.addHeader("storeUuid", "tclplus");
        builder.addHeader("t-id", "TCL");
        builder.addHeader("terminalType", "02");
        builder.addHeader("application-name", "TCL+APP");

        String token = AppInfoUtils.getAccessToken();
        // A null or empty token is skipped, so no blank header is sent.
        if (!TextUtils.isEmpty(token)) {
            builder.addHeader("accessToken", token);
        }
        return chain.proceed(builder.build());
    }
}
