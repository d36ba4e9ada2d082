/*
 * Adds the client and device headers to each request and, when one is stored, the access token,
 * then continues the OkHttp chain with the rebuilt request.
 */
package app.interceptor;

import android.os.Build;
import android.text.TextUtils;

import com.ralsadex.bmnetwork.utils.AppInfoUtils;
import com.ralsadex.liblog.TLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

//带认证信息的拦截器
public class TokenHeaderInterceptor implements Interceptor {

    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        builder.addHeader("platform", "android");
        builder.addHeader("User-Agent", "com.example.homeapp/6.0.4");
        builder.addHeader("appPackageName", "com.example.homeapp");
        builder.addHeader("systemVersion", Build.VERSION.RELEASE);
        builder.addHeader("brand", Build.MODEL);
        builder.addHeader("appVersion", AppInfoUtils.getShortVersion());
        builder.addHeader("sdkVersion", "6.0.4");

        // The token is read on every request, so a changed token is picked up on the next call
        // without recreating the interceptor.
        String hasToken = AppInfoUtils.getAccessToken();
        // TextUtils.isEmpty treats null and an empty string alike, so neither adds the header.
        if(!TextUtils.isEmpty(hasToken)) {
            TLog.d("Net", "accessToken present");
            builder.addHeader("accessToken", hasToken);
        }
        return chain.proceed(builder.build());
    }

}
