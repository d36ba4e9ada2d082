/*
 * Serves Retrofit services for the IoT cloud's app-info and recommendation hosts through one
 * instance, fixed by the private constructor. Each request passes through TokenHeaderInterceptor.
 * getAppErrorHandler's function checks only answers of type ApiResponse, failing every code except
 * "200" and "0" with ExceptionHandle.ServerException. Answers of other types go through unchanged.
 */
package com.ralsadex.bmnetwork.api.iot;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralsadex.bmnetwork.bean.ApiResponse;
import com.ralsadex.bmnetwork.interceptor.TokenHeaderInterceptor;
import com.ralsadex.networkapi.errorhandler.ExceptionHandle;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.Interceptor;

/**
 * The IoT cloud's app-info and recommendation api.
 */
public final class ZxIotApi extends BaseIotApi {

    public static final ZxIotApi instance = new ZxIotApi();

    /**
     * This Gson is reached only through getGson; neither getService overload passes it to
     * getRetrofit.
     */
    private final Gson gson = new Gson();

    private ZxIotApi() { }

    public static ZxIotApi getInstance() {
        return instance;
    }

    public static <T> T getService(Class<T> service) {
        return instance.getRetrofit(service).create(service);
    }

    /**
     * The given Gson converts the answers of this service's Retrofit.
     */
    public static <T> T getService(Class<T> service, Gson gson) {
        return instance.getRetrofit(service, gson).create(service);
    }

    public Gson getGson() {
        return gson;
    }

    @Override
    public String getDevelop() {
        return "https://zx-iot-api-dev.example/";
    }

    @Override
    public String getTest() {
        return "https://zx-iot-api-test.example/";
    }

    @Override
    public String getPreRelease() {
        return "https://zx-iot-api-pre.example/";
    }

    @Override
    public String getFormal() {
        return "https://zx-iot-api.example/";
    }

    @Override
    public Observable<Object> createHttpErrorObservable(Throwable throwable) {
        return null;
    }

    @Override
    protected Interceptor getRequestInterceptor() {
        return new TokenHeaderInterceptor();
    }

    /**
     * Codes "200" and "0" are success; any other code fails with the server's message, a code
     * that is not a number as -1.
     */
    @Override
    public <T> Function<T, T> getAppErrorHandler() {
        return response -> {
            if (response instanceof ApiResponse) {
                ApiResponse apiResponse = (ApiResponse) response;
                // TextUtils.equals treats null as unequal to both strings, so an answer with no
                // code fails. Example: code "400" fails and code "0" passes.
                if (!TextUtils.equals(apiResponse.getCode(), "200") && !TextUtils.equals(apiResponse.getCode(), "0")) {
                    ExceptionHandle.ServerException exception = new ExceptionHandle.ServerException();
                    try {
                        // Example: "400" gives code 400, while "bad", null or a value beyond int
                        // range throw NumberFormatException and give -1.
                        exception.code = Integer.parseInt(apiResponse.getCode());
                    } catch (NumberFormatException e) {
                        exception.code = -1;
                    }
                    // codeStr keeps the raw code even when the numeric code fell back to -1.
                    exception.codeStr = apiResponse.getCode();
                    exception.message = apiResponse.getMessage();
                    throw exception;
                }
            }
            // A successful ApiResponse and any answer of another type are returned as the same
            // object.
            return response;
        };
    }
}
