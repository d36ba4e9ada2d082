/*
 * Handles taps on media items in the topic screen by passing the tapped item and the activity's
 * isManualConnect flag to ScreenJumpHelper.
 */
package com.ralsadex.bmscreen.ui.activity

import com.ralsadex.bmscreen.model.bean.MediaItemInfo
import com.ralsadex.bmscreen.utils.ScreenJumpHelper
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter

class MediaItemClickListener(private val activity: MultiScreenTopicActivity) :
    BaseViewBindingAdapter.OnItemClickListener<MediaItemInfo> {
    override fun onItemClick(position: Int, bean: MediaItemInfo) {
        ScreenJumpHelper.jumpWithMediaItemInfo(bean, isScreenConnect = activity.isManualConnect)
    }
}
