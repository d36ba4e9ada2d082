/*
 * Map function returning an ApiResponse2's raw data payload, untyped.
 */
package com.ralsadex.bmiot.model

import com.ralsadex.bmnetwork.bean.ApiResponse2

internal object RawDataExtractor :
    (ApiResponse2<Any>) -> Any {
    override fun invoke(it: ApiResponse2<Any>) = it.data
}
