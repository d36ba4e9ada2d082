/*
 * Renders social-circle posts into one CircleItemView per row and keeps the row data in step with
 * like, comment-delete and post-delete events from elsewhere. convert copies each
 * SocialCircleListBean into a CircleItemBean, applies a shadow to the row and forwards the three
 * click callbacks stored on the adapter. The update methods find a row by post id and change the
 * adapter's data list. Where that row is currently bound, they also patch the CircleItemView's own
 * bean and labels, so the screen changes without a full rebind.
 */
package com.ralsadex.bmdiscover.ui.adapter

import android.text.TextUtils
import com.blankj.utilcode.util.ShadowUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmcomm.bean.CircleLikeWrapperBean
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.model.bean.CircleItemBean
import com.ralsadex.bmdiscover.model.bean.PostShareBean
import com.ralsadex.bmdiscover.model.bean.SocialCircleListBean
import com.ralsadex.bmdiscover.ui.view.CircleItemView
import com.ralsadex.libbaseui.utils.DensityUtils

class SocialCircleAdapter(
    private val fragment: BaseDataBindingFragment<*>,
    private val postSection: String,
) : BaseQuickAdapter<SocialCircleListBean, BaseViewHolder>(R.layout.item_social_circle) {

    /**
     * convert reads these callbacks at bind time, so a later assignment reaches only rows bound
     * after it.
     */
    var onDeleteClick: ((String) -> Unit)? = null
    var onLikeClick: ((String) -> Unit)? = null
    var onShareClick: ((PostShareBean) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: SocialCircleListBean) {
        // A new shadow config is built on every bind, with a 16dp radius and a 6dp size converted
        // to pixels.
        val drawable =
            ShadowUtils.Config()
                .setShadowColor(0x0ACCCCCC)
                .setShadowRadius(DensityUtils.dp2px(16.0f).toFloat())
                .setShadowSize(DensityUtils.dp2px(6.0f))
        ShadowUtils.apply(holder.itemView, drawable)
        holder.getView<CircleItemView>(R.id.circle_item_view).apply {
            // showDelete is true only when item.showDelete is exactly "1"; the like count comes
            // from likeNumTwo, and position is the holder's adapter position at bind time.
            bind(
                CircleItemBean(
                    userProfilePhoto = item.userProfilePhoto,
                    nickName = item.nickName,
                    showDelete = item.showDelete == "1",
                    postContent = item.postContent,
                    imageList = item.imageList,
                    likeNum = item.likeNumTwo,
                    commentNum = item.commentNum,
                    likeStatus = item.likeStatus,
                    id = item.id,
                    circleId = item.circleInfo?.id,
                    topicId = item.topicInfo?.id,
                    topicName = item.topicInfo?.topicName,
                    circleName = item.circleInfo?.circleName,
                    postType = item.postType,
                    videoUrl = item.videoUrl,
                    userId = item.userId,
                    postSection = postSection,
                    position = holder.adapterPosition
                ),
                fragment,
            )
            this.setOnLikeClick(this@SocialCircleAdapter.onLikeClick)
            this.setOnShareClick(this@SocialCircleAdapter.onShareClick)
            this.setOnDeleteClick(this@SocialCircleAdapter.onDeleteClick)
        }
    }


    /**
     * Returns the first index whose id equals postId under TextUtils.equals, or null when none
     * match; a null postId matches an item whose id is null.
     */
    private fun findItemPositionById(postId: String?): Int? {
        for ((index, item) in data.withIndex()) {
            if (TextUtils.equals(postId, item.id)) {
                return index
            }
        }
        return null
    }

    fun deleteCirclePost(postId: String) {
        val index = findItemPositionById(postId)
        if (index != null) {
            if (index > data.size) {
                return
            }
            data.removeAt(index)
            notifyItemRemoved(index)
            // Rows below the removed one shift up, so they are rebound to refresh their stored
            // positions: removing index 2 from 6 items leaves 5, and notifyItemRangeChanged(2, 3)
            // rebinds positions 2 to 4.
            notifyItemRangeChanged(index, data.size - index)
        }
    }

    /**
     * The data list is updated, and a row that is on screen also has its view's bean updated.
     * For example, a count of "5" shows as "4".
     */
    fun deletePostComment(postId: String?) {
        if (postId != null) {
            val index = findItemPositionById(postId)
            index?.let {
                // Expects commentNum to be an integer string; the data item and the view's bean
                // are decremented separately because the bound view holds its own CircleItemBean.
                data[it].commentNum = (data[it].commentNum.toInt() - 1).toString()
                val holder = recyclerView.findViewHolderForAdapterPosition(it)
                if (holder is BaseViewHolder) {
                    holder.getView<CircleItemView>(R.id.circle_item_view).apply {
                        circleItemBean?.let { bean ->
                            val commentNumBean = bean.commentNum
                            // A null count in the view's bean stays null.
                            bean.commentNum = commentNumBean?.let { num -> (num.toInt() - 1).toString() }
                            setCommentNum(bean.commentNum)
                        }
                    }
                }
            }
        }
    }

    /**
     * Both the data item and the view's bean are written, so a later rebind shows the new count.
     * The data item is written even when the row is off screen.
     */
    fun likeSuccess(circleLikeBean: CircleLikeWrapperBean) {
        val index = findItemPositionById(circleLikeBean.id)
        index?.let {
            // Counts are kept as strings, so likedCount is stored through toString; a missing
            // likedStatus keeps the current status.
            data[index].likeNumTwo = circleLikeBean.postLikeData?.likedCount.toString()
            data[index].likeStatus = circleLikeBean.postLikeData?.likedStatus ?: data[index].likeStatus
            val holder = recyclerView.findViewHolderForAdapterPosition(it)
            if (holder is BaseViewHolder) {
                holder.getView<CircleItemView>(R.id.circle_item_view)
                    .apply {
                        val circleItemBeanLike = circleItemBean
                        circleItemBeanLike?.let { bean ->
                            bean.likeNum = circleLikeBean.postLikeData?.likedCount.toString()
                            bean.likeStatus = circleLikeBean.postLikeData?.likedStatus ?: bean.likeStatus

                            // Both labels are set directly on the view instead of notifying the
                            // adapter, so the row is not rebound.
                            setLikeNum(bean.likeNum)
                            setLikeState(bean.likeStatus)
                        }

                    }
            }
        }
    }
}
