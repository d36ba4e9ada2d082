/*
 * Pairs an identifier name with an untyped value, which fromList passes through without a cast,
 * and converts both to and from a two-slot list.
 */
package com.galvavia.flutter.pigeons

data class AssistantIdentifier(
    val identifier: String? = null,
    val value: Any? = null
) {
    companion object {
        fun fromList(list: List<Any?>): AssistantIdentifier {
            val identifier = list[0] as String?
            val value = list[1]
            return AssistantIdentifier(identifier, value)
        }
    }
    fun toList(): List<Any?> {
        return listOf(
                identifier,
                value,
        )
    }
}
