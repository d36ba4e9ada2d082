/*
 * Sets up a singleton remote-log API client on top of BaseIotApi, with one base URL per
 * environment and a token header interceptor. A result check turns a failed ApiResponse into a
 * ServerException. getService hands out Retrofit proxies for service interfaces.
 */
package com.ralsadex.bmnetwork.api.iot

import android.text.TextUtils
import app.codemap.IotCodeMap
import com.ralsadex.bmnetwork.bean.ApiResponse
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.networkapi.errorhandler.ExceptionHandle
import app.interceptor.TokenHeaderInterceptor
import io.reactivex.functions.Function
import okhttp3.Interceptor

class RemoteLogApi private constructor() : BaseIotApi() {
    
    override fun getFormal(): String? {
        return "https://remote-log.example/"
    }

    override fun getPreRelease(): String? {
        return "https://remote-log-pre.example/"
    }

    override fun getTest(): String? {
        return "https://remote-log-test.example/"
    }

    override fun getDevelop(): String? {
        return "https://remote-log-dev.example/"
    }


    /**
     * Values that are not an ApiResponse pass through unchanged. On failure, the code is parsed to
     * an int, and a non-numeric code becomes -1. That code is looked up in IotCodeMap, and the
     * mapped text replaces the server message only when it is a valid string.
     */
    override fun <T> getAppErrorHandler(): Function<T, T> =
        Function {
            if (it is ApiResponse) { // 这里判断请求结果，判断是否请求是否成功，不成功则抛异常
                if (!it.isSuccess()) {
                    val exception = ExceptionHandle.ServerException().apply {
                        code = it.code.parseCode()
                    }
                    
                    val code = IotCodeMap.getCode(exception.code.toString())
                    if (StringCheckUtils.isValidString(code)) {
                        exception.message = code
                    } else {
                        exception.message = it.message
                    }
                    
                    throw exception
                }
            }
            return@Function it
        }
    
    /**
     * Only the codes "200" and "0" count as success.
     */
    private fun ApiResponse.isSuccess() = this.code.run { TextUtils.equals(this, "200") or TextUtils.equals(this, "0") }
    
    /**
     * 解析 code
     */
    private fun String.parseCode() = this.toIntOrNull() ?: -1

    override fun createHttpErrorObservable(error: Throwable): Nothing? {
        return null
    }
    
    companion object {
        /**
         * Built once with its apiType preset. The private constructor means no other instance can
         * be created from outside the class.
         */
        @JvmField
        val instance : RemoteLogApi = RemoteLogApi().apply { apiType = 8193 }
    }
    
    override fun getRequestInterceptor(): Interceptor? {
        return TokenHeaderInterceptor()
    }
    
    /**
     * 获取Service接口的实现类
     */
    fun <T : Any?> getService(service: Class<T>): T {
        return getRetrofit(service).create(service)
    }

    
}
