/*
 * Message content describing one timed device job: its repetition settings, an optional JSON
 * parameter array and its done time as text and as a Long.
 */
package com.galvavia.repository.bean

import androidx.annotation.Keep
import com.google.gson.JsonArray

/**
 * Flags are plain Ints defaulting to 0, and text fields are nullable but start empty.
 */
@Keep
data class OnTimeResBean(
      var actionDes: String? = "",
      var deviceId: String? = "",
      var deviceName: String? = "",
      var doneTime: String? = "",
      var enable: Int = 0,
      var isDelete: Int = 0,
      var isUpdate: Int = 0,
      var jobId: String? = "",
      var repetitionType: Int = 0,
      var repetitionValue: List<Int> = listOf(),
      var parameterMap: JsonArray? = null,
      var doneTimeStamp: Long = 0L,
      var roomName: String? = "",
) : IMessageContent
