/*
 * Binds each comment row on a post's detail page: author avatar and name, badges, floor number,
 * time, like state, content, and an optional preview of one reply that opens the full reply
 * thread. User actions leave the adapter through three nullable callbacks (like, reply, delete)
 * that the host must set, with the clicked comment's id. After the host handles a like, it calls
 * likeSuccess, which writes the new status and count into the data item and refreshes the row if
 * it is on screen. Later rebinds and the star animation's cancel handler read those updated
 * values.
 */
package com.ralsadex.bmsocialcircle.ui.adapter

import android.animation.Animator
import android.annotation.SuppressLint
import android.view.View

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralsadex.bmcomm.bean.CircleLikeWrapperBean
import com.ralsadex.bmcomm.utils.BaseAnimatorListener
import com.ralsadex.bmcomm.utils.DateUtils2
import com.ralsadex.bmcomm.utils.LikeViewUtils
import com.ralsadex.bmsocialcircle.R
import com.ralsadex.bmsocialcircle.databinding.ItemPostDetailCommentsBinding
import com.ralsadex.bmsocialcircle.model.bean.CommentPostListBean
import com.ralsadex.bmsocialcircle.utils.SocialViewUtils
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.librouter.TclRouter

/**
 * @Description: 帖子详情评论列表适配器
 */
class PostDetailCommentsAdapter(val postId: String?) :
    CircleBaseAdapter<CommentPostListBean, BaseDataBindingHolder<ItemPostDetailCommentsBinding>>(
        R.layout.item_post_detail_comments
    ) {
    /**
     * 点赞回调
     */
    public var likeUnit: ((commendId: String) -> Unit)? = null
    /**
     * Invoked with the comment id and nickname when the comment text is tapped, so the host can
     * start a reply to that author.
     */
    var commentUnit: ((commendId: String, nickName: String?) -> Unit)? = null
    /**
     * Invoked with the comment id from the delete icon, which is shown only when showDelete is
     * "1".
     */
    var deleteUnit: ((commendId: String) -> Unit)? = null

    /**
     * Rows are reused, so every view that varies per item is set on each call, in both its shown
     * and hidden states.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemPostDetailCommentsBinding>,
        item: CommentPostListBean
    ) {
        // A holder without a binding leaves the row as it is.
        val dataBinding = holder.dataBinding ?: return
        //头像
        SocialViewUtils.loadHeadImage(dataBinding.ivHead, context, item.userProfilePhoto)
        //用户个人主页
        SocialViewUtils.setOnPersonClick(dataBinding.ivHead, item.userId)
        //昵称
        dataBinding.tvNickname.text = item.nickName
        //用户个人主页
        SocialViewUtils.setOnPersonClick(dataBinding.tvNickname, item.userId)
        //官方认证, 1-是，别的-不是
        dataBinding.tvOfficial.visibility =
            if (item.officialFlag == 1) View.VISIBLE else View.GONE
        //被回复认证
        dataBinding.tvReplyOfficial.visibility =
            if (item.oriOfficialFlag == 1) View.VISIBLE else View.GONE
        //用于控制删除按钮显示，1-可以显示，别的-不显示
        dataBinding.ivDelete.visibility =
            if (item.showDelete == "1") View.VISIBLE else View.GONE
        //删除按钮
        dataBinding.ivDelete.setOnClickListener {
            deleteUnit?.invoke(item.id)
        }
        //楼数
        dataBinding.tvFloorNum.visibility =
            if (StringCheckUtils.isValidString(item.floorNum)) View.VISIBLE else View.GONE
        // The text is set even when the view is hidden, and a null floor becomes an empty string.
        dataBinding.tvFloorNum.text = "第${item.floorNum ?: ""}楼"
        //时间
        dataBinding.tvTime.text = if (DateUtils2.isSameYear(
                item.currentTime,
                item.createTime
            )
        ) {
            // Same year as currentTime: the year is left out.
            DateUtils2.formatWithPattern(
                item.createTime,
                "MM月dd日 HH:mm"
            )
        } else {
            // Another year: the full year is shown.
            DateUtils2.formatWithPattern(
                item.createTime,
                "yyyy年MM月dd日 HH:mm"
            )
        }
        //点赞动画
        LikeViewUtils.resetStarAnimation(dataBinding.lavStar)
        // The star animation is reset first, so a recycled row does not keep playing the animation
        // of the item it showed before.
        LikeViewUtils.updateLikeState(item.likeStatus, dataBinding.ivLike, dataBinding.lavStar)
        //点赞数量
        LikeViewUtils.setLikeNum(item.likeNum, dataBinding.tvLikeNum)
        //点赞
        dataBinding.ivLike.setOnClickListener {
            // Rapid repeat taps are dropped, which keeps a double tap from sending two like
            // requests.
            if (ClickUtils.isFastClickView(it)) {
                return@setOnClickListener
            }
            // Only a tap on the icon plays the animation; a tap on the star view only sends the
            // request.
            LikeViewUtils.playLikeAnimation(dataBinding.lavStar, context)
            likeUnit?.invoke(item.id)
        }
        dataBinding.lavStar.setOnClickListener {
            if (ClickUtils.isFastClickView(it)) {
                return@setOnClickListener
            }
            likeUnit?.invoke(item.id)
        }
        // Recycled rows would otherwise pile up listeners that still refer to earlier items.
        dataBinding.lavStar.removeAllAnimatorListeners()
        dataBinding.lavStar.addAnimatorListener(object : BaseAnimatorListener() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                // The icon is hidden while the star animation plays over it.
                dataBinding.ivLike.visibility = View.INVISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                dataBinding.lavStar.visibility = View.GONE
                // On cancel, the icon is restored from item.likeStatus, which likeSuccess may have
                // updated since binding.
                LikeViewUtils.updateLikeState(item.likeStatus, dataBinding.ivLike, dataBinding.lavStar)
            }
        })
        //评论内容
        dataBinding.tvCommentContent.text = item.commentContent

        dataBinding.tvCommentContent.setOnClickListener {
            if (ClickUtils.isFastClickView(it)) {
                return@setOnClickListener
            }
            commentUnit?.invoke(item.id, item.nickName)
        }

        // Rows with no reply hide the whole reply block.
        dataBinding.clReply.visibility = if (item.replyInfo == null) View.GONE else View.VISIBLE
        item.replyInfo?.let { replyInfo ->
            //回复头像
            SocialViewUtils.loadHeadImage(
                dataBinding.ivReplyHead,
                context,
                replyInfo.userProfilePhoto
            )
            //用户个人主页
            SocialViewUtils.setOnPersonClick(dataBinding.ivReplyHead, replyInfo.userId)
            // Inside this block, the reply's officialFlag replaces the tvReplyOfficial visibility
            // that was set above from oriOfficialFlag.
            dataBinding.tvReplyNickname.text = replyInfo.nickName
            //用户个人主页
            SocialViewUtils.setOnPersonClick(dataBinding.tvReplyNickname, replyInfo.userId)
            //回复官方认证, 1-是，别的-不是
            dataBinding.tvReplyOfficial.visibility =
                if (replyInfo.officialFlag == 1) View.VISIBLE else View.GONE
            //回复时间
            dataBinding.tvReplyTime.text = if (DateUtils2.isSameYear(
                    replyInfo.currentTime,
                    replyInfo.createTime
                )
            ) {
                DateUtils2.formatWithPattern(
                    replyInfo.createTime,
                    "MM月dd日 HH:mm"
                )
            } else {
                DateUtils2.formatWithPattern(
                    replyInfo.createTime,
                    "yyyy年MM月dd日 HH:mm"
                )
            }
            //回复内容
            dataBinding.tvReplyCommentContent.text = replyInfo.commentContent
            //回复数量
            dataBinding.tvReplyNum.visibility =
                if (item.replyNum.toInt() > 1) View.VISIBLE else View.GONE
            // The "view all replies" label appears only when there is more than one reply; with
            // exactly one, the preview already shows it.
            dataBinding.tvReplyNum.text = "查看全部${item.replyNum}条回复"
            dataBinding.llReplyContent.setOnClickListener {
                if (ClickUtils.isFastClickView(it)) {
                    return@setOnClickListener
                }
                // Opens the reply thread with the comment id as a long and the postId given to the
                // constructor.
                TclRouter.getInstance().from(it).withLong("id", item.id.toLong())
                    .withString("postId", postId)
                    .build("/discover/postCommentDetail").navigation()
            }
        }
        // The divider is hidden under the last row; INVISIBLE keeps its space. For example, with 5
        // items only position 4 hides it.
        dataBinding.viewLine.visibility = if (holder.adapterPosition == data.size - 1) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        // Applies the bindings now rather than on the next frame, so a reused row does not briefly
        // show the old item.
        dataBinding.executePendingBindings()
    }

    /**
     * 点赞成功回调
     */
    fun likeSuccess(bean: CircleLikeWrapperBean) {
        // A null position means the id is not in the list, and nothing changes.
        val itemPosition = findItemPositionById(bean.id)
        if (itemPosition == null) {
            return
        }
        // The item's fields are always written; its views only when the row's holder is attached.
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(itemPosition)
        // The data item is updated so that a later convert shows the new state even if the row is
        // off screen now.
        val item = data[itemPosition]
        bean.postLikeData?.let { likeData ->
            //更新列表点赞状态
            item.likeStatus = likeData.likedStatus?.toInt() ?: 0
            //更新列表点赞数量
            item.likeNum = likeData.likedCount?.toInt() ?: 0
        }
        // A row that is off screen or not yet laid out gives no holder, so only the data is
        // updated.
        if (viewHolder is BaseDataBindingHolder<*>) {
            bean.postLikeData?.let { likeData ->
                //更新点赞,计数图标
                val binding = viewHolder.dataBinding as ItemPostDetailCommentsBinding
                // A null status or count becomes 0.
                val likeStatus = likeData.likedStatus?.toInt() ?: 0
                LikeViewUtils.updateLikeState(likeStatus, binding.ivLike, binding.lavStar)
                val likeCount = likeData.likedCount?.toInt() ?: 0
                LikeViewUtils.setLikeNum(likeCount, binding.tvLikeNum)
            }
        }
    }

}
