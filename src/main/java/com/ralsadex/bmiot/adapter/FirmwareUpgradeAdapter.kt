/*
 * Fills each upgrade row from a GatewayOtaItem: the device name, the device ID behind an "ID: "
 * prefix, and the sub-device count. The list starts empty.
 */
package com.ralsadex.bmiot.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.beans.GatewayOtaItem
import com.ralsadex.bmiot.databinding.IotItemMccDeviceUpgradeBinding

class FirmwareUpgradeAdapter : BaseQuickAdapter<GatewayOtaItem, BaseDataBindingHolder<IotItemMccDeviceUpgradeBinding>>(R.layout.iot_item_mcc_device_upgrade, ArrayList()) {

    // 监听器不会被保存，读取时始终为 null
    var upgradeClickListener: UpgradeClickListener?
        get() = null
        set(value) {}

    interface UpgradeClickListener {

    }

    override fun convert(holder: BaseDataBindingHolder<IotItemMccDeviceUpgradeBinding>, item: GatewayOtaItem) {
        holder.dataBinding?.tvDeviceName?.text = item.deviceName
        holder.dataBinding?.tvGatewayId?.text = "ID: ${item.deviceId}"
        val tvSubDeviceCount: TextView? = holder.dataBinding?.tvSubDeviceCount
        // The count is turned into a string first, because passing a bare Int to setText would be
        // read as a string resource ID.
        tvSubDeviceCount?.text = item.subDeviceCount.toString()
    }
}
