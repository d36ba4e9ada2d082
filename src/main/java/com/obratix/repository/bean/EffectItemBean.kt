/*
 * Value object for a selectable effect entry; equals and hashCode both use all four properties, so
 * two items are equal only when title, icon, selection state and command value all match.
 */
package com.obratix.repository.bean

class EffectItemBean(
    val title: String?,
    val icon: Int,
    var isSelected: Int,
    val commandValue: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EffectItemBean) return false

        if (title != other.title) return false
        if (icon != other.icon) return false
        if (isSelected != other.isSelected) return false
        if (commandValue != other.commandValue) return false

        return true
    }

    override fun hashCode(): Int {
        // A null title hashes to 0. Because the mutable isSelected feeds the hash, changing it
        // changes the item's hash.
        var result = title.hashCode()
        result = 31 * result + icon
        result = 31 * result + isSelected
        result = 31 * result + commandValue
        return result
    }

    override fun toString(): String {
        return "IotSoundBarEffectItemBean(title=$title, icon=$icon, isSelected=$isSelected, commandValue=$commandValue)"
    }
}
