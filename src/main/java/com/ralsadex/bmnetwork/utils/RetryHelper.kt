package com.ralsadex.bmnetwork.utils

import io.reactivex.functions.Function
import io.reactivex.Observable
import kotlin.jvm.internal.Ref

object RetryHelper {
    @JvmStatic
    fun retryWithDelay(maxRetries: Int, interval: Long): Function<Observable<out Throwable>, Observable<*>> {
        // Created once per call, so every error through this Function shares one retry budget.
        val retryCount = Ref.IntRef()
        return Function { attempts: Observable<out Throwable> ->
            attempts.flatMap(
                RetryDelayFunction(retryCount, maxRetries, interval)
            )
        }
    }
}
