/*
 * Shows circle messages in a list whose rows come from five item providers, chosen per row by
 * mapping the message type to a provider type. The constructor's view models go to the comment and
 * focus providers, and the comment callback goes to the comment provider as its reply listener.
 * personFollowItem and postCommentItem patch one row in place after a follow or like result. They
 * update both the bound views and the stored bean, so the row still shows the new state when it is
 * rebound.
 */
package com.ralsadex.bmdiscover.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmcomm.bean.CircleLikeWrapperBean
import com.ralsadex.bmcomm.utils.LikeViewUtils
import com.ralsadex.bmcomm.viewmodel.DiscoverPostViewModel
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.model.bean.CircleMessageListBean
import com.ralsadex.bmdiscover.model.bean.PersonFollowResultBean
import com.ralsadex.bmdiscover.ui.socialcircle.CircleMessageCommentProvider
import com.ralsadex.bmdiscover.ui.socialcircle.CircleMessageFocusProvider
import com.ralsadex.bmdiscover.ui.socialcircle.CircleMessageHomepageProvider
import com.ralsadex.bmdiscover.ui.socialcircle.CircleMessageInformProvider
import com.ralsadex.bmdiscover.ui.socialcircle.CircleMessagePostOperationProvider
import com.ralsadex.bmdiscover.utils.DiscoverViewUtils
import com.ralsadex.bmdiscover.viewmodel.DiscoverMessageViewModel

class CircleMessageAdapter(
    discoverMessageViewModel: DiscoverMessageViewModel,
    discoverPostViewModel: DiscoverPostViewModel,
    var commentUnit: ((String?, String) -> Unit)?
) :
    BaseProviderMultiAdapter<CircleMessageListBean>() {
    init {
        addItemProvider(CircleMessageHomepageProvider())
        addItemProvider(CircleMessagePostOperationProvider())
        CircleMessageCommentProvider(discoverPostViewModel).apply {
            setReplyListener(commentUnit)
            addItemProvider(this)
        }
        addItemProvider(CircleMessageFocusProvider(discoverMessageViewModel))
        addItemProvider(CircleMessageInformProvider())
    }


    /**
     * BaseProviderMultiAdapter picks the provider whose item type equals the returned number. For
     * example, messageType 6 maps to 3, the same as 3 does; 7 gives 1, 8 gives 4 and 9 gives 5.
     * Every other value, including unknown ones, falls to 2.
     */
    override fun getItemType(data: List<CircleMessageListBean>, position: Int): Int {
        val itemType = (data[position] as CircleMessageListBean).messageType
        return if (itemType == 3 || itemType == 6) {
            3
        } else if (itemType == 7) {
            1
        } else if (itemType == 8) {
            4
        } else if (itemType == 9) {
            5
        } else {
            2
        }
    }

    fun personFollowItem(bean: PersonFollowResultBean) {
        // Without a position the result can't be matched to a row, so it is dropped.
        val position = bean.position ?: return
        // On an empty list the range 0..-1 is empty, so nothing happens.
        if (position in 0..data.size - 1) {
            // findViewHolderForAdapterPosition gives null for a row that isn't laid out, and then
            // neither the view nor the stored followStatus changes.
            val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)
            if (viewHolder is BaseViewHolder) {
                // A null followStatus is taken as 0 for both the focus button and the bean.
                DiscoverViewUtils.setFocusState(bean.followStatus ?: 0, viewHolder.getView<TextView>(R.id.tv_focus))
                (data[position] as CircleMessageListBean).followStatus = bean.followStatus ?: 0
            }
        }
    }

    /**
     * Applies a like result to its row: the star icon, animation view and count are set, then
     * likeStatus and likeNumber in the bean, with nulls taken as 0. An out-of-range position, an
     * unbound row or a null postLikeData changes nothing.
     */
    fun postCommentItem(bean: CircleLikeWrapperBean) {
        if (bean.position in 0..data.size - 1) {
            val viewHolder = recyclerView.findViewHolderForAdapterPosition(bean.position)
            if (viewHolder is BaseViewHolder) {
                val likeBean = bean.postLikeData
                if (likeBean != null) {
                     LikeViewUtils.setLikeStatus(
                            likeBean.likedStatus ?: 0,
                            viewHolder.getView(R.id.iv_star),
                            viewHolder.getView(R.id.lav_like)
                            )
               LikeViewUtils.setLikeCount(likeBean.likedCount, viewHolder.getView(R.id.tv_star_num))
                    (data[bean.position] as CircleMessageListBean).likeStatus = likeBean.likedStatus ?: 0
                    (data[bean.position] as CircleMessageListBean).likeNumber = likeBean.likedCount ?: 0
                }
            }
        }
    }
}
