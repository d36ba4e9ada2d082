/*
 * Shows a list of users, each with an avatar, a name and a follow button. A tap on the button logs
 * an analytics event, using the page name and id taken from `pageClazz`. It then asks
 * `PersonInfoViewModel` to change the follow state. When a result comes back, `updateItem` stores
 * the new status in the matching item and updates that row's button if it is on screen.
 */
package com.ralsadex.bmsocialcircle.ui.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralsadex.bmcomm.utils.ActivityUtils
import com.ralsadex.bmcomm.utils.AnalyticsUtils
import com.ralsadex.bmsocialcircle.R
import com.ralsadex.bmsocialcircle.databinding.ItemPersonFollowBinding
import com.ralsadex.bmsocialcircle.model.bean.PersonFollowListBean
import com.ralsadex.bmsocialcircle.model.bean.PersonFollowResultBean
import com.ralsadex.bmsocialcircle.utils.SocialViewUtils.loadHeadImage
import com.ralsadex.bmsocialcircle.utils.SocialViewUtils.setFocusState
import com.ralsadex.bmsocialcircle.utils.SocialViewUtils.setOnPersonClick
import com.ralsadex.bmsocialcircle.viewmodel.PersonInfoViewModel
import com.ralsadex.libbaseui.utils.ClickUtils

internal class PersonFollowAdapter(
    private val viewModel: PersonInfoViewModel,
    private val pageClazz: Class<*>
) : BaseQuickAdapter<PersonFollowListBean, BaseDataBindingHolder<ItemPersonFollowBinding>>(R.layout.item_person_follow) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemPersonFollowBinding>, item: PersonFollowListBean) {
        holder.dataBinding?.run {
            // The divider is hidden only for the first row.
            viewLine.isVisible = holder.adapterPosition != 0
            ivHead.loadHeadImage(context, item.avatar)
            tvName.text = item.nickname
            setFocusState(item.followStatus, tvFocus)
            // Rows whose `followStatus` is 3 show no follow button.
            tvFocus.isVisible = item.followStatus != 3
            tvFocus.setOnClickListener {
                if (ClickUtils.isFastClickView(it)) return@setOnClickListener
                // Records the button text as it is before the follow state changes.
                AnalyticsUtils.trackFollowClick(
                    pageName = ActivityUtils.getPageName(pageClazz),
                    pageId = ActivityUtils.getPageId(pageClazz),
                    buttonText = tvFocus.text.toString(),
                    nickname = item.nickname
                )
                // Passes the current status; the change requested is left to the view model.
                viewModel.personFollowData(item.userId, item.followStatus, item.nickname, context)
            }
            root.setOnPersonClick(item.userId)
            executePendingBindings()
        }
    }

    /**
     * Linear scan that returns the first row with a matching `userId`, or null if there is none.
     */
    private fun findItemPositionById(userId: String): Int? {
        data.forEachIndexed { index, item ->
            if (TextUtils.equals(userId, item.userId)) return index
        }
        return null
    }

    /**
     * Does nothing when no row has the result's `userId`.
     */
    fun updateItem(bean: PersonFollowResultBean) {
        val position = findItemPositionById(bean.userId)
        if (position != null) {
            // The list item is updated first, so rebinding this row, on screen or not, keeps the
            // new follow state.
            data[position].followStatus = bean.followStatus
            val holder = recyclerView.findViewHolderForAdapterPosition(position)
            // The holder is null when the row is not on screen, so only the data is updated.
            if (holder is BaseDataBindingHolder<*>) {
                holder.dataBinding?.run {
                    setFocusState(bean.followStatus, (this as ItemPersonFollowBinding).tvFocus)
                }
            }
        }
    }
}
