/*
 * Renders a follow notification showing the follower's avatar, name and time, a fixed line of text
 * and a follow button styled from followStatus. Tapping the row opens the follower's personal
 * zone. Tapping the button hands the follow request to DiscoverMessageViewModel, together with the
 * row's position and the context.
 */
package com.ralsadex.bmdiscover.ui.socialcircle

import android.annotation.SuppressLint
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.databinding.ItemCircleMessageFocusBinding
import com.ralsadex.bmdiscover.model.bean.CircleMessageListBean
import com.ralsadex.bmdiscover.utils.DiscoverViewUtils
import com.ralsadex.bmdiscover.viewmodel.DiscoverMessageViewModel
import com.ralsadex.libbaseui.utils.ClickUtils
import com.chad.library.adapter.base.provider.BaseItemProvider

class CircleMessageFocusProvider(private val viewModel: DiscoverMessageViewModel) :
    BaseItemProvider<CircleMessageListBean>() {

    /**
     * Must not clash with the type of any other provider registered on the same adapter.
     */
    override val itemViewType: Int = 4

    override val layoutId: Int = R.layout.item_circle_message_focus

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: CircleMessageListBean) {
        val binding = BaseDataBindingHolder<ItemCircleMessageFocusBinding>(helper.itemView)
            .dataBinding ?: return

        DiscoverViewUtils.loadHeadImage(binding.ivHead, context, item.firstAvatar)
        DiscoverViewUtils.bindPersonalZoneClick(binding.root, item.firstUserId)

        binding.tvName.text = item.firstNickname
        binding.tvContent.text = "关注了你"
        binding.tvTime.text = item.createTime
        // A missing followStatus counts as 0 both here and in the request below, so the request
        // starts from the state the button shows.
        DiscoverViewUtils.setFocusState(item.followStatus ?: 0, binding.tvFocus)

        binding.tvFocus.setOnClickListener { view ->
            if (!ClickUtils.isFastClickView(view)) {
                // The position is read at tap time; a missing user id or nickname is sent as an
                // empty string.
                viewModel.personFollowData(
                    item.firstUserId ?: "", item.followStatus ?: 0,
                    helper.adapterPosition, item.firstNickname ?: "", context
                )
            }
        }
    }
}
