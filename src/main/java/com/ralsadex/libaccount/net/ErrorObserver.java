/*
 * Base observer that turns any stream failure into a TclError with a code and message, then passes
 * it to the abstract onError(TclError). A ResponseThrowable is first replaced by its cause; JSON
 * parse errors map to 5000; connection, SSL and timeout failures map to 6000; unknown hosts and
 * HTTP errors map to 7000; anything else becomes 4000 with the exception's own message.
 */
package com.ralsadex.libaccount.net;

import android.util.MalformedJsonException;

import com.ralsadex.libaccount.bean.TclError;
import com.ralsadex.libaccount.utils.LogUtil;
import com.ralsadex.networkapi.errorhandler.ExceptionHandle;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLProtocolException;

import retrofit2.adapter.rxjava2.HttpException;

public abstract class ErrorObserver<T> extends io.reactivex.observers.DisposableObserver<T> {

    @Override
    public void onError(Throwable e) {
        LogUtil.e("onError = " + e);
        if (e instanceof ExceptionHandle.ResponseThrowable) {
            // Only one wrapper level is removed, so it is the direct cause that gets classified
            // below.
            e = e.getCause();
        }
        if (e instanceof TclError) {
            onError((TclError) e);
        } else if (e instanceof MalformedJsonException || e instanceof com.google.gson.stream.MalformedJsonException) {
            onError(new TclError("5000", "数据解析异常"));
        } else if (e instanceof ConnectException) {
            onError(new TclError("6000", "网络异常"));
        } else if (e instanceof UnknownHostException) {
            onError(new TclError("7000", "网络异常"));
        } else if (e instanceof SSLProtocolException) {
            onError(new TclError("6000", "网络异常"));
        } else if (e instanceof SSLException) {
            onError(new TclError("6000", "网络异常"));
        } else if (e instanceof SocketTimeoutException) {
            onError(new TclError("6000", "网络连接超时"));
        } else if (e instanceof HttpException || e instanceof retrofit2.HttpException) {
            onError(new TclError("7000", "服务器异常"));
        } else {
            onError(new TclError("4000", e.getMessage()));
        }
    }

    /**
     * Lets subclasses fail with a code of their own; dispose() runs first so the subscription is
     * cancelled before the error is delivered.
     */
    public void onError(String code, String message) {
        dispose();
        onError(new TclError(code, message));
    }

    @Override
    public abstract void onComplete();

    protected abstract void onError(TclError e);

    @Override
    public abstract void onNext(T t);

}
