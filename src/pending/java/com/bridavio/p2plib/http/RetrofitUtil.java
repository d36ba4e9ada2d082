/*
 * Builds one P2pApi proxy on first use and returns that same instance on every later call. The
 * OkHttp client gets a 10-second connect timeout and a logging interceptor. Retrofit uses Gson for
 * request and response bodies and takes Api.getApi() as the base URL. The finished proxy is cached
 * in a static field guarded by double-checked locking.
 */
package com.bridavio.p2plib.http;

import com.bridavio.p2plib.http.api.Api;
import com.bridavio.p2plib.http.api.P2pApi;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtil {
    /**
     * volatile ensures that a thread seeing a non-null value also sees the fully built proxy,
     * which the unlocked first check relies on.
     */
    private static volatile P2pApi p2pApi;
    public static P2pApi getP2pApi() {
        if (p2pApi == null) {
            synchronized (RetrofitUtil.class) {
                // Checked again under the class lock so that two threads which both saw null build
                // only one client and one proxy.
                if (p2pApi == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.connectTimeout(10l, TimeUnit.SECONDS);
                    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                    // Only log request lines and status codes; bodies and headers carry tokens and credentials
                    interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
                    builder.addInterceptor(interceptor);
                    Retrofit retrofit = new Retrofit.Builder()
                            .client(builder.build())
                            .addConverterFactory(GsonConverterFactory.create())
                            .baseUrl(Api.getApi())
                            .build();
                    p2pApi =retrofit.create(P2pApi.class);
                }
            }
        }
        return p2pApi;
    }
}
