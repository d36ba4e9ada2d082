package com.ralsadex.networkapi.errorhandler;

import com.ralsadex.networkapi.base.BaseNetworkApi;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * 处理以上所有http异常: the api may answer an error with an Observable of its own; else the error
 * goes on as a ResponseThrowable, after the api's onError has seen it.
 */
public class HttpErrorHandler<T> implements Function<Throwable, Observable<T>> {

    private final BaseNetworkApi networkApi;

    public HttpErrorHandler(BaseNetworkApi networkApi) {
        this.networkApi = networkApi;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Observable<T> apply(Throwable throwable) {
        if (networkApi != null) {
            Observable<Object> observable = networkApi.createHttpErrorObservable(throwable);
            if (observable != null) {
                return (Observable<T>) observable;
            }
        }
        ExceptionHandle.ResponseThrowable ex = ExceptionHandle.handleException(throwable);
        if (networkApi != null) {
            networkApi.onError(ex);
        }
        return Observable.error(ex);
    }
}
