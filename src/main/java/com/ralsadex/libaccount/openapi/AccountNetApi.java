/*
 * Configures the network layer shared by the account SDK: a lazily created singleton that makes
 * Retrofit services, supplies scheduler transformers, and chooses base URLs for each environment.
 * Each transformer applies getAppErrorHandler, which passes most results through but throws a
 * ServerException for a BaseCodeResult whose success() is false. Any environment getter needs
 * AccountBuilder to have been initialized with a config first. Requests go through the interceptor
 * list in the order it is built.
 */
package com.ralsadex.libaccount.openapi;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import androidx.annotation.NonNull;


import com.ralsadex.libaccount.bean.BaseCodeResult;
import com.ralsadex.bmnetwork.interceptor.CommonHeaderInterceptor;
import com.ralsadex.libaccount.net.HeaderInterceptor;
import com.ralsadex.libaccount.net.NetLogInterceptor;
import com.ralsadex.networkapi.base.BaseNetworkApi;
import com.ralsadex.networkapi.errorhandler.ExceptionHandle;

import interceptor.EncryptInterceptor;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

public class AccountNetApi extends BaseNetworkApi {

    public static volatile AccountNetApi instance;

    private AccountNetApi() {
    }

    /**
     * Non-success BaseCodeResult replies become an error carrying the server's code string and
     * message, with the numeric code set to 1007. Anything else, including objects that are not
     * BaseCodeResult, is returned unchanged.
     */
    private static Object checkServerResult(Object obj) throws Exception {
        if (obj instanceof BaseCodeResult) {
            if (!((BaseCodeResult) obj).success()) {
                ExceptionHandle.ServerException exception = new ExceptionHandle.ServerException();
                exception.codeStr = ((BaseCodeResult) obj).code;
                exception.message = ((BaseCodeResult) obj).msg;
                exception.code = 1007;
                throw exception;
            }
        }
        return obj;
    }

    public static AccountNetApi getInstance() {
        if (instance == null) {
            synchronized (AccountNetApi.class) {
                if (instance == null) {
                    instance = new AccountNetApi();
                }
            }
        }
        return instance;
    }

    /**
     * Each call creates a new proxy from the singleton's Retrofit for that service interface.
     */
    public static <T> T getService(Class<T> server) {
        return AccountNetApi.getInstance().getRetrofit(server).create(server);
    }

    @Override
    public <T> ObservableTransformer<T, T> applySchedulers() {
        // The check runs on an IO thread and the result stays there, so subscribers must not touch
        // the UI directly.
        return tUpstream -> tUpstream.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).map(getAppErrorHandler());
    }

    @Override
    public <T> SingleTransformer<T, T> applySchedulersForSingle() {
        return new ApiSingleTransformer(this);
    }

    @Override
    public <T> ObservableTransformer<T, T> applySchedulersOnUI() {
        // The first observeOn keeps the result check on IO, and only the final observeOn moves
        // delivery to the Android main thread.
        return tUpstream -> tUpstream.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(getAppErrorHandler())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Object> createHttpErrorObservable(final Throwable throwable) {
        return null;
    }

    @Override
    @NonNull
    public <T> Function<T, T> getAppErrorHandler() {
        // The unchecked cast holds because checkServerResult either returns the same object or
        // throws.
        return obj -> (T) checkServerResult(obj);
    }

    @Override
    public String getDevelop() {
        // Each environment getter reads the base URL of a fixed host type from the config held by
        // AccountBuilder.
        return AccountBuilder.getInstance().getConfig().getAccountEnvByHostType(3).getBaseUrl();
    }

    @Override
    public String getFormal() {
        return AccountBuilder.getInstance().getConfig().getAccountEnvByHostType(0).getBaseUrl();
    }

    @Override
    public String getPreRelease() {
        return AccountBuilder.getInstance().getConfig().getAccountEnvByHostType(2).getBaseUrl();
    }

    @Override
    protected Interceptor getRequestInterceptor() {
        return new CommonHeaderInterceptor();
    }

    @Override
    protected List<Interceptor> getRequestInterceptors() {
        // The interceptors are added in this order, so the common headers, the account headers,
        // encryption and logging each see the request after the ones added before them.
        return new ArrayList<Interceptor>() {{
            add(new CommonHeaderInterceptor());
            add(new HeaderInterceptor());
            add(new EncryptInterceptor());
            add(new NetLogInterceptor());
        }};
    }

    @Override
    public String getTest() {
        return AccountBuilder.getInstance().getConfig().getAccountEnvByHostType(1).getBaseUrl();
    }

}
