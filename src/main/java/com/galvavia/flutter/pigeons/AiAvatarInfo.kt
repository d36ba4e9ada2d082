/*
 * Holds one avatar media record and converts it to and from a five-element list in field order for
 * the message codec.
 */
package com.galvavia.flutter.pigeons

data class AiAvatarInfo (
    val mediaPath: String,
    val mediaSubPath: String?,
    val expirationMs: Long?,
    val faultDeviceCount: Long?,
    val type: Long
)
 {
    companion object {
        fun decode(list: List<Any?>): AiAvatarInfo {
            // Numeric fields can arrive as Int when small, so each is widened to Long first; type
            // is the only required number, and a null at index 4 fails its cast and throws.
            return AiAvatarInfo(
                mediaPath = list[0] as String,
                mediaSubPath = list[1] as String?,
                expirationMs = (list[2] as? Int)?.toLong()
             ?: list[2] as Long?,
                faultDeviceCount = (list[3] as? Int)?.toLong()
             ?: list[3] as Long?,
                type = (list[4] as? Int)?.toLong()
             ?: list[4] as Long

            )
        }
    }
    fun toList(): List<Any?> {
        return listOf(
            mediaPath,
            mediaSubPath,
            expirationMs,
            faultDeviceCount,
            type
        )
    }
}
