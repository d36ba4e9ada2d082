/*
 * Binds each comment-reply row: the author, an optional replied-to user, a formatted time, the
 * like state and the reply text. Like, reply and delete taps go out through three nullable
 * callbacks that the host sets. `convert` hands the row binding to `logeUnit`, which resets the
 * Lottie star and attaches a fresh `LikeAnimatorListener` on every bind. When a like request
 * returns, `likeSuccess` writes the new status and count into the backing item first, then patches
 * the row if it is on screen. The listener hides the plain like icon while the star plays; on
 * cancel it re-applies the item's stored status.
 */
package com.ralsadex.bmsocialcircle.ui.adapter

import android.animation.Animator
import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralsadex.bmcomm.bean.CircleLikeWrapperBean
import com.ralsadex.bmcomm.utils.BaseAnimatorListener
import com.ralsadex.bmcomm.utils.DateUtils2
import com.ralsadex.bmcomm.utils.playLikeAnimation
import com.ralsadex.bmcomm.utils.resetLottieView
import com.ralsadex.bmcomm.utils.setLikeCount
import com.ralsadex.bmcomm.utils.updateLikeState
import com.ralsadex.bmsocialcircle.R
import com.ralsadex.bmsocialcircle.databinding.ItemCommentsReplyBinding
import com.ralsadex.bmsocialcircle.model.bean.CommentReplyListBean
import com.ralsadex.bmsocialcircle.utils.SocialViewUtils.loadHeadImage
import com.ralsadex.bmsocialcircle.utils.SocialViewUtils.setOnPersonClick
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils

class CommentsReplyAdapter : CircleBaseAdapter<CommentReplyListBean, BaseDataBindingHolder<ItemCommentsReplyBinding>>(R.layout.item_comments_reply) {

    /**
     * Receives the reply's id when its like icon or star is tapped.
     */
    var likeUnit: ((String) -> Unit)? = null

    /**
     * Receives the reply's id and its author's nickname when the reply text is tapped.
     */
    var commentUnit: ((String, String) -> Unit)? = null

    /**
     * Receives the reply's id when the delete icon is tapped.
     */
    var deleteUnit: ((String) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemCommentsReplyBinding>, item: CommentReplyListBean) {
        // With no data binding the row is left as it was.
        val binding = holder.dataBinding ?: return
        binding.logeUnit(item)
    }

    private fun ItemCommentsReplyBinding.logeUnit(item: CommentReplyListBean){
        ivHead.loadHeadImage(context, item.userProfilePhoto)
        ivHead.setOnPersonClick(item.userId)
        tvNickname.text = item.nickName
        tvNickname.setOnPersonClick(item.userId)
        tvReplyNickname.setOnPersonClick(item.oriUserId)
        // Type "3" is a reply to another user, whose nickname is shown as well
        if (item.type == "3") {
            // Both branches set the width because rows are recycled. A reply row keeps the
            // nickname to 100dp so the replied-to nickname fits beside it; other rows allow 220dp.
            tvNickname.maxWidth = DensityUtils.dipToPx(100f)
            tvReplyNickname.text = item.oriNickName
        } else {
            tvNickname.maxWidth = DensityUtils.dipToPx(220f)
        }
        ivReplyName.isVisible = item.type == "3"
        tvReplyNickname.isVisible = item.type == "3"
        tvOfficial.isVisible = item.officialFlag == 1
        tvReplyOfficial.isVisible = item.oriOfficialFlag == 1

        // The delete icon shows only when `showDelete` is exactly "1".
        ivDelete.isVisible = item.showDelete == "1"
        ivDelete.setOnClickListener {
            deleteUnit?.invoke(item.id)
        }
        // The year is left out of the time when `createTime` falls in the same year as
        // `currentTime`.
        tvTime.text = if (DateUtils2.isSameYear(item.currentTime, item.createTime)) {
            DateUtils2.formatWithPattern(item.createTime, "MM\u6708dd\u65e5 HH:mm")
        } else {
            DateUtils2.formatWithPattern(item.createTime, "yyyy\u5e74MM\u6708dd\u65e5 HH:mm")
        }

        // Resetting the star first keeps a recycled row from carrying over the previous item's
        // animation before the like state is applied.
        resetLottieView(lavStar)
        updateLikeState(item.likeStatus, ivLike, lavStar)
        val likeNum = item.likeNum
        setLikeCount(likeNum, tvLikeNum)
        ivLike.setOnClickListener {
            // Repeated quick taps are dropped.
            if (ClickUtils.isFastClickView(it)) return@setOnClickListener
            // A tap on the icon plays the animation and reports the like; a tap on the star only
            // reports it.
            playLikeAnimation(lavStar, context)
            likeUnit?.invoke(item.id)
        }
        lavStar.setOnClickListener {
            if (ClickUtils.isFastClickView(it)) return@setOnClickListener
            likeUnit?.invoke(item.id)
        }
        // Clearing old listeners first stops them piling up on a recycled view, each holding an
        // older item.
        lavStar.removeAllAnimatorListeners()
        lavStar.addAnimatorListener(LikeAnimatorListener(this, item))
        tvCommentContent.text = item.commentContent
        tvCommentContent.setOnClickListener {
            if (ClickUtils.isFastClickView(it)) return@setOnClickListener
            commentUnit?.invoke(item.id, item.nickName)
        }
        // Applies the binding now rather than on the next frame.
        executePendingBindings()
    }

    fun likeSuccess(bean: CircleLikeWrapperBean) {
        val position = findItemPositionById(bean.id) ?: return
        val item = data[position]
        bean.postLikeData?.apply {
            // A missing status or count is stored as 0.
            val status = this.likedStatus ?: 0
            val likeCount = this.likedCount ?: 0
            item.likeStatus = status
            item.likeNum = likeCount
            val holder = recyclerView.findViewHolderForAdapterPosition(position)
            // If the row is off screen there is no holder to patch, but the item already holds the
            // new values for its next bind.
            if (holder !is BaseDataBindingHolder<*>) return
            // The cast relies on every row of this adapter using `ItemCommentsReplyBinding`.
            val binding = holder.dataBinding as ItemCommentsReplyBinding
            updateLikeState(status, binding.ivLike, binding.lavStar)

            setLikeCount(likeCount, binding.tvLikeNum)
        }
    }

    /**
     * Holds the row binding and item it was created for, so a cancel re-applies that item's
     * `likeStatus` as it is at that moment.
     */
    private class LikeAnimatorListener(private val binding: ItemCommentsReplyBinding,
                                       private val bean: CommentReplyListBean) : BaseAnimatorListener() {

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            binding.lavStar.visibility = View.GONE
            updateLikeState(bean.likeStatus, binding.ivLike, binding.lavStar)
        }

        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            // `INVISIBLE` keeps the icon's space, so the row layout does not shift while the star
            // plays.
            binding.ivLike.visibility = View.INVISIBLE
        }
    }
}
