/*
 * Two-string value converted to and from a list by position: text at index 0, spokenTip at index
 * 1. fromList throws if either entry is missing or is not a String.
 */
package com.galvavia.flutter.pigeons

data class VoiceMsg (
    val text: String,
    val spokenTip: String
)
 {
    companion object {
        @Suppress("UNCHECKED_CAST")
        fun fromList(list: List<Any?>): VoiceMsg {
            return VoiceMsg(
                text = list[0] as String,
                spokenTip = list[1] as String
            )
        }
    }
    fun toList(): List<Any?> {
        return listOf(
            text,
            spokenTip
        )
    }
}
