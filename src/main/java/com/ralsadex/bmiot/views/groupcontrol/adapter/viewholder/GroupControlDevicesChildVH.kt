/*
 * Binds one device row in a group-control details list and picks one of three layouts by
 * centralControlId. A value of "1" shows a power switch, "2" shows a fresh-air label and a
 * filter-age percentage, and any other value shows an energy-conservation label and a switch-off
 * text. bind is the entry point: it sets the online and offline views, then fills in the chosen
 * branch, then sets the row click. In the power branch, handlePowerSwitchByModule reads the
 * device's first module to set the switch state, and a tap goes through onClickPowerSwitchBtn to
 * the details view model.
 */
package com.ralsadex.bmiot.views.groupcontrol.adapter.viewholder

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.beans.groupcontrol.DeviceBean
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlDetailsDevicesBean
import com.ralsadex.bmiot.viewmodel.groupcontrol.GroupControlDetailsViewModel
import com.ralsadex.bmiot.views.groupcontrol.adapter.GroupControlDetailsListener
import com.ralsadex.bmiot.widgets.customview.DeviceSmallExecuteBtn
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmiotcommon.widgets.IotExecuteShadow
import com.ralsadex.liblog.TLog
import filter.GroupControlDeviceFilter

/**
 * parentData supplies the group properties used by the fresh-air and energy-conservation checks.
 * When listener is null, a tap on the row or on the filter text only toggles clickability.
 */
class GroupControlDevicesChildVH(
    private val centralControlId: String,
    private val parentData: GroupControlDetailsDevicesBean,
    private val detailsVM: GroupControlDetailsViewModel,
    private val listener: GroupControlDetailsListener?,
    view: View

) : BaseViewHolder(view) {


    companion object{
        const val TAG = "GroupControlDevicesChildVH"
    }

    /**
     * Each child view is looked up on first access and then cached, so later binds on this holder
     * reuse the same view objects.
     */
    private val tvDeviceName: TextView by lazy { getView(R.id.tv_device_name) }
    private val tvDeviceOffline: TextView by lazy { getView(R.id.tv_device_offline) }
    private val tvLabel: TextView by lazy { getView(R.id.tv_label) }
    private val tvFilterAgePercent: TextView by lazy { getView(R.id.group_control_filter_age_percent) }
    private val tvSwitchOff: TextView by lazy { getView(R.id.group_control_switch_off) }
    private val ivDeviceIcon: ImageView by lazy { getView(R.id.iv_device_icon) }
    private val iotPowerSwitch: DeviceSmallExecuteBtn by lazy { getView(R.id.iot_power_switch) }
    private val offlineFg: View by lazy { getView(R.id.iot_offline_fg) }
    private val iotExeShadow: IotExecuteShadow by lazy { getView(R.id.iot_exe_shadow) }

    /**
     * 获取滤芯寿命百分比
     */
    private fun getFilterAgePercentage(bean: DeviceBean): String? {
        // Appends a percent sign to the identifiers entry under filterAgePercentage, so 80 becomes
        // "80%". A missing entry or an empty text gives null, and any exception is logged and also
        // gives null.
        return try {
            val identifiers = bean.identifiers
            val value = identifiers?.get("filterAgePercentage")
            if (value != null && value.toString().isNotEmpty()) {
                "$value%"
            } else {
                null
            }
        } catch (e: Exception) {
            TLog.e(TAG, "getFilterAgePercentage error: $e")
            null
        }
    }

    /**
     * 通过模块配置处理开关按钮状态
     */
    private fun handlePowerSwitchByModule(
        powerSwitch: DeviceSmallExecuteBtn,
        bean: DeviceBean,
        online: Boolean
    ) {
        // The switch is hidden first and stays hidden on each early return below: no modules, no
        // identifier on the first module, or no matching entry in the device's identifiers.
        powerSwitch.visibility = View.GONE

        val modules = bean.modules
        if (modules.isNullOrEmpty()) return

        // Only the first module is consulted, and its identifier is the key looked up in the
        // device's identifiers.
        val module = modules[0]
        val powerModuleIdentifier = module.identifier ?: return
        val powerIdentifier = bean.identifiers?.get(powerModuleIdentifier) ?: return

        val identifierValue = DeviceBean.getIdentifierValue(powerIdentifier)

        // When offline, the switch shows status 1 without checking the attributes, but only after
        // the lookups above have succeeded.
        if (!online) {
            powerSwitch.visibility = View.VISIBLE
            powerSwitch.updateStatus(1)
            return
        }

        val values = module.attributes
        if (values.isNullOrEmpty()) return

        // The switch appears only if some attribute value equals the current identifier value. A
        // value of "1" then maps to status 2 and anything else to status 1. For example, a current
        // value "0" with an attribute "0" shows status 1.
        val module1Attribute = values.firstOrNull { it.value == identifierValue }
        TLog.i(TAG, "handleModule attributeValue = $module1Attribute")

        if (module1Attribute != null) {
            powerSwitch.visibility = View.VISIBLE
            powerSwitch.updateStatus(if (identifierValue == "1") 2 else 1)
        }
    }

    /**
     * 点击开关
     */
    private fun onClickPowerSwitchBtn(
        btnView: DeviceSmallExecuteBtn,
        exeShadow: IotExecuteShadow,
        dev: DeviceBean
    ) {
        // An offline device ignores the tap, so there is no ripple and no request.
        if (!dev.isOnlineStatus) return

        // The ripple argument follows the button's current status: true when the status is 1,
        // false otherwise.
        if (btnView.currentStatus == 1) {
            exeShadow.startRipple(true)
        } else {
            exeShadow.startRipple(false)
        }

        // A null module list skips the request. An empty list returns from the whole method.
        dev.modules?.let { modules ->
            if (modules.isNullOrEmpty()) return

            val module = modules[0]
            // Status 3 is set on the button before controlItemSwitch is called with the device and
            // its first module.
            btnView.updateStatus(3)
            detailsVM.controlItemSwitch(dev, module)
        }
    }


    @SuppressLint("SetTextI18n")
    fun bind(item: DeviceBean) {
        val url: String = IotCommonUtils.getDeviceSmallIcon(item.productKey)
        // Most visibility choices below depend on this flag. When offline, the offline text and
        // the overlay are shown and the name is disabled.
        val online: Boolean = item.isOnlineStatus
        Glide.with(ivDeviceIcon).load(url).into(ivDeviceIcon)

        tvDeviceName.text = item.nickName
        tvDeviceName.isEnabled = online
        tvDeviceOffline.visibility = if (online) View.INVISIBLE else View.VISIBLE
        offlineFg.visibility = if (!online) View.VISIBLE else View.GONE

        if (centralControlId == "1") {
            // 电源开关
            tvLabel.visibility = View.GONE
            tvFilterAgePercent.visibility = View.GONE
            tvSwitchOff.visibility = View.GONE
            iotPowerSwitch.visibility = View.VISIBLE
            iotPowerSwitch.setButtonOnline(online)
            // This call may hide the switch that was just made visible, so the call decides
            // whether the switch is finally shown.
            handlePowerSwitchByModule(iotPowerSwitch, item, online)

            /**
             * 处理开关按钮点击
             */
            iotPowerSwitch.setOnClickListener {
                // The switch stays unclickable for 800 ms after each tap, which drops repeated
                // taps. The filter text and the row use the same guard.
                iotPowerSwitch.isClickable = false
                onClickPowerSwitchBtn(iotPowerSwitch, iotExeShadow, item)
                iotPowerSwitch.postDelayed(object : Runnable {
                    override fun run() {
                        iotPowerSwitch.isClickable = true
                    }
                }, 800L)
            }

        } else {
            if (centralControlId == "2") {
                // 新风控制
                iotPowerSwitch.visibility = View.GONE
                tvSwitchOff.visibility = View.GONE

                // 滤芯寿命
                val filterAgePercent = getFilterAgePercentage(item)
                // The filter percentage shows only when the device is online and has a non-empty
                // value. The text is the localized prefix followed by a value such as "80%".
                if (online && !filterAgePercent.isNullOrEmpty()) {
                    tvFilterAgePercent.visibility = View.VISIBLE
                    tvFilterAgePercent.text =
                        itemView.context.getString(R.string.group_control_filter_age_percent) + filterAgePercent
                } else {
                    tvFilterAgePercent.visibility = View.GONE
                }

                // GroupControlDeviceFilter decides from the parent's properties and this device
                // whether fresh air is open. The label's enabled state follows that result, and
                // the label hides when the device is offline.
                val freshAir: Boolean = GroupControlDeviceFilter.isFreshAirOpen(parentData.properties, item)
                tvLabel.text = if (freshAir) {
                    itemView.context.getString(R.string.txt_fresh_air_open)
                } else {
                    itemView.context.getString(R.string.txt_fresh_air_close)
                }

                tvLabel.isEnabled = freshAir
                tvLabel.visibility = if (online) View.VISIBLE else View.GONE
                 // A tap on the filter percentage passes the whole device to the listener.
                 tvFilterAgePercent.setOnClickListener {
                     tvFilterAgePercent.isClickable = false
                     listener?.onFilterAgePercentClick(item)
                     tvFilterAgePercent.postDelayed(object : Runnable {
                         override fun run() {
                             tvFilterAgePercent.isClickable = true
                         }
                     }, 800L)
                 }
            } else {
                // 节能转换
                tvFilterAgePercent.visibility = View.GONE
                iotPowerSwitch.visibility = View.GONE
                // isEnergyOn drives two opposite views. When online and off, the switch-off text
                // shows and the label hides. When online and on, the label shows and the
                // switch-off text hides. When offline, both are hidden.
                val isEnergyOn: Boolean = GroupControlDeviceFilter.isDeviceOn(item)
                tvSwitchOff.visibility = if (online && !isEnergyOn) View.VISIBLE else View.GONE

                val powerSavingMode: Boolean =
                    GroupControlDeviceFilter.isEnergyConservationOpen(parentData.properties, item)
                tvLabel.setBackgroundResource(R.drawable.bg_select_gc_energy_converation_label)
                // The text color is a color state list, so the isEnabled call below can change how
                // the label is drawn.
                tvLabel.setTextColor(
                    ContextCompat.getColorStateList(
                        tvLabel.context,
                        R.color.color_gc_energy_converation_label
                    )
                )
                tvLabel.text = if (powerSavingMode) {
                    itemView.context.getString(R.string.txt_energy_conservation_open)
                } else {
                    itemView.context.getString(R.string.txt_energy_conservation_close)
                }
                tvLabel.isEnabled = powerSavingMode
                tvLabel.visibility = if (!online || !isEnergyOn) View.GONE else View.VISIBLE
            }
        }

        /**
         * 点击设备项
         */
        itemView.setOnClickListener {
            // A row tap passes only the device id to the listener.
            itemView.isClickable = false
            listener?.onDeviceItemClick(item.deviceId)
            itemView.postDelayed(object : Runnable {
                override fun run() {
                    itemView.isClickable = true
                }
            }, 800L)
        }
    }


}
