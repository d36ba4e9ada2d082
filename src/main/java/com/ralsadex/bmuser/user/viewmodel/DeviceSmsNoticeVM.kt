/*
 * Backs a screen that shows, for each of the account's families, the devices whose SMS notices can
 * be switched on or off, plus one account-wide SMS switch. `injectLifecycle` has to run first,
 * because every request goes through the lateinit `repository` it creates. `loadAllFamily` fetches
 * the families, picks the one whose status is 1 and then chains into `fetchDeviceSmsNoticeList`.
 * That call caches every family's devices in `_allDeviceNoticeList` and publishes only the current
 * family's subset. Both switch setters send a request and then re-read devices and settings
 * through `refreshDeviceSmsNoticeSwitch`, which reports the outcome on `smsSwitchEvent`.
 * `switchFamily` re-filters the cache without any network call.
 */
package com.ralsadex.bmuser.user.viewmodel

import android.app.Application
import androidx.core.util.Pair
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmdb.iot.entities.FamilySimpleInfo
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmpush.model.bean.DeviceSmsNoticeBean
import com.ralsadex.bmpush.model.bean.MessageSettingBean
import com.ralsadex.bmpush.model.repository.MsgLifeRepository
import com.ralsadex.bmuser.user.model.bean.DeviceSmsNotice
import com.ralsadex.bmuser.user.model.bean.FamilyInfo
import com.ralsadex.liblog.TLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow

class DeviceSmsNoticeVM(application: Application) : AndroidViewModel(application) {

    /**
     * Loading is the initial state, Empty covers both "no selected family" and "no devices", and
     * Error is emitted when either the family request or the device request fails.
     */
    sealed class PageStatus {
        object Loading : PageStatus()
        object Content : PageStatus()
        object Empty : PageStatus()
        object Error : PageStatus()
    }

    /**
     * `equals` and `hashCode` compare both `familyId` and `familyName`, as a data class would.
     */
    class CurrentFamily(
        val familyId: String, val familyName: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CurrentFamily) return false
            if (familyId != other.familyId) return false
            if (familyName != other.familyName) return false
            return true
        }

        override fun hashCode(): Int {
            var result = familyId.hashCode()
            result = 31 * result + familyName.hashCode()
            return result
        }

        override fun toString(): String {
            return "Family(familyId=$familyId, familyName=$familyName)"
        }
    }

    /**
     * Assigned only by `injectLifecycle`; calling any request method before that throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var repository: MsgLifeRepository

    /**
     * 家庭名称
     */
    private val _currentFamily = MutableLiveData<CurrentFamily>()
    val currentFamilyName: LiveData<CurrentFamily> = _currentFamily

    /**
     * 页面状态
     */
    private val _pageStatus = MutableStateFlow<PageStatus>(PageStatus.Loading)
    val pageStatus: StateFlow<PageStatus> = _pageStatus

    /**
     * 设备短信提醒列表
     */
    private val _deviceNoticeList = MutableLiveData<List<DeviceSmsNotice>>()
    val deviceNoticeList: LiveData<List<DeviceSmsNotice>> = _deviceNoticeList


    /**
     * 家庭列表
     */
    private var _familyList = MutableLiveData<List<FamilyInfo>>()
    val familyList: LiveData<List<FamilyInfo>> = _familyList

    /**
     * 短信开关状态
     */
    private val _smsSwitch = MutableSharedFlow<Boolean>()
    /**
     * With no replay and no buffer, a value emitted while nothing collects is lost, so the screen
     * has to be collecting before a refresh finishes.
     */
    val smsSwitch: SharedFlow<Boolean> = _smsSwitch.asSharedFlow()

    /**
     * 短信开关设置回环
     */
    private val _smsSwitchEvent = MutableSharedFlow<Boolean>()
    /**
     * Emits true after a successful refresh and false when setting a switch or the refresh itself
     * fails.
     */
    val smsSwitchEvent: SharedFlow<Boolean> = _smsSwitchEvent

    /**
     * 所有设备短信提醒列表(全局变量，避免每次切换家庭都要重新请求所有家庭的所有设备短信提醒列表)
     */
    private val _allDeviceNoticeList = mutableListOf<DeviceSmsNotice>()


    /**
     * Must be called before `loadAllFamily`, `switchFamily`'s data source or either switch setter
     * is used.
     */
    fun injectLifecycle(owner: LifecycleOwner) {
        repository = MsgLifeRepository(owner)
    }

    /**
     * 加载当前账号所有家庭
     */
    fun loadAllFamily() {
        // 请求该账号的所有家庭
        viewModelScope.launch {
            _pageStatus.emit(PageStatus.Loading)
        }
        repository.getFamilyList(object : LoadCallback<List<FamilySimpleInfo>> {
            override fun onLoadSuccess(response: List<FamilySimpleInfo>?) {
                // 更新家庭列表
                val familyList = response?.map {
                    // A status of 1 marks the family the user currently uses; for example,
                    // statuses [0, 1] give isSelected [false, true].
                    FamilyInfo(it.id, it.name, it.status == 1)
                }?.toList()
                // A null response leaves the previously published family list in place.
                if (familyList != null) {
                    _familyList.value = familyList
                }
                // 用户所使用的家庭
                val selectedFamily = response?.firstOrNull { it.status == 1 }

                // 更新 currentFamily
                if (selectedFamily != null) {
                    _currentFamily.value = CurrentFamily(
                        familyId = selectedFamily.id, familyName = selectedFamily.name
                    )
                    // The device list is only requested once a selected family exists, so the page
                    // never shows devices without a current family.
                    fetchDeviceSmsNoticeList(selectedFamily.id)
                } else {
                    // Reached when the response is null, empty or has no family with status 1; the
                    // current family stays unset, so later refreshes return early.
                    viewModelScope.launch {
                        _pageStatus.emit(PageStatus.Empty)
                    }
                }
            }

            override fun onLoadFailed(e: Throwable) {
                TLog.e(TAG, "onLoadFailed: ${e.message}")
                viewModelScope.launch {
                    _pageStatus.emit(PageStatus.Error)
                }
            }
        })
    }

    /**
     * 更新设备短信提醒状态
     */
    fun setDeviceSmsNoticeSwitch(
        deviceSmsNotice: DeviceSmsNoticeBean, checked: Boolean
    ) {
        // The parameters go to `requestCode` as strings, and the switch state is encoded as "1" or
        // "0".
        val subscribeParamMap = hashMapOf<String, String>()

        deviceSmsNotice.deviceId.let { subscribeParamMap.put("deviceId", it) }
        subscribeParamMap.put("smsSwitch", if (checked) "1" else "0") // 注意 smsSwitch 是字段名


        repository.requestCode(subscribeParamMap, object : LoadCallback<String> {
            override fun onLoadSuccess(response: String?) {
                // Success is not reported directly; `refreshDeviceSmsNoticeSwitch` emits the
                // result, and it emits nothing at all if no current family has been set.
                refreshDeviceSmsNoticeSwitch()
            }

            override fun onLoadFailed(e: Throwable?) {
                TLog.e(TAG, "setDeviceNoticeSMSSwitchState onLoadFailed: ${e?.message}")
                viewModelScope.launch {
                    _smsSwitchEvent.emit(false)
                }
            }
        })
    }

    /**
     * 设置短信开关
     */
    fun setSmsNoticeSwitch(statusNum: Int) {
        // `statusNum` is passed through unchanged, and the outcome is reported through the same
        // refresh path as the per-device switch.
        repository.setSmsSwitch(statusNum, object : LoadCallback<String> {
            override fun onLoadSuccess(response: String?) {
                refreshDeviceSmsNoticeSwitch()
            }

            override fun onLoadFailed(e: Throwable?) {
                TLog.e(TAG, "setDeviceNoticeSMSSwitchState onLoadFailed: ${e?.message}")
                viewModelScope.launch {
                    _smsSwitchEvent.emit(false)
                }
            }
        })
    }

    /**
     * 获取设备短信提醒状态
     */
    private fun fetchDeviceSmsNoticeList(familyId: String) {


        repository.getDeviceSmsNotice(object : LoadCallback<List<DeviceSmsNoticeBean>> {
            override fun onLoadSuccess(deviceNoticeBeanList: List<DeviceSmsNoticeBean>?) {
                // Runs on IO so that building the icon URLs stays off the main thread; the
                // LiveData write below switches back to Main, because `setValue` is main-thread
                // only.
                viewModelScope.launch(Dispatchers.IO) {
                    // A null or empty result shows Empty but does not clear the cache, so
                    // `switchFamily` still filters whatever an earlier load stored.
                    if (deviceNoticeBeanList.isNullOrEmpty()) {
                        _pageStatus.emit(PageStatus.Empty)
                        return@launch
                    }
                    // The lock is needed because `switchFamily` and the refresh callback also read
                    // or replace this list; the block returns a filtered copy, so the result can
                    // be used outside the lock.
                    val newDeviceList = synchronized(_allDeviceNoticeList) {
                        // 更新所有设备列表
                        _allDeviceNoticeList.clear()
                        _allDeviceNoticeList.addAll(deviceNoticeBeanList.map { deviceNoticeBean ->
                            val iconUrl = IotCommonUtils.getDeviceSmallIcon(deviceNoticeBean.productKey)
                            DeviceSmsNotice(deviceNoticeBean, iconUrl)
                        })


                        // 更新当前家庭的设备消息列表
                        _allDeviceNoticeList.filter {
                            // For example, a cache holding devices from families A, A and B shows
                            // two devices when `familyId` is A.
                            it.deviceNoticeBean.familyId == familyId
                        }
                    }
                    _pageStatus.emit(PageStatus.Content)
                    withContext(Dispatchers.Main) {
                        _deviceNoticeList.value = newDeviceList
                    }

                }
            }

            override fun onLoadFailed(e: Throwable) {
                TLog.e(TAG, "fetchDeviceSmsNoticeList onLoadFailed: ${e.message}")
                viewModelScope.launch {
                    _pageStatus.emit(PageStatus.Error)
                }
            }
        })
    }

    /**
     * 同时刷新设备短信状态、开关状态
     */
    private fun refreshDeviceSmsNoticeSwitch() {

        //如果还没有 currentFamily 直接return
        val currentFamilyId = _currentFamily.value?.familyId ?: return


        repository.refreshDeviceSmsNoticeSwitch(object :
            LoadCallback<Pair<List<DeviceSmsNoticeBean>, MessageSettingBean?>> {
            override fun onLoadSuccess(response: Pair<List<DeviceSmsNoticeBean>, MessageSettingBean?>?) {
                val deviceNoticeBeans = response?.first
                val messageSettingBean = response?.second
                // A null or empty device list leaves both the cache and the displayed list
                // unchanged, but the switch state below is still emitted.
                if (deviceNoticeBeans != null && deviceNoticeBeans.isNotEmpty()) {
                    val newDeviceList = synchronized(_allDeviceNoticeList) {
                        // 更新所有设备列表
                        _allDeviceNoticeList.clear()
                        _allDeviceNoticeList.addAll(deviceNoticeBeans.map { deviceNoticeBean ->
                            val iconUrl = IotCommonUtils.getDeviceSmallIcon(deviceNoticeBean.productKey)
                            DeviceSmsNotice(deviceNoticeBean, iconUrl)
                        })

                        // 更新当前家庭的设备消息列表
                        _allDeviceNoticeList.filter {
                            it.deviceNoticeBean.familyId == currentFamilyId
                        }
                    }

                    // Writes with `setValue`, which LiveData only allows on the main thread,
                    // unlike the IO path in `fetchDeviceSmsNoticeList`.
                    _deviceNoticeList.value = newDeviceList
                }
                viewModelScope.launch(Dispatchers.Main) {
                    // A setting value of 1 gives true and any other non-null value gives false; a
                    // missing setting or field emits nothing.
                    messageSettingBean?.smsSwitch?.equals(1)?.let {
                        TLog.d(TAG, "refreshDeviceSmsNoticeSwitch: 发射 smsSwitch = $it")
                        _smsSwitch.emit(it)
                    }
                    // Signals success even when no switch value was emitted above.
                    _smsSwitchEvent.emit(true)
                }

            }

            override fun onLoadFailed(e: Throwable?) {
                TLog.e(TAG, "onLoadFailed: ${e?.message}")
                viewModelScope.launch {
                    _smsSwitchEvent.emit(false)
                }
            }
        })


    }

    /**
     * 更新当前使用家庭
     */
    fun switchFamily(familyInfo: FamilyInfo) {
        // The work runs on IO, and each LiveData write switches to Main.
        viewModelScope.launch(Dispatchers.IO) {
            // 更新familyList
            _familyList.value?.map {
                if (it.familyId == familyInfo.familyId) {
                    it.copy(isSelected = true)
                } else {
                    it.copy(isSelected = false)
                }
            }?.let { familyList ->
                withContext(Dispatchers.Main) {
                    _familyList.value = familyList
                }
            }

            // 更新 familyId = familyInfo.familyId() 对应的 Family
            val currentFamily = CurrentFamily(
                familyInfo.familyId ?: return@launch, familyInfo.familyName
            )

            // If `familyId` was null, the launch already returned above: selection flags are
            // updated, but the current family and devices stay as they were.
            withContext(Dispatchers.Main) {
                _currentFamily.value = currentFamily
            }

            // 更新设备列表
            val newDeviceList = synchronized(_allDeviceNoticeList) {
                // Filters only the cached devices from the last fetch or refresh, so a family with
                // no cached devices shows an empty list without changing the page status.
                _allDeviceNoticeList.filter { it.deviceNoticeBean.familyId == currentFamily.familyId }
            }
            withContext(Dispatchers.Main) {
                _deviceNoticeList.value = newDeviceList
            }
        }
    }

    companion object {
        const val TAG = "DeviceSmsNoticeVM"
    }
}
