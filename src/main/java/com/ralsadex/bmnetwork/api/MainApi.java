/*
 * Configures the main backend client as a singleton. It has per-environment base URLs, a
 * CommonHeaderInterceptor on requests, an HTTP disk cache, and a check that throws an
 * ExceptionHandle.ServerException for a failed ApiResponse. The static getService fetches the
 * instance and asks its inherited getRetrofit for a proxy of the given interface.
 */
package com.ralsadex.bmnetwork.api;

import androidx.annotation.NonNull;

import com.ralsadex.bmnetwork.bean.ApiResponse;
import com.ralsadex.bmnetwork.interceptor.CommonHeaderInterceptor;
import com.ralsadex.libbaseui.utils.AppContextHolder;
import com.ralsadex.networkapi.base.BaseNetworkApi;
import com.ralsadex.networkapi.errorhandler.ExceptionHandle;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.Cache;
import okhttp3.Interceptor;

/**
 * 主要调用接口
 */
public class MainApi extends BaseNetworkApi {

    public static MainApi getInstance() {
        return InstanceHolder.getInstance();
    }

    public static <T> T getService(Class<T> clazz) {
        return getInstance().getRetrofit(clazz).create(clazz);
    }

    @Override
    public String getPreRelease() {
        return "https://preview-two.example";
    }

    @Override
    public String getTest() {
        return "http://staging-two.example";
    }

    @Override
    public String getFormal() {
        return "https://prod-two.example";
    }

    @Override
    public String getDevelop() {
        return "http://staging-two.example";
    }

    @Override
    public Observable<Object> createHttpErrorObservable(Throwable throwable) {
        return null;
    }


    @NonNull
    @Override
    public <T> io.reactivex.functions.Function<T, T> getAppErrorHandler() {
        // checkResult either returns its argument unchanged or throws, so the unchecked cast back
        // to T never changes the value's type.
        return tHttpResponse -> (T) checkResult(tHttpResponse);
    }

    private static Object checkResult(Object tHttpResponse) throws Exception {
        if (tHttpResponse instanceof ApiResponse) {
            // Objects other than ApiResponse skip the check. A failed one keeps its code text in
            // codeStr, with the number fixed at 1007.
            if (!((ApiResponse) tHttpResponse).isSuccess()) {
                ExceptionHandle.ServerException serverException = new ExceptionHandle.ServerException();
                serverException.codeStr = ((ApiResponse) tHttpResponse).getCode();
                serverException.message = ((ApiResponse) tHttpResponse).getMessage();
                serverException.code = 1007;
                throw serverException;
            }
        }
        return tHttpResponse;
    }

    @Override
    protected Cache getCache() {
        File externalCacheDir = AppContextHolder.getContext().getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is unavailable, so the path falls
        // back to the internal cache dir. Either way, the cache lives in an app_main_cache
        // subfolder.
        String cacheFilePath =  (externalCacheDir == null ? AppContextHolder.getContext().getCacheDir() : externalCacheDir).getAbsolutePath() + "/app_main_cache";
        File httpCacheFile = new File(cacheFilePath);//HTTP缓存文件夹
        // 10 * 1024 * 1024 bytes is 10 MiB, the cache's size limit.
        return new Cache(httpCacheFile, 10 * 1024 * 1024);//缓存空间大小
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        if (throwable instanceof ExceptionHandle.ResponseThrowable) {
            ExceptionHandle.ResponseThrowable responseThrowable = (ExceptionHandle.ResponseThrowable) throwable;
        }
    }

    @Override
    protected Interceptor getRequestInterceptor() {
        return new CommonHeaderInterceptor();
    }

    /**
     * The holder class is initialized, and the instance built, only on the first getInstance call.
     * JVM class initialization makes that happen once, even across threads.
     */
    private static class InstanceHolder {
        private static MainApi instance = new MainApi();

        static MainApi getInstance() {
            return instance;
        }
    }
}
