package com.ralsadex.bmnetwork.api

import com.ralsadex.networkapi.base.BaseNetworkApi
import io.reactivex.Observable
import io.reactivex.functions.Function
import okhttp3.Interceptor

/**
 * The casting host's api (movies, device locks): Retrofit services whose answers are checked like
 * CastApi's; applySchedulersOnUI delivers on the main thread.
 */
object TcastApi : BaseNetworkApi() {

    fun <T> getService(clazz: Class<T>): T = getRetrofit(clazz).create(clazz)

    override fun getPreRelease(): String = "https://tcast-pre.example"

    override fun getTest(): String = "https://tcast-test.example"

    override fun getFormal(): String = "https://tcast.example"

    override fun getDevelop(): String = "https://tcast-test.example"

    override fun createHttpErrorObservable(throwable: Throwable?): Observable<Any>? = null

    override fun getRequestInterceptor(): Interceptor? = null

    /** Answers are checked as CastApi checks them: an ErrorResult that is not a success fails. */
    override fun <T> getAppErrorHandler(): Function<T, T> = CastApi.INSTANCE.getAppErrorHandler()
}
