/*
 * Refresh footer for a history list that uses its own no-more-data text. It hides the divider
 * views while that message shows. showNoMoreData defers to the base class, then sets both dividers
 * from its result, so they return when the state is cleared.
 */
package com.galvavia.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.galvavia.R
import com.ralsadex.bmcomm.ui.view.TclRefreshFooter

class InfluenceHistoryRefreshFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TclRefreshFooter(context, attrs, defStyleAttr) {
    override fun setUpViews(context: Context) {
        super.setUpViews(context)
        // Set after super.setUpViews so this string replaces the base footer text.
        noMoreDataText = R.string.load_more_footer
    }

    /**
     * The dividers follow the value returned by super, not the show argument. The safe calls skip
     * any divider id that is not found.
     */
    override fun showNoMoreData(show: Boolean): Boolean {
         val  isVisible = super.showNoMoreData(show)
        if (isVisible) {
            val dividerLeft = findViewById<View>(com.ralsadex.bmcomm.R.id.divider_left)
            dividerLeft?.visibility = View.GONE

            val dividerRight = findViewById<View>(com.ralsadex.bmcomm.R.id.divider_right)
            dividerRight?.visibility = View.GONE
        }else {
            val dividerLeft = findViewById<View>(com.ralsadex.bmcomm.R.id.divider_left)
            dividerLeft?.visibility = View.VISIBLE

            val dividerRight = findViewById<View>(com.ralsadex.bmcomm.R.id.divider_right)
            dividerRight?.visibility = View.VISIBLE
        }
         return isVisible
    }
}
