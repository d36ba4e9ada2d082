/*
 * OkHttp interceptor that, on every request, reads the access token, uid and cid from the reporter
 * singleton. It adds each one under the header name token, uid or cid, skipping values that are
 * null or empty.
 */
package com.ralsadex.libaccount.net;

import android.text.TextUtils;

import com.ralsadex.libaccount.statistics.TclSenReporter;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder build = chain.request().newBuilder();

        String token = TclSenReporter.getInstance().getAccessToken();
        String uid = TclSenReporter.getInstance().getUid();
            String cid = TclSenReporter.getInstance().getCid();
        if (!TextUtils.isEmpty(token)) {
            // addHeader appends rather than replaces, so a request that already has one of these
            // headers ends up sending it twice.
            build.addHeader("token", token);
        }
        if (!TextUtils.isEmpty(uid)){
                  build.addHeader("uid", uid);
        }
        if (!TextUtils.isEmpty(cid)) {
            build.addHeader("cid",cid);
        }

        return chain.proceed(build.build());
    }
}
