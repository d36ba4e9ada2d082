/*
 * Serves Retrofit services for the app server through one shared instance. It gives BaseNetworkApi
 * four hosts, one for each environment, along with a CommonHeaderInterceptor for requests. Its
 * answer check reads the success flag, code and message from whichever of the three known answer
 * types arrives, and throws ExceptionHandle.ServerException on a failure. Callers pick between the
 * default converter and their own Gson by which getService they call.
 */
package com.ralsadex.bmnetwork.api;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.ralsadex.bmnetwork.bean.ApiResponse;
import com.ralsadex.bmnetwork.bean.BaseServiceData;
import com.ralsadex.bmnetwork.bean.ErrorResult;
import com.ralsadex.bmnetwork.interceptor.CommonHeaderInterceptor;
import com.ralsadex.networkapi.base.BaseNetworkApi;
import com.ralsadex.networkapi.errorhandler.ExceptionHandle;

import io.reactivex.Observable;

import okhttp3.Interceptor;

/**
 * The app server's api: articles, users, circles, coupons, cards and the mall.
 */
public class TclPlusApi extends BaseNetworkApi {

    private static final TclPlusApi instance = new TclPlusApi();

    public static TclPlusApi getInstance() {
        return instance;
    }

    public static <T> T getService(Class<T> clazz) {
        // Both overloads go through getRetrofit and then Retrofit.create, which returns a new
        // proxy on each call.
        return getInstance().getRetrofit(clazz).create(clazz);
    }

    /**
     * The given Gson converts the answers of this service's Retrofit.
     */
    public static <T> T getService(Class<T> clazz, Gson gson) {
        // Use this overload when an answer needs a Gson set up differently from the default one.
        return getInstance().getRetrofit(clazz, gson).create(clazz);
    }

    @Override
    public String getPreRelease() {
        return "https://preview-plus.example";
    }

    @Override
    public String getTest() {
        return "https://staging-plus.example";
    }

    @Override
    public String getFormal() {
        return "https://prod-plus.example";
    }

    @Override
    public String getDevelop() {
        // Develop and test share the staging host.
        return "https://staging-plus.example";
    }

    @Override
    public Observable<Object> createHttpErrorObservable(Throwable throwable) {
        return null;
    }

    @Override
    protected Interceptor getRequestInterceptor() {
        // Each call returns a new interceptor object.
        return new CommonHeaderInterceptor();
    }

    /**
     * The answers of this server come in three forms; a failed one of any form throws
     * ServerException with code 1007 and the server's code and message.
     */
    @NonNull
    @Override
    public <T> io.reactivex.functions.Function<T, T> getAppErrorHandler() {
        return response -> {
            // These stay null and false for an answer of any other type, which therefore passes
            // unchanged.
            String code = null;
            String message = null;
            boolean failed = false;
            // The first matching type wins, so an answer that is an instance of more than one of
            // these types is read only as the earlier one.
            if (response instanceof BaseServiceData) {
                failed = !((BaseServiceData) response).isSuccess();
                code = ((BaseServiceData) response).getCode();
                message = ((BaseServiceData) response).getMsgZ();
            } else if (response instanceof ApiResponse) {
                failed = !((ApiResponse) response).isSuccess();
                code = ((ApiResponse) response).getCode();
                message = ((ApiResponse) response).getMessage();
            } else if (response instanceof ErrorResult) {
                failed = !((ErrorResult) response).isSuccess();
                code = ((ErrorResult) response).getErrorcode();
                message = ((ErrorResult) response).getErrormsg();
            }
            // Example: an ApiResponse with code "403" and message "denied" fails isSuccess, so
            // this throws with codeStr "403", message "denied" and code 1007. Code "0" passes.
            if (failed) {
                ExceptionHandle.ServerException serverException = new ExceptionHandle.ServerException();
                serverException.codeStr = code;
                serverException.message = message;
                // The numeric code is 1007 whatever the server sent, so the server's code is kept
                // only as text in codeStr.
                serverException.code = 1007;
                throw serverException;
            }
            // A passing answer is returned as the same object, so the stream's item type is
            // unchanged.
            return response;
        };
    }
}
