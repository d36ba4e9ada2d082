/*
 * Observer base that checks a weak reference to its owner before passing on onNext or onError. If
 * the owner has been collected, or was null from the start, the result is silently dropped. The
 * constructor is private, so create is the only way to build one: it wraps a success consumer and
 * a failure consumer.
 */
package com.ralsadex.libaccount.net;

import com.ralsadex.libaccount.bean.TclError;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * 持有owner弱引用的观察者，owner被回收后不再分发onNext/onError事件
 */
public abstract class WeakObserver<T> extends ErrorObserver<T> {

    private WeakReference<Object> owner;

    private WeakObserver(Object owner) {
        this.owner = new WeakReference<>(owner);
    }

    private Object getOwner() {
        Reference ownerRef = owner;
        return ownerRef == null ? null : ownerRef.get();
    }

    public static <T> WeakObserver<T> create(Object owner, io.reactivex.functions.Consumer<? super T> consumer,
                                             io.reactivex.functions.Consumer<TclError> onFail) {
        return new WeakObserver<T>(owner) {
            @Override
            protected void onSuccess(T t) {
                try {
                    // Exceptions thrown by either consumer are swallowed, here and in onError
                    // below, so a failing callback never reaches the stream.
                    consumer.accept(t);
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(TclError e) {
                try {
                    onFail.accept(e);
                } catch (Exception ignored) {

                }
            }
        };
    }

    protected abstract void onSuccess(T t);


    @Override
    public void onError(Throwable t) {
        // onComplete is never gated and does nothing in create.
        if (getOwner() != null) {
            super.onError(t);
        }
    }

    @Override
    public void onNext(T t) {
        if (getOwner() != null) {
            onSuccess(t);
        }
    }

    @Override
    public void onStart() {
        getOwner();
    }

}
