/*
 * Renders an operation notice on a post, with the shared avatar bar on top and the post summary
 * bar below, both bound by CircleMessageBinder. Tapping the row opens the post through
 * DiscoverViewUtils, and postType picks which detail page opens.
 */
package com.ralsadex.bmdiscover.ui.socialcircle

import android.annotation.SuppressLint
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.databinding.ItemCircleMessagePostOperationBinding
import com.ralsadex.bmdiscover.model.bean.CircleMessageListBean
import com.ralsadex.bmdiscover.ui.adapter.CircleMessageBinder
import com.ralsadex.bmdiscover.utils.DiscoverViewUtils
import com.ralsadex.libbaseui.utils.ClickUtils
import com.chad.library.adapter.base.provider.BaseItemProvider

class CircleMessagePostOperationProvider : BaseItemProvider<CircleMessageListBean>() {

    /**
     * Must be unique among the providers that share this adapter.
     */
    override val itemViewType: Int = 2

    override val layoutId: Int = R.layout.item_circle_message_post_operation

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: CircleMessageListBean) {
        // Returns early, with no listeners set on this bind, when no data binding is attached.
        val binding = BaseDataBindingHolder<ItemCircleMessagePostOperationBinding>(helper.itemView)
            .dataBinding ?: return

        // 顶部头像栏
        CircleMessageBinder.bindHomepageItem(binding.includeTop, item, context)

        // 底部帖子栏
        CircleMessageBinder.bindPostItem(binding.includeBottom, item)

        // 点击跳转帖子详情
        binding.root.setOnClickListener { view ->
            if (!ClickUtils.isFastClickView(view)) {
                // A postType of "1" marks a review, opened with postId and postProductId. Every
                // other postType, null included, opens the post detail with postId alone.
                if (item.postType == "1") {
                    DiscoverViewUtils.openReviewDetail(view, item.postId, item.postProductId)
                } else {
                    DiscoverViewUtils.openPostDetail(view, item.postId)
                }
            }
        }
    }
}
