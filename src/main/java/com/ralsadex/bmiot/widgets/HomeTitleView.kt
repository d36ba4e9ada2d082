package com.ralsadex.bmiot.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The home page's "whole house" title. The first-open guide finds it by id and aligns its dot
 * under the centre of the text.
 */
class HomeTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** Centre X of the text on screen, or null until the view has been laid out. */
    val wholeHouseTextCenterXOnScreen: Float?
        get() {
            if (width == 0) return null
            val loc = IntArray(2).also { getLocationOnScreen(it) }
            return loc[0] + width / 2f
        }
}
