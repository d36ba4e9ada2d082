/*
 * Feeds MediaItemInfo items to a banner. Each holder gets a BannerItemView built in code rather
 * than inflated from a layout, and onBindView hands the item to that view.
 */
package com.ralsadex.bmscreen.ui.adapter

import android.view.ViewGroup
import com.ralsadex.bmscreen.model.bean.MediaItemInfo
import com.ralsadex.bmscreen.widget.BannerItemView
import com.youth.banner.adapter.BannerAdapter

class NormalBannerAdapter(list: List<MediaItemInfo>? = null) : BannerAdapter<MediaItemInfo, BannerViewHolder>(list) {

    override fun onBindView(holder: BannerViewHolder?, info: MediaItemInfo?, position: Int, size: Int) {
        // A null item is skipped, so the holder keeps whatever it showed before.
        if (info != null) {
            holder?.bannerItemView?.setData(info)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return BannerViewHolder(BannerItemView(parent.context))
    }

}
