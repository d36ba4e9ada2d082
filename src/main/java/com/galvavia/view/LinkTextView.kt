/*
 * A row with an optional leading icon and a line of text, which passes that text to a click
 * callback. Each initData call resets the icon, the text and the click handler.
 */
package com.galvavia.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvavia.databinding.ItemGalvaViaLinkTextBinding
import com.ralsadex.libbaseui.utils.DensityUtils

class LinkTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val mBindingV = ItemGalvaViaLinkTextBinding.inflate(LayoutInflater.from(context), this)

     init {
         // Sets a 40 dp minimum height and fills the parent's width. A parent that adds the view
         // with its own layout params replaces these.
         minHeight = DensityUtils.intDipToPx(40)
         layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
     }
    fun initData(
        @DrawableRes
        startIcon: Int = 0, data: String,
        onItemClick: Function2<View, String, Unit>?
    ) {
        // An icon id of 0 hides the icon view.
        if (startIcon == 0) {
            mBindingV.ivStartIcon.visibility = View.GONE
        } else {
            mBindingV.ivStartIcon.visibility = View.VISIBLE
            mBindingV.ivStartIcon.setImageResource(startIcon)
        }
        mBindingV.tvLinkText.text = data
        // Clicks land on the root and are blocked for 800 ms after each tap to avoid repeated
        // calls. The delay still applies when the callback is null.
        mBindingV.root.setOnClickListener { view ->
            view.isClickable = false
            onItemClick?.invoke(view, data)
            view.postDelayed({ view.isClickable = true }, 800)
        }
    }

}
