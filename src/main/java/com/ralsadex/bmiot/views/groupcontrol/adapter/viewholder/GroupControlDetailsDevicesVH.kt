/*
 * Shows a room's devices in a two-column grid inside one row of the group control details list.
 * The grid is folded to the first FOLD_COUNT devices until the user taps the more row. Each bind
 * builds a new GroupControlChildAdapter from the bean, view model and listener. The fold state is
 * kept in the bean's isExpand flag, so a rebind shows the same state.
 * updateDeviceForItemPowerSwitch redraws a single device cell through whichever adapter the last
 * bind attached.
 */
package com.ralsadex.bmiot.views.groupcontrol.adapter.viewholder

import android.view.View
import com.ralsadex.bmiot.utils.DeviceConfigNavigator.getStringById
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralsadex.bmcomm.utils.GridSpacingItemDecoration
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.beans.groupcontrol.DeviceBean
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlDetailsDevicesBean
import com.ralsadex.bmiot.utils.DeviceConfigNavigator
import com.ralsadex.bmiot.viewmodel.groupcontrol.GroupControlDetailsViewModel
import com.ralsadex.bmiot.views.groupcontrol.adapter.GroupControlChildAdapter
import com.ralsadex.bmiot.views.groupcontrol.adapter.GroupControlDetailsListener
import com.ralsadex.libbaseui.utils.DensityUtils

class GroupControlDetailsDevicesVH(
    private val detailsVM: GroupControlDetailsViewModel,
    private val listener: GroupControlDetailsListener?,
    view: View
) : BaseGroupControlDetailsVH<GroupControlDetailsDevicesBean>(view) {
    companion object {
        /**
         * Number of devices shown while folded; the more row is visible only when the list is
         * longer than this.
         */
        const val FOLD_COUNT = 4
    }

    private val llMore by lazy { getView<LinearLayout>(R.id.ll_more) }
    private val tvMore by lazy { getView<TextView>(R.id.tv_more) }
    private val ivMore by lazy { getView<ImageView>(R.id.iv_more) }
    private val rvDevice by lazy { getView<RecyclerView>(R.id.rv_device) }

    override fun bind(item: GroupControlDetailsDevicesBean, position: Int) {
        super.bind(item, position)
        val adapter = GroupControlChildAdapter(item.centralControlId, item, detailsVM, listener)
        rvDevice.layoutManager = GridLayoutManager(itemView.context, 2)
        rvDevice.adapter = adapter
        // addItemDecoration
        if (rvDevice.itemDecorationCount == 0) {
            val decoration = GridSpacingItemDecoration(2, DensityUtils.intDipToPx(8), false)
            rvDevice.addItemDecoration(decoration)
        }
        // 更多（展开/收缩）
        llMore.visibility = if (item.deviceList.size > FOLD_COUNT) View.VISIBLE else View.GONE
        llMore.setOnClickListener {
            // The flag is toggled on the bean, not the holder, so binding this item again restores
            // the same fold state.
            item.isExpand = !item.isExpand
            setChildListData(tvMore, ivMore, adapter, item)
        }
        // Applies the current fold state at once, so the new adapter is filled without waiting for
        // a click.
        setChildListData(tvMore, ivMore, adapter, item)
    }

    /**
     * Expanded gives an enabled arrow, the fold text and the full list. Folded gives a disabled
     * arrow, the expand-all text and only the first FOLD_COUNT devices, so 7 devices show 4. take
     * returns the whole list when it has fewer items.
     */
    private fun setChildListData(
        textView: TextView,
        imageView: ImageView,
        adapter: GroupControlChildAdapter,
        bean: GroupControlDetailsDevicesBean
    ) {
        if (bean.isExpand) {
            imageView.isEnabled = true
            textView.text = this.getStringById(R.string.group_control_fold)
            adapter.setList(bean.deviceList)
        } else {
            imageView.isEnabled = false
            textView.text = this.getStringById(R.string.group_control_expand_all)
            adapter.setList(bean.deviceList.take(FOLD_COUNT))
        }
    }

    /**
     * Finds the device in the current child adapter and redraws only that cell. It returns without
     * change if no child adapter is set or the device is not in the shown list, for example when
     * folding hides it.
     */
    fun updateDeviceForItemPowerSwitch(device: DeviceBean) {
        try {
            val adapter = (rvDevice.adapter as? GroupControlChildAdapter) ?: return
            val position = adapter.getItemPosition(device).takeIf { it != -1 } ?: return
            adapter.notifyItemChanged(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
