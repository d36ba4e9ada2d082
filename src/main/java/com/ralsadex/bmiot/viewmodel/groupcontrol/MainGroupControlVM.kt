/*
 * Loads a family's group-control (central control) groups, turns each into a summary entity with
 * device counts, and sends on/off commands for a whole group. fetchGroupInfo asks the repository
 * for group info, and the success path builds the entities on a background dispatcher. It then
 * feeds every device id and property into groupControlFilter and publishes the list through
 * groupControlList. executeGroupControlCommand builds a GroupControlCommand from an identifier and
 * optional gear settings, sends it, and doGroupControlResp reports the outcome through
 * groupControlResult and a toast message flow. Device-list and property refresh events from
 * outside are passed on to the filter or re-emitted to collectors.
 */
package com.ralsadex.bmiot.viewmodel.groupcontrol

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.UnPeekLiveDataV1
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlCommand
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlEntity
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlInfoPojo
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlMainResult
import com.ralsadex.bmiot.beans.groupcontrol.GroupDevicePojo
import com.ralsadex.bmiot.beans.groupcontrol.SettingParams
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper
import com.ralsadex.liblog.TLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.ralsadex.bmiot.model.GroupControlRepository

class MainGroupControlVM(app: Application) : AndroidViewModel(app) {

    private val repository by lazy { GroupControlRepository() }

    /**
     * Holds a failure only while no successful list has been loaded; a later load failure leaves
     * an earlier success in place.
     */
    private val _groupControlList = MutableLiveData<Result<List<GroupControlEntity>>>()
    val groupControlList: LiveData<Result<List<GroupControlEntity>>>
        get() = _groupControlList

    /**
     * Gets one outcome per sent command, from the send-failure path and from both branches of
     * doGroupControlResp.
     */
    private val _groupControlResult = UnPeekLiveDataV1<GroupControlMainResult>()
    val groupControlResult: LiveData<GroupControlMainResult>
        get() = _groupControlResult

    /**
     * Default MutableSharedFlow has no replay, so refresh events emitted while nothing collects
     * are dropped.
     */
    private val _receiveDeviceFreshEvent = MutableSharedFlow<List<Device>>()
    val receiveDeviceFreshEvent = _receiveDeviceFreshEvent.asSharedFlow()

    val groupControlFilter = GroupControlFilterController()

    private val _messageToast = MutableSharedFlow<String>()
    val messageToast = _messageToast.asSharedFlow()

    /**
     * The family id comes from the first cached device that supports group control; when there is
     * none, null is passed to the repository as is.
     */
    fun fetchGroupInfo() {
        val filterDev = IotDeviceEventHelper.getLiveDataDeviceList().firstOrNull { it.isSupportGroupControl() }
        val familyId = filterDev?.family?.familyId
        repository.fetchGroupControlInfo(familyId, object : LoadCallback<List<GroupControlInfoPojo>> {
            override fun onLoadSuccess(data: List<GroupControlInfoPojo>) {
                fetchGroupInfoSucceed(data)
            }

            override fun onLoadFailed(e: Throwable?) {
                TLog.e("MainGroupControlVM", "onLoadFailed: ${e?.message}")
                // 如果有数据存在，不需要处理
                if (_groupControlList.value?.getOrNull() != null) {
                    return
                }
                _groupControlList.value = Result.failure(e ?: IllegalStateException("load data failed"))
            }
        })
    }

    private fun fetchGroupInfoSucceed(controlInfoPojos: List<GroupControlInfoPojo>) {
        // Runs in viewModelScope because toGroupControlEntity suspends on Dispatchers.Default, and
        // the list is then set back on the scope's dispatcher.
        viewModelScope.launch {
            val ret = mutableListOf<GroupControlEntity>()
            val devIds = mutableListOf<String>()
            val filterProperties = mutableListOf<String>()
            // 计算二级页面的开关条件时使用
            val powerSwitchPojo = controlInfoPojos.firstOrNull { it.centralControlIdentifier == "powerSwitch" }
            val powerSwitchIdentifiers = powerSwitchPojo?.properties ?: emptyList()
            controlInfoPojos.forEach { pojo ->
                val entity = toGroupControlEntity(pojo, powerSwitchIdentifiers)
                entity?.let { ret.add(it) }
                // Properties and device ids are gathered from every group, so a device that sits
                // in two groups is added twice.
                filterProperties.addAll(pojo.properties)
                pojo.devices?.forEach {
                    devIds.add(it.deviceId)
                }
            }
            // The filter is updated before the list is published, so observers of groupControlList
            // see a filter that already knows these devices.
            groupControlFilter.updateFilter(devIds, filterProperties)
            _groupControlList.value = Result.success(ret)
        }
    }

    /**
     * 执行群控指令，附带档位参数，不设置集中参数
     *
     * @param centralControlId  群控 id
     * @param isOn  表示是开关属性
     * @param workMode  写入 KEY_WORK_MODE
     * @param targetTemperature  写入 KEY_TARGET_TEMPERATURE
     * @param windSpeed7Gear  写入 KEY_WIND_SPEED_7_GEAR
     */
    fun executeDetailsTopSwitchAllCommand(
        centralControlId: String,
        centralControlIdentifier: String,
        isOn: Boolean,
        workMode: Int?,
        targetTemperature: Float?,
        windSpeed7Gear: Int?
    ) {
        // Only non-null arguments become keys, so a missing key means that setting is not sent at
        // all.
        val settingParams = mutableMapOf<String, Any>()
        if (workMode != null) {
            settingParams[KEY_WORK_MODE] = workMode
        }
        if (targetTemperature != null) {
            settingParams[KEY_TARGET_TEMPERATURE] = targetTemperature
        }
        if (windSpeed7Gear != null) {
            settingParams[KEY_WIND_SPEED_7_GEAR] = windSpeed7Gear
        }
        // Passing isCentralSetting = false means this path always marks the command with
        // setCentralSettingNope, even when isOn is true.
        executeGroupControlCommand(centralControlId, centralControlIdentifier, isOn, isCentralSetting = false, settingParams)
    }

    /**
     * 执行群控指令
     *
     * @param centralControlId  群控 id
     * @param isOn  表示是开关属性
     * @param isCentralSetting  与 isOn 同为 true 时设置集中参数
     * @param settingParams
     * Map
     *   - 1 [Integer] KEY_WORK_MODE
     *   - 2 [Float] KEY_TARGET_TEMPERATURE
     *   - 3 [Integer] KEY_WIND_SPEED_7_GEAR
     */
    fun executeGroupControlCommand(
        centralControlId: String,
        centralControlIdentifier: String,
        isOn: Boolean,
        isCentralSetting: Boolean = true,
        settingParams: Map<String, Any>? = null
    ) {
        val tarCommandMap = mutableMapOf<String, Any>()
        // Each supported identifier maps to one device property, set to 1 for on and 0 for off.
        when (centralControlIdentifier) {
            "ECO" -> {
                tarCommandMap["AIECOSwitch"] = if (isOn) {
                    1
                } else {
                    0
                }
            }

            "powerSwitch" -> {
                tarCommandMap["powerSwitch"] = if (isOn) {
                    1
                } else {
                    0
                }
            }

            "newWind" -> {
                tarCommandMap["newWindSwitch"] = if (isOn) {
                    1
                } else {
                    0
                }
            }

            else -> {
                // An unknown identifier sends nothing and produces no result or toast.
                return
            }
        }
        //同步一下档位参数
        if (settingParams != null) {
            // putAll runs after the switch entry, so a settingParams key with the same name as the
            // switch property would replace it.
            tarCommandMap.putAll(settingParams)
        }
        val command = GroupControlCommand()
        command.centralControlId = centralControlId
        val filterDev = IotDeviceEventHelper.getLiveDataDeviceList().firstOrNull { it.isSupportGroupControl() }
        // Falls back to an empty family id when no cached device supports group control.
        command.familyId = filterDev?.family?.familyId ?: ""
        // Central settings are requested only when the group is being turned on and the caller
        // allows it; e.g. isOn = false with isCentralSetting = true still gives Nope.
        if (isOn && isCentralSetting) {
            command.setCentralSettingYes()
        } else {
            command.setCentralSettingNope()
        }
        command.params = tarCommandMap
        command.msgId = command.generateMsgIdForGroupControl()
        repository.sendGroupControlCommand(command, object : LoadCallback<Map<String, Any>> {
            override fun onLoadSuccess(data: Map<String, Any>?) {
                TLog.d("MainGroupControlVM", "executeGroupCommand onLoadSuccess: ")
                // Both callbacks launch coroutines because _messageToast.emit is a suspend call.
                viewModelScope.launch {
                    doGroupControlResp(
                        data, command, centralControlIdentifier, isOn, settingParams
                    )
                }
            }

            override fun onLoadFailed(e: Throwable?) {
                TLog.e("MainGroupControlVM", "executeGroupCommand onLoadFailed: ${e?.message}")
                viewModelScope.launch {
                    // The failure result here carries no SettingParams, unlike the null-data case
                    // in doGroupControlResp.
                    _groupControlResult.value = GroupControlMainResult(command.centralControlId, isOn, false)
                    _messageToast.emit(StringUtils.getString(R.string.group_control_send_command_failed))
                }
            }
        })
    }

    fun onReceivePropertyRefresh(deviceId: String, payload: String) {
        groupControlFilter.receivePropertyRefresh(deviceId, payload)
    }

    override fun onCleared() {
        groupControlFilter.release()
    }

    fun onReceiveRefreshDeviceList(devices: List<Device>) {
        viewModelScope.launch {
            _receiveDeviceFreshEvent.emit(devices)
        }
    }

    /**
     * Sets groupControlResult and, if a suffix exists, emits a success toast. A null response
     * counts as failure but still echoes the requested settings. The settings are read back with
     * safe casts, so a value of the wrong type becomes null.
     */
    private suspend fun doGroupControlResp(
        data: Map<String, Any>?,
        command: GroupControlCommand,
        identifier: String,
        isOn: Boolean,
        settingParam: Map<String, Any>? = null,
    ) {
        if (data == null) {
            _groupControlResult.value = GroupControlMainResult(
                command.centralControlId, isOn, false, SettingParams(
                    settingParam?.get(KEY_WORK_MODE) as? Int,
                    settingParam?.get(KEY_TARGET_TEMPERATURE) as? Float,
                    settingParam?.get(KEY_WIND_SPEED_7_GEAR) as? Int
                )
            )
            _messageToast.emit(StringUtils.getString(R.string.group_control_send_command_failed))
            return
        }
        _groupControlResult.value = GroupControlMainResult(
            command.centralControlId, isOn, true, SettingParams(
                settingParam?.get(KEY_WORK_MODE) as? Int,
                settingParam?.get(KEY_TARGET_TEMPERATURE) as? Float,
                settingParam?.get(KEY_WIND_SPEED_7_GEAR) as? Int
            )
        )
        // For power-on, the toast text comes from the values in the response, not from the
        // settings that were requested.
        val commandSuffix = when (identifier) {
            "powerSwitch" -> {
                if (isOn) {
                    getPowerToastSuffix(data)
                } else {
                    StringUtils.getString(R.string.txt_switch_off_all_2)
                }
            }

            "newWind" -> {
                if (isOn) {
                    StringUtils.getString(R.string.txt_fresh_air_all_open)
                } else {
                    StringUtils.getString(R.string.txt_fresh_air_all_close)
                }
            }

            "ECO" -> {
                if (isOn) {
                    StringUtils.getString(R.string.txt_energy_conservation_all_open)
                } else {
                    StringUtils.getString(R.string.txt_energy_conservation_all_close)
                }
            }

            else -> null
        }
        // The suffix is null only for an identifier outside the three handled ones, and no toast
        // is emitted then.
        if (commandSuffix != null) {
            _messageToast.emit(StringUtils.getString(R.string.group_control_send_command_succeed, commandSuffix))
        }
    }

    /**
     * Builds the power-on text as the "all on" phrase followed by the work mode, temperature and
     * wind speed from the response.
     */
    private fun getPowerToastSuffix(data: Map<String, Any>): String {
        // Numbers are expected as Double; a value stored as Int fails the safe cast and becomes
        // null before formatting.
        val workModeDouble = data[KEY_WORK_MODE] as? Double
        val workMode = workModeDouble?.toInt()
        val temperature = (data[KEY_TARGET_TEMPERATURE] as? Double)
        val wind7GearDouble = data[KEY_WIND_SPEED_7_GEAR] as? Double
        val windSpeed7Gear = wind7GearDouble?.toInt()
        val sb = StringBuilder(StringUtils.getString(R.string.txt_switch_on_all_2))
        val toWorkModeString = GroupControlFormatter.workModeText(workMode)
        val temperatureUnit = StringUtils.getString(R.string.group_control_temperature_unit)
        val toTemperatureString = GroupControlFormatter.formatNumberWithUnit(temperature, temperatureUnit)
        val toWindSpeedString = GroupControlFormatter.windSpeedText(windSpeed7Gear)
        val suffix = sb.append(toWorkModeString)
            .append(toTemperatureString)
            .append(toWindSpeedString).toString()
        Log.d("MainGroupControlVM", "doGroupControlResp: toWorkModeString = ${toWorkModeString} , toTemperatureString = ${toTemperatureString} , toWindSpeedString = ${toWindSpeedString}  suffix = $suffix")
        return suffix
    }

    /** 判断二级设备页是否需要计算当前操作的设备 */
    private fun canCountFunc(
        devicePojo: GroupDevicePojo,
        isEcoFunction: Boolean,
        powerIdentifiers: List<String>,
        funcState: Int?
    ): Boolean {
        // For ECO, a device counts only if its first present power identifier reads 1 and
        // funcState is 1; e.g. power 1 and ECO 1 gives true, power 0 and ECO 1 gives false. For
        // other functions, funcState == 1 alone decides.
        if (isEcoFunction) {
            var poweSwitch: Int? = null
            for (powerIdentifier in powerIdentifiers) {
                // The first identifier with a numeric value wins, even if that value is 0, and
                // later identifiers are not checked.
                poweSwitch = (devicePojo.identifiers[powerIdentifier] as? Double)?.toInt()
                if (poweSwitch != null) {
                    break
                }
            }
            if (poweSwitch == null || poweSwitch != 1) {
                return false
            } else if (funcState != null && funcState == 1) {
                return true
            }
        } else if (funcState != null && funcState == 1) {
            return true
        }
        return false
    }

    /**
     * 生成二级页面的数据
     *
     * 当前设备总数
     * 当前设备在线数量，
     * 当前设备可开关的数量如果是 ECO 功能的话，判断条件仅仅局限于电源是开机状态的情况下判断
     */
    private suspend fun toGroupControlEntity(groupControlPojo: GroupControlInfoPojo, powerSwitchIdentifiers: List<String>): GroupControlEntity? = withContext(Dispatchers.Default) {
        // Groups with no devices return an entity with empty = true and all counts at zero, before
        // any device is inspected.
        val devicePojoList = groupControlPojo.devices
        if (devicePojoList.isNullOrEmpty()) {
            //群控里面没有设备是不可用的
            return@withContext GroupControlEntity(
                groupControlPojo.centralControlId,
                groupControlPojo.centralControlName,
                groupControlPojo.centralControlIdentifier,
                openedDeviceCount = 0,
                closedDeviceCount = 0,
                empty = true,
                allOffLine = false,
                totalCount = 0
            )
        }
        var onExistDevicesCount = 0
        var allPowerSwitchEnable: Boolean? = null
        var isFullyOffline = true
        val commandProperty = groupControlPojo.properties
        val isEcoFunction = groupControlPojo.centralControlIdentifier == "ECO"
        // Only online devices are counted as open or closed, so offline devices appear only in
        // totalCount.
        val onlineDevicePojoList = groupControlPojo.devices!!.filter { it.isOnline() }
        val onlineDevicesCount = onlineDevicePojoList.size
        onlineDevicePojoList.forEach { devicePojo ->
            var func: Int? = null
            // return@forEach skips to the next property. Once a property reads 1, func keeps that
            // value; otherwise each property overwrites it, so the last one read decides. E.g.
            // [a=0, b missing] gives null.
            commandProperty.forEach {
                if (isEcoFunction && it == "powerSwitch") {
                    //ECO功能不去寻找电源开关的节点
                    return@forEach
                }
                if (func != null && func == 1) {
                    return@forEach
                }
                func = (devicePojo.identifiers[it] as? Double)?.toInt()
            }
            if (canCountFunc(devicePojo, isEcoFunction, powerSwitchIdentifiers, func)) {
                // 判断当前设备是否可以计算在内
                onExistDevicesCount++
            }
            // The list holds only online devices, so isFullyOffline stays true only when no device
            // in the group is online.
            if (devicePojo.isOnline()) {
                isFullyOffline = false
            }
            // For ECO, the flag starts true at the first online device and turns false for good
            // once any device has a power identifier equal to 1. It stays null for other functions
            // or when no device is online.
            if (isEcoFunction && allPowerSwitchEnable != false) {
                allPowerSwitchEnable = true
                powerSwitchIdentifiers.forEach { powerIdentifier ->
                    val value = devicePojo.identifiers[powerIdentifier] as? Double
                    if (value?.toInt() == 1) {
                        allPowerSwitchEnable = false
                    }
                }
            }
        }
        // Closed count is online devices minus those counted as on; e.g. 5 online with 3 on gives
        // 2.
        val canCloseCount = onlineDevicesCount - onExistDevicesCount
        // totalCount includes offline devices, so it can exceed opened plus closed.
        val totalDevices = groupControlPojo.devices?.size ?: 0
        GroupControlEntity(
            groupControlPojo.centralControlId,
            groupControlPojo.centralControlName,
            groupControlPojo.centralControlIdentifier,
            openedDeviceCount = onExistDevicesCount,
            closedDeviceCount = canCloseCount,
            empty = false,
            allOffLine = isFullyOffline,
            allPowerOff = allPowerSwitchEnable,
            totalCount = totalDevices
        )
    }

    companion object {
        /**
         * These keys name the settings both in outgoing command params and in the response map
         * read by getPowerToastSuffix.
         */
        const val KEY_WORK_MODE = "workMode"
        const val KEY_TARGET_TEMPERATURE = "targetTemperature"
        const val KEY_WIND_SPEED_7_GEAR = "windSpeed7Gear"
    }
}
