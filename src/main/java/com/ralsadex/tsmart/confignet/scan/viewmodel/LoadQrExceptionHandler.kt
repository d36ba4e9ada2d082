/*
 * Serves as the coroutine exception handler for QR loading: any exception that escapes a coroutine
 * launched with it is logged and then posted to the view model's loadQrLiveData as a failed
 * Result.
 */
package com.ralsadex.tsmart.confignet.scan.viewmodel

import com.ralsadex.liblog.TLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 自定义异常处理器
 */
class LoadQrExceptionHandler(private val model: ReverseCodeScanViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        TLog.d(ReverseCodeScanViewModel.TAG, "handlerCatch -> $exception")
        model.loadQrLiveData.postValue(Result.failure(exception))
    }
}
