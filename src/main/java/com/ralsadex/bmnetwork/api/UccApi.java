/*
 * Configures the client for a backend whose staging host serves pre-release, test and develop,
 * with each base URL ending in a slash. It adds an AuthHeaderInterceptor to requests and throws an
 * ExceptionHandle.ServerException for a failed BaseResponse2. getService builds a Retrofit proxy
 * through the inherited getRetrofit.
 */
package com.ralsadex.bmnetwork.api;

import com.ralsadex.bmnetwork.bean.BaseResponse2;
import com.ralsadex.bmnetwork.interceptor.AuthHeaderInterceptor;
import com.ralsadex.networkapi.base.BaseNetworkApi;
import com.ralsadex.networkapi.errorhandler.ExceptionHandle;

import io.reactivex.Observable;

import okhttp3.Interceptor;

public final class UccApi extends BaseNetworkApi {

    public static final UccApi INSTANCE = new UccApi();

    private UccApi() { }

    public final <T> T getService(Class<T> clazz) {
        // Called on this, which the private constructor makes always INSTANCE.
        return getRetrofit(clazz).create(clazz);
    }

    @Override
    public String getPreRelease() {
        return "https://staging-one.example/";//预发布环境
    }

    @Override
    public String getTest() {
        return "https://staging-one.example/";//测试环境
    }

    @Override
    public String getFormal() {
        return "https://prod-one.example/";//正式环境
    }

    @Override
    public String getDevelop() {
        return "https://staging-one.example/";//开发者环境
    }

    @Override
    public Observable<Object> createHttpErrorObservable(Throwable throwable) {
        return null;
    }

    @Override
    protected Interceptor getRequestInterceptor() {
        // A new AuthHeaderInterceptor, the same type Service2Api uses, is made on each call.
        return new AuthHeaderInterceptor();
    }


    @Override
    public <T> io.reactivex.functions.Function<T, T> getAppErrorHandler() {
        return tHttpResponse -> {
            if (tHttpResponse instanceof BaseResponse2) {
                if (!((BaseResponse2) tHttpResponse).isSuccess()) {
                    ExceptionHandle.ServerException serverException = new ExceptionHandle.ServerException();
                    serverException.codeStr = ((BaseResponse2) tHttpResponse).getRetCode();
                    serverException.message = ((BaseResponse2) tHttpResponse).getMessage();
                    // The retCode text goes to codeStr and the number is fixed at 1007, so
                    // distinct server codes can be told apart only through codeStr.
                    serverException.code = 1007;
                    throw serverException;
                }
            }
            return tHttpResponse;
        };
    }

}
