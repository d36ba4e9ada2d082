/*
 * Adds the app's platform, package, SDK and app version headers to each request, leaving out the
 * device fields and any access token.
 */
package app.interceptor;

import com.ralsadex.bmnetwork.utils.AppInfoUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

// 没有 accessToken 的拦截器
public class ShortHeaderInterceptor implements Interceptor {

    public ShortHeaderInterceptor() {
    }

    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The copy from newBuilder keeps the original headers; these are appended, not replaced.
        Request.Builder builder = request.newBuilder();
        builder.addHeader("platform", "android");
        builder.addHeader("User-Agent", "com.example.homeapp/6.0.4");
        builder.addHeader("appPackageName", "com.example.homeapp");
        builder.addHeader("sdkVersion", "6.0.4");
        builder.addHeader("appVersion", AppInfoUtils.getShortVersion());
        return chain.proceed(builder.build());
    }
}
