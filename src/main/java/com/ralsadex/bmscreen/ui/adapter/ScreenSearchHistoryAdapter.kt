/*
 * Lists saved search history entries and creates a ScreenSearchHistoryVH for every view type,
 * since all rows share one layout.
 */
package com.ralsadex.bmscreen.ui.adapter

import android.view.ViewGroup
import com.ralsadex.bmdb.multiscreen.entities.ScreenSearchHistory
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter

class ScreenSearchHistoryAdapter : BaseViewBindingAdapter<ScreenSearchHistory, ScreenSearchHistoryVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScreenSearchHistoryVH {
        return ScreenSearchHistoryVH(parent)
    }
}
