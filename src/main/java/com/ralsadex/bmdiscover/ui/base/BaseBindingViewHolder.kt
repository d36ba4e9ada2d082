/*
 * Base holder that keeps the item's view binding and requires subclasses to implement bindUI,
 * which the adapter calls for each position. It also offers three helpers: a layout listener that
 * truncates a TextView to a line limit with an HTML suffix, a dp-based shadow through ShadowUtils,
 * and HTML parsing in legacy mode.
 */
package com.ralsadex.bmdiscover.ui.base

import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ShadowUtils
import com.ralsadex.libbaseui.utils.DensityUtils

abstract class BaseBindingViewHolder<T, B : ViewBinding>(val binding: B) :
    RecyclerView.ViewHolder(binding.root) {

    abstract fun bindUI(item: T, position: Int)

    /**
     * Empty by default. The adapter calls it from its own onViewRecycled.
     */
    open fun onViewRecycled() {
    }

    /**
     * The defaults keep 2 lines and drop 3 characters before the suffix. The suffix is parsed
     * together with the cut text, so its markup is rendered rather than shown.
     */
    open fun setOnGlobalLayout(
        view: TextView, maxLines: Int = 2,
        trimCount: Int = 3, suffix: String = "...<font color='#212126'> 全文</font>"
    ) {
        val observer: ViewTreeObserver = view.viewTreeObserver
        observer.addOnGlobalLayoutListener(
            GlobalLayoutListener(view, observer, maxLines, trimCount, this, suffix)
        )
    }

    /**
     * radius and offset are given in dp and converted to px before they are applied.
     */
    protected fun setShadow(view: View, color: Int = 0x0ACCCCCC, radius: Float = 16f, offset: Float = 6f) {
        ShadowUtils.apply(
            view, ShadowUtils.Config().setShadowColor(color).setShadowRadius(DensityUtils.dipToPx(radius).toFloat()).setShadowSize(DensityUtils.dipToPx(offset))
        )
    }

    internal fun fromHtml(source: String): Spanned {
        return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
    }

}
