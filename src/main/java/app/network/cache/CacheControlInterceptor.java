/*
 * Picks an HTTP caching policy for each Retrofit service method. Each request first gets a
 * _cacheTag query parameter hashed from its headers. Then getCacheMode reads the @CacheMode value
 * of the method behind the request, and intercept hands the request to one policy method. Each
 * policy sets the request's Cache-Control and calls chain.proceed. Some policies call it a second
 * time to fall back from network to cache or the reverse.
 */
package app.network.cache;

import android.util.Log;

import androidx.annotation.NonNull;

import com.ralsadex.networkapi.BuildConfig;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.ByteString;

import retrofit2.Invocation;

public class CacheControlInterceptor implements Interceptor {

    private static final String TAG = "CacheControlInterceptor";

    @NonNull
    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        // The tag is added before a mode is chosen, so every policy and every fallback uses the
        // same rewritten URL and therefore the same cache entry.
        request = addCacheTag(request);

        // Mode 0 from getCacheMode, and any value outside 1 to 6, falls to default, which turns
        // caching off for that request.
        switch (getCacheMode(request)) {
            case 1:
                return defaultPolicy(request, chain);
            case 2:
                return cacheFirst(request, chain);
            case 3:
                return netFirst(request, chain);
            case 4:
                return cacheOnly(request, chain);
            case 5:
                return netOnly(request, chain);
            case 6:
                return defaultFirst(request, chain);
            default:
                return noCacheNoStore(request, chain);
        }
    }

    /**
     * Mode 0 or an unknown mode: no-cache makes OkHttp skip any stored response, and no-store
     * keeps this response out of the cache.
     */
    private Response noCacheNoStore(Request request, Chain chain) throws IOException {

        if (BuildConfig.LOG_DEBUG) {
            Log.i(TAG, "noCacheNoStore:" + request.url().toString());
        }
        CacheControl cacheControl = new CacheControl.Builder()
                .noCache()
                .noStore()
                .build();

        return chain.proceed(request.newBuilder().cacheControl(cacheControl).build());
    }

    /**
     * Mode 1 sends the request unchanged, so the request and response headers decide caching under
     * normal HTTP rules.
     */
    private Response defaultPolicy(Request request, Chain chain) throws IOException {
        if (BuildConfig.LOG_DEBUG) {
            Log.i(TAG, "default-> get data:" + request.url().toString());
        }
        return chain.proceed(request);
    }

    /**
     * Mode 3. A thrown exception is swallowed and leaves onlineResponse null, and a non-2xx
     * response is closed so its body is released. Either case leads to a cache-only retry. If
     * nothing usable is cached, OkHttp answers that retry with a 504 response instead of going to
     * the network.
     */
    private Response netFirst(Request request, Chain chain) throws IOException {

        Request onlineRequest = request.newBuilder()
                .cacheControl(CacheControl.FORCE_NETWORK)
                .build();
        Response onlineResponse = null;
        try {
            onlineResponse = chain.proceed(onlineRequest);
        } catch (Exception ignore) {

        }
        if (onlineResponse != null && onlineResponse.isSuccessful()) {
            if (BuildConfig.LOG_DEBUG) {
                Log.i(TAG, "netFirst-> get data online:" + onlineRequest.url().toString());
            }
            return onlineResponse;
        }
        if (onlineResponse != null) {
            onlineResponse.close();
        }
        if (BuildConfig.LOG_DEBUG) {
            Log.i(TAG, "netFirst-> get data cache:" + onlineRequest.url().toString());
        }

        return chain.proceed(onlineRequest.newBuilder()
                .cacheControl(CacheControl.FORCE_CACHE)
                .build());

    }

    /**
     * Mode 2 asks for the cached copy only. A non-2xx result, such as the 504 OkHttp returns when
     * nothing usable is cached, triggers a network-only retry with the same URL. Exceptions from
     * either proceed propagate to the caller.
     */
    private Response cacheFirst(Request request, Chain chain) throws IOException {

        Request cacheRequest = request.newBuilder()
                .cacheControl(CacheControl.FORCE_CACHE)
                .build();
        Response cacheResponse = chain.proceed(cacheRequest);
        if (cacheResponse.isSuccessful()) {
            if (BuildConfig.LOG_DEBUG) {
                Log.i(TAG, "cacheFirst -> get data cache:" + cacheRequest.url().toString());
            }
            return cacheResponse;
        }
        if (BuildConfig.LOG_DEBUG) {
            Log.i(TAG, "cacheFirst -> get data online:" + cacheRequest.url().toString());
        }
        return chain.proceed(cacheRequest.newBuilder()
                .cacheControl(CacheControl.FORCE_NETWORK)
                .build());
    }

    /**
     * Mode 4 never reaches the network; a cache miss comes back as a 504 response, not an
     * exception.
     */
    private Response cacheOnly(Request request, Chain chain) throws IOException {
        if (BuildConfig.LOG_DEBUG) {
            Log.i(TAG, "cacheOnly:" + request.url().toString());
        }

        return chain.proceed(request.newBuilder()
                .cacheControl(CacheControl.FORCE_CACHE)
                .build());

    }

    /**
     * Mode 6 works like netFirst, but the first attempt keeps the request's own cache control, so
     * a fresh cached entry can still answer it before the cache-only fallback.
     */
    private Response defaultFirst(Request request, Chain chain) throws IOException {
        if (BuildConfig.LOG_DEBUG) {
            Log.i(TAG, "defaultFirst:" + request.url().toString());
        }
        Response onlineResponse = null;
        try {
            onlineResponse = chain.proceed(request);
        } catch (Exception ignore) {

        }
        if (onlineResponse != null && onlineResponse.isSuccessful()) {
            return onlineResponse;
        }
        if (onlineResponse != null) {
            onlineResponse.close();
        }
        return chain.proceed(request.newBuilder()
                .cacheControl(CacheControl.FORCE_CACHE)
                .build()
        );

    }

    /**
     * Mode 5 bypasses stored responses; FORCE_NETWORK does not forbid storing the new response for
     * later modes.
     */
    private Response netOnly(Request request, Chain chain) throws IOException {
        if (BuildConfig.LOG_DEBUG) {
            Log.i(TAG, "netOnly:" + request.url().toString());
        }

        return chain.proceed(request.newBuilder()
                .cacheControl(CacheControl.FORCE_NETWORK)
                .build());
    }

    /**
     * The cache is keyed by URL, so this makes requests that differ only in headers use different
     * entries. The header text, one name: value line per header, is UTF-8 encoded, hashed with MD5
     * and added as a 32-hex-digit _cacheTag. A request with no headers keeps its URL unchanged.
     */
    private Request addCacheTag(Request request) {
        Headers headers = request.headers();
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        if (headers.size() > 0) {
            urlBuilder.addQueryParameter("_cacheTag", ByteString.encodeUtf8(headers.toString()).md5().hex());
            request = request.newBuilder().url(urlBuilder.build()).build();
        }
        return request;
    }


    private int getCacheMode(Request request) {
        Invocation tag = request.tag(Invocation.class);
        if (tag == null) return 0;
        Method method = tag.method();
        CacheMode cacheMode = method.getAnnotation(CacheMode.class);
        if (cacheMode == null) return 0;
        return cacheMode.value();
    }
}
