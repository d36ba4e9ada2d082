/*
 * RxJava 2 helpers for threading and lifecycle. One transformer runs upstream work on the io
 * scheduler and delivers results on the main thread; an AutoDispose converter ends a subscription
 * at ON_DESTROY. The run methods start a Runnable on the main or io thread and do not wait for it.
 */
package com.ralsadex.bmiotcommon.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {

    /**
     * 执行在多线程(单线程)上，且回调到主线程
     **/
    public static <T> ObservableTransformer<T, T> applyTransform() {
        // Apply with compose(); subscription and disposal both happen on io, and observers are
        // called on the main thread.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //绑定生命周期
    public static <T> AutoDisposeConverter<T> bindLifecycle(LifecycleOwner lifecycleOwner) {
        // Apply with as(); the subscription is disposed at the owner's ON_DESTROY event.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY));
    }

    public static void runOnUiThread(Runnable runnable) {
        // There is no error callback, so an exception from the runnable goes to RxJavaPlugins'
        // global error handler.
        Completable.fromAction(() -> runnable.run()).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    public static void runOnIoThread(Runnable runnable) {
        Completable.fromAction(() -> runnable.run()).subscribeOn(Schedulers.io()).subscribe();
    }

    public static void runOnIoThreadSafe(Runnable runnable) {
        // Unlike runOnIoThread, an exception from the runnable is caught by onError and printed
        // here.
        Completable.fromAction(() -> runnable.run()).subscribeOn(Schedulers.io()).subscribe(new CompletableObserver() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }
}
