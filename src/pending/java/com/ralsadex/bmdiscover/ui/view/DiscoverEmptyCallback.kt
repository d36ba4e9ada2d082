package com.ralsadex.bmdiscover.ui.view

import android.content.Context
import android.view.View
import android.widget.TextView
import com.ralsadex.bmdiscover.R

/**
 * Reuses the product error layout as an empty state: retry text hidden, white background, empty
 * message.
 */
class DiscoverEmptyCallback : ProductDetailErrorCallback() {

    override fun onAttach(context: Context?, view: View) {
        super.onAttach(context, view)
        view.findViewById<TextView>(R.id.tv2)!!.visibility = View.GONE
        view.setBackgroundResource(R.color.color_white)
        view.findViewById<TextView>(R.id.tv1)!!.setText(R.string.discover_callback_empty)

    }

}
