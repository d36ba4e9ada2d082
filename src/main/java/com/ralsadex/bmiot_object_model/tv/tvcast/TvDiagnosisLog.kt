/*
 * Sends a tag and a message as one tracked event, always under the tv_connect_state type, through
 * liblog's trackEvent.
 */
package com.ralsadex.bmiot_object_model.tv.tvcast

import com.ralsadex.liblog.trackEvent
import java.util.HashMap

/**
 * Tv诊断日志
 */
object TvDiagnosisLog {

    private const val TYPE_STATE = "tv_connect_state"

    fun logTv(tag: String, message: String) {
        // A new map is built on each call, holding the two keys "tag" and "message".
        trackEvent(TYPE_STATE, HashMap<String, String>().apply {
            put("tag", tag)
            put("message", message)
        })
    }
}
