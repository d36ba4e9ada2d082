package com.example.bmlogplatform.log.model

import com.ralsadex.networkapi.errorhandler.ExceptionHandle
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * The log platform's request observer: each value goes to onFinalSuccess, a failure to
 * onFinalError as an ApiError.
 */
abstract class GxAppLogSubscriberDelegate<T : Any> : Observer<T> {

    abstract fun onFinalSuccess(data: T?)

    abstract fun onFinalError(error: ApiError?)

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: T) {
        onFinalSuccess(t)
    }

    override fun onError(e: Throwable) {
        val ex = ExceptionHandle.handleException(e)
        onFinalError(ApiError(ex.code, ex.message))
    }

    override fun onComplete() {
    }
}
