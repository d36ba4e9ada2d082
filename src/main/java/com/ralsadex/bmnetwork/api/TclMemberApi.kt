/*
 * Serves Retrofit services for the member centre as a single Kotlin object. It keeps no hosts or
 * answer check of its own: each getter reads them from MainApi's instance when it is asked.
 */
package com.ralsadex.bmnetwork.api

import com.ralsadex.bmnetwork.interceptor.CommonHeaderInterceptor
import com.ralsadex.networkapi.base.BaseNetworkApi
import io.reactivex.Observable
import io.reactivex.functions.Function
import okhttp3.Interceptor

/**
 * The member centre's api (member benefits, photovoltaic stations): MainApi's hosts, headers and
 * answer check.
 */
object TclMemberApi : BaseNetworkApi() {

    fun <T> getService(clazz: Class<T>): T = getRetrofit(clazz).create(clazz)

    override fun getPreRelease(): String = MainApi.getInstance().preRelease

    override fun getTest(): String = MainApi.getInstance().test

    override fun getFormal(): String = MainApi.getInstance().formal

    override fun getDevelop(): String = MainApi.getInstance().develop

    override fun createHttpErrorObservable(throwable: Throwable?): Observable<Any>? = null

    /**
     * Unlike the hosts, the interceptor is not taken from MainApi; it is a new
     * CommonHeaderInterceptor on each call.
     */
    override fun getRequestInterceptor(): Interceptor = CommonHeaderInterceptor()

    override fun <T> getAppErrorHandler(): Function<T, T> = MainApi.getInstance().getAppErrorHandler()
}
