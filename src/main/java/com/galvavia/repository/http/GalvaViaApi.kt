/*
 * Configures the network client for the chat backend: it picks a base URL per environment, adds a
 * token header interceptor to requests, and builds Retrofit services through getService. Responses
 * that pass through getAppErrorHandler are checked, and an unsuccessful ApiResponse becomes a
 * ServerException. That exception's message prefers a locally mapped text over the server's own
 * message.
 */
package com.galvavia.repository.http

import android.text.TextUtils
import app.codemap.IotCodeMap
import app.interceptor.TokenHeaderInterceptor
import io.reactivex.functions.Function
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.ralsadex.bmnetwork.api.iot.BaseIotApi
import com.ralsadex.bmnetwork.bean.ApiResponse
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.networkapi.errorhandler.ExceptionHandle
import io.reactivex.Observable
import okhttp3.Interceptor
import java.lang.reflect.Type
import java.nio.charset.Charset

object GalvaViaApi : BaseIotApi() {
    private val UTF8_CHARSET = Charset.forName("UTF-8")

    private var gson: Gson? = null


    /**
     * Any one of the three conditions is enough, so a body with code "500" but isSuccess true
     * still counts as success.
     */
    private fun isResponseSuccess(body: ApiResponse): Boolean {
        // code为200或0，或isSuccess为true
        return TextUtils.equals(
            "200",
            body.code
        ) || TextUtils.equals("0", body.code) || body.isSuccess
    }

    /**
     * Codes that are not plain integers, such as "E01", map to -1; "404" gives 404.
     */
    private fun parseCode(code: String): Int {
        return try {
            code.toInt()
        } catch (e: Exception) {
            -1
        }
    }

    /**
     * Only ApiResponse values are checked; any other type, and any successful response, passes
     * through unchanged.
     */
    override fun <T> getAppErrorHandler(): Function<T, T> {
        return Function { response ->
            if (response is ApiResponse) {
                if (!isResponseSuccess(response)) {
                    val ex: ExceptionHandle.ServerException =
                        ExceptionHandle.ServerException()
                    ex.code = parseCode(response.code)
                    // The lookup key is the parsed integer turned back into text, so code "E01" is
                    // looked up as "-1" and "007" as "7".
                    val localCode: String? =
                        IotCodeMap.getCode(ex.code.toString())
                    if (StringCheckUtils.isValidString(localCode)) {
                        ex.message = localCode
                    } else {
                        ex.message = response.message
                    }
                    // Throwing inside the map function makes RxJava send the exception down the
                    // stream's error path instead of emitting the response.
                    throw ex
                }
            }
            response
        }
    }

    override fun getFormal(): String {
        return "https://chat-api.example"
    }

    override fun getPreRelease(): String {
        return "https://pre.chat-api.example"
    }

    override fun getTest(): String {
        return "https://test.chat-api.example"
    }

    override fun getDevelop(): String {
        return "https://dev.chat-api.example:8555"
    }

    override fun getRequestInterceptor(): Interceptor {
        return TokenHeaderInterceptor()
    }

    override fun createHttpErrorObservable(throwable: Throwable?): Observable<Any?>? {
        return null
    }

    fun <T> getService(serviceClass: Class<T>?): T {
        return getRetrofit(
            serviceClass,
            this.gson
        ).create(
            serviceClass
        )
    }

    private class JsonStringAdapter : JsonDeserializer<String> {
        @Throws(JsonParseException::class)
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): String {
            return json.toString()
        }
    }
}
