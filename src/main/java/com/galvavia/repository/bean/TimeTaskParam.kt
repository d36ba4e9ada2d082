/*
 * Holds a timed task's settings as mutable fields, each with a default value.
 */
package com.galvavia.repository.bean

import androidx.annotation.Keep
import com.google.gson.JsonArray

@Keep
class TimeTaskParam(
    var enabled: Int = 0,
    var repetitionType: String? = null,
    var repetitionValue: List<Int> = emptyList(),
    var parameterMap: JsonArray? = null,
    var isDelete: Int = 0,
    var doneTimeStamp: Long = 0L,
    var timezone: String = "Asia/Shanghai",
    var sourceType: String = "ac_common"
) {
}
