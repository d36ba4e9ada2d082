/*
 * Rebuilds each request with headers taken from AppInfoUtils, doing the same steps in the same
 * order as AppHeaderInterceptor.
 */
package com.ralsadex.bmnetwork.interceptor

import android.text.TextUtils
import com.ralsadex.bmnetwork.utils.AppInfoUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 请求header拦截器，添加token与appVersion
 */
class AuthHeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        
        // token
        val accessToken: String? = AppInfoUtils.getAccessToken()
        // A null or empty token means no token header is added at all, but the request still goes
        // out.
        if (accessToken != null && !TextUtils.isEmpty(accessToken)) {
            builder.addHeader("token", accessToken)
        }
        
        // The version header is added to every request, with no check for an empty value.
        val version: String = AppInfoUtils.getShortVersion()
        builder.addHeader("appVersion", version)

        val newRequest = builder.build()
        return chain.proceed(newRequest)
    }
}
