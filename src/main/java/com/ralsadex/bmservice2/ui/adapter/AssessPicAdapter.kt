/*
 * Shows assessment pictures from a list of image strings, one AssessPicVH per row.
 */
package com.ralsadex.bmservice2.ui.adapter

import android.view.ViewGroup
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter

class AssessPicAdapter : BaseViewBindingAdapter<String, AssessPicVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssessPicVH {
        return AssessPicVH(parent)
    }
}
