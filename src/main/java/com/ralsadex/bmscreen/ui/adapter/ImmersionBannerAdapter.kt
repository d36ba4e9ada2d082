/*
 * Banner adapter that wraps each MediaItemInfo in an ImmersionBannerItemView and passes along the
 * play callback, so the item view decides when to call it.
 */
package com.ralsadex.bmscreen.ui.adapter

import android.view.ViewGroup
import com.ralsadex.bmscreen.model.bean.MediaItemInfo
import com.ralsadex.bmscreen.widget.ImmersionBannerItemView
import com.youth.banner.adapter.BannerAdapter

class ImmersionBannerAdapter(
    list: List<MediaItemInfo>? = null,
    private val playCallBack: (MediaItemInfo) -> Unit
) : BannerAdapter<MediaItemInfo, ImmersionBannerVH>(list) {
    override fun onBindView(
        holder: ImmersionBannerVH?,
        data: MediaItemInfo?,
        position: Int,
        size: Int
    ) {
        // A null item or holder skips binding, and the row keeps whatever it showed before.
        if (data == null || holder == null) return
        holder.bannerItemView.setData(data, playCallBack)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImmersionBannerVH {
        return ImmersionBannerVH(ImmersionBannerItemView(parent.context))
    }
}
