/*
 * Builds the shared Retrofit service for ApiService and keeps the HTTP domains and the active RTMP
 * address pointed at either the primary or the backup server. getService creates the service on
 * its first call. It uses an OkHttp client wrapped by RetrofitUrlManager, which picks each
 * request's host from its Domain-Name header. Every getService call then reapplies switchDomain
 * with the current useBackupDomain flag. So the registered meetConf and meetRest domains and
 * StreamUrls.activeRtmpUrl match that flag whenever the service is handed out.
 */
package com.bridavio.meetlib.http;

import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import com.bridavio.meetlib.http.api.ApiService;
import com.ralsadex.networkapi.base.BaseNetworkApi;

public final class ApiClient {
    private static ApiService service;
    /**
     * Setting this field directly takes effect at the next getService call, while switchDomain
     * applies the change at once.
     */
    public static boolean useBackupDomain;

    public static ApiService getService() {
        if (service == null) {
            OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
            okBuilder.connectTimeout(10, TimeUnit.SECONDS);
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            okBuilder.addInterceptor(interceptor);
            // The builder must be wrapped before build(); otherwise the Domain-Name headers in
            // ApiService would not change the target host.
            okBuilder = RetrofitUrlManager.getInstance().with(okBuilder);
            OkHttpClient okHttpClient = okBuilder.build();
            // This base URL serves requests whose Domain-Name header matches no registered domain,
            // and requests with no Domain-Name header, such as getNetStatus.
            Retrofit retrofit = new Retrofit.Builder().baseUrl(BaseNetworkApi.server("https://primary.conference.example/rest/"))
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            service = retrofit.create(ApiService.class);
        }
        switchDomain(useBackupDomain);
        return service;
    }


    public static void switchDomain(boolean useBackup) {
        useBackupDomain = useBackup;
        if (useBackup) {
            RetrofitUrlManager.getInstance().putDomain("meetConf", BaseNetworkApi.server("https://backup.conference.example/conf"));
            RetrofitUrlManager.getInstance().putDomain("meetRest", BaseNetworkApi.server("https://backup.conference.example/rest"));
            StreamUrls.activeRtmpUrl = StreamUrls.backupRtmpUrl;
        } else {
            RetrofitUrlManager.getInstance().putDomain("meetConf", BaseNetworkApi.server("https://primary.conference.example/conf"));
            RetrofitUrlManager.getInstance().putDomain("meetRest", BaseNetworkApi.server("https://primary.conference.example/rest"));
            StreamUrls.activeRtmpUrl = StreamUrls.defaultRtmpUrl;
        }
    }

}
