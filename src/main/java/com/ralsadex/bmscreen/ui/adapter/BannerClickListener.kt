/*
 * Opens the tapped banner item through ScreenJumpHelper; a null item is ignored.
 */
package com.ralsadex.bmscreen.ui.adapter

import com.ralsadex.bmscreen.model.bean.MediaItemInfo
import com.ralsadex.bmscreen.utils.ScreenJumpHelper
import com.youth.banner.listener.OnBannerListener

class BannerClickListener : OnBannerListener<MediaItemInfo> {
    override fun OnBannerClick(data: MediaItemInfo?, position: Int) {
        data?.let { ScreenJumpHelper.jumpWithMediaItemInfo(it) }
    }
}
