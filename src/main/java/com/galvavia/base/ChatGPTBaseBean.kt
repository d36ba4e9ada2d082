/*
 * Generic response envelope: a payload of type T plus optional code, message, timestamp and
 * success flag, all defaulting to null.
 */
package com.galvavia.base

import androidx.annotation.Keep

@Keep
data class ChatGPTBaseBean<T>(
    val data: T? = null,
    val code: String? = null,
    val message: String? = null,
    val timestamp: Long? = null,
    val success: Boolean? = null
) {
    override fun toString(): String {
        return "ChatGPTBaseBean(data=$data, code=$code, timestamp=$timestamp,message=$message, success=$success)"
    }
}
