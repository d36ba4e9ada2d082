/*
 * Configures the network client for the credit service by overriding the hooks of BaseNetworkApi.
 * The environment getters pick the base URL, the cache override gives a 10 MB on-disk response
 * cache, and the interceptor list puts login and token-header handling on each request. The error
 * hooks are left as pass-throughs. The getService variants build a Retrofit instance for a given
 * interface, with the default converter, a supplied Gson or the scalars converter, and then create
 * the service proxy from it.
 */
package com.ralsadex.bmweb.webview.repository

import io.reactivex.functions.Function
import com.google.gson.Gson
import com.ralsadex.bmnetwork.interceptor.LoginInterceptor
import com.ralsadex.bmnetwork.interceptor.TokenHeaderInterceptor
import com.ralsadex.libbaseui.utils.AppContextHolder
import com.ralsadex.networkapi.base.BaseNetworkApi
import com.ralsadex.networkapi.errorhandler.ExceptionHandle
import io.reactivex.Observable
import java.io.File
import okhttp3.Cache
import okhttp3.Interceptor

object CreditApi : BaseNetworkApi() {
    /*----- URL环境区分 -----*/
    override fun getDevelop(): String {
        // Development and test both resolve to the same UAT host, so switching between these two
        // environments does not change the endpoint.
        return "https://apptest.credit.example/creditapp-uat/"
    }

    override fun getTest(): String {
        return "https://apptest.credit.example/creditapp-uat/"
    }

    /**
     * Pre-release and formal share one production host, so a pre-release build already talks to
     * live data.
     */
    override fun getPreRelease(): String {
        //预发布，唯一正式地址
        return "https://app.credit.example/creditapp/"
    }

    override fun getFormal(): String {
        //创建通用正式环境API
        return "https://app.credit.example/creditapp/"
    }

    /*----- 自定义业务处理入口 -----*/
    override fun <T> getAppErrorHandler(): Function<T?, T?> {
        // The identity function returns each response unchanged, so no app-level error check runs
        // on this API's results.
        return Function { response -> response }
    }

    override fun createHttpErrorObservable(e: Throwable): Observable<Any?>? {
        return null
    }

    override fun getCache(): Cache? {
        // Falls back to the internal cache directory when external storage is unavailable and
        // externalCacheDir is null.
        val cacheDir = AppContextHolder.getContext().externalCacheDir ?: AppContextHolder.getContext().cacheDir
        val fileDir = "${cacheDir.absolutePath}/app_credit_cache"
        val file = File(fileDir)
        // 1024 * 1024 * 10L = 10,485,760 bytes. The Long operand makes the product a Long.
        return Cache(file, 1024 * 1024 * 10.toLong()) //缓存10M
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        val isRespThrowable = e is ExceptionHandle.ResponseThrowable
    }

    /*----- 自定义拦截器 -----*/
    override fun getRequestInterceptor(): Interceptor? {
        return null
    }

    override fun getRequestInterceptors(): MutableList<Interceptor>  {
        // The anonymous ArrayList subclass fills itself in its init block, so LoginInterceptor is
        // always added before TokenHeaderInterceptor and runs first in the chain.
        return object : ArrayList<Interceptor>() {
            init {
                add(LoginInterceptor())
                add(TokenHeaderInterceptor())
            }
        }
    }

    /*----- 定义 Client -----*/
    fun <T> getService(clazz: Class<T>): T {
        return getRetrofit(clazz).create(clazz)
    }

    /**
     * Use this variant when the service needs a custom Gson, for example different field naming or
     * date formats.
     */
    fun <T> getService(clazz: Class<T>, gson: Gson): T {
        return getRetrofit(clazz, gson).create(clazz)
    }

    fun <T> getServiceForScalars(clazz: Class<T>): T {
        return getRetrofitForScalars(clazz).create(clazz)
    }
}
