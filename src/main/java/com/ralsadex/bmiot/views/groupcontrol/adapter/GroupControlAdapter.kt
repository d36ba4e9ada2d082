/*
 * Drives the group-control details list, which mixes top panels, room title bars, per-room device
 * lists, air-quality boxes and a bottom edit bar in one RecyclerView. onCreateDefViewHolder builds
 * a custom holder for each view type and hands it the view models and the current listener.
 * convert casts the holder and the bean by the same view type and calls bind with the bean's
 * index. The update methods find a bean in data by device or room id and change it, then either
 * call notifyItemChanged or call the visible holder directly. setOnTopListener must run before
 * holders are created, because each holder receives the listener only once, in its constructor.
 */
package com.ralsadex.bmiot.views.groupcontrol.adapter

import android.view.ViewGroup

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.beans.groupcontrol.EnergyConservationTopBean
import com.ralsadex.bmiot.beans.groupcontrol.FreshAirDetailsTopBean
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlDetailsBase
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlDetailsBoxBean
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlDetailsDevicesBean
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlDetailsEditBean
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlDetailsTitleBean
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlDetailsTopBean
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlRoomSwitchResult
import com.ralsadex.bmiot.beans.groupcontrol.ItemPowerControlResult
import com.ralsadex.bmiot.beans.groupcontrol.SettingParams
import com.ralsadex.bmiot.model.IndoorAirClassifier
import com.ralsadex.bmiot.viewmodel.groupcontrol.GroupControlDetailsViewModel
import com.ralsadex.bmiot.viewmodel.groupcontrol.MainGroupControlVM
import com.ralsadex.bmiot.views.groupcontrol.adapter.viewholder.BaseGroupControlDetailsVH
import com.ralsadex.bmiot.views.groupcontrol.adapter.viewholder.EnergyConservationDetailsTopVH
import com.ralsadex.bmiot.views.groupcontrol.adapter.viewholder.FreshAirDetailsTopVH
import com.ralsadex.bmiot.views.groupcontrol.adapter.viewholder.GroupControlDetailsAirBoxVH
import com.ralsadex.bmiot.views.groupcontrol.adapter.viewholder.GroupControlDetailsBottomEditVH
import com.ralsadex.bmiot.views.groupcontrol.adapter.viewholder.GroupControlDetailsDevicesVH
import com.ralsadex.bmiot.views.groupcontrol.adapter.viewholder.GroupControlDetailsRoomTitleVH
import com.ralsadex.bmiot.views.groupcontrol.adapter.viewholder.GroupControlDetailsTopVH
import com.ralsadex.bmiot.views.groupcontrol.dialog.WindMode
import com.ralsadex.bmiot.views.groupcontrol.dialog.WorkMode
import com.ralsadex.bmiotcommon.utils.getItemView

/**
 * 群控详情adapter.
 */
class GroupControlAdapter(
    private val detailsVM: GroupControlDetailsViewModel,
    private val mainVM: MainGroupControlVM
) : BaseMultiItemQuickAdapter<GroupControlDetailsBase, BaseViewHolder>(null) {
    /**
     * Each constant is registered in init and matched in both convert and onCreateDefViewHolder.
     * It must equal the item type a bean reports, since BaseMultiItemQuickAdapter takes the view
     * type from the bean.
     */
    companion object {
        /**
         * 顶部：群控、风控、节能等顶部视图
         */
        const val ITEM_GROUP_CONTROL_TOP = 0

        /**风控顶部View*/
        const val ITEM_FRESH_AIR_TOP = 1

        /**节能顶部View*/
        const val ITEM_ENERGY_CONSERVATION_TOP = 2

        /**
         * 设备列表
         */
        const val ITEM_DEVICE_LIST = 3

        /**
         * House的TitleBar及控制开关
         */
        const val ITEM_ROOM_TITLE = 4

        /**
         * 新风检测器
         */
        const val ITEM_AIR_BOX = 5

        /**
         * 底部的编辑栏
         */
        const val ITEM_BOTTOM_EDIT = 6
    }

    /**页面设备列表添加及操作监听*/
    private var onTopListener: GroupControlDetailsListener? = null

    /**
     * Pairs each view type with its layout. onCreateDefViewHolder inflates these same layouts
     * itself, so a new type has to be added here, in convert and in onCreateDefViewHolder
     * together.
     */
    init {
        addItemType(ITEM_GROUP_CONTROL_TOP, R.layout.layout_group_control_details_top)
        addItemType(ITEM_FRESH_AIR_TOP, R.layout.layout_gc_fresh_air_details_top)
        addItemType(
            ITEM_ENERGY_CONSERVATION_TOP,
            R.layout.layout_gc_energy_conservation_details_top
        )
        addItemType(ITEM_DEVICE_LIST, R.layout.layout_group_control_details_devices)
        addItemType(ITEM_ROOM_TITLE, R.layout.layout_group_control_details_title)
        addItemType(ITEM_AIR_BOX, R.layout.layout_group_control_details_air_box)
        addItemType(ITEM_BOTTOM_EDIT, R.layout.layout_group_control_details_bottom_edit)
    }

    /**
     * The index is the bean's position in data as found by indexOf: it is -1 if the bean is
     * absent, and the first match if equal beans repeat.
     */
    override fun convert(holder: BaseViewHolder, item: GroupControlDetailsBase) {
        val index = getItemPosition(item)
        // Each cast holds only because onCreateDefViewHolder built the matching holder class for
        // this view type; if the two whens drift apart, binding throws ClassCastException.
        when (holder.itemViewType) {
            ITEM_GROUP_CONTROL_TOP -> {
                (holder as GroupControlDetailsTopVH).bind(item as GroupControlDetailsTopBean, index)
            }
            ITEM_DEVICE_LIST -> {
                (holder as GroupControlDetailsDevicesVH).bind(
                    item as GroupControlDetailsDevicesBean,
                    index
                )
            }
            ITEM_ROOM_TITLE -> {
                (holder as GroupControlDetailsRoomTitleVH).bind(
                    item as GroupControlDetailsTitleBean,
                    index
                )
            }
            ITEM_AIR_BOX -> {
                (holder as GroupControlDetailsAirBoxVH).bind(
                    item as GroupControlDetailsBoxBean,
                    index
                )
            }
            ITEM_BOTTOM_EDIT -> {
                (holder as GroupControlDetailsBottomEditVH).bind(
                    item as GroupControlDetailsEditBean,
                    index
                )
            }
            ITEM_FRESH_AIR_TOP -> {
                (holder as FreshAirDetailsTopVH).bind(item as FreshAirDetailsTopBean, index)
            }
            ITEM_ENERGY_CONSERVATION_TOP->{
                (holder as EnergyConservationDetailsTopVH).bind(item as EnergyConservationTopBean,index)
            }
        }
    }

    /**
     * Runs when RecyclerView returns a holder to its pool. Custom holders get recycled(), and any
     * other holder is skipped by the safe cast.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        (holder as? BaseGroupControlDetailsVH<*>)?.recycled()
    }

    /**
     * Returns the existing SettingParams, or first stores a new one on the bean so later reads see
     * the same instance.
     */
    private fun createSettingParamsIfNeed(bean: GroupControlDetailsTopBean): SettingParams {
        if (null != bean.settingsParams) {
            return bean.settingsParams!!
        }
        bean.settingsParams = SettingParams()
        return bean.settingsParams!!
    }

    /**
     * 查找Top数据Bean [GroupControlDetailsTopBean]
     */
    fun findTopBean(): GroupControlDetailsTopBean? {
        // Scans data front to back and returns the first GroupControlDetailsTopBean; with none
        // present, as in an empty list, it returns null.
        data.forEach {
            if (it is GroupControlDetailsTopBean) {
                return it
            }
        }
        return null
    }

    /**
     * The three top holders get both view models, the device and room title holders get detailsVM,
     * and the air box and edit holders get only the listener. onTopListener is read here, so
     * holders created before setOnTopListener keep null.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            ITEM_GROUP_CONTROL_TOP -> {
                GroupControlDetailsTopVH(
                    detailsVM,
                    mainVM, onTopListener,
                    parent.getItemView(R.layout.layout_group_control_details_top)
                )
            }
            ITEM_FRESH_AIR_TOP -> {
                FreshAirDetailsTopVH(
                    detailsVM,
                    mainVM, onTopListener,
                    parent.getItemView(R.layout.layout_gc_fresh_air_details_top)
                )
            }
            ITEM_ENERGY_CONSERVATION_TOP -> {
                EnergyConservationDetailsTopVH(
                    detailsVM,
                    mainVM, onTopListener,
                    parent.getItemView(R.layout.layout_gc_energy_conservation_details_top)
                )
            }

            ITEM_DEVICE_LIST -> {
                GroupControlDetailsDevicesVH(
                    detailsVM,
                    onTopListener,
                    parent.getItemView(R.layout.layout_group_control_details_devices)
                )
            }
            ITEM_ROOM_TITLE -> {
                GroupControlDetailsRoomTitleVH(
                    detailsVM,
                    onTopListener,
                    parent.getItemView(R.layout.layout_group_control_details_title)
                )
            }
            ITEM_AIR_BOX -> {
                GroupControlDetailsAirBoxVH(
                    onTopListener,
                    parent.getItemView(R.layout.layout_group_control_details_air_box)
                )
            }
            ITEM_BOTTOM_EDIT -> {
                GroupControlDetailsBottomEditVH(
                    onTopListener,
                    parent.getItemView(R.layout.layout_group_control_details_bottom_edit)
                )
            }
            else -> {
                // Any view type not listed falls back to the library's default holder, and convert
                // has no branch for such types, so they are never bound.
                super.onCreateDefViewHolder(parent, viewType)
            }
        }
    }

    /**
     * 页面设备列表添加及操作监听
     */
    fun setOnTopListener(listener: GroupControlDetailsListener) {
        // Only holders created after this call receive the listener, since it is passed into each
        // holder's constructor.
        this.onTopListener = listener
    }


    /**
     * 刷新新风检测器的状态
     */
    fun updateAirQualityProperty(airQuality: GroupControlDetailsViewModel.AirQualityUIState) {
        // Picks the first air box whose deviceId matches; with no match the update is dropped and
        // nothing is redrawn.
        val airBox = data.filterIsInstance<GroupControlDetailsBoxBean>().find {
            it.deviceId == airQuality.deviceId
        } ?: return
        // Each reading is applied only when present, so a partial update keeps older values, and a
        // value changes together with its class enum. Example: a state with only co2Value set
        // rewrites co2Value and co2Enum and leaves PM2.5, temperature and the rest as they were.
        if (airQuality.managedStatus != null) {
            airBox.managedStatus = airQuality.managedStatus
        }
        if (airQuality.tvocValue != null) {
            airBox.tvocValue = airQuality.tvocValue
            airBox.tvocEnum = IndoorAirClassifier.classifyFormaldehyde(airQuality.tvocValue)
        }
        if (airQuality.pm25Value != null) {
            airBox.pm25Value = airQuality.pm25Value
            airBox.pm25Enum = IndoorAirClassifier.classifyPm25(airQuality.pm25Value)
        }
        if (airQuality.pm10Value != null) {
            airBox.pm10Value = airQuality.pm10Value
            airBox.pm10Enum = IndoorAirClassifier.classifyPm10(airQuality.pm10Value)
        }
        if (airQuality.co2Value != null) {
            airBox.co2Value = airQuality.co2Value
            airBox.co2Enum = IndoorAirClassifier.classifyCo2(airQuality.co2Value)
        }
        if (airQuality.temperatureValue != null) {
            airBox.temperatureValue = airQuality.temperatureValue
            airBox.temperatureEnum =
                IndoorAirClassifier.classifyTemperature(airQuality.temperatureValue)
        }
        if (airQuality.humidityValue != null) {
            airBox.humidityValue = airQuality.humidityValue
            airBox.humidityEnum = IndoorAirClassifier.classifyHumidity(airQuality.humidityValue)
        }
        // Rebinds only this row through convert; the check skips the call when indexOf returns -1.
        val index = getItemPosition(airBox)
        if (index >= 0) {
            notifyItemChanged(index)
        }
    }

    /**
     * 更新设备通过ItemPower开关控制的状态显示
     */
    fun updateDeviceForItemPowerSwitch(result: ItemPowerControlResult?) {
        // A null result is ignored.
        if (null == result) return
        val deviceList = data.filterIsInstance<GroupControlDetailsDevicesBean>()
        // Only the first devices bean for the room is searched, and the device in it is matched by
        // deviceId; a missing room, list or device ends the update.
        val bean = deviceList.find { it.roomId == result.roomId }
        if (null != bean && null != bean.deviceList) {
            val device = bean.deviceList?.find { it.deviceId == result.deviceId } ?: return
            if (null != device.identifiers) {
                // Only an identifier already present is overwritten. An unknown identifier adds no
                // key, yet the visible holder is still refreshed.
                if (device.identifiers!!.containsKey(result.deviceModuleIdentifier)) {
                    device.identifiers!![result.deviceModuleIdentifier] = result.finalTargetValue
                }
                // Updates the bound holder in place rather than calling notifyItemChanged.
                // findViewHolderForAdapterPosition returns null when the row is not laid out, so
                // an off-screen row keeps only the changed identifiers and shows them on its next
                // bind.
                val holder =
                    recyclerView.findViewHolderForAdapterPosition(this.getItemPosition(bean))
                (holder as? GroupControlDetailsDevicesVH)?.updateDeviceForItemPowerSwitch(device)
            }
        }
    }

    /**
     * 更新Room的开关控制
     */
    fun updateDeviceForRoomSwitch(result: GroupControlRoomSwitchResult?) {
        if (null == result) return
        val deviceList = data.filterIsInstance<GroupControlDetailsTitleBean>()
        val bean = deviceList.find { it.roomId == result.roomId } ?: return
        // The result is never stored in the title bean, so a room switch reaches only a title row
        // that is currently laid out.
        val holder = recyclerView.findViewHolderForAdapterPosition(this.getItemPosition(bean))
        (holder as? GroupControlDetailsRoomTitleVH)?.updateDeviceForRoomSwitch(result)
    }

    /**
     * Writes the target temperature, null included, into the top bean's settings, creating them if
     * absent. It then redraws position 0, which expects the top bean to be the first item in data.
     */
    fun updateTopTemperature(temperature: Float?) {
        val bean = findTopBean() ?: return
        val settings = bean.settingsParams
        if (null != settings) {
            settings.targetTemperature = temperature
        } else {
            createSettingParamsIfNeed(bean).targetTemperature = temperature
        }
        notifyItemChanged(0)
    }

    /**
     * Stores windMode's value, or null when windMode is null, in windSpeed7Gear and redraws
     * position 0.
     */
    fun updateTopWindSpeed(windMode: WindMode?) {
        val bean = findTopBean() ?: return
        val settings = bean.settingsParams
        if (null != settings) {
            settings.windSpeed7Gear = windMode?.value
        } else {
            createSettingParamsIfNeed(bean).windSpeed7Gear = windMode?.value
        }
        notifyItemChanged(0)

    }

    /**
     * mode is non-null, so a value is written whenever a top bean exists.
     */
    fun updateTopWorkMode(mode: WorkMode) {
        val bean = findTopBean() ?: return
        val settings = bean.settingsParams
        if (null != settings) {
            settings.workMode = mode.value
        } else {
            createSettingParamsIfNeed(bean).workMode = mode.value
        }
        notifyItemChanged(0)

    }
}
