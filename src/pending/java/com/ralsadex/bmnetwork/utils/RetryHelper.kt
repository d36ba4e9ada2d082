package com.ralsadex.bmnetwork.utils

import functional.Mapper
import io.reactivex.Observable
import kotlin.jvm.internal.Ref

object RetryHelper {
    @JvmStatic
    fun retryWithDelay(maxRetries: Int, interval: Long): Mapper<Observable<out Throwable>, Observable<*>> {
        // Created once per call, so every error through this Mapper shares one retry budget.
        val retryCount = Ref.IntRef()
        return Mapper { attempts: Observable<out Throwable> ->
            attempts.flatMap(
                RetryDelayFunction(retryCount, maxRetries, interval)
            )
        }
    }
}
