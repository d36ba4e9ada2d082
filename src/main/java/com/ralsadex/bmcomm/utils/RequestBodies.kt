/*
 * Turns objects, maps or ready-made strings into OkHttp request bodies labelled application/json
 * with UTF-8. Object and map bodies are serialized with a fresh Gson per call, and the JSON is
 * passed to LogUtils2.logDebug before the body is built.
 */
package com.ralsadex.bmcomm.utils

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object RequestBodies {

    @JvmStatic
    fun toJsonRequestBody(any: Any): RequestBody {
        val gson = Gson()
        val requestBodyJsonStr: String = gson.toJson(any)
        LogUtils2.logDebug("requestBody: $requestBodyJsonStr")
        return requestBodyJsonStr.toRequestBody(
            "application/json;charset=UTF-8".toMediaType()
        )
    }

    @JvmStatic
    fun toRequestBody(string: String): RequestBody {
        // The string is sent as given, without Gson or logging, under the JSON media type whatever
        // it contains.
        return string.toRequestBody(
            "application/json;charset=UTF-8".toMediaType()
        )
    }

    @JvmStatic
    fun mapToRequestBody(hashMap: Map<String, Any?>): RequestBody {
        val gson = Gson()
        val requestBodyJsonStr: String = gson.toJson(hashMap)
        LogUtils2.logDebug("requestBody: $requestBodyJsonStr")
        return requestBodyJsonStr.toRequestBody(
            "application/json;charset=UTF-8".toMediaType()
        )
    }

    /**
     * The map as a JSON body, like mapToRequestBody.
     */
    @JvmStatic
    fun getPostBody(map: Map<String, Any?>): RequestBody = mapToRequestBody(map)
}
