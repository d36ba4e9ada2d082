/*
 * Renders a comment or reply notification in the circle message list, reusing the shared avatar
 * bar and post bar from CircleMessageBinder. The messageType value chooses which side of the
 * conversation the row refers to. A value of 3 selects commentId and commentContent, and any other
 * value selects replyCommentId and replyCommentContent. That choice drives the main text, the id
 * handed to the reply listener and the like request. Like taps go to DiscoverPostViewModel with
 * the row's position, and reply taps go to the listener set through setReplyListener.
 */
package com.ralsadex.bmdiscover.ui.socialcircle

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmcomm.utils.LikeViewUtils
import com.ralsadex.bmcomm.viewmodel.DiscoverPostViewModel
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.databinding.ItemCircleMessageCommentBinding
import com.ralsadex.bmdiscover.model.bean.CircleMessageListBean
import com.ralsadex.bmdiscover.ui.adapter.CircleMessageBinder
import com.ralsadex.bmdiscover.utils.DiscoverViewUtils
import com.ralsadex.libbaseui.utils.ClickUtils
import com.chad.library.adapter.base.provider.BaseItemProvider

class CircleMessageCommentProvider(private val viewModel: DiscoverPostViewModel) :
    BaseItemProvider<CircleMessageListBean>() {

    /**
     * Receives the chosen target id, which may be null, and the first user's nickname, which is
     * empty when absent; while it is null, taps on the comment count do nothing.
     */
    private var replyListener: ((String?, String) -> Unit)? = null

    fun setReplyListener(listener: ((String?, String) -> Unit)?) {
        this.replyListener = listener
    }

    /**
     * Must differ from the type of every other provider on the same adapter; the providers here
     * use 1 to 5.
     */
    override val itemViewType: Int = 3

    override val layoutId: Int = R.layout.item_circle_message_comment

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: CircleMessageListBean) {
        // Returns early when the item view has no data binding, leaving the row as it was last
        // bound.
        val binding = BaseDataBindingHolder<ItemCircleMessageCommentBinding>(helper.itemView)
            .dataBinding ?: return

        // 顶部头像栏
        CircleMessageBinder.bindHomepageItem(binding.includeTop, item, context)

        // 底部帖子/评论栏
        CircleMessageBinder.bindPostItem(binding.includePost, item)

        // 帖子/评论内容
        binding.tvPostComment.text = if (item.messageType == 3) {
            item.commentContent
        } else {
            item.replyCommentContent
        }

        // 回复引用栏（线条 + 内容）
        binding.viewVer.visibility =
            if (item.replyCommentContent == null) View.GONE else View.VISIBLE
        // The quote text and its vertical line are shown together, and only when
        // replyCommentContent is non-null.
        binding.tvReplyComment.apply {
            visibility =
                if (item.replyCommentContent == null) View.GONE else View.VISIBLE
            text = item.commentContent
        }

        // 评论数
        DiscoverViewUtils.setCommentCount(item.replyNumber.toString(), binding.tvCommentsNum)

        // 评论数点击——回调回复监听
        binding.tvCommentsNum.setOnClickListener { view ->
            replyListener?.invoke(
                if (item.messageType == 3) item.commentId else item.replyCommentId,
                item.firstNickname ?: ""
            )
        }

        // 点赞状态
        LikeViewUtils.resetLikeAnimation(binding.lavLike)
        // State and count are applied after the reset on every bind, because a recycled holder
        // still shows the previous row's like views.
        LikeViewUtils.setLikeState(item.likeStatus!!, binding.ivStar, binding.lavLike)
        LikeViewUtils.setLikeCount(item.likeNumber, binding.tvStarNum)

        // 评论点赞
        binding.ivStar.setOnClickListener { view ->
            if (!ClickUtils.isFastClickView(view)) {
                // A tap on the star plays the animation and then sends the like. A tap on the
                // animation view sends only while nothing is playing, so a tap during playback is
                // not sent again.
                LikeViewUtils.playLikeAnimation(binding.lavLike, context)
                // adapterPosition is read when tapped rather than when bound, so it reflects the
                // row's current place in the list.
                likeComment(item, helper.adapterPosition)
            }
        }
        // 评论点赞
        binding.lavLike.setOnClickListener { view ->
            if (!ClickUtils.isFastClickView(view) && !binding.lavLike.isAnimating) {
                likeComment(item, helper.adapterPosition)
            }
        }

        // 点击帖子跳转详情
        binding.root.setOnClickListener { view ->
            if (!ClickUtils.isFastClickView(view)) {
                // A postType of "1" opens the review detail, which also needs the product id; any
                // other value, null included, opens the plain post detail.
                if (item.postType == "1") {
                    DiscoverViewUtils.openReviewDetail(view, item.postId, item.postProductId)
                } else {
                    DiscoverViewUtils.openPostDetail(view, item.postId)
                }
            }
        }
    }

    /**
     * Maps the row to a like request. With messageType 3, commentId is sent with type 2; otherwise
     * replyCommentId is sent with type 3. For example, commentId "42" on a type-3 row gives
     * discoverPostLikeData(42, 2, position). The chosen id must be non-null and parse as a Long.
     */
    private fun likeComment(bean: CircleMessageListBean, position: Int) {
        if (bean.messageType == 3){
            viewModel.discoverPostLikeData(bean.commentId!!.toLong(), 2, position)
        }else{
            viewModel.discoverPostLikeData(bean.replyCommentId!!.toLong(), 3, position)
        }
    }
}
