/*
 * Parses a JSON string into the given class with a new Gson that has JsonAdapter registered for
 * JSONObject fields, returning null for strings StringCheckUtils rejects and for any parse
 * exception, after printing its stack trace.
 */
package com.ralsadex.bmservice2.utils

import com.google.gson.GsonBuilder
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.multicard.util.JsonAdapter
import org.json.JSONObject

open class GsonUtils {

    companion object {

        fun <T> fromJson2(json: String?, classOfT: Class<T>): T? {
            if (!StringCheckUtils.isValidString(json)) return null
            val gsonBuilder: GsonBuilder = GsonBuilder()
            return try {
                gsonBuilder.registerTypeAdapter(JSONObject::class.java, JsonAdapter())
                    .create().fromJson(json, classOfT)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
