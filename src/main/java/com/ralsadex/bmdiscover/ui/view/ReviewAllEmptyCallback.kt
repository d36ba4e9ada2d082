/*
 * A LoadSir empty page for the review column list, with its own layout, a transparent background
 * and the all-reviews-empty message. It has no retry action.
 */
package com.ralsadex.bmdiscover.ui.view

import android.content.Context
import android.view.View
import android.widget.TextView
import com.kingja.loadsir.callback.Callback
import com.ralsadex.bmdiscover.R

class ReviewAllEmptyCallback : Callback() {

    override fun onAttach(context: Context?, view: View) {
        super.onAttach(context, view)
        view.setBackgroundResource(R.color.comm_transparent)
        view.findViewById<TextView>(R.id.tv1)!!.setText(R.string.discover_review_all_db_empty)
    }

    override fun onCreateView(): Int {
        // Placeholder page shown when the review column list has no data.
        return R.layout.discover_review_all_empty//测评专栏列表 无数据占位页面
    }

}
