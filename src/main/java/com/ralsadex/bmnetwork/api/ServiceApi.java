/*
 * Configures the service backend client as a holder-based singleton. It has per-environment base
 * URLs, a 10 MiB disk cache in its own folder, LoginInterceptor then TokenHeaderInterceptor on
 * requests, and a check that throws an ExceptionHandle.ServerException for a failed
 * BaseServiceData. The static getService overloads build a Retrofit proxy from the instance, and
 * one of them passes a caller-supplied Gson on.
 */
package com.ralsadex.bmnetwork.api;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.ralsadex.bmnetwork.bean.BaseServiceData;
import com.ralsadex.bmnetwork.interceptor.LoginInterceptor;
import com.ralsadex.bmnetwork.interceptor.TokenHeaderInterceptor;
import com.ralsadex.libbaseui.utils.AppContextHolder;
import com.ralsadex.networkapi.base.BaseNetworkApi;
import com.ralsadex.networkapi.errorhandler.ExceptionHandle;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Cache;
import okhttp3.Interceptor;

public class ServiceApi extends BaseNetworkApi {

    public static <T> T getService(Class<T> clazz) {
        return getInstance().getRetrofit(clazz).create(clazz);
    }

    public static <T> T getService(Class<T> clazz, Gson gson) {
        // The Gson is handed straight to the two-argument getRetrofit.
        return getInstance().getRetrofit(clazz, gson).create(clazz);
    }

    public static ServiceApi getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public String getPreRelease() {
        return "https://preview-seven.example";
    }

    @Override
    public String getTest() {
        return "https://staging-seven.example";
    }

    @Override
    public String getFormal() {
        return "https://prod-seven.example";
    }

    @Override
    public String getDevelop() {
        return "https://staging-seven.example";
    }

    @Override
    public Observable<Object> createHttpErrorObservable(Throwable throwable) {
        return null;
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        if (throwable instanceof ExceptionHandle.ResponseThrowable) {
            ExceptionHandle.ResponseThrowable responseThrowable = (ExceptionHandle.ResponseThrowable) throwable;
        }
    }

    @NonNull
    @Override
    public <T> io.reactivex.functions.Function<T, T> getAppErrorHandler() {
        return o -> (T) checkResult(o);
    }

    private static Object checkResult(Object o) throws Exception {
        if (o instanceof BaseServiceData) {
            // Objects other than BaseServiceData pass through. A failure puts the code text in
            // codeStr, getMsgZ's text in message, and 1007 in code.
            if (!((BaseServiceData) o).isSuccess()) {
                ExceptionHandle.ServerException serverException = new ExceptionHandle.ServerException();
                serverException.codeStr = ((BaseServiceData) o).getCode();
                serverException.message = ((BaseServiceData) o).getMsgZ();
                serverException.code = 1007;
                throw serverException;
            }
        }
        return o;
    }

    @Override
    protected Cache getCache() {
        File externalCacheDir = AppContextHolder.getContext().getExternalCacheDir();
        // The folder name app_service_cache keeps this cache apart from MainApi's app_main_cache,
        // since OkHttp expects one Cache per directory. The null check falls back to internal
        // storage when external storage is unavailable.
        String cacheFilePath =  (externalCacheDir == null ? AppContextHolder.getContext().getCacheDir() : externalCacheDir).getAbsolutePath() + "/app_service_cache";
        File httpCacheFile = new File(cacheFilePath);//HTTP缓存文件夹
        return new Cache(httpCacheFile, 10 * 1024 * 1024);//缓存空间大小
    }

    @Override
    protected List<Interceptor> getRequestInterceptors() {
        // A fresh list is built on every call as an anonymous ArrayList subclass, with
        // LoginInterceptor added before TokenHeaderInterceptor.
        return new ArrayList<Interceptor>() {{
            add(new LoginInterceptor());
            add(new TokenHeaderInterceptor());
        }};
    }

    @Override
    protected Interceptor getRequestInterceptor() {
        // No single interceptor is given here; both come through the list above.
        return null;
    }

    private static class InstanceHolder {
        /**
         * Created once, when getInstance first loads the holder class.
         */
        private static ServiceApi instance = new ServiceApi();

        static ServiceApi getInstance() {
            return instance;
        }
    }
}
