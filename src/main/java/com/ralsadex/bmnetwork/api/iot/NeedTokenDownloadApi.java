package com.ralsadex.bmnetwork.api.iot;

import com.ralsadex.bmnetwork.interceptor.TokenHeaderInterceptor;
import com.ralsadex.networkapi.download.DownloadApi;

import okhttp3.Interceptor;

/**
 * Downloads that need the signed-in user: each request carries the access token and app version
 * headers, as the IoT api's requests do (door-lock clips and pictures).
 */
public class NeedTokenDownloadApi extends DownloadApi {

    private static class InstanceHolder {
        private static final NeedTokenDownloadApi INSTANCE = new NeedTokenDownloadApi();
    }

    public static NeedTokenDownloadApi getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    protected Interceptor getRequestInterceptor() {
        return new TokenHeaderInterceptor();
    }
}
