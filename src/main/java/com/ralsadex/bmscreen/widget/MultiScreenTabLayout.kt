/*
 * A TabLayout subclass that exposes overloaded constructors for XML and code and adds no behaviour
 * of its own.
 */
package com.ralsadex.bmscreen.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

class MultiScreenTabLayout : TabLayout {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context, attrs, defStyleAttr
    )
}
