/*
 * An empty FrameLayout subclass that adds no behaviour of its own.
 */
package com.ralsadex.bmsocialcircle.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class StarNumView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
