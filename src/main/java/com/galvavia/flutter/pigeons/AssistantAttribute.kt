/*
 * Carries one attribute entry as ten optional strings and converts it to and from a positional
 * list, the form in which the message codec sends it. fromList reads each slot by the same index
 * at which toList writes it, so the two orders must stay in step.
 */
package com.galvavia.flutter.pigeons

data class AssistantAttribute(
    val title: String? = null,
    val icon: String? = null,
    val iconType: String? = null,
    val format: String? = null,
    val identifier: String? = null,
    val operator: String? = null,
    val value: String? = null,
    val fontColor: String? = null,
    val command: String? = null,
    val text: String? = null
) {
    companion object {
        /**
         * Expects at least ten entries: a shorter list throws on indexing, and a non-null slot
         * that is not a String fails its cast.
         */
        fun fromList(list: List<Any?>): AssistantAttribute {
            val title = list[0] as String?
            val icon = list[1] as String?
            val iconType = list[2] as String?
            val format = list[3] as String?
            val identifier = list[4] as String?
            val operator = list[5] as String?
            val value = list[6] as String?
            val fontColor = list[7] as String?
            val command = list[8] as String?
            val text = list[9] as String?
            return AssistantAttribute(title, icon, iconType, format, identifier, operator, value, fontColor, command, text)
        }
    }
    fun toList(): List<Any?> {
        return listOf(
                title,
                icon,
                iconType,
                format,
                identifier,
                operator,
                value,
                fontColor,
                command,
                text,
        )
    }
}
