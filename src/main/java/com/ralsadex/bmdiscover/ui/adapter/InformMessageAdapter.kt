/*
 * Fills each item_inform_message row from a report-result message bean, setting its creation time,
 * avatar and result text.
 */
package com.ralsadex.bmdiscover.ui.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.databinding.ItemInformMessageBinding
import com.ralsadex.bmdiscover.model.bean.InformMessageListBean

class InformMessageAdapter :
    BaseQuickAdapter<InformMessageListBean, BaseDataBindingHolder<ItemInformMessageBinding>>(
        R.layout.item_inform_message
    ) {
    override fun convert(holder: BaseDataBindingHolder<ItemInformMessageBinding>, item: InformMessageListBean) {
        // dataBinding is nullable; when it is null the row is left as it is.
        holder.dataBinding?.let {
            it.tvTime.text = item.createTime
            // The second argument passes the inform-message head drawable from resources along
            // with the avatar value.
            it.ivHead.loadImage(
                item.avatar,
                ContextCompat.getDrawable(context, R.drawable.ic_inform_message_head)
                )
           it.tvContent.text = item.reportResultContent
           // Applies the binding right away rather than on the next frame, so a recycled row does
           // not briefly show the previous item's values.
           it.executePendingBindings()
        }
    }
}
