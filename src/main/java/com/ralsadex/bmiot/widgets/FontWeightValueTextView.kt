/*
 * Reads an optional integer font weight from the view's XML attributes and passes it to the
 * parent's setFontWeight; if the attribute is absent, nothing is applied here.
 */
package com.ralsadex.bmiot.widgets

import android.content.Context
import android.util.AttributeSet
import com.ralsadex.bmiot.R

class FontWeightValueTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FontWeightTextView(context, attrs, defStyle) {
    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.FontWeightValueTextView)
        if (a.hasValue(R.styleable.FontWeightValueTextView_fontWeightValue)) {
            setFontWeight(a.getInt(R.styleable.FontWeightValueTextView_fontWeightValue,400))
        }
        // The TypedArray is recycled after reading whether or not the attribute was present.
        a.recycle()
    }
}
