/*
 * Gson-mapped voice command result whose isSuccess also validates the command text, writing an
 * error message and trimming overlong text as side effects.
 */
package com.ralsadex.bmscene.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 *
 * @ClassName:      SmartVoice
 *
 */
@Keep
data class SmartVoice(
    @SerializedName("voiceCommand") var voiceCommand: String = "",
    @SerializedName("message") var message: String? = null,
    @SerializedName("code") var code: String = SUCCESS
) {
    companion object {
        const val SUCCESS = "200"
        const val FAIL = "10064"
    }

    fun isSuccess(): Boolean {
        if (voiceCommand.isEmpty()) {
            message = "指令不能为空"
            return false
        }
        // String length counts UTF-16 chars, so a single Chinese character gives length 1 and
        // fails here.
        if (voiceCommand.length < 2) {
            message = "最少2个汉字"
            return false
        }
        // A 20-char command is cut to its first 15 chars and still returns false; a second call on
        // the trimmed text passes this check and returns code == SUCCESS.
        if (voiceCommand.length > 15) {
            voiceCommand = voiceCommand.substring(0, 15)
            message = "最多15个汉字"
            return false
        }
        return code == SUCCESS

    }

    fun setSuccess() {
        code = SUCCESS
    }
}
