/*
 * Holds a project, key and URL parsed by Gson from JSON fields of the same names, each nullable
 * and null by default.
 */
package com.ralsadex.bmspeech.model.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ApngBean(
    @SerializedName("project")
    val project: String?=null,
    @SerializedName("key")
    val key: String?=null,
    @SerializedName("url")
    val url: String?=null,

    ) {
    /**
     * Fixed project name and key strings that the parsed project and key fields can be compared
     * against.
     */
    companion object {
        // 项目名称
        const val PROJECT_NAME = "voice3.0"
        // 靠近唤醒视频key
        const val KEY_NEARBY = "nearbyWakeupVideo"
        // 声纹引导key
        const val KEY_VOICE = "voicePrintGuide"
        // 语音指令引导key
        const val KEY_COMMANDS = "voiceCommandGuideV1"
    }
}
