/*
 * Wraps the caller's map under a single "data" key, serializes it with Gson and returns it as an
 * OkHttp body typed application/json with UTF-8.
 */
@file:JvmName("RequestBodyUtils")

package com.ralsadex.bmnetwork.utils

import com.blankj.utilcode.util.GsonUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun toJsonRequestBody(map: Map<String, Any>): RequestBody {
    val wrapperMap = HashMap<String, Any>()
    // The map is nested, not merged, so {"id":1} is sent as {"data":{"id":1}}.
    wrapperMap["data"] = map
    return GsonUtils.toJson(wrapperMap).toRequestBody(
        "application/json;charset=UTF-8".toMediaTypeOrNull()
    )
}
