/*
 * Adds a fixed set of client headers, including OS release, device model and app version, to every
 * outgoing OkHttp request before passing it down the chain.
 */
package app.interceptor;

import android.os.Build;

import com.ralsadex.bmnetwork.utils.AppInfoUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

//基本的请求头拦截器
public class BasicHeaderInterceptor implements Interceptor {

    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // addHeader appends, so a request that already carries one of these names ends up with
        // both values.
        Request.Builder builder = request.newBuilder();
        builder.addHeader("platform", "android");
        builder.addHeader("User-Agent", "com.example.homeapp/3.4.1");
        builder.addHeader("appPackageName", "com.example.homeapp");
        builder.addHeader("systemVersion", Build.VERSION.RELEASE);
        builder.addHeader("brand", Build.MODEL);
        builder.addHeader("sdkVersion", "6.0.4");
        builder.addHeader("appVersion", AppInfoUtils.getShortVersion());
        return chain.proceed(builder.build());
    }

}
