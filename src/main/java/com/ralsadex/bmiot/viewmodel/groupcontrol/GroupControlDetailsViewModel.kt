/*
 * Backs a group-control details screen and its edit page. Detail and edit loads first resolve a
 * family id on the IO dispatcher, then call the repository. Reloaded details keep the expand state
 * of room sections before they are published through LiveData. Mode, room and item commands go
 * through repository.sendGroupControlCommand, whose callbacks post result objects to observable
 * fields. Property reports enter through onReceivePropertyRefresh: reports for the air-quality
 * product key are parsed here into AirQualityUIState, and all others go to groupControlFilter,
 * which onCleared releases.
 */
package com.ralsadex.bmiot.viewmodel.groupcontrol

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.UnPeekLiveDataV1
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.beans.groupcontrol.DeviceBean
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlCommand
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlDetailModeResult
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlDetailsBean
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlDetailsDevicesBean
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlDetailsWrapper
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlEdit
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlEditDevice
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlEditRoom
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlRoomSwitchResult
import com.ralsadex.bmiot.beans.groupcontrol.ItemPowerControlResult
import com.ralsadex.bmiot.beans.groupcontrol.SettingParams
import com.ralsadex.bmiot.model.GroupControlRepository
import com.ralsadex.bmiot.utils.SingleUseValue
import com.ralsadex.bmiot.utils.IotUtils
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper
import com.ralsadex.liblog.TLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONObject

class GroupControlDetailsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Created on first access; internal rather than private, so code elsewhere in the module can
     * reach it.
     */
    internal val repository: GroupControlRepository by lazy { GroupControlRepository() }

    private val _groupControlDetails = MutableLiveData<GroupControlDetailsWrapper>()
    val groupControlDetails: LiveData<GroupControlDetailsWrapper> = _groupControlDetails

    private val _groupControlDetailsError = MutableLiveData<Throwable>()
    val groupControlDetailsError: LiveData<Throwable> = _groupControlDetailsError

    /**
     * Written by both repository callbacks in executeDetailsTopModeCommand, on success and on
     * failure.
     */
    private val _groupControlDetailModeResult = UnPeekLiveDataV1<GroupControlDetailModeResult>()
    val groupControlDetailModeResult: LiveData<GroupControlDetailModeResult> get() = _groupControlDetailModeResult

    private val _groupControlRoomSwitchResult = UnPeekLiveDataV1<GroupControlRoomSwitchResult>()
    val groupControlRoomSwitchResult: LiveData<GroupControlRoomSwitchResult> get() = _groupControlRoomSwitchResult

    /**
     * Internal rather than private, so code outside this class but in the same module can post
     * item power results.
     */
    internal val _itemPowerSwitchResult = UnPeekLiveDataV1<ItemPowerControlResult>()
    val itemPowerSwitchResult: LiveData<ItemPowerControlResult> get() = _itemPowerSwitchResult

    val groupControlFilter = GroupControlFilterController()

    private val _groupControlEditList = MutableLiveData<List<GroupControlEdit>>()
    val groupControlEditList: LiveData<List<GroupControlEdit>> = _groupControlEditList

    /**
     * Holds the device id paired with whether the hosting request finished without an exception;
     * set only by hostingAirQuality.
     */
    private val _hostingResult = MutableLiveData<SingleUseValue<Pair<String, Boolean>>>()
    val hostingResult: LiveData<SingleUseValue<Pair<String, Boolean>>> get() = _hostingResult

    /**
     * Internal so that SaveGroupControlEditCoroutine, which receives this view model, can reach
     * it.
     */
    internal val _editSaveResult = MutableLiveData<SingleUseValue<Pair<Boolean, Int>>>()
    val editSaveResult: LiveData<SingleUseValue<Pair<Boolean, Int>>> get() = _editSaveResult

    private val _toastMessage = MutableLiveData<SingleUseValue<Int>>()

    val toastMessage: LiveData<SingleUseValue<Int>> get() = _toastMessage

    /**
     * 空气质量PK
     */
    private val PK_AIR_QUALITY = "fvUCIqKOfqwknmz4"

    /**
     *空气质量属性更新
     */
    internal val _updateAirQualityProperty = MutableStateFlow<AirQualityUIState?>(null)
    /**
     * Starts as null until the first air-quality report. Each parsed report replaces the value,
     * and because StateFlow compares values with equals, a report identical to the previous one
     * produces no new emission.
     */
    val updateAirQualityProperty: StateFlow<AirQualityUIState?> = _updateAirQualityProperty.asStateFlow()

    /**
     * Reads the latest published wrapper, so it is null until the first successful load.
     */
    fun getGroupControlDetailsData(): GroupControlDetailsBean? {
        return groupControlDetails.value?.data
    }

    /**
     * A null or empty family id ends the load silently, with nothing posted to either LiveData.
     * Central control "2" sends a fixed family code and every other id sends null. Any exception
     * from the repository call goes to groupControlDetailsError instead of the details.
     */
    fun getGroupControlDetails(centralControlId: String) {
        viewModelScope.launch {
            val familyId = withContext(Dispatchers.IO) {
                GroupDetailsFamilyIdLoader()()
            }
            if (familyId.isNullOrEmpty()) {
                return@launch
            }

            runCatching {
                val familyCode = if (centralControlId == "2") {
                    "AAM"
                } else {
                    null
                }
                repository.getGroupControlDetailsList(centralControlId, familyId, familyCode)
            }.onSuccess {
                // The expand flags must be merged before publishing; otherwise every reload would
                // reset each room section to its default expand state.
                val dataWrapper = setOldExpandData(it)
                _groupControlDetails.value =
                    dataWrapper
                // Observers are registered only after the new wrapper is published, with the same
                // wrapper the UI now shows.
                addDevicesPropertiesChangedObserver(centralControlId, dataWrapper)

            }.onFailure {
                _groupControlDetailsError.value = it
            }
        }
    }

    /**
     * Null until details have loaded, and also when the loaded data carries no id.
     */
    fun getCentralControlId(): String? {
        return groupControlDetails.value?.data?.centralControlId
    }

    private fun addDevicesPropertiesChangedObserver(
        centralControlId: String,
        dataWrapper: GroupControlDetailsWrapper
    ) {
        val devices = dataWrapper.data.devices
        // With no devices there is nothing to watch, so no observer is added.
        if (devices.isNullOrEmpty()) {
            return
        }
        viewModelScope.launch {
            // The filter watches these devices and the group's properties; reports for them reach
            // the filter through onReceivePropertyRefresh.
            addDevicesPropertiesObserver(centralControlId, devices.toMutableList(), dataWrapper)
        }
    }

    /**
     * Runs on Dispatchers.Default and edits the new beans in place before returning the same
     * wrapper. Each device section in the previous list passes its isExpand to new sections with
     * the same roomId. Example: if room "A" was expanded before the reload, its new section is
     * expanded too. Rooms that did not exist before keep whatever flag the repository gave them.
     */
    private suspend fun setOldExpandData(dataWrapper: GroupControlDetailsWrapper) =
        withContext(Dispatchers.Default) {
            this@GroupControlDetailsViewModel.groupControlDetails.value?.list?.mapNotNull {
                it as? GroupControlDetailsDevicesBean
            }?.forEach { oldBean ->
                dataWrapper.list.forEach { newBean ->
                    if (newBean is GroupControlDetailsDevicesBean && newBean.roomId == oldBean.roomId) {
                        newBean.isExpand = oldBean.isExpand
                    }
                }
            }
            return@withContext dataWrapper
        }

    /**
     * Sends only the settings that are non-null and reports them back in SettingParams, whatever
     * the outcome. Unlike executeRoomSwitchAll, the command carries no location and calls
     * setSaveFlagYes.
     */
    fun executeDetailsTopModeCommand(
        centralControlId: String,
        workMode: Int?,
        targetTemperature: Float?,
        windSpeed: Int?
    ) {
        // Example: workMode = 1, targetTemperature = null, windSpeed = 3 gives {"workMode": 1,
        // "windSpeed7Gear": 3}. If all three are null, the command is still sent with an empty
        // map.
        val params = mutableMapOf<String, Any>().apply {
            workMode?.let { put("workMode", it) }
            targetTemperature?.let { put("targetTemperature", it) }
            windSpeed?.let { put("windSpeed7Gear", it) }
        }
        val command =
            GroupControlCommand().apply {
                this.centralControlId = centralControlId
                // Taken from the first device in the live device list that supports group control;
                // the empty string is used when none does.
                familyId =
                    IotDeviceEventHelper.getLiveDataDeviceList()
                        .firstOrNull { it.isSupportGroupControl }?.family?.familyId ?: ""
                this.params = params
                setMsgId(generateMsgIdForGroupControl())
                setSaveFlagYes()
            }

        repository.sendGroupControlCommand(
            command,
            object : LoadCallback<Map<String, Any>?> {
                override fun onLoadSuccess(data: Map<String, Any>?) {
                    TLog.d(TAG, "onLoadSuccess: ")
                    // A success callback with null data is reported as unsuccessful, the same as
                    // onLoadFailed.
                    _groupControlDetailModeResult.value =
                        GroupControlDetailModeResult(
                            command.centralControlId, data != null,
                            SettingParams(workMode, targetTemperature, windSpeed)
                        )
                }

                override fun onLoadFailed(throwable: Throwable?) {
                    TLog.e(TAG, "onLoadFailed: ${throwable?.message}")
                    _groupControlDetailModeResult.value =
                        GroupControlDetailModeResult(
                            command.centralControlId, false,
                            SettingParams(workMode, targetTemperature, windSpeed)
                        )
                }
            })
    }

    /**
     * Puts the switch key matching the central control into [params]; returns true when the id is not supported.
     */
    private fun setParams(
        centralControlId: String,
        params: MutableMap<String, Any>,
        powerSwitch: Boolean
    ): Boolean {
        // Example: id "2" with powerSwitch = true puts newWindSwitch = 1 and returns false, so the
        // caller goes on to send the command. Id "4" puts nothing and returns true.
        when (centralControlId) {
            "1" ->
                params.put("powerSwitch", if (powerSwitch) 1 else 0)

            "2" ->
                params.put("newWindSwitch", if (powerSwitch) 1 else 0)

            "3" ->
                params.put("AIECOSwitch", if (powerSwitch) 1 else 0)

            else -> {
                return true
            }
        }
        return false
    }

    /**
     * Switches every device of a group type in one room, using roomId as the command's locationId.
     * The result echoes the requested open state, and its success flag is true only when the
     * callback data is non-null.
     */
    fun executeRoomSwitchAll(centralControlId: String, roomId: String, open: Boolean) {
        val params = mutableMapOf<String, Any>()
        // For an unsupported central control id, nothing is sent and no result is posted, so
        // observers of groupControlRoomSwitchResult get no update.
        if (setParams(centralControlId, params, open)) {
            return
        }

        val command =
            GroupControlCommand().apply {
                this.centralControlId = centralControlId
                familyId =
                    IotDeviceEventHelper.getLiveDataDeviceList()
                        .firstOrNull { it.isSupportGroupControl }?.family?.familyId ?: ""
                this.params = params
                setMsgId(generateMsgIdForGroupControl())
                this.locationId = roomId
            }

        repository.sendGroupControlCommand(
            command,
            object : LoadCallback<Map<String, Any>?> {
                override fun onLoadSuccess(data: Map<String, Any>?) {
                    TLog.d(TAG, "executeRoomSwitchAll onLoadSuccess: ")
                    _groupControlRoomSwitchResult.value =
                        GroupControlRoomSwitchResult(
                            command.centralControlId, roomId, open, data != null, null
                        )
                }

                override fun onLoadFailed(throwable: Throwable?) {
                    TLog.e(TAG, "executeRoomSwitchAll onLoadFailed: ${throwable?.message}")
                    _groupControlRoomSwitchResult.value =
                        GroupControlRoomSwitchResult(
                            command.centralControlId, roomId, open, false, null
                        )
                }
            })
    }

    fun controlItemSwitch(item: DeviceBean, powerSwitchModule: Device.DeviceModule) {
        // Toggles the card's power property through the object model (ControlItemSwitch.kt).
        controlItemSwitch(powerSwitchModule, item)
    }

    /**
     * Parses the payload twice: once for the object under JsonKeyUtil.LOCAL_CHANNEL and once for
     * the object under JsonKeyUtil.LOCAL_KEY. Every reading is read in its own runCatching, so a
     * missing or non-numeric field becomes null without dropping the others. Even malformed JSON
     * still emits a state for deviceId, with all fields null. Example: a LOCAL_KEY object of
     * {"PM25Value": 12} yields pm25Value = 12.0 and null everywhere else.
     */
    private fun doReceiveAirQuality(deviceId: String, channelData: String) {
        viewModelScope.launch {
            // getBoolean throws when the key is absent or is not a boolean; getOrNull turns that
            // into a null managedStatus.
            val managedStatus = runCatching {
                val channelJsonObject = JSONObject(channelData)
                val channelModule = JsonKeyUtil.LOCAL_CHANNEL
                if (channelJsonObject.has(channelModule)) {
                    channelJsonObject.getJSONObject(channelModule)
                } else {
                    null
                }
                    ?.getBoolean("managedStatus")
            }.getOrNull()

            val localJsonObject = runCatching {
                val channelJsonObject = JSONObject(channelData)
                val channelModule = JsonKeyUtil.LOCAL_KEY
                if (channelJsonObject.has(channelModule)) {
                    channelJsonObject.getJSONObject(channelModule)
                } else null
            }.getOrNull()
            val tvocValue = localJsonObject?.let { runCatching { it.getDouble("TVOCValue") }.getOrNull() }
            val pm25Value = localJsonObject?.let { runCatching { it.getDouble("PM25Value") }.getOrNull() }
            val pm10Value = localJsonObject?.let { runCatching { it.getDouble("PM10Value") }.getOrNull() }
            val co2Value = localJsonObject?.let { runCatching { it.getDouble("CO2Value") }.getOrNull() }
            val temperatureValue = localJsonObject?.let { runCatching { it.getDouble("temperatureValue") }.getOrNull() }
            val humidityValue = localJsonObject?.let { runCatching { it.getDouble("humidityValue") }.getOrNull() }

            // Assigned inside viewModelScope, which runs on the main dispatcher, so collectors see
            // updates in arrival order.
            _updateAirQualityProperty.value = AirQualityUIState(
                deviceId,
                managedStatus,
                tvocValue, pm25Value, pm10Value, co2Value, temperatureValue, humidityValue
            )
        }
    }

    /**
     * Each reading is null when its field was absent or could not be read as a number.
     */
    data class AirQualityUIState(
        val deviceId: String,
        val managedStatus: Boolean?,
        val tvocValue: Double?,
        val pm25Value: Double?,
        val pm10Value: Double?,
        val co2Value: Double?,
        val temperatureValue: Double?,
        val humidityValue: Double?
    )

    /**
     * Only the air-quality product key is parsed in this class; reports for any other key are
     * passed to the filter as the raw payload.
     */
    fun onReceivePropertyRefresh(pk: String, deviceId: String, payload: String) {
        when (pk) {
            PK_AIR_QUALITY -> doReceiveAirQuality(deviceId, payload)
            else -> {
                groupControlFilter.receivePropertyRefresh(deviceId, payload)
            }
        }
    }

    /**
     * 获取组控设置页数据
     */
    fun fetchGroupControlEditData(centralControlId: String) {
        // Uses the same family-id gate as getGroupControlDetails. Here a failure is only logged,
        // so the edit list keeps its previous value.
        viewModelScope.launch {
            val familyId = withContext(Dispatchers.IO) {
                GroupDetailsFamilyIdLoader()()
            }
            if (familyId.isNullOrEmpty()) {
                return@launch
            }

            runCatching {
                repository.fetchGroupControlEditList(
                    centralControlId,
                    familyId
                )
            }.onSuccess { data ->
                launch(Dispatchers.Default) {
                    // A child of the viewModelScope coroutine, so building the list stops if the
                    // view model is cleared.
                    generateEditList(data)
                }
            }.onFailure { throwable ->
                TLog.e(TAG, "fetchGroupControlEditData: error = ${throwable.message}")
            }

        }
    }

    /**
     * Data without a device list leaves groupControlEditList unchanged. Each room contributes a
     * GroupControlEditRoom header followed by its device rows.
     */
    internal suspend fun generateEditList(data: GroupControlDetailsBean) {
        val devices = data.devices ?: return
        val userHasEdited = data.userHasEdited()

        // 初始化 isSelected
        devices.forEach {
            // After the user has edited the group, only central-control devices start checked;
            // before that, every device starts checked.
            if (userHasEdited) {
                it.isSelected = it.isCentralControlDevice()
            } else {
                it.isSelected = true
            }
        }

        // 按 roomName 分组
        val groupedDevices = devices.groupBy { it.roomName }
        val sortedEditList = mutableListOf<GroupControlEdit>()

        // 按照房间排序
        val rooms = IotUtils.currentRoomList
        // Rooms follow the order of the current room list. A device whose roomName matches no
        // locationName in that list is left out of the edit list.
        if (!rooms.isNullOrEmpty()) {
            rooms.forEach { room ->
                val locationName = room.locationName
                val deviceList = groupedDevices[locationName]
                if (!deviceList.isNullOrEmpty()) {
                    sortedEditList.add(GroupControlEditRoom(locationName))
                    buildGroupEditItems(deviceList, sortedEditList, data)
                }
            }
        } else {
            // Without a room list, groupBy keeps rooms in the order in which their first device
            // appears.
            groupedDevices.forEach { (roomName, deviceList) ->
                sortedEditList.add(GroupControlEditRoom(roomName))
                buildGroupEditItems(deviceList, sortedEditList, data)
            }
        }

        // generateEditList is launched on Dispatchers.Default, and LiveData.setValue must be
        // called on the main thread.
        withContext(Dispatchers.Main) {
            _groupControlEditList.value = sortedEditList
        }
    }

    private fun buildGroupEditItems(
        devices: List<DeviceBean>,
        sortedEditList: MutableList<GroupControlEdit>,
        data: GroupControlDetailsBean
    ) {
        // Example: three devices get positions 0, 1 and 2, two devices get 0 and 2, and a single
        // device gets 3. The nickname falls back to the device id, and the icon is looked up by
        // product key.
        val size = devices.size
        devices.forEachIndexed { index, deviceBean ->
            // rounded corner position: 3 single item, 0 top, 2 bottom, 1 middle
            val position = when {
                size == 1 -> 3
                index == 0 -> 0
                index == size - 1 -> 2
                else -> 1
            }

            sortedEditList.add(
                GroupControlEditDevice(
                    data.centralControlId,
                    deviceBean.deviceId,
                    deviceBean.nickName ?: deviceBean.deviceId,
                    IotCommonUtils.getDeviceSmallIcon(deviceBean.productKey),
                    deviceBean.isSelected,
                    position
                )
            )
        }
    }

    fun saveGroupControlEdit(centralControlId: String, data: List<GroupControlEdit>) {
        // Sends the checked devices of the edit list for the active family; the result is posted
        // to editSaveResult.
        viewModelScope.launch {
            // A new coroutine object is built for each save and invoked immediately inside
            // viewModelScope.
            SaveGroupControlEditCoroutine(data, this@GroupControlDetailsViewModel, centralControlId)()
        }
    }

    /**
     * Any exception from the query reports false for this device; a call that returns normally
     * reports true, whatever it returned.
     */
    fun hostingAirQuality(deviceId: String, status: Int) {
        viewModelScope.launch {
            runCatching {
                repository.queryHostingAirQuality(deviceId, status)
            }.onSuccess {
                _hostingResult.value =
                    SingleUseValue(
                        Pair(
                            deviceId,
                            true
                        )
                    )
            }.onFailure {
                _hostingResult.value =
                    SingleUseValue(
                        Pair(
                            deviceId,
                            false
                        )
                    )
            }
        }
    }

    /**
     * Cold flow: each collection searches the live device list on Dispatchers.IO and emits once,
     * emitting null when no device has that id.
     */
    fun getDeviceInfo(deviceId: String): Flow<Device?> = flow {
        val device = IotDeviceEventHelper.getLiveDataDeviceList()
            .find { it.deviceId == deviceId }
        emit(device)
    }
        .flowOn(Dispatchers.IO)

    companion object {
        private const val TAG = "GroupControlDetailsViewModel"
    }

    override fun onCleared() {
        // Releases the filter when the view model is cleared, after which no further property
        // refreshes should be forwarded to it.
        groupControlFilter.release()
    }
}
