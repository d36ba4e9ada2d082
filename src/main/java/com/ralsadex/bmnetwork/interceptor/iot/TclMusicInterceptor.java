/*
 * Copies each outgoing request with device, app and version headers, the access token when one
 * exists, and a fresh random request id, then passes it down the chain. appVersion comes from the
 * installed package, while sdkVersion is a fixed string.
 */
package com.ralsadex.bmnetwork.interceptor.iot;

import android.os.Build;
import android.text.TextUtils;

import com.ralsadex.bmnetwork.utils.AppInfoUtils;
import com.ralsadex.liblog.TLog;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TclMusicInterceptor implements Interceptor {

    public static final String TOKEN_KEY = "accessToken";

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request.Builder builder = chain.request().newBuilder();

        builder.addHeader("platform", "android");
        builder.addHeader("User-Agent", "com.ralsadex.tclplus/6.0.4");
        builder.addHeader("appPackageName", "com.ralsadex.tclplus");
        builder.addHeader("systemVersion", Build.VERSION.RELEASE);
        // The brand header carries Build.MODEL, the device model.
        builder.addHeader("brand", Build.MODEL);
        builder.addHeader("appVersion", AppInfoUtils.getShortVersion());
        builder.addHeader("sdkVersion", "6.0.4");

        String accessToken = AppInfoUtils.getAccessToken();
        if (!TextUtils.isEmpty(accessToken)) {
            // Only the fact that a token exists is logged, not its value.
            TLog.d("Net", "accessToken present");
            builder.addHeader(TOKEN_KEY, accessToken);
        }

        // A new random UUID is made on every call and logged here, so a request can be matched
        // with its header value.
        String requestid = UUID.randomUUID().toString();
        TLog.d("requestid", requestid);
        builder.addHeader("requestid", requestid);

        return chain.proceed(builder.build());
    }
}
