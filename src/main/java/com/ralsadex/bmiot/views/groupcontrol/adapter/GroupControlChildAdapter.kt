/*
 * Shows one room's devices as rows of a single layout; convert only forwards each DeviceBean to
 * the holder's bind.
 */
package com.ralsadex.bmiot.views.groupcontrol.adapter

import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.beans.groupcontrol.DeviceBean
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlDetailsDevicesBean
import com.ralsadex.bmiot.viewmodel.groupcontrol.GroupControlDetailsViewModel
import com.ralsadex.bmiot.views.groupcontrol.adapter.viewholder.GroupControlDevicesChildVH
import com.ralsadex.bmiotcommon.utils.getItemView

/**
 * 群控详情页面设备adapter
 */
class GroupControlChildAdapter(
    /**视图的群控Id类型：1，群控 2，风控 3，能控*/
    private val centralControlId: String,
    private val parentData: GroupControlDetailsDevicesBean,
    private val detailsVM: GroupControlDetailsViewModel,
    private val listener: GroupControlDetailsListener?
) :
    BaseQuickAdapter<DeviceBean, GroupControlDevicesChildVH>(R.layout.item_group_control_details_device) {


    override fun convert(holder: GroupControlDevicesChildVH, item: DeviceBean) {
        holder.bind(item)
    }

    /**
     * Each holder is built with the control-type id, the parent devices bean, detailsVM and the
     * listener, so a row can act on its device in that context. The listener may be null.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): GroupControlDevicesChildVH {
        return GroupControlDevicesChildVH(
            centralControlId, parentData,
            detailsVM,
            listener,
            parent.getItemView(R.layout.item_group_control_details_device)
        )
    }
}
