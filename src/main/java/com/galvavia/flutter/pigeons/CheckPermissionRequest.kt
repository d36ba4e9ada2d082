/*
 * Asks for a set of permissions with an optional title and content text, converted to and from a
 * three-element list in field order.
 */
package com.galvavia.flutter.pigeons

data class CheckPermissionRequest (
    val permissions: List<PermissionInfo?>,
    val title: String?,
    val content: String?
) {
    companion object {
        @Suppress("UNCHECKED_CAST")
        fun decode(list: List<Any?>): CheckPermissionRequest {
            // The permissions cast is unchecked, so element types are not verified here; a null
            // title or content passes through as is.
            return CheckPermissionRequest(
                permissions = list[0] as List<PermissionInfo?>,
                title = list[1] as String?,
                content = list[2] as String?

            )
        }
    }
    fun toList(): List<Any?> {
        return listOf(
            permissions,
            title,
            content
        )
    }
}
