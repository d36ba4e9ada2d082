/*
 * Quick adapter that inflates screen_item_media_info through data binding and hands each
 * MediaItemInfo to that layout's mediaView; a null binding leaves the row unbound.
 */
package com.ralsadex.bmscreen.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.databinding.ScreenItemMediaInfoBinding
import com.ralsadex.bmscreen.model.bean.MediaItemInfo

class MediaItemAdapter : BaseQuickAdapter<MediaItemInfo, BaseDataBindingHolder<ScreenItemMediaInfoBinding>>(
    R.layout.screen_item_media_info
) {
    override fun convert(holder: BaseDataBindingHolder<ScreenItemMediaInfoBinding>, item: MediaItemInfo) {
        holder.dataBinding?.mediaView?.setData(item)
    }
}
