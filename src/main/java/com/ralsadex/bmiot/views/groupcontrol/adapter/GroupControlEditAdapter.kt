/*
 * Builds the edit list from three view types: 0 for room titles, 1 for selectable device rows and
 * 2 for a bottom bar. Device checkboxes write straight into their GroupControlEditDevice beans, so
 * selections are read back from the adapter's data rather than delivered by a callback. A row's
 * position and location field decide its top margin and its rounded background.
 */
package com.ralsadex.bmiot.views.groupcontrol.adapter

import android.graphics.Color
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlEdit
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlEditBottom
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlEditDevice
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlEditRoom
import com.ralsadex.libbaseui.utils.DensityUtils

/**
 * 群控详情编辑适配器
 */
class GroupControlEditAdapter :
    BaseMultiItemQuickAdapter<GroupControlEdit, BaseViewHolder>(null) {
    /**
     * These numbers must match the item types the GroupControlEdit beans report.
     */
    init {
        addItemType(0, R.layout.item_group_control_edit_title)
        addItemType(1, R.layout.item_group_control_edit_device)
        addItemType(2, R.layout.item_group_control_edit_bottom)
    }

    override fun convert(holder: BaseViewHolder, item: GroupControlEdit) {
        val position = this.getItemPosition(item)
        if (holder.itemViewType == 0) {
            val room = item as GroupControlEditRoom
            val title = holder.getView<TextView>(R.id.tv_room_name_group_edit)
            title.text = room.room
            val params = title.layoutParams as ViewGroup.MarginLayoutParams
            // The first title sits flush at the top, and every later title gets a 24 dp margin
            // converted to pixels, which separates room groups; the params are reassigned so the
            // change is applied.
            params.topMargin = if (position != 0) DensityUtils.intDipToPx(24) else 0
            title.layoutParams = params
        } else if (holder.itemViewType == 1) {
            val device = item as GroupControlEditDevice
            holder.setText(R.id.tv_device_name, device.deviceName)
            val icon = holder.getView<ImageView>(R.id.iv_device_icon)
            // Glide ties the request to the icon's context and loads productUrl as a bitmap into
            // the icon.
            Glide.with(icon.context)
                .asBitmap()
                .load(device.productUrl)
                .into(icon)
            // location sets the card shape: 0 is a top-rounded row with a divider, 2 is a
            // bottom-rounded row without one, and 3 is a fully rounded single row. Any other
            // value, such as 1, gives a plain white row with a divider.
            when (device.location) {
                0 -> {
                    holder.itemView.setBackgroundResource(R.drawable.bg_base_white_top_radius_12)
                    holder.setVisible(R.id.v_bottom_line, true)
                }
                2 -> {
                    holder.itemView.setBackgroundResource(R.drawable.bg_base_white_bottom_radius_12)
                    holder.setVisible(R.id.v_bottom_line, false)
                }
                3 -> {
                    holder.itemView.setBackgroundResource(R.drawable.comm_bg_white_12dp)
                    holder.setVisible(R.id.v_bottom_line, false)
                }
                else -> {
                    holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
                    holder.setVisible(R.id.v_bottom_line, true)
                }
            }

            val checkbox = holder.getView<CheckBox>(R.id.cb_checked)
            // The old listener is cleared before setChecked, so a reused row cannot write this checked
            // state into the previous device's bean, and binding reports no click.
            checkbox.setOnCheckedChangeListener(null)
            checkbox.setChecked(device.isChecked)
            // Each toggle stores the new state on this row's bean and reports it to the analytics
            // SDK as a view click.
            checkbox.setOnCheckedChangeListener { button, isChecked ->
                device.isChecked = isChecked
                SensorsDataAutoTrackHelper.trackViewOnClick(button)
            }
        } else if (holder.itemViewType == 2) {
            val editBottom = item as GroupControlEditBottom

            // Only ids "2" and "3" set the tip text and show it. Other ids leave the tip view
            // untouched, so it keeps its layout default or the state from an earlier bind.
            when (editBottom.centralControlId) {
                "2" -> {//风控
                    holder.setVisible(R.id.tv_edit_only_tips, true)
                    holder.setText(R.id.tv_edit_only_tips, R.string.group_detail_edit_only_fa)
                }
                "3" -> {//能控
                    holder.setVisible(R.id.tv_edit_only_tips, true)
                    holder.setText(R.id.tv_edit_only_tips, R.string.group_detail_edit_only_ec)
                }
            }
        }
    }
}
