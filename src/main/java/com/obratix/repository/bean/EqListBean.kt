/*
 * Value object for an EQ list entry whose equals and hashCode compare icon, title, command value
 * and the mutable enabled flag together.
 */
package com.obratix.repository.bean

class EqListBean(
    val icon: Int?,
    val title: String?,
    val commandValue: Int,
    var enabled: Boolean = true
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EqListBean) return false

        if (icon != other.icon) return false
        if (title != other.title) return false
        if (commandValue != other.commandValue) return false
        if (enabled != other.enabled) return false

        return true
    }

    override fun hashCode(): Int {
        // A null icon or title each hash to 0. The enabled flag adds 1 when true and 0 when false,
        // so toggling it changes the hash.
        var result = icon.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + commandValue
        result = 31 * result + if (enabled) 1 else 0
        return result
    }

    override fun toString(): String {
        return "IotSoundBarEQListBean(icon=$icon, title=$title, commandValue=$commandValue, isEnable=$enabled)"
    }
}
