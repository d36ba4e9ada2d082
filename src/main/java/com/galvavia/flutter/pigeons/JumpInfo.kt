/*
 * Describes a navigation target: a required url with an optional title and login flag, kept as a
 * three-element list.
 */
package com.galvavia.flutter.pigeons

data class JumpInfo (
    val title: String?,
    val needLogin: Boolean?,
    val url: String
)
 {
    companion object {
        @Suppress("UNCHECKED_CAST")
        fun decode(list: List<Any?>): JumpInfo {
            // Only url is required; a null at index 2 fails its cast and throws.
            return JumpInfo(
                title = list[0] as String?,
                needLogin = list[1] as Boolean?,
                url = list[2] as String

            )
        }
    }
    fun toList(): List<Any?> {
        return listOf(
            title,
            needLogin,
            url
        )
    }
}
