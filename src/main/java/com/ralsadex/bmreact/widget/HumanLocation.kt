package com.ralsadex.bmreact.widget

import androidx.annotation.Keep

@Keep
data class HumanLocation(
    val angle: Int, // 角度
    val distance: Int // 距离
) {

    var elevation: Int = 0
    var isChanged: Boolean = false


    // 将[start, end]三等分，判断角度所在区域
    fun getType(start: Int, end: Int): Int {
        // With start 0 and end 90, range is 30: angles 0..30 give TYPE_RIGHT and 31..60 give
        // TYPE_CENTER, checked top to bottom.
        val range = (end - start) / 3
        return when (angle) {
            in start..(start + range) -> TYPE_RIGHT
            in (start + range + 1)..(start + range * 2) -> TYPE_CENTER
            in (start + range * 2)..end -> TYPE_LEFT
            else -> TYPE_NONE
        }

    }

    companion object {
        const val TYPE_LEFT = 0
        const val TYPE_RIGHT = 1
        const val TYPE_CENTER = 2
        const val TYPE_NONE = -1
    }

}
