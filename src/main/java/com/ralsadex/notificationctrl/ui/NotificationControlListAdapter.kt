/*
 * Binds NotificationControlItemBean rows into the nc_view_list_item layout: icon, name, family and
 * location, a toggle switch, and a white background whose corners round only at the ends of the
 * list. A switch change writes the new state back into the bean and redraws the row. It is then
 * forwarded, as an item click on the switch view, to the listener given through
 * setOnSwitchClickListener. findPositionByDeviceId maps a device id to an adapter position.
 */
package com.ralsadex.notificationctrl.ui

import android.graphics.Color
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.view.switchbutton.SwitchButton
import com.ralsadex.notificationctrl.R
import com.ralsadex.notificationctrl.model.NotificationControlItemBean
import ui.drawable.CornerBorderDrawable

import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickListener

internal class NotificationControlListAdapter : BaseQuickAdapter<NotificationControlItemBean, BaseViewHolder>(R.layout.nc_view_list_item) {

    /**
     * Reuses the library's item-click listener type; while it is null, switch changes only update
     * the list itself.
     */
    private var itemClickListener: ItemClickListener? = null

    fun setOnSwitchClickListener(listener: ItemClickListener?) {
        itemClickListener = listener
    }

    override fun convert(
        holder: BaseViewHolder,
        item: NotificationControlItemBean
    ) {
        // 绑定 Bean 数据到 View
        holder.getViewOrNull<ImageView>(R.id.nc_item_device_img)?.let {
            Glide.with(context).load(item.iconUrl).into(it)
        }
        holder.setText(R.id.nc_item_device_name, item.deviceName)
        holder.getViewOrNull<SwitchButton>(R.id.nc_item_switch)?.let {
            it.setCheck(item.isToggled)
            // The switch listener is reassigned on every bind, so a recycled holder reports for
            // the item it currently shows.
            it.setSwitchListener { isChecked ->
                item.isToggled = isChecked
                notifyItemChanged(holder.adapterPosition)

                itemClickListener?.onItemClick(
                    this@NotificationControlListAdapter,
                    it,
                    holder.adapterPosition
                )
            }
        }
        // Example: family "Home" and location "Bedroom" give "Home | Bedroom".
        holder.setText(R.id.nc_item_device_info, item.family + " | " + item.locationName)

        holder.getViewOrNull<View>(R.id.nc_item_divider)?.visibility =
            if (item.isLast) View.GONE else View.VISIBLE
        holder.getViewOrNull<View>(R.id.nc_item_space)?.visibility =
            if (item.isLast) View.VISIBLE else View.GONE

        // An item that is both first and last gets all four radii; middle items get square
        // corners.
        holder.getViewOrNull<ImageView>(R.id.nc_item_bg)?.let {
            val radius = DensityUtils.intDipToPx(8)
            it.setImageDrawable(
                CornerBorderDrawable(
                    Color.WHITE,
                    if (item.isFirst) radius else 0,
                    if (item.isFirst) radius else 0,
                    if (item.isLast) radius else 0,
                    if (item.isLast) radius else 0
                )
            )
        }
    }

    /**
     * Linear scan returning the first matching index, or -1 when no item has that id.
     */
    fun findPositionByDeviceId(deviceId: String): Int {
        for ((index, item) in data.withIndex()) {
            if (item.deviceId == deviceId) return index
        }
        return -1
    }
}
