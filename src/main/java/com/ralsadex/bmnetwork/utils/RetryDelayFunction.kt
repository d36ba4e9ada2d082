/*
 * For each upstream error, either waits a fixed number of milliseconds before retrying or passes
 * the error on. It counts attempts in a counter owned by the caller, so all errors share one
 * budget.
 */
package com.ralsadex.bmnetwork.utils

import android.util.Log
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

internal class RetryDelayFunction(
    private val retryCount: Ref.IntRef,
    private val maxRetries: Int,
    private val interval: Long
) : (Throwable) -> ObservableSource<out Long> {
    override fun invoke(throwable: Throwable): ObservableSource<out Long> {
        // Because of the pre-increment, with maxRetries 2 the first two errors each emit a timer
        // and the third is re-emitted as an error.
        return if (++retryCount.element <= maxRetries) {
            Log.i("IotCommonErrorHelper", "retryCount:" + retryCount.element)
            Observable.timer(interval, TimeUnit.MILLISECONDS)
        } else Observable.error(throwable)
    }

}
