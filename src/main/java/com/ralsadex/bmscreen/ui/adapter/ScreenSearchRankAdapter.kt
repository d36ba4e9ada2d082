/*
 * Lists search rank entries and, after the base bind, hides the divider on the last row only.
 */
package com.ralsadex.bmscreen.ui.adapter

import android.view.ViewGroup
import com.ralsadex.bmscreen.model.bean.ScreenSearchRankBean
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter

class ScreenSearchRankAdapter : BaseViewBindingAdapter<ScreenSearchRankBean, ScreenSearchRankVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScreenSearchRankVH {
        return ScreenSearchRankVH(parent)
    }

    override fun onBindViewHolder(holder: ScreenSearchRankVH, position: Int) {
        super.onBindViewHolder(holder, position)
        // Runs on every bind so that a recycled holder gets its line back. With five items, only
        // position 4 hides it.
        holder.hideLine(position == data.size - 1)
    }
}
