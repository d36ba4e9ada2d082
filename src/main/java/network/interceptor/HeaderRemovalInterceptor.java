/*
 * OkHttp interceptor that strips request headers named by a CacheTags annotation on the Retrofit
 * interface method that produced the request. Requests without that annotation, or with an empty
 * list, pass through untouched.
 */
package network.interceptor;

import androidx.annotation.NonNull;

import app.network.cache.CacheTags;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Invocation;

public class HeaderRemovalInterceptor implements Interceptor {
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        String[] headers = getHeadersToRemove(request);

        if (headers == null || headers.length == 0) {
            return chain.proceed(request);
        }
        Request.Builder builder = request.newBuilder();
        for (String header : headers) {
            builder.removeHeader(header);
        }
        return chain.proceed(builder.build());
    }

    /**
     * 从接口方法的注解中读取需要移除的header
     */
    private String[] getHeadersToRemove(Request request) {
        // Retrofit tags each request it builds with an Invocation, but requests made directly
        // through OkHttp carry none, so nothing is removed from them.
        Invocation invocation = request.tag(Invocation.class);
        if (invocation == null) {
            return null;
        }
        CacheTags annotation = invocation.method().getAnnotation(CacheTags.class);
        if (annotation == null) {
            return null;
        }
        return annotation.value();
    }
}
