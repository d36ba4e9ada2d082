/*
 * Keeps a list of families and the devices of one selected family for a feedback page.
 * loadFamilyAndDevices reads families on the IO dispatcher and picks the one whose status is 1.
 * loadDevicesByFamily then reads that family's devices from the device cache and passes them to
 * buildDeviceList, which filters them and maps them to DeviceSuggestionBean. Two listeners are
 * registered in initRepository and removed in onCleared. Pushed family lists replace familyList,
 * and pushed device lists are filtered by the family held in _selectedFamily, so device pushes are
 * ignored until a family has been selected.
 */
package com.example.bmlogplatform.log.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.appinfo.db.DeviceCache
import app.appinfo.db.FamilyInfoRepository
import app.device2.DeviceListListener
import com.example.bmlogplatform.log.bean.DeviceSuggestionBean
import com.example.bmlogplatform.log.utils.DeviceNameResolver
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmbase.utils.ProtectedUnPeekLiveData
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmdb.iot.entities.FamilySimpleInfo
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener
import com.ralsadex.bmiotcommon.event.EventTransManager
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 我的设备反馈页 ViewModel
 *
 * 功能：
 * - 按家庭展示设备列表
 * - 家庭切换
 */
class FeedbackMyDeviceViewModel(application: Application) : BaseViewModel(application) {

    companion object {
        private const val HOME_NAME_MAX_LEN = 6

        /** 家庭名过长时截断并追加省略号 */
        fun truncateName(name: String?): String {
            // A null or empty name yields "", and a name of six or fewer characters is returned
            // unchanged. A nine-character name keeps its first six characters and gains "...", so
            // the result is also nine characters long.
            if (name.isNullOrEmpty()) return ""
            return if (name.length > HOME_NAME_MAX_LEN) name.substring(0, HOME_NAME_MAX_LEN) + "..." else name
        }


        /**
         * TAG is also the key passed to both registerDeviceDataEvent and
         * unRegisterDeviceDataEvent, so those two calls must keep using the same value.
         */
        private const val TAG = "MyFeedbackHomeViewModel"
    }

    /** 当前选中的家庭 */
    private var _selectedFamily : FamilySimpleInfo? = null

    /** 家庭列表 */
    private val _familyList = BetterUnPeekLiveData<List<FamilySimpleInfo>>()
    val familyList: ProtectedUnPeekLiveData<List<FamilySimpleInfo>> get() = _familyList

    /** 显示的家庭名 */
    private val _selectedHomeName = BetterUnPeekLiveData<String>()
    val selectedHomeName: ProtectedUnPeekLiveData<String> get() = _selectedHomeName

    /** 设备全量列表 */
    private val _fullDeviceList = BetterUnPeekLiveData<List<DeviceSuggestionBean>>()

    /** 当前页面展示的设备列表 */
    private val _displayDeviceList = BetterUnPeekLiveData<List<DeviceSuggestionBean>>()
    val displayDeviceList: ProtectedUnPeekLiveData<List<DeviceSuggestionBean>> get() = _displayDeviceList

    private val _showDeviceEmpty = BetterUnPeekLiveData<Boolean>()
    val showDeviceEmpty: ProtectedUnPeekLiveData<Boolean> get() = _showDeviceEmpty

    /** 请求展示家庭选择器 */
    private val _showFamilyPickerEvent = BetterUnPeekLiveData<List<FamilySimpleInfo>>()
    val showFamilyPickerEvent: ProtectedUnPeekLiveData<List<FamilySimpleInfo>> get() = _showFamilyPickerEvent

    /**
     * Both listeners stay registered until onCleared removes them, so every registration made here
     * needs a matching removal there.
     */
    override fun initRepository(owner: LifecycleOwner) {
        EventTransManager.getInstance().registerListener(familyEventTransListener)
        IotDeviceEventHelper.registerDeviceDataEvent(TAG, deviceDataEvent)
    }

    fun loadHomeData() {
        loadFamilyAndDevices()
    }

    private val familyEventTransListener = object : DefaultEventTransListener() {
        override fun refreshFamilyFinish(familyList: List<FamilySimpleInfo>) {
            // This only replaces the family list; the selected family, the home name and the
            // device list are left as they are.
            _familyList.value = familyList.toMutableList()
        }
    }

    private val deviceDataEvent = object : DeviceListListener<Device> {
        override fun setLiveDataDeviceList(deviceList: CopyOnWriteArrayList<Device>) {
            // A null selection returns early, so device lists pushed before a family is chosen are
            // discarded.
            val family = _selectedFamily ?: return
            val filtered = deviceList.filter { it.family?.familyId == family.id }
            buildDeviceList(filtered)
        }

        override fun deviceListUpdate(isRefresh: Boolean, deviceList: List<Device>) {
            // Updates with isRefresh false are dropped; only refresh updates rebuild the list.
            if (!isRefresh) return
            val family = _selectedFamily ?: return
            val filtered = deviceList.filter { it.family?.familyId == family.id }
            buildDeviceList(filtered)
        }
    }

    private fun buildDeviceList(devices: List<Device>) {
        // A device is kept only if display is not "1" and it is not shared, not third-party and
        // not in a group.
        val sourceDevices = devices.filter { device ->
            device.display != "1" &&
                    !IotCommonUtils.isSharedDevice(device) &&
                    !IotCommonUtils.isThirdDevice(device) &&
                    !IotCommonUtils.hasGroup(device)
        }

        val displayBeans = sourceDevices.map { device ->
            val displayName = DeviceNameResolver.getDeviceDisplayName(device)
            val modelName = device.deviceType ?: ""
            // The icon is looked up from the product key alone; the first two arguments are fixed
            // as false and null.
            val resName = IotCommonUtils.getDeviceIconAuto(false, null, device.productKey)
            DeviceSuggestionBean(
                productName = displayName,
                productModel = modelName,
                imageUrl = resName,
                productKey = device.productKey.orEmpty(),
                sn = device.sn.orEmpty(),
                deviceId = device.deviceId
            )
        }

        // The full list must be stored first, because refreshDisplayDeviceList reads it back from
        // this LiveData.
        _fullDeviceList.value = displayBeans
        refreshDisplayDeviceList()
    }

    /**
     * 加载家庭和设备
     */
    private fun loadFamilyAndDevices() {
        viewModelScope.launch {
            val families = withContext(Dispatchers.IO) {
                FamilyInfoRepository.getInstance().getFamilyInfo() ?: emptyList()
            }

            // If no family has status 1, no family is selected, the home name is not set and no
            // devices are loaded.
            val selected = families.firstOrNull { it.status == 1 }

            // An empty result does not overwrite a previously loaded family list.
            if (families.isNotEmpty()) {
                _familyList.value = families.toMutableList()
            }
            if (selected != null) {
                _selectedFamily = selected
                _selectedHomeName.value = truncateName(selected.name)
                loadDevicesByFamily(selected)
            }
        }
    }

    /**
     * 加载指定家庭的设备列表
     */
    private fun loadDevicesByFamily(family: FamilySimpleInfo) {
        // Each call starts its own coroutine. The cache read runs on the IO dispatcher, and
        // buildDeviceList then runs on the viewModelScope dispatcher.
        viewModelScope.launch {
            val devices = withContext(Dispatchers.IO) {
                DeviceCache.getInstance().getDevicesByFamily(family) ?: emptyList()
            }
            buildDeviceList(devices)
        }
    }

    /**
     * 刷新展示设备列表
     */
    private fun refreshDisplayDeviceList() {
        val list = _fullDeviceList.value ?: emptyList()
        // The empty flag and the shown list come from the same snapshot, so they always agree.
        _showDeviceEmpty.value = list.isEmpty()
        _displayDeviceList.value = list
    }

    /** 跳转到设备反馈页的事件 */
    private val _navigateToDeviceFeedback = BetterUnPeekLiveData<DeviceSuggestionBean>()
    val navigateToDeviceFeedback: ProtectedUnPeekLiveData<DeviceSuggestionBean> get() = _navigateToDeviceFeedback

    /**
     * 家庭选择器点击
     */
    fun onHomeSelectorClick() {
        val list = _familyList.value ?: return
        // The picker opens only when there are two or more families; a single family or an
        // unloaded list does nothing.
        if (list.size <= 1) return
        // A copy of the list is emitted, so the picker does not hold the same list instance as
        // familyList.
        _showFamilyPickerEvent.value = _familyList.value?.toList()
    }

    /**
     * 选择家庭
     */
    fun onSelectHome(info: FamilySimpleInfo) {
        // 更新家庭状态
        _familyList.value?.forEach { it.status = if (it.id == info.id) 1 else 0 }
        // The status flags above are changed on the existing objects without emitting familyList
        // again. This assignment also changes which family the pushed device events are filtered
        // by.
        _selectedFamily = info
        _selectedHomeName.value = truncateName(info.name)
        // 加载该家庭的设备
        loadDevicesByFamily(info)
    }

    /**
     * Both listeners are removed here, which pairs with the registration in initRepository.
     */
    override fun onCleared() {
        super.onCleared()
        EventTransManager.getInstance().unRegisterListener(familyEventTransListener)
        IotDeviceEventHelper.unRegisterDeviceDataEvent(TAG)
    }
}
