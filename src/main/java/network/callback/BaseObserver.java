/*
 * Adapts an RxJava Observer into onSuccess and onFailure callbacks. Subscription and completion
 * are ignored.
 */
package network.callback;

import com.ralsadex.networkapi.errorhandler.ExceptionHandle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * observer = new BaseObserver() {
 *
 * @Override public void onSuccess(Object o) {
 *
 * }
 * @Override public void onFailure(Throwable e) {
 *
 * }
 * };
 */
public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    /**
     * For a ResponseThrowable, onErrorMsg gets its code fields first. onFailure is then called for
     * every error, so subclasses may see both.
     */
    @Override
    public void onError(Throwable e) {
        if (e instanceof ExceptionHandle.ResponseThrowable) {
            ExceptionHandle.ResponseThrowable exception = (ExceptionHandle.ResponseThrowable) e;
            onErrorMsg(exception.code, exception.codeStr, exception.message);
        }
        onFailure(e);
    }

    @Override
    public void onComplete() {

    }

    public abstract void onSuccess(T response);

    public abstract void onFailure(Throwable e);

    /**
     * Does nothing by default. Subclasses override it to get the parsed error details.
     */
    public void onErrorMsg(int code, String codeStr, String message) {

    }
}
