/*
 * Renders a list that mixes section-title rows and third-party device rows through two view types,
 * each with its own layout. A device row shows an icon, a name and a bound or unbound tip taken
 * from `isValid`. Device rows that sit next to each other are drawn as one card. Each device row
 * compares its own type with the item types of the rows before and after it in `data`, then picks
 * a fully rounded, top-rounded, bottom-rounded or square background and decides whether to show
 * its divider.
 */
package com.ralsadex.devices.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmcomm.utils.MediaImageUtils
import com.ralsadex.bmcomm.utils.setGone
import com.ralsadex.bmcomm.utils.setVisible
import com.ralsadex.devices.R
import com.ralsadex.devices.bean.ThirdDeviceBean

class ThirdDeviceAdapter : BaseMultiItemQuickAdapter<ThirdDeviceBean, BaseViewHolder>(null) {

    init {
        // Each bean's `itemType` must be one of these two constants, because `convert` only
        // handles these two cases.
        addItemType(ITEM_TYPE_DEVICE, R.layout.item_third_device)
        addItemType(ITEM_TYPE_TEXT, R.layout.item_third_text)
    }

    override fun convert(holder: BaseViewHolder, item: ThirdDeviceBean) {
        when (holder.itemViewType) {
            ITEM_TYPE_DEVICE -> {
                val ivIcon: ImageView = holder.getView(R.id.iv_icon)
                val tvThirdName: TextView = holder.getView(R.id.tv_third_name)
                val tvBindTip: TextView = holder.getView(R.id.tv_bind_tip)
                val divideView: View = holder.getView(R.id.view_divide)

                MediaImageUtils.loadPlaceholder(ivIcon, item.thirdImage)
                tvThirdName.text = item.thirdName
                // Only the exact string "1" counts as bound; null or any other value shows the
                // unbind title.
                tvBindTip.text = tvBindTip.context.getString(
                    if (item.isValid == "1") R.string.device_bind_title else R.string.device_unbind_title
                )

                // Neighbouring item types decide the rounded corners and the divider of this group item
                val nextType =
                    if (holder.layoutPosition < data.size - 1) data[holder.layoutPosition + 1].itemType else -1
                // The -1 used at either end of the list matches neither type, so the list edges
                // end a group just like a title row does.
                val previousType =
                    if (holder.layoutPosition > 0) data[holder.layoutPosition - 1].itemType else -1

                // A device row with a title row on both sides, for example previous 1 and next 1,
                // stands alone, so it gets all four corners rounded and no divider.
                if (holder.itemViewType != previousType && holder.itemViewType != nextType) {
                    holder.itemView.setBackgroundResource(R.drawable.bg_base_white_radius_10)
                    holder.setVisible(R.id.view_divide, false)
                    divideView.setGone()
                } else if (holder.itemViewType != previousType && holder.itemViewType == nextType) {
                    holder.setVisible(R.id.view_divide, true)
                    // First row of a run of devices: only the top corners are rounded, and the
                    // divider separates it from the next device.
                    holder.itemView.setBackgroundResource(R.drawable.bg_white_top_radius_10)
                    divideView.setVisible()
                } else if (holder.itemViewType == previousType && holder.itemViewType != nextType) {
                    holder.setVisible(R.id.view_divide, false)
                    // Last row of a run: the bottom corners are rounded and the divider is hidden,
                    // so the card ends cleanly.
                    holder.itemView.setBackgroundResource(R.drawable.bg_base_white_bottom_16dp)
                    divideView.setGone()
                } else if (holder.itemViewType == previousType && holder.itemViewType == nextType) {
                    holder.setVisible(R.id.view_divide, true)
                    // A middle row has devices on both sides, so it stays square and keeps its
                    // divider.
                    holder.itemView.setBackgroundResource(R.drawable.bg_base_white)
                    divideView.setVisible()
                }
            }
            ITEM_TYPE_TEXT -> {
                val tvTitle: TextView = holder.getView(R.id.tv_bind_title)
                tvTitle.text = item.textTitle
            }
        }
    }

    companion object {
        const val ITEM_TYPE_TEXT = 1
        const val ITEM_TYPE_DEVICE = 0
    }

}
