/*
 * Adapter for media items. Each view holder is a VideoListVH inflated with the parent
 * RecyclerView's context, so rows pick up that view's theme.
 */
package com.ralsadex.bmscreen.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralsadex.bmscreen.model.bean.MediaItemInfo
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter

/***
 *@Description:影音列表适配器
 */
class VideoListAdapter : BaseViewBindingAdapter<MediaItemInfo, VideoListVH>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VideoListVH {
        val inflater = LayoutInflater.from(parent.context)
        return VideoListVH(inflater, parent)
    }
}
