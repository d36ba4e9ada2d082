/*
 * Carries the permission entries in a one-element list, so it converts the same way as the other
 * messages.
 */
package com.galvavia.flutter.pigeons

data class CheckPermissionResponse (
    val permissions: List<PermissionInfo?>
) {
    companion object {
        @Suppress("UNCHECKED_CAST")
        fun decode(list: List<Any?>): CheckPermissionResponse {
            // Element types of the list are not checked at decode time.
            return CheckPermissionResponse(
                permissions = list[0] as List<PermissionInfo?>

            )
        }
    }
    fun toList(): List<Any?> {
        return listOf(
            permissions
        )
    }
}
