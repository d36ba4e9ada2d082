/*
 * Base LinearLayout that inflates its view binding V during construction and attaches the layout
 * to itself, so subclasses reach their child views through mBindingV.
 */
package com.ralsadex.bmcomm.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.ralsadex.bmcomm.utils.ViewBindingInflater

abstract class BaseViewGroup<V : ViewBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set before any subclass initializer runs.
     */
    protected var mBindingV: V = getViewBinding()

    @Suppress("UNCHECKED_CAST")
    private fun getViewBinding(): V = ViewBindingInflater.inflateBinding(
        this,
        LayoutInflater.from(context),
        this,
        true
    ) as V
}
