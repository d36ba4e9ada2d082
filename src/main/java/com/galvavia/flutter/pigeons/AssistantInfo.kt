/*
 * Holds eleven required values, ten strings and one Boolean flag, and converts them to and from an
 * eleven-slot positional list whose order toList and fromList share.
 */
package com.galvavia.flutter.pigeons

data class AssistantInfo(
    val iotHost: String,
    val streamHost: String,
    val serviceHost: String,
    val accessToken: String,
    val userId: String,
    val appVersion: String,
    val voiceWebSocketUrl: String,
    val pendingVoiceMsg: Boolean,
    val sdkVersion: String,
    val platform: String,
    val fromPageName: String
) {
    companion object {
        /**
         * Unlike the other records, no slot here accepts null: a null or wrongly typed entry, or a
         * list shorter than eleven, makes fromList throw instead of building a partial object.
         */
        fun fromList(list: List<Any?>): AssistantInfo {
            val iotHost = list[0] as String
            val streamHost = list[1] as String
            val serviceHost = list[2] as String
            val accessToken = list[3] as String
            val userId = list[4] as String
            val appVersion = list[5] as String
            val voiceWebSocketUrl = list[6] as String
            // Index 7 is the only Boolean slot; any other value there, including a String, fails
            // the cast.
            val pendingVoiceMsg = list[7] as Boolean
            val sdkVersion = list[8] as String
            val platform = list[9] as String
            val fromPageName = list[10] as String
            return AssistantInfo(iotHost, streamHost, serviceHost, accessToken, userId, appVersion, voiceWebSocketUrl, pendingVoiceMsg, sdkVersion, platform, fromPageName)
        }
    }
    fun toList(): List<Any?> {
        return listOf(
                iotHost,
                streamHost,
                serviceHost,
                accessToken,
                userId,
                appVersion,
                voiceWebSocketUrl,
                pendingVoiceMsg,
                sdkVersion,
                platform,
                fromPageName,
        )
    }
}
