/*
 * Configures the client for another backend whose base URL is the same in all four environments.
 * It adds no request interceptor and throws an ExceptionHandle.ServerException from the response
 * check when an ErrorResult reports failure.
 */
package com.ralsadex.bmnetwork.api;

import com.ralsadex.bmnetwork.bean.ErrorResult;
import com.ralsadex.networkapi.base.BaseNetworkApi;
import com.ralsadex.networkapi.errorhandler.ExceptionHandle;

import io.reactivex.Observable;

import okhttp3.Interceptor;

public final class CastApi extends BaseNetworkApi {

    public static final CastApi INSTANCE = new CastApi();

    private CastApi() { }

    public final <T> T getService(Class<T> clazz) {
        // Calls getRetrofit on this, which the private constructor makes always INSTANCE.
        return getRetrofit(clazz).create(clazz);
    }

    @Override
    public String getPreRelease() {
        return "https://stream-four.example";//预发布环境
    }

    @Override
    public String getTest() {
        return "https://stream-four.example";//测试环境
    }

    @Override
    public String getFormal() {
        return "https://stream-four.example";//正式环境
    }

    @Override
    public String getDevelop() {
        return "https://stream-four.example";//开发者环境
    }

    @Override
    public Observable<Object> createHttpErrorObservable(Throwable throwable) {
        return null;
    }

    @Override
    protected Interceptor getRequestInterceptor() {
        return null;
    }

    @Override
    public <T> io.reactivex.functions.Function<T, T> getAppErrorHandler() {
        return tHttpResponse -> {
            // Only a failed ErrorResult throws; other objects, including successful ErrorResults,
            // pass through as they are.
            if (tHttpResponse instanceof ErrorResult) {
                if (!((ErrorResult) tHttpResponse).isSuccess()) {
                    ExceptionHandle.ServerException serverException = new ExceptionHandle.ServerException();
                    serverException.codeStr = ((ErrorResult) tHttpResponse).getErrorcode();
                    serverException.message = ((ErrorResult) tHttpResponse).getErrormsg();
                    // The numeric code is fixed at 1007 whatever the server sent. The server's
                    // errorcode text survives only in codeStr, and errormsg becomes the message.
                    serverException.code = 1007;
                    throw serverException;
                }
            }
            return tHttpResponse;
        };
    }

}
