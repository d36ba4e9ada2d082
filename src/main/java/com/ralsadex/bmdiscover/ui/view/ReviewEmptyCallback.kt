/*
 * LoadSir empty-state callback for the review list. It supplies the empty layout, then on attach
 * clears the background to transparent and puts the empty-review message into tv1.
 */
package com.ralsadex.bmdiscover.ui.view

import android.content.Context
import android.view.View
import android.widget.TextView
import com.kingja.loadsir.callback.Callback
import com.ralsadex.bmdiscover.R

/**
 * 点评空页面
 */
class ReviewEmptyCallback: Callback() {
    override fun onCreateView(): Int {
        return R.layout.discover_review_all_empty
    }

    override fun onAttach(context: Context?, view: View) {
        super.onAttach(context, view)
        view.setBackgroundResource(R.color.comm_transparent)
        val textView = view.findViewById<TextView>(R.id.tv1)!!
        textView.setText(R.string.discover_review_all_empty)
    }
}
