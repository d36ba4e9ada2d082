package com.ralsadex.bmcomm.utils

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Builds a new Gson per call and logs the full JSON body at debug level.
 */
fun toJsonRequestBody(any: Any): RequestBody {
    val gson = Gson()
    val requestBodyJsonStr: String = gson.toJson(any)
    LogUtils2.logDebug("requestBody: $requestBodyJsonStr")
    return requestBodyJsonStr.toRequestBody(
        "application/json;charset=UTF-8".toMediaType()
    )
}

/**
 * The string is sent as-is and is not checked to be JSON.
 */
fun toRequestBody(string: String): RequestBody {
    return string.toRequestBody(
        "application/json;charset=UTF-8".toMediaType()
    )
}

fun mapToRequestBody(hashMap: HashMap<String, out Any>): RequestBody {
    val gson = Gson()
    val requestBodyJsonStr: String = gson.toJson(hashMap)
    LogUtils2.logDebug("requestBody: $requestBodyJsonStr")
    return requestBodyJsonStr.toRequestBody(
        "application/json;charset=UTF-8".toMediaType()
    )
}
