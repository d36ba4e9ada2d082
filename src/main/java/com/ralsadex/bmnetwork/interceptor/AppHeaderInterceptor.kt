/*
 * Adds a token header when a non-empty access token exists, always adds appVersion, then passes
 * the rebuilt request on.
 */
package com.ralsadex.bmnetwork.interceptor

import android.text.TextUtils
import com.ralsadex.bmnetwork.utils.AppInfoUtils
import okhttp3.Interceptor
import okhttp3.Response

class AppHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        val token: String? = AppInfoUtils.getAccessToken()
        // addHeader appends rather than replaces, so a token header already on the request stays
        // alongside this one.
        if (token != null && !TextUtils.isEmpty(token)) {
            builder.addHeader("token", token)
        }
        val appVersion: String = AppInfoUtils.getShortVersion()
        builder.addHeader("appVersion", appVersion)
        return chain.proceed(builder.build())
    }
}
