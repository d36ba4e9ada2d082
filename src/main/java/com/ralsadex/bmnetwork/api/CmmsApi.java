/*
 * Configures the client for a backend with separate pre-release and production hosts and one host
 * shared by test and develop. It attaches an AppHeaderInterceptor to requests and turns a failed
 * StatusBean into an ExceptionHandle.ServerException. getService creates a Retrofit proxy through
 * the sole INSTANCE.
 */
package com.ralsadex.bmnetwork.api;

import com.ralsadex.bmnetwork.bean.StatusBean;
import com.ralsadex.bmnetwork.interceptor.AppHeaderInterceptor;
import com.ralsadex.networkapi.base.BaseNetworkApi;
import com.ralsadex.networkapi.errorhandler.ExceptionHandle;

import io.reactivex.Observable;

import okhttp3.Interceptor;

public final class CmmsApi extends BaseNetworkApi {

    public static final CmmsApi INSTANCE = new CmmsApi();

    private CmmsApi() { }

    public final <T> T getService(Class<T> clazz) {
        return getRetrofit(clazz).create(clazz);
    }

    @Override
    public String getPreRelease() {
        return "https://preview-three.example";//预发布环境
    }

    @Override
    public String getTest() {
        return "https://staging-three.example";//测试环境
    }

    @Override
    public String getFormal() {
        return "https://prod-three.example";//正式环境
    }

    @Override
    public String getDevelop() {
        return "https://staging-three.example";//开发者环境
    }

    @Override
    public Observable<Object> createHttpErrorObservable(Throwable throwable) {
        return null;
    }

    @Override
    protected Interceptor getRequestInterceptor() {
        // A new AppHeaderInterceptor object is created on each call to this method.
        return new AppHeaderInterceptor();
    }


    @Override
    public <T> io.reactivex.functions.Function<T, T> getAppErrorHandler() {
        return tHttpResponse -> {
            // Responses that are not StatusBean, and successful ones, go through unchanged.
            if (tHttpResponse instanceof StatusBean) {
                if (!((StatusBean) tHttpResponse).isSuccess()) {
                    ExceptionHandle.ServerException serverException = new ExceptionHandle.ServerException();
                    serverException.codeStr = ((StatusBean) tHttpResponse).getStatus();
                    serverException.message = ((StatusBean) tHttpResponse).getMsg();
                    // The status string lands in codeStr and msg in message. The number is always
                    // 1007, so callers that need the server's status must read codeStr.
                    serverException.code = 1007;
                    throw serverException;
                }
            }
            return tHttpResponse;
        };
    }

}
