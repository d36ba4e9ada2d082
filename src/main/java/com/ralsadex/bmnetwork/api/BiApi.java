/*
 * Configures the client for one backend. It supplies four base URLs, with pre-release, test and
 * develop sharing one host, and a response check that turns a failed BiResult into an
 * ExceptionHandle.ServerException. getService builds a Retrofit proxy for an interface through the
 * inherited getRetrofit on the single INSTANCE.
 */
package com.ralsadex.bmnetwork.api;

import com.ralsadex.bmnetwork.bean.BiResult;
import com.ralsadex.networkapi.base.BaseNetworkApi;
import com.ralsadex.networkapi.errorhandler.ExceptionHandle;

import io.reactivex.Observable;

import okhttp3.Interceptor;

public final class BiApi extends BaseNetworkApi {

    public static final BiApi INSTANCE = new BiApi();

    private BiApi() { }

    /**
     * Going through INSTANCE is the same as using this, because the private constructor leaves
     * INSTANCE as the only object.
     */
    public final <T> T getService(Class<T> clazz) {
        return INSTANCE.getRetrofit(clazz).create(clazz);
    }

    @Override
    public String getPreRelease() {
        return "http://staging-five.example";//预发布环境
    }

    @Override
    public String getTest() {
        return "http://staging-five.example";//测试环境
    }

    @Override
    public String getFormal() {
        return "https://prod-five.example/";//正式环境
    }

    @Override
    public String getDevelop() {
        return "http://staging-five.example";//开发者环境
    }

    @Override
    public Observable<Object> createHttpErrorObservable(Throwable throwable) {
        return null;
    }

    @Override
    protected Interceptor getRequestInterceptor() {
        return null;
    }

    /**
     * 异常处理
     */
    @Override
    public <T> io.reactivex.functions.Function<T, T> getAppErrorHandler() {
        // Anything other than a failed BiResult comes back unchanged.
        return tHttpResponse -> {
            if (tHttpResponse instanceof BiResult) {
                if (!((BiResult) tHttpResponse).isSuccess()) {
                    ExceptionHandle.ServerException serverException = new ExceptionHandle.ServerException();
                    String code = ((BiResult) tHttpResponse).getCode();
                    // A missing code becomes "1007", so codeStr and code both read 1007.
                    if (code == null) {
                        code = "1007";
                    }
                    // A non-numeric code keeps its text in codeStr and uses 1007 as the number.
                    try {
                        // For example, "404" gives code 404 and codeStr "404", while "E12" gives
                        // code 1007 and codeStr "E12".
                        serverException.code = Integer.parseInt(code);
                    } catch (NumberFormatException e) {
                        serverException.code = 1007;
                    }
                    serverException.message = ((BiResult) tHttpResponse).getMessage();
                    serverException.codeStr = code;
                    throw serverException;
                }
            }
            return tHttpResponse;
        };
    }
}
