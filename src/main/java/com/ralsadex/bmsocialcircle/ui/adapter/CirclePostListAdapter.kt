/*
 * Binds circle post rows: each CircleTopicListBean is copied into a new PostItemBean that
 * PostItemView renders, together with the adapter's display flags and page info. Later updates
 * arrive by post id. They are located through a linear search of the adapter data, and the
 * matching list item is changed. If a view holder is bound at that position, the bean held by its
 * view is also changed and the view is redrawn, so the screen and the data stay in step without a
 * full rebind.
 */
package com.ralsadex.bmsocialcircle.ui.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmcomm.bean.CircleLikeWrapperBean
import com.ralsadex.bmsocialcircle.R
import com.ralsadex.bmsocialcircle.databinding.ItemCirclePostListBinding
import com.ralsadex.bmsocialcircle.model.bean.CircleTopicListBean
import com.ralsadex.bmsocialcircle.model.bean.PostItemBean
import com.ralsadex.bmsocialcircle.model.bean.PostShareBean
import com.ralsadex.bmsocialcircle.ui.view.PostItemView

class CirclePostListAdapter(
    private val isShowCircle: Boolean = false, // 是否显示圈子标签
    private val isShowDelete: Boolean = false, // 是否展示删除功能
    private val gotoPersonInfo: Boolean = false,
    private val pageClazz: Class<*>, // 所在页面
    private val postContentTitle: String?,
    private val postSection: String?,
) : BaseQuickAdapter<CircleTopicListBean, BaseDataBindingHolder<ItemCirclePostListBinding>>(R.layout.item_circle_post_list) {

    /**
     * The three callbacks are copied into PostItemView on each bind. A callback assigned after
     * rows are bound only reaches rows bound later.
     */
    var onDeleteClick: ((postId: String, groupName: String?) -> Unit)? = null
    var onShareClick: ((bean: PostShareBean) -> Unit)? = null
    var onLikeClick: ((postId: String) -> Unit)? = null

    /**
     * Builds a fresh PostItemBean on every bind. The view therefore holds its own copy, which the
     * update methods below must change separately from the list item.
     */
    override fun convert(
        holder: BaseDataBindingHolder<ItemCirclePostListBinding>,
        item: CircleTopicListBean
    ) {
        holder.dataBinding?.apply {
            val postItemBean = PostItemBean(
                userProfilePhoto = item.userProfilePhoto,
                nickName = item.nickName,
                showDelete = item.showDelete == "1",
                postContent = item.postContent,
                imageList = item.imageList?.toMutableList(),
                likeNum = item.likeNumTwo,
                commentNum = item.commentNum,
                likeStatus = item.likeStatus,
                id = item.id,
                circleInfoBean = item.circleInfo,
                topicInfoBean = item.topicInfo,
                productInfoData = item.productInfo,
                postType = item.postType ?: "2",
                videoUrl = item.videoUrl,
                userId = item.userId,
                isShowCircle = isShowCircle,
                isShowDelete = isShowDelete,
                gotoPersonInfo = gotoPersonInfo,
                postContentTitle = postContentTitle,
                postSection = postSection,
                pageClazz = pageClazz,
                position = holder.adapterPosition,
                officialFlag = item.officialFlag,
            )
            postItemView.setData(postItemBean)
            postItemView.onLikeClick = onLikeClick
            postItemView.onShareClick = onShareClick
            postItemView.onDeleteClick = onDeleteClick
            executePendingBindings()
        }
    }

    /**
     * Returns the index of the first item whose id matches, as an index into data with headers not
     * counted, or null if none matches. TextUtils.equals treats two nulls as equal, so a null id
     * matches the first item whose id is null.
     */
    private fun findItemPositionById(id: String?): Int? {

        for ((index, item) in data.withIndex()) {
            if (TextUtils.equals(id, item.id)) return index
        }

        return null
    }

    fun deleteCirclePost(postId: String) {
        val itemPosition = findItemPositionById(postId)

        if (itemPosition != null) {
            if (itemPosition > data.size) return
            data.removeAt(itemPosition)
            // After the removal the following rows are rebound so their stored positions shift.
            // For example, with 5 items and index 1 removed, the size becomes 4 and positions 1 to
            // 3 are refreshed.
            notifyItemRemoved(itemPosition)
            notifyItemRangeChanged(itemPosition, data.size - itemPosition)
        }
    }

    fun deletePostComment(postId: String?) {

        postId ?: return
        val itemPosition = findItemPositionById(postId) ?: return
        // Decrements the list item's count, for example "5" to "4". toInt throws
        // NumberFormatException if the stored count is not a decimal integer.
        data[itemPosition].commentNum = (data[itemPosition].commentNum.toInt() - 1).toString()

        // A row that currently has a view holder also has its view's bean updated.
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(itemPosition)
        if (viewHolder is BaseViewHolder) {
            val postItemView: PostItemView = viewHolder.getView(R.id.post_item_view)
            postItemView.postItemBean?.apply {
                // The view's own bean copy is decremented too; a null count stays null.
                commentNum = commentNum?.let { (it.toInt() - 1).toString() }
                postItemView.setCommentNum(commentNum)
            }

        }
    }


    /**
     * 发帖点赞
     */
    fun likeSuccess(bean: CircleLikeWrapperBean) {
        val itemPosition = findItemPositionById(bean.id)
        if (itemPosition != null) {
            // The list data is updated even when the row has no view holder, so a rebind shows the
            // same like values; a row with a view holder also has its view's bean updated.
            data[itemPosition].likeNumTwo = bean.postLikeData?.likedCount.toString()
            // When the response carries no status, the current status is kept.
            data[itemPosition].likeStatus = bean.postLikeData?.likedStatus ?: data[itemPosition].likeStatus
            val holder = recyclerView?.findViewHolderForAdapterPosition(itemPosition)

            if (holder is BaseViewHolder) {
                val postItemView: PostItemView = holder.getView(R.id.post_item_view)
                postItemView.postItemBean?.apply {
                    likeNum = bean.postLikeData?.likedCount.toString()
                    likeStatus = bean.postLikeData?.likedStatus ?: likeStatus
                    postItemView.setLikeNum(likeNum)
                    postItemView.setLikeState(likeStatus)
                }
            }
        }
    }

}
