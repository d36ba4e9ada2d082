/*
 * Renders a report-result notification with the avatar, title, result text and time. Tapping it
 * opens the route "/discover/informMessage" through TclRouter, passing the row's messageId.
 */
package com.ralsadex.bmdiscover.ui.socialcircle

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.databinding.ItemCircleMessageInformBinding
import com.ralsadex.bmdiscover.model.bean.CircleMessageListBean
import com.ralsadex.bmdiscover.utils.DiscoverViewUtils
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.librouter.TclRouter
import com.chad.library.adapter.base.provider.BaseItemProvider

class CircleMessageInformProvider : BaseItemProvider<CircleMessageListBean>() {

    override val itemViewType: Int = 5

    override val layoutId: Int = R.layout.item_circle_message_inform

    override fun convert(helper: BaseViewHolder, item: CircleMessageListBean) {
        val binding = BaseDataBindingHolder<ItemCircleMessageInformBinding>(helper.itemView)
            .dataBinding ?: return

        DiscoverViewUtils.loadHeadImage(binding.ivHead, context, item.firstAvatar)
        // A null title or result text is shown as empty; createTime is set as it comes.
        binding.tvTitle.text = item.firstNickname ?: ""
        binding.tvContent.text = item.reportResultContent ?: ""
        binding.tvTime.text = item.createTime

        binding.root.setOnClickListener { view ->
            if (!ClickUtils.isFastClickView(view)) {
                // The id travels under the key "messageId". Taps that ClickUtils reports as too
                // fast are dropped before navigating.
                TclRouter.getInstance().from(view)
                    .withString("messageId", item.messageId)
                    .build("/discover/informMessage")
                    .navigation()
            }
        }
    }
}
