/*
 * Groups avatar records with a family identifier, converted to and from a two-element list.
 */
package com.galvavia.flutter.pigeons

data class AiAvatarInfos (
    val aiAvatarInfos: List<AiAvatarInfo?>,
    val familyId: String
)
 {
    companion object {
        @Suppress("UNCHECKED_CAST")
        fun decode(list: List<Any?>): AiAvatarInfos {
            // The list cast is unchecked, so a wrong element type only fails later, when an
            // element is used.
            return AiAvatarInfos(
                aiAvatarInfos = list[0] as List<AiAvatarInfo?>,
                familyId = list[1] as String

            )
        }
    }
    fun toList(): List<Any?> {
        return listOf(
            aiAvatarInfos,
            familyId
        )
    }
}
