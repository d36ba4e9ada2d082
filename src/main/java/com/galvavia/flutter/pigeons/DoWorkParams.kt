/*
 * Describes one piece of work as an action kind plus an optional string payload.
 */
package com.galvavia.flutter.pigeons

data class DoWorkParams (
    val actionType: ActionType,
    val params: String? = null
)
 {
    companion object {
        @Suppress("UNCHECKED_CAST")
        fun decode(list: List<Any?>): DoWorkParams {
            // The action arrives as its integer code; a code with no matching constant makes ofRaw
            // return null, and the !! throws.
            return DoWorkParams(
                actionType = ActionType.ofRaw(list[0] as Int)!!,
                params = list[1] as String?
            )
        }
    }
    fun toList(): List<Any?> {
        // Writes the integer code rather than the enum, matching what decode expects.
        return listOf(
            actionType?.raw,
            params
        )
    }
}
