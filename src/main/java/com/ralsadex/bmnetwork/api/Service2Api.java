/*
 * Configures the client for another backend with its own production host and one staging host for
 * the other three environments. It attaches an AuthHeaderInterceptor to requests and converts a
 * failed PayloadBase into an ExceptionHandle.ServerException. The error path keeps both the raw
 * code text and a parsed number, as BiApi does.
 */
package com.ralsadex.bmnetwork.api;

import com.ralsadex.bmnetwork.bean.PayloadBase;
import com.ralsadex.bmnetwork.interceptor.AuthHeaderInterceptor;
import com.ralsadex.networkapi.base.BaseNetworkApi;
import com.ralsadex.networkapi.errorhandler.ExceptionHandle;

import io.reactivex.Observable;

import okhttp3.Interceptor;

public final class Service2Api extends BaseNetworkApi {

    public static final Service2Api INSTANCE = new Service2Api();

    private Service2Api() { }

    public final <T> T getService(Class<T> clazz) {
        // The private constructor makes INSTANCE the only object, so this is the same as calling
        // getRetrofit on this.
        return INSTANCE.getRetrofit(clazz).create(clazz);
    }

    @Override
    public String getPreRelease() {
        return "http://staging-six.example";//预发布环境
    }

    @Override
    public String getTest() {
        return "http://staging-six.example";//测试环境
    }

    @Override
    public String getFormal() {
        return "https://prod-six.example";//正式环境
    }

    @Override
    public String getDevelop() {
        return "http://staging-six.example";//开发者环境
    }

    @Override
    public Observable<Object> createHttpErrorObservable(Throwable throwable) {
        return null;
    }

    @Override
    protected Interceptor getRequestInterceptor() {
        return new AuthHeaderInterceptor();
    }

    /**
     * 异常处理
     */
    @Override
    public <T> io.reactivex.functions.Function<T, T> getAppErrorHandler() {
        return tHttpResponse -> {
            // Anything other than a failed PayloadBase is returned unchanged.
            if (tHttpResponse instanceof PayloadBase) {
                if (!((PayloadBase) tHttpResponse).isSuccess()) {
                    ExceptionHandle.ServerException serverException = new ExceptionHandle.ServerException();
                    String code = ((PayloadBase) tHttpResponse).getCode();
                    if (code == null) {
                        // A null code is replaced before parsing, giving codeStr "1007" and code
                        // 1007.
                        code = "1007";
                    }
                    // A code that is not a decimal integer keeps its text in codeStr and uses 1007
                    // as the number (an unset 0 would read as the success code).
                    try {
                        // Integer.parseInt accepts an optional sign, so "200" gives 200 and "-1"
                        // gives -1, while "A01" or " 200" fall to the catch.
                        serverException.code = Integer.parseInt(code);
                    } catch (NumberFormatException e) {
                        serverException.code = 1007;
                    }
                    serverException.message = ((PayloadBase) tHttpResponse).getMessage();
                    // codeStr holds the text actually parsed, never null after the substitution
                    // above.
                    serverException.codeStr = code;
                    throw serverException;
                }
            }
            return tHttpResponse;
        };
    }
}
