/*
 * Filter configuration holding nullable lists of point-range and category options, plus a row type
 * for a multi-type adapter. ItemBean keeps its view type private and reports it through itemType.
 * The companion constants supply the view-type values for title, point and sort rows.
 */
package com.ralsadex.bmpointcenter.model.bean

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity

@Keep
class PointFilterConfig(
    val pointScreeningCondition: MutableList<PointConfigBean>?,
    val goodsCategory: MutableList<SortConfigBean>?,
) {
    /**
     * Rows are matched by value. The mutable selected flag takes no part in equality or hashing,
     * so toggling it never changes how a row compares.
     */
    class ItemBean(val id: String, val name: String, private val viewType: Int) : MultiItemEntity {
        var selected = false

        override val itemType: Int
            get() {
            return viewType
        }

        /**
         * Two rows are equal only when id, name and viewType all match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ItemBean) return false

            if (id != other.id) return false
            if (name != other.name) return false
            if (viewType != other.viewType) return false

            return true
        }

        /**
         * Uses the same three fields as equals, combined with the usual multiplier of 31, so equal
         * rows hash alike.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + viewType.hashCode()
            return result
        }

        override fun toString(): String {
            return "ItemBean(id=$id, name=$name, viewType=$viewType)"
        }

    }

    companion object {
        const val VIEW_TYPE_TITLE = 0x00
        const val VIEW_TYPE_ITEM_POINT = 0x01
        const val VIEW_TYPE_ITEM_SORT = 0x02
    }
}
