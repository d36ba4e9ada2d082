/*
 * Customises the empty-state view when the callback attaches. It shows the tip in tv1 when the
 * string is valid, shows or hides the tv2 retry view, and swaps the error image and the root
 * background when their resource ids are non-zero. A zero id leaves the layout's own drawable or
 * colour in place, and views missing from the layout are skipped by the null checks.
 */
package com.ralsadex.bmcomm.ui.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.ralsadex.bmbase.loadsir.EmptyCallback
import com.ralsadex.bmcomm.R
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.bmbase.R as BaseR

class EmptyTipCallback @JvmOverloads constructor(
    private val tip: String?,
    private val showRetryBtn: Boolean = false,
    @DrawableRes
    private val drawable: Int = 0,
    @ColorRes
    private val bgColor: Int = 0
) : EmptyCallback() {

    override fun onAttach(context: Context, view: View) {
        super.onAttach(context, view)
        val tv1 = view.findViewById<TextView>(R.id.tv1)
        if (StringCheckUtils.isValidString(tip) && tv1 != null) {
            tv1.text = tip
        }
        val tv2 = view.findViewById<TextView>(BaseR.id.tv2)
        tv2?.visibility = if (showRetryBtn) View.VISIBLE else View.GONE
        if (drawable != 0) {
            view.findViewById<ImageView>(BaseR.id.img_error)?.setBackgroundResource(drawable)
        }
        if (bgColor != 0) {
            view.findViewById<View>(BaseR.id.rl_root)
                ?.setBackgroundColor(ContextCompat.getColor(context, bgColor))
        }
    }
}
