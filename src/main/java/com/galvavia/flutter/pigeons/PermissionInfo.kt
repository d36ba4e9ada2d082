/*
 * Pairs a permission kind with its status, both sent as integer codes in a two-element list.
 */
package com.galvavia.flutter.pigeons

data class PermissionInfo (
    val permission: Permission,
    val status: PermissionStatus
)
 {
    companion object {
        @Suppress("UNCHECKED_CAST")
        fun decode(list: List<Any?>): PermissionInfo {
            // Each code goes through ofRaw and !!, so a code with no match throws instead of
            // leaving a null field; for Permission, any code other than 0 throws.
            return PermissionInfo(
                permission = Permission.ofRaw(list[0] as Int)!!,
                status = PermissionStatus.ofRaw(list[1] as Int)!!
            )
        }
    }
    fun toList(): List<Any?> {
        return listOf(
            permission?.raw,
            status?.raw
        )
    }
}
