/*
 * Holds one media item row. The media view is configured once when the holder is created, and each
 * bind just passes the item to that view.
 */
package com.ralsadex.bmscreen.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralsadex.bmscreen.databinding.ScreenItemMediaInfoBinding
import com.ralsadex.bmscreen.model.bean.MediaItemInfo
import com.ralsadex.libbaseui.base.BaseViewBindingVH

/***
 *@Description:影音列表ViewHolder
 */
class VideoListVH(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewBindingVH<MediaItemInfo, ScreenItemMediaInfoBinding>(
        ScreenItemMediaInfoBinding.inflate(inflater, parent, false)
    ) {

    init {
        // Set once here because it is the same for every row this holder shows.
        binding.mediaView.isTermsOrSearch = true
    }

    override fun bindUI(bean: MediaItemInfo, position: Int, viewType: Int) {
        binding.mediaView.setData(bean)
    }
}
