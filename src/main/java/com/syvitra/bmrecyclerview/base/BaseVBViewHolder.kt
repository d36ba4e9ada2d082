/*
 * Base ViewHolder that wraps a ViewBinding. Subclasses must bind a full bean and may also handle
 * payload updates and recycling. setOnGlobalLayout attaches an EllipsizeLayoutListener that trims
 * a TextView to a line limit after layout, using fromHtml to render the HTML suffix.
 */
package com.syvitra.bmrecyclerview.base

import android.text.Html
import android.text.Spanned
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseVBViewHolder<T, VB : ViewBinding>(val binding: VB) :
    RecyclerView.ViewHolder(binding.root) {

    abstract fun bindUI(bean: T, position: Int)

    /**
     * BaseVBAdapter's payload bind runs bindUI first and then this method, so overrides see a
     * fully bound view.
     */
    open fun updateUI(bean: T, position: Int, payloads: List<Any>) {

    }

    /**
     * ViewHolder被回收会调用此方法
     */
    open fun onViewRecycled() {

    }

    open fun setOnGlobalLayout(
        it: TextView,
        maxLines: Int = 2,
        trimLength: Int = 3,
        suffix: String = "...<font color='#212126'> 全文</font>",
    ) {
        val viewTreeObserver: ViewTreeObserver = it.viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener(
            EllipsizeLayoutListener(
                it,
                viewTreeObserver,
                maxLines,
                trimLength,
                this,
                suffix
            )
        )
    }

    internal fun fromHtml(s: String): Spanned = Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY)
}
