package com.example.bmlogplatform.log.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.appinfo.db.DeviceCache
import app.appinfo.db.FamilyInfoRepository
import app.feedback.model.FeedbackUnReadResponse
import app.feedback.model.SoftwareCategoryBean
import com.example.bmlogplatform.log.bean.DeviceSuggestionBean
import com.example.bmlogplatform.log.model.LogRepository
import com.example.bmlogplatform.log.utils.DeviceNameResolver
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmbase.utils.ProtectedUnPeekLiveData
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmdb.iot.entities.FamilySimpleInfo
import com.ralsadex.bmiotcommon.interfaces.CallBack
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 建议与反馈首页 ViewModel
 *
 * 功能：
 * - 家庭选择器与按家庭展示的设备列表（收起时显示两行）
 * - 软件功能建议分类
 * - 官方回复未读红点
 */
class MyFeedbackHomeViewModel(application: Application) : BaseViewModel(application) {

    companion object {
        /** 收起时展示的设备数：4 列网格的两行 */
        private const val COLLAPSED_DEVICE_COUNT = 8
    }

    private lateinit var mFeedbackDeviceRepository: LogRepository

    /** 设备列表是否展开 */
    private var expanded = false

    /** 家庭列表 */
    private val _familyList = BetterUnPeekLiveData<List<FamilySimpleInfo>>()
    val familyList: ProtectedUnPeekLiveData<List<FamilySimpleInfo>> get() = _familyList

    /** 显示的家庭名 */
    private val _selectedHomeName = BetterUnPeekLiveData<String>()
    val selectedHomeName: ProtectedUnPeekLiveData<String> get() = _selectedHomeName

    /** 设备全量列表 */
    private var fullDeviceList: List<DeviceSuggestionBean> = emptyList()

    /** 当前页面展示的设备列表 */
    private val _displayDeviceList = BetterUnPeekLiveData<List<DeviceSuggestionBean>>()
    val displayDeviceList: ProtectedUnPeekLiveData<List<DeviceSuggestionBean>> get() = _displayDeviceList

    private val _showDeviceEmpty = BetterUnPeekLiveData<Boolean>()
    val showDeviceEmpty: ProtectedUnPeekLiveData<Boolean> get() = _showDeviceEmpty

    private val _showExpandButton = BetterUnPeekLiveData<Boolean>()
    val showExpandButton: ProtectedUnPeekLiveData<Boolean> get() = _showExpandButton

    private val _showCollapseButton = BetterUnPeekLiveData<Boolean>()
    val showCollapseButton: ProtectedUnPeekLiveData<Boolean> get() = _showCollapseButton

    /** 软件功能建议分类 */
    private val _softwareCategoryList = BetterUnPeekLiveData<List<SoftwareCategoryBean>>()
    val softwareCategoryList: ProtectedUnPeekLiveData<List<SoftwareCategoryBean>> get() = _softwareCategoryList

    /** 是否有未读官方回复 */
    private val _hasUnreadOfficialReplies = BetterUnPeekLiveData<Boolean>()
    val hasUnreadOfficialReplies: ProtectedUnPeekLiveData<Boolean> get() = _hasUnreadOfficialReplies

    /** 跳转到设备反馈页的事件 */
    private val _navigateToDeviceFeedback = BetterUnPeekLiveData<DeviceSuggestionBean>()
    val navigateToDeviceFeedback: ProtectedUnPeekLiveData<DeviceSuggestionBean> get() = _navigateToDeviceFeedback

    /** 跳转到软件功能建议反馈页的事件 */
    private val _navigateToSoftwareCategory = BetterUnPeekLiveData<SoftwareCategoryBean>()
    val navigateToSoftwareCategory: ProtectedUnPeekLiveData<SoftwareCategoryBean> get() = _navigateToSoftwareCategory

    /** 请求展示家庭选择器 */
    private val _showFamilyPickerEvent = BetterUnPeekLiveData<List<FamilySimpleInfo>>()
    val showFamilyPickerEvent: ProtectedUnPeekLiveData<List<FamilySimpleInfo>> get() = _showFamilyPickerEvent

    override fun initRepository(owner: LifecycleOwner) {
        mFeedbackDeviceRepository = LogRepository(owner)
    }

    /**
     * 加载家庭、设备与未读回复
     */
    fun loadHomeData() {
        loadFamilyAndDevices()
        mFeedbackDeviceRepository.loadFeedbackTypes(object : LoadCallback<FeedbackUnReadResponse> {
            override fun onLoadSuccess(response: FeedbackUnReadResponse?) {
                _hasUnreadOfficialReplies.value = response?.data?.hasUnread == 1
            }

            override fun onLoadFailed(e: Throwable) {
                _hasUnreadOfficialReplies.value = false
            }
        })
    }

    /**
     * 加载软件功能建议分类
     */
    fun loadSoftwareCategories() {
        mFeedbackDeviceRepository.loadReportList(object : CallBack<List<SoftwareCategoryBean>> {
            override fun onSuccess(result: List<SoftwareCategoryBean>?) {
                _softwareCategoryList.value = result ?: emptyList()
            }

            override fun onFail(errorCode: Int, errorMessage: String?) {
            }
        })
    }

    private fun loadFamilyAndDevices() {
        viewModelScope.launch {
            val families = withContext(Dispatchers.IO) {
                FamilyInfoRepository.getInstance().getFamilyInfo() ?: emptyList()
            }
            // The family with status 1 is the current one.
            val selected = families.firstOrNull { it.status == 1 }
            if (families.isNotEmpty()) {
                _familyList.value = families.toMutableList()
            }
            if (selected != null) {
                _selectedHomeName.value = FeedbackMyDeviceViewModel.truncateName(selected.name)
                loadDevicesByFamily(selected)
            } else {
                buildDeviceList(emptyList())
            }
        }
    }

    private fun loadDevicesByFamily(family: FamilySimpleInfo) {
        viewModelScope.launch {
            val devices = withContext(Dispatchers.IO) {
                DeviceCache.getInstance().getDevicesByFamily(family) ?: emptyList()
            }
            buildDeviceList(devices)
        }
    }

    private fun buildDeviceList(devices: List<Device>) {
        // Hidden, shared, third-party and grouped devices are left out, as on the device tab.
        fullDeviceList = devices.filter { device ->
            device.display != "1" &&
                    !IotCommonUtils.isSharedDevice(device) &&
                    !IotCommonUtils.isThirdDevice(device) &&
                    !IotCommonUtils.hasGroup(device)
        }.map { device ->
            DeviceSuggestionBean(
                productName = DeviceNameResolver.getDeviceDisplayName(device),
                productModel = device.deviceType ?: "",
                imageUrl = IotCommonUtils.getDeviceIconAuto(false, null, device.productKey),
                productKey = device.productKey.orEmpty(),
                sn = device.sn.orEmpty(),
                deviceId = device.deviceId
            )
        }
        expanded = false
        refreshDisplayDeviceList()
    }

    private fun refreshDisplayDeviceList() {
        val list = fullDeviceList
        val overflow = list.size > COLLAPSED_DEVICE_COUNT
        _showDeviceEmpty.value = list.isEmpty()
        _displayDeviceList.value = if (expanded || !overflow) list else list.take(COLLAPSED_DEVICE_COUNT)
        _showExpandButton.value = overflow && !expanded
        _showCollapseButton.value = overflow && expanded
    }

    fun expandAllDevices() {
        expanded = true
        refreshDisplayDeviceList()
    }

    fun collapseDevices() {
        expanded = false
        refreshDisplayDeviceList()
    }

    fun onDeviceClick(bean: DeviceSuggestionBean) {
        _navigateToDeviceFeedback.value = bean
    }

    fun onSoftwareCategoryClick(bean: SoftwareCategoryBean) {
        _navigateToSoftwareCategory.value = bean
    }

    /**
     * 家庭选择器点击：只有一个家庭时无可切换
     */
    fun onHomeSelectorClick() {
        val list = _familyList.value ?: return
        if (list.size <= 1) return
        _showFamilyPickerEvent.value = list.toList()
    }

    /**
     * 选择家庭
     */
    fun onSelectHome(info: FamilySimpleInfo) {
        _familyList.value?.forEach { it.status = if (it.id == info.id) 1 else 0 }
        _selectedHomeName.value = FeedbackMyDeviceViewModel.truncateName(info.name)
        loadDevicesByFamily(info)
    }
}
