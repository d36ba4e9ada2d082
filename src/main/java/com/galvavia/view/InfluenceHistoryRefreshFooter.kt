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
    override fun b(context: Context) {
        super.b(context)
        // Set after super.b so this string replaces the base footer text.
        e = R.string.load_more_footer
    }

    /**
     * The super result is returned unchanged; when it is true both dividers are hidden, otherwise
     * both are shown again.
     */
    override fun a(show: Boolean): Boolean {
         val  isVisible = super.a(show)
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
