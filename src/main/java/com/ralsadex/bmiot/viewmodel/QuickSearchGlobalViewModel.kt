/*
 * Coordinates device network configuration for a quick-search screen and publishes progress as two
 * LiveData values: a per-device list with a dialog type, and a small status-dialog state.
 * Single-device and queued runs are driven by forever-observers on a
 * DistributedConfigNetViewModel, which initProvider must create before any config call. Each
 * result marks the current device and, after a one-second pause, takes the next one from
 * configQueue. Server batch runs instead start a batch request, then poll batch state until every
 * device finishes or a timer of 90 seconds per device fires. clearConfigStatus and
 * handleBatchConfigFailure reset the shared queue, flags and timers.
 */
package com.ralsadex.bmiot.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.UnPeekLiveData
import com.ralsadex.bmiot.beans.NetStatusUIState
import com.ralsadex.bmiot.beans.TvQuickDevice
import com.ralsadex.bmiot_device_search.beans.ProductInfo
import com.ralsadex.bmiot_device_search.beans.SoftApDevice
import com.ralsadex.bmiotcommon.utils.TvQuickConst
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.liblog.TLog
import com.ralsadex.librouter.TclRouter
import com.ralsadex.libsoftap.bean.BindResult
import com.ralsadex.networkapi.errorhandler.ExceptionHandle
import com.ralsadex.tsmart.confignet.helper.IotJumpHelper
import com.ralsadex.tsmart.confignet.model.bean.DistributedConfigNetBatchData
import com.ralsadex.tsmart.confignet.model.bean.DistributedConfigNetBatchInfoRequestBean
import com.ralsadex.tsmart.confignet.model.bean.DistributedConfigNetBatchStateData
import com.ralsadex.tsmart.confignet.model.bean.DistributedConfigNetBatchStateDeviceInfoData
import com.ralsadex.tsmart.confignet.vm.distributed.DistributedConfigNetViewModel
import confignet2.ConfigNetReporter2
import java.util.ArrayDeque

/**
 * QuickSearch 全局 ViewModel
 * 管理配网状态流转、数据传递和UI状态
 */
class QuickSearchGlobalViewModel(application: Application) : BaseViewModel(application) {

    companion object {
        private const val TAG = "QS_TAG -QuickSearchGlobalVM"
    }

    // 标记是否正在更新小弹窗，防止重复调用
    private var isUpdatingStatusDialog = false

    /**
     * Set only by initProvider. While it is null, no observers are registered,
     * firstResumeGetAuthConfigNetDistBatch does nothing, and startBatchConfig ends in
     * handleBatchConfigFailure.
     */
    internal var distributedConfigNetViewModel: DistributedConfigNetViewModel? = null

    // 批量配网相关
    internal var isBatchStopped = false
    /**
     * Holds the current poll task. stopBatchPolling nulls it and sets isBatchStopped to true, and
     * startBatchPolling clears that flag again after stopping, so the flag tells readers whether a
     * batch is still being polled.
     */
    internal var batchPollingRunnable: Runnable? = null
    /**
     * Identity token for the pending timeout. The delayed block posted by startBatchTimeout runs
     * only while this still refers to its own Runnable, so nulling or replacing it disarms earlier
     * timers that cannot be unposted.
     */
    private var batchTimeoutRunnable: Runnable? = null
    /**
     * Wall-clock start of the server batch, set just before polling begins; each poll compares now
     * minus this value against batchTimeout.
     */
    internal var batchStartTime: Long = 0L
    /**
     * Number of selected devices in the current batch; batchTimeout is derived from it.
     */
    internal var batchDeviceCount: Int = 0
    /**
     * Total allowed batch time in milliseconds, 90 000 per device; for example, 4 devices give 360
     * 000 ms.
     */
    internal var batchTimeout: Long = 0L

    // 增量配网队列相关
    private val configQueue = ArrayDeque<TvQuickDevice>()
    /**
     * When non-null, the result and error observers treat callbacks as belonging to this queued
     * device (multi-device mode). When null, they update the status dialog as a single-device run.
     */
    private var currentConfigDevice: TvQuickDevice? = null

    // 存储SoftApDevice列表，用于查找原始数据
    private val originalSoftApDevices = mutableListOf<SoftApDevice>()

    // 添加Observer管理
    private var configResultObserver: Observer<BindResult>? = null
    /**
     * Kept as fields because observeForever registrations are not removed by any lifecycle;
     * removeConfigNetObservers needs these same instances to detach them.
     */
    private var configErrorObserver: Observer<Int>? = null
    private var configCancelledObserver: Observer<Boolean>? = null

    // 防重复调用标记
    private var isHandlingConfigResult = false

    // 是否已注册Observer
    private var isObserversRegistered = false

    // 批量配网状态信息
    var configuringBatchStateInfo: DistributedConfigNetBatchStateData? = null

    /**
     * 对话框类型枚举
     */
    enum class DialogType {
        SINGLE_DIST,      // 单设备分布式
        MULTIPLE_DIST,    // 多设备分布式
        MULTI_CATEGORY  // 批量配网
    }

    /**
     * 主对话框数据
     */
    data class MainDialogData(
        val deviceStates: List<TvQuickDevice> = emptyList(),
        val dialogType: DialogType? = null,
        val isConfiguring: Boolean = false,
        val isRetry: Boolean = false,  // 标记是否是重试场景
        val originalSoftApDevices: List<SoftApDevice> = emptyList() // 保存原始设备数据
    ) {
        /**
         * 根据设备状态导出当前添加流程的 NetStatusUIState
         */
        fun deriveNetStatus(): NetStatusUIState? {
            // Status codes used throughout are 1 success, 2 adding and 3 failed; any other value
            // counts as not started. An empty list yields null, so no status is derived.
            if (deviceStates.isEmpty()) return null
            val addingCount = deviceStates.filter { it.status == 2 }.size
            val successCount = deviceStates.filter { it.status == 1 }.size
            val failureCount = deviceStates.filter { it.status == 3 }.size
            val finishedCount = successCount + failureCount
            // Adding carries the number of selected devices, not the number still in progress.
            val totalSelected = deviceStates.count { it.isSelected }
            // Cases are checked top to bottom. Statuses [1, 3, 0] give adding 0 and finished 2 of
            // 3, so the partial-finish case returns Adding. [1, 1, 1] returns AddSuccess and [1,
            // 3, 3] returns AddCompletedWithWarning. [0, 0] returns Adding only while
            // isConfiguring is true, otherwise null.
            return when {
                addingCount > 0 -> NetStatusUIState.Adding(totalSelected)
                finishedCount == deviceStates.size && successCount == deviceStates.size -> NetStatusUIState.AddSuccess
                finishedCount == deviceStates.size && failureCount == deviceStates.size -> NetStatusUIState.AddFailed
                finishedCount == deviceStates.size && successCount > 0 && failureCount > 0 -> NetStatusUIState.AddCompletedWithWarning
                finishedCount > 0 && finishedCount < deviceStates.size -> NetStatusUIState.Adding(totalSelected)
                isConfiguring -> NetStatusUIState.Adding(totalSelected)
                else -> null
            }
        }
    }

    /**
     * 小弹窗数据
     */
    data class StatusDialogData(
        val netStatus: NetStatusUIState,
        val deviceImgUrl: String?,
        val isRetry: Boolean,  // 标记是否是重试场景
    )

    // 主对话框数据（DialogType决定Dialog的UI）
    private val _mainDialogData = MutableLiveData<MainDialogData>()
    /**
     * Exposes the same MutableLiveData instance as _mainDialogData, so code outside this class can
     * also set it.
     */
    val mainDialogData: MutableLiveData<MainDialogData> = _mainDialogData

    // 小弹窗数据
    private val _statusDialogData = MutableLiveData<StatusDialogData>()
    /**
     * Same instance as _statusDialogData, exposed as mutable.
     */
    val statusDialogData: MutableLiveData<StatusDialogData> = _statusDialogData

    // 关闭确认弹窗
    val requestDismissWithMessage = UnPeekLiveData<String>()

    /**
     * 初始化ViewModel
     */
    override fun initRepository(owner: LifecycleOwner) {

    }

    /**
     * 初始化Provider
     */
    fun initProvider(vmp: ViewModelProvider, owner: LifecycleOwner?) {
        // 使用 DistributedConfigNetViewModel
        distributedConfigNetViewModel = vmp.get(DistributedConfigNetViewModel::class.java)
        // Registration happens after the instance is stored and initialised, because
        // setupConfigNetObservers reads distributedConfigNetViewModel and does nothing while it is
        // null.
        distributedConfigNetViewModel?.init(owner)

        // 注册观察者
        setupConfigNetObservers()
    }

    /**
     * 设置配网结果观察者
     */
    private fun setupConfigNetObservers() {
        // Does nothing when distributedConfigNetViewModel is null. Calling it again first detaches
        // the previous three observers, so each LiveData has at most one observer from this class
        // and a result is not handled twice.
        distributedConfigNetViewModel?.let { viewModel ->
            // 如果已经注册过Observer，先移除旧的（防止重复调用）
            if (isObserversRegistered) {
                TLog.d(TAG, "setupConfigNetObservers: 检测到已注册的Observer，先移除")
                removeConfigNetObservers()
            }

            TLog.d(TAG, "setupConfigNetObservers: 注册配网结果监听器")

            // 创建Observer实例
            configResultObserver = Observer<BindResult> { bindResult ->
                val currentDeviceName = currentConfigDevice?.name
                TLog.d(TAG, "configResultObserver: 收到配网结果回调 bindResult=$bindResult, isHandlingConfigResult=$isHandlingConfigResult, currentDevice=${currentDeviceName}")

                // isHandlingConfigResult stays true from the first result or error until the
                // delayed step in the success or failure handler clears it, so a repeated emission
                // during that one-second window is dropped.
                if (isHandlingConfigResult) {
                    TLog.w(TAG, "configResultObserver: 正在处理配网结果，跳过本次回调")
                    return@Observer
                }

                // A null result is ignored and leaves the flag untouched.
                if (bindResult != null) {
                    isHandlingConfigResult = true
                    val deviceId = bindResult.deviceId
                    // 检查是否在多设备配网状态
                    val currentDevice = currentConfigDevice
                    if (currentDevice != null) {
                        TLog.d(TAG, "configResultObserver: 多设备配网模式，处理当前设备成功")
                        // The flag is not reset here; handleDeviceConfigSuccessWithDelay clears it
                        // one second later, just before the next device starts.
                        handleDeviceConfigSuccessWithDelay(currentDevice, deviceId)

                    } else {
                        TLog.d(TAG, "configResultObserver: 单设备配网模式")
                        // Single-device run: success is shown at once and, one second later,
                        // control passes to ShowAddSuccessClosedAction. The flag is cleared
                        // immediately since there is no queue to advance.
                        updateStatusDialog(NetStatusUIState.AddSuccess)
                        ThreadUtils2.runOnMainThreadDelayed(
                            1000,
                            ShowAddSuccessClosedAction(this@QuickSearchGlobalViewModel)
                        )
                        isHandlingConfigResult = false
                    }
                }
            }

            configErrorObserver = Observer<Int> { errorCode ->
                val currentDeviceName = currentConfigDevice?.name
                TLog.w(TAG, "configErrorObserver: 收到配网错误回调 errorCode=$errorCode, isHandlingConfigResult=$isHandlingConfigResult, currentDevice=$currentDeviceName")

                // 防重复处理
                if (isHandlingConfigResult) {
                    TLog.w(TAG, "configErrorObserver: 正在处理配网结果，跳过本次回调")
                    return@Observer
                }

                // Set before branching so that the result and error observers both see this
                // callback as in progress.
                isHandlingConfigResult = true

                val currentDevice = currentConfigDevice
                if (currentDevice != null) {
                    // 多设备配网模式：失败后继续下一个（不立即重置）
                    TLog.d(TAG, "configErrorObserver: 多设备配网模式，处理当前设备失败")
                    // As on the success path, only the delayed step clears the flag, after which
                    // the queue moves on.
                    handleDeviceConfigFailureWithDelay(currentDevice)
                } else {
                    // 单设备配网模式：重置标志
                    TLog.d(TAG, "configErrorObserver: 单设备配网模式，更新状态为失败")
                    updateStatusDialog(NetStatusUIState.AddFailed)
                    isHandlingConfigResult = false
                }
            }

            configCancelledObserver = Observer<Boolean> { cancelled ->
                TLog.d(TAG, "configCancelledObserver: 收到配网取消回调 cancelled=$cancelled")
                if (cancelled == true) {
                    // The closed state is published before clearConfigStatus resets both LiveData
                    // values to null, so active observers see AddSuccessClosed(1) first.
                    updateStatusDialog(NetStatusUIState.AddSuccessClosed(1))
                    clearConfigStatus()
                }
            }

            // 注册Observer
            viewModel.configNetResult.observeForever(configResultObserver!!)
            viewModel.configNetError.observeForever(configErrorObserver!!)
            viewModel.configNetCancelled.observeForever(configCancelledObserver!!)

            // 标记为已注册
            isObserversRegistered = true

            TLog.d(TAG, "setupConfigNetObservers: Observer注册完成")
        }
    }

    /**
     * 移除配网结果观察者
     */
    private fun removeConfigNetObservers() {
        // Needs distributedConfigNetViewModel to be non-null to reach the LiveData; if that
        // reference were nulled first, the observers would stay attached.
        distributedConfigNetViewModel?.let { viewModel ->
            TLog.d(TAG, "removeConfigNetObservers: 移除配网结果监听器")

            configResultObserver?.let {
                viewModel.configNetResult.removeObserver(it)
            }
            configErrorObserver?.let {
                viewModel.configNetError.removeObserver(it)
            }
            configCancelledObserver?.let {
                viewModel.configNetCancelled.removeObserver(it)
            }

            // 清空引用
            configResultObserver = null
            configErrorObserver = null
            configCancelledObserver = null

            // 标记为未注册
            isObserversRegistered = false
        }
    }

    /**
     * 设备配网成功处理（带延迟）
     */
    private fun handleDeviceConfigSuccessWithDelay(device: TvQuickDevice, deviceId: String?) {
        TLog.d(TAG, "handleDeviceConfigSuccessWithDelay: 设备配网成功 name=${device.name}, deviceId=$deviceId")
        // Marks the matching entry with status 1 and stores the id from the bind result, replacing
        // its previous id.
        updateDeviceStatus(device, 1, deviceId)

        // The one-second delay keeps the success state visible before the next device starts;
        // isHandlingConfigResult is cleared only inside this block.
        ThreadUtils2.runOnMainThreadDelayed(1000) {
            TLog.d(TAG, "handleDeviceConfigSuccessWithDelay: 准备处理下一个设备")
            isHandlingConfigResult = false
            processNextDevice()
        }
    }

    /**
     * 设备配网失败处理（不带延迟）
     */
    private fun handleDeviceConfigFailure(device: TvQuickDevice) {
        // Used when no SoftApDevice matches. It marks status 3 while keeping the device's own id,
        // and moves on without delay and without touching isHandlingConfigResult.
        updateDeviceStatus(device, 3, device.id)
        processNextDevice()
    }

    /**
     * 设备配网失败处理（带延迟）
     */
    private fun handleDeviceConfigFailureWithDelay(device: TvQuickDevice) {
        TLog.w(TAG, "handleDeviceConfigFailureWithDelay: 设备配网失败 name=${device.name}, mac=${device.mac}")
        // A failed device keeps its current id, because device.id is passed back unchanged.
        updateDeviceStatus(device, 3, device.id)

        ThreadUtils2.runOnMainThreadDelayed(1000) {
            TLog.d(TAG, "handleDeviceConfigFailureWithDelay: 准备处理下一个设备")
            isHandlingConfigResult = false
            processNextDevice()
        }
    }

    /**
     * 更新设备状态
     */
    private fun updateDeviceStatus(device: TvQuickDevice, status: Int, deviceId: String?) {
        // Rebuilds the list instead of changing entries in place. Every entry whose id or mac
        // equals the given device's gets the new status and id, so several entries sharing a mac
        // are all updated. With no prior data, an empty MainDialogData is set.
        val currentData = _mainDialogData.value ?: MainDialogData()
        val updatedDevices = currentData.deviceStates.map { state ->
            if (state.id == device.id || state.mac == device.mac) {
                state.copy(status = status, id = deviceId)
            } else {
                state
            }
        }
        // isRetry is derived again from the server batch info on every update, so a value set by
        // handleBatchConfigFailure is overwritten here.
        _mainDialogData.value = currentData.copy(
            deviceStates = updatedDevices,
            isRetry = configuringBatchStateInfo?.retry == 1
        )
    }

    /**
     * 处理下一个设备配网
     */
    private fun processNextDevice() {
        // An empty queue ends the run; handleBatchConfigComplete then computes the final dialog
        // state from all device statuses.
        if (configQueue.isEmpty()) {
            handleBatchConfigComplete()
            return
        }

        // poll removes the head, so each device is tried once. currentConfigDevice then routes the
        // next result or error to it.
        val next = configQueue.poll()
        currentConfigDevice = next
        next?.let { device ->
            TLog.d(TAG, "processNextDevice: 开始配网设备 name=${device.name}, mac=${device.mac}, id=${device.id}")

            // 从原始的SoftApDevice列表中查找对应的设备
            val originalDevice = findOriginalSoftApDevice(device)
            // On a match, the flag is reset before startConfig so the new device's result is not
            // dropped. With no match, the device fails at once and this method recurses, consuming
            // one queue entry each time, so it stops when the queue is empty.
            if (originalDevice != null) {
                TLog.d(TAG, "processNextDevice: 找到对应的SoftApDevice, mac=${originalDevice.mac}")
                // 重置标志，允许新设备的配网结果
                isHandlingConfigResult = false
                distributedConfigNetViewModel?.startConfig(originalDevice)
            } else {
                TLog.e(TAG, "processNextDevice: 未找到对应的SoftApDevice, device.name=${device.name}, device.mac=${device.mac}")
                handleDeviceConfigFailure(device)
            }
        }
    }

    /**
     * 从原始的SoftApDevice列表中查找对应的设备
     */
    private fun findOriginalSoftApDevice(device: TvQuickDevice): SoftApDevice? {
        // 尝试通过多种方式匹配
        // 1. 优先使用MAC地址匹配（最准确）
        val deviceMac = device.mac?.uppercase()
        // The MAC comparison upper-cases both sides, so a lower-case MAC matches the same MAC
        // stored in upper case.
        if (!deviceMac.isNullOrEmpty()) {
            val foundByMac = originalSoftApDevices.find { it.mac?.uppercase() == deviceMac }
            if (foundByMac != null) {
                TLog.d(TAG, "findOriginalSoftApDevice: 通过MAC匹配成功 mac=$deviceMac")
                return foundByMac
            } else {
                TLog.w(TAG, "findOriginalSoftApDevice: 通过MAC未找到设备 mac=$deviceMac")
            }
        }

        // 2. 通过设备ID匹配（softap_ssid）- 作为备选方案
        if (!device.id.isNullOrEmpty()) {
            // Fallback: the device id is compared with softap_ssid, which
            // batchInfoToOriginalDevices fills from the server deviceId, so devices rebuilt from
            // batch info can still be found.
            val foundById = originalSoftApDevices.find { it.softap_ssid == device.id }
            if (foundById != null) {
                TLog.w(TAG, "findOriginalSoftApDevice: 通过SSID匹配成功（非最佳匹配） ssid=${device.id}, mac=${foundById.mac}")
                return foundById
            }
        }

        // 3. 通过设备名称匹配 - 作为最后备选
        if (!device.name.isNullOrEmpty()) {
            // The last fallback compares names exactly; when two stored devices share a name, the
            // first in the list is returned.
            val foundByName = originalSoftApDevices.find { it.device_name == device.name }
            if (foundByName != null) {
                TLog.w(TAG, "findOriginalSoftApDevice: 通过设备名称匹配成功（警告：可能不准确） name=${device.name}, mac=${foundByName.mac}")
                return foundByName
            }
        }

        // Logs every stored candidate before returning null, so a failed lookup can be diagnosed.
        TLog.e(TAG, "findOriginalSoftApDevice: 未找到匹配的SoftApDevice device.name=${device.name}, device.mac=${device.mac}, device.id=${device.id}")
        TLog.e(TAG, "findOriginalSoftApDevice: 当前可用的SoftApDevice列表: ${originalSoftApDevices.map { "mac=${it.mac}, name=${it.device_name}, ssid=${it.softap_ssid}" }}")
        return null
    }

    /**
     * 更新状态弹窗数据
     * @param netStatus 配网状态
     */
    internal fun updateStatusDialog(netStatus: NetStatusUIState) {
        // 避免递归调用
        if (isUpdatingStatusDialog) return

        // isUpdatingStatusDialog drops calls made while an update is in progress, such as an
        // observer reacting to the value set below by updating again. The finally block clears the
        // flag even if setting the value throws.
        try {
            isUpdatingStatusDialog = true
            TLog.d(TAG, "updateStatusDialog:netStatus= ${netStatus}")
            val currentValue = _statusDialogData.value
            if (currentValue != null) {
                // 更新现有状态，保持图片不变
                val imgUrl = currentValue.deviceImgUrl
                _statusDialogData.value = currentValue.copy(
                    netStatus = netStatus,
                    deviceImgUrl = imgUrl,
                    isRetry = configuringBatchStateInfo?.retry == 1
                )
            } else {
                // 从 mainDialogData 获取设备图 URL
                val mainDialogValue = _mainDialogData.value
                // With no current dialog data, the image comes from the first device in the main
                // list, or failing that from the device being configured; it may end up null.
                val deviceImgUrl = if (mainDialogValue != null && mainDialogValue.deviceStates.isNotEmpty()) {
                    val deviceState = mainDialogValue.deviceStates.first()
                    deviceState.url
                } else {
                    // 如果 mainDialogData 为空，尝试从当前配网设备获取
                    val subsystem = currentConfigDevice
                    subsystem?.url
                }

                _statusDialogData.value = StatusDialogData(
                    netStatus = netStatus,
                    deviceImgUrl = deviceImgUrl,
                    isRetry = configuringBatchStateInfo?.retry == 1
                )
            }
        } finally {
            isUpdatingStatusDialog = false
        }
    }

    /**
     * 更新状态弹窗数据（带设备图像URL）
     * @param netStatus 配网状态
     * @param deviceImgUrl 设备图片URL
     */
    internal fun updateStatusDialogWithImage(netStatus: NetStatusUIState, deviceImgUrl: String?) {
        // 避免递归调用
        if (isUpdatingStatusDialog) return

        // Same re-entrancy guard as updateStatusDialog.
        try {
            isUpdatingStatusDialog = true

            val currentValue = _statusDialogData.value
            if (currentValue != null) {
                // 更新现有状态，图片为空时保持原图片
                val finalImgUrl = deviceImgUrl ?: currentValue.deviceImgUrl
                _statusDialogData.value = currentValue.copy(
                    netStatus = netStatus,
                    deviceImgUrl = finalImgUrl,
                    isRetry = configuringBatchStateInfo?.retry == 1
                )
            } else {
                // 创建新的状态数据
                _statusDialogData.value = StatusDialogData(
                    netStatus = netStatus,
                    deviceImgUrl = deviceImgUrl,
                    isRetry = configuringBatchStateInfo?.retry == 1
                )
            }
        } finally {
            isUpdatingStatusDialog = false
        }
    }

    /**
     * 获取配网中最终状态
     */
    internal fun handleBatchConfigComplete() {
        // 批量配网最终结果处理，设置配置完成状态
        val currentData = _mainDialogData.value ?: MainDialogData()
        // Configuring is marked finished inside the dialog data before the outcome is judged.
        val completedData = currentData.copy(isConfiguring = false)
        _mainDialogData.value = completedData

        // 检查最终状态并更新状态弹窗
        val deviceStates = completedData.deviceStates
        val successCount = deviceStates.filter { it.status == 1 }.size
        val failureCount = deviceStates.filter { it.status == 3 }.size
        val totalCount = deviceStates.size

        // Counts are compared with the full list. With 3 devices, 2 successes and 1 failure reach
        // the warning branch. A device still at status 0 or 2 also leads there. An empty list has
        // 0 == 0 and takes the success branch.
        if (successCount == totalCount) {
            // 所有设备都成功
            cancelServerDistributedConfigNetBatch()
            updateStatusDialog(NetStatusUIState.AddSuccess)
            // After one second, the status moves on to AddSuccessClosed(3).
            ThreadUtils2.runOnMainThreadDelayed(1000, {
                updateStatusDialog(NetStatusUIState.AddSuccessClosed(3))
            })
        } else if (failureCount == totalCount) {
            // 所有设备都失败
            updateStatusDialog(NetStatusUIState.AddFailed)
        } else {
            // 部分成功
            updateStatusDialog(NetStatusUIState.AddCompletedWithWarning)
        }
    }

    /**
     * 清除配网状态
     */
    fun clearConfigStatus() {
        // 重置所有配网状态
        isConfiguring = false
        // Resets the queue, lookup list and guard flags so a later run starts from nothing.
        configQueue.clear()
        originalSoftApDevices.clear()
        isUpdatingStatusDialog = false
        isHandlingConfigResult = false
        currentConfigDevice = null

        // 清理状态数据
        _mainDialogData.value = null
        // Observers of both LiveData values receive null after a clear.
        _statusDialogData.value = null

        // 停止批量配网
        stopBatchPolling()
        // stopBatchPolling leaves isBatchStopped true, and clearing the timeout token makes any
        // pending timer do nothing when it fires.
        stopBatchTimeout()
        // Dropping the batch info makes getBatchId, getJobId and getProductKey return empty
        // strings and makes every isRetry check evaluate to false.
        configuringBatchStateInfo = null
    }

    /**
     * Set to false only by clearConfigStatus and handleBatchConfigFailure;
     * handleBatchConfigComplete and handleBatchTimeout clear only the flag inside MainDialogData.
     */
    var isConfiguring: Boolean = false
        internal set

    /**
     * 获取当前批量配网的 batchId
     * @return batchId，如果为空则返回空字符串
     */
    fun getBatchId(): String {
        // Returns an empty string when no batch info is held.
        return configuringBatchStateInfo?.batchId ?: ""
    }

    fun getJobId(mac: String?): String {
        // Finds the job by exact, case-sensitive MAC equality. A null mac matches an entry whose
        // mac is also null, and an empty string is returned when nothing matches.
        return configuringBatchStateInfo?.batchInfo?.firstOrNull { mac == it.mac }?.jobId ?: ""
    }

    /**
     * 获取当前正在配网的批量信息
     */
    fun firstResumeGetAuthConfigNetDistBatch(callBack: LoadCallback<DistributedConfigNetBatchStateData>, ) {
        // If initProvider has not run, nothing is requested and callBack is never invoked.
        // Otherwise the result reaches callBack through FirstResumeAuthCallback, which also
        // receives this view model.
        distributedConfigNetViewModel?.getAuthConfigNetDistBatch(FirstResumeAuthCallback(callBack, this@QuickSearchGlobalViewModel))
    }

    /**
     * 跳转配网界面
     */
    fun gotoManualConfigNet(context: Context, tag: String, productKey: String) {
        // An empty product key opens the general configuration route. Otherwise the top activity
        // launches the product-specific flow with the given tag.
        if (productKey.isEmpty()) {
            TclRouter.getInstance().build("/config/configNet").navigation()
        } else {
            val bundle = ProductInfo()
            bundle.productKey = productKey
            val jumpHelper =
                IotJumpHelper(ActivityUtils.getTopActivity(), tag, 1)
            jumpHelper.start(bundle)
        }
    }

    /**
     * ViewModel销毁时的清理
     */
    override fun onCleared() {
        super.onCleared()
        // Observers are removed before distributedConfigNetViewModel is nulled, because removal
        // reaches them through that reference. clearConfigStatus runs last to disarm timers and
        // clear data.
        TLog.d(TAG, "onCleared: 清理ViewModel资源")

        // 移除观察者
        removeConfigNetObservers()

        // 清理ViewModel引用
        distributedConfigNetViewModel = null

        // 清理所有状态
        clearConfigStatus()
    }

    /**
     * 将批量配网设备信息转换为 SoftApDevice
     */
    internal fun batchInfoToOriginalDevices(batchInfo: List<DistributedConfigNetBatchStateDeviceInfoData>): List<SoftApDevice> {
        // Builds lookup entries of type 3 from server batch state, turning every null field into
        // an empty string. Both foundDeviceId and softap_ssid take the server deviceId, so the id
        // fallback in findOriginalSoftApDevice can match devices built by
        // batchInfoToSelectedDevices.
        return batchInfo.map { deviceInfo ->
            SoftApDevice().apply {
                type = 3
                mac = deviceInfo.mac ?: ""
                // The name falls back from deviceName to productName to empty, the same order
                // batchInfoToSelectedDevices uses, so the name fallback also lines up.
                device_name = deviceInfo.deviceName ?: deviceInfo.productName ?: ""
                devicetype = deviceInfo.deviceType ?: ""
                produckey = deviceInfo.productKey ?: ""
                headUrl = deviceInfo.deviceIcon ?: ""
                foundDeviceId = deviceInfo.deviceId ?: ""
                softap_ssid = deviceInfo.deviceId ?: ""
            }
        }
    }

    /**
     * 将批量配网设备信息转换为 TvQuickDevice
     */
    internal fun batchInfoToSelectedDevices(batchInfo: List<DistributedConfigNetBatchStateDeviceInfoData>): List<TvQuickDevice> {
        // Builds dialog entries of type DIST from server state, taking id, mac and icon as given,
        // including null.
        return batchInfo.map { deviceInfo ->
            TvQuickDevice().apply {
                // 将 bindStatus 转换为 Int 状态值
                val status = when (deviceInfo.bindStatus) {
                    1 -> 1  // 成功
                    2 -> 3  // 失败
                    3 -> 2  // 配网中
                    else -> 0
                }
                id = deviceInfo.deviceId
                name = deviceInfo.deviceName ?: deviceInfo.productName ?: ""
                mac = deviceInfo.mac
                url = deviceInfo.deviceIcon
                this.status = status
                this.type = "DIST"
            }
        }
    }

    // ==========================================
    // 批量配网核心方法
    // ==========================================

    /**
     * 开始批量配网
     */
    fun startBatchConfig(
        selectedDevices: List<TvQuickDevice>,
        originalDevices: List<SoftApDevice>,
        dialogType: DialogType,
        isRetry: Boolean,
        pageUrl: String
    ) {
        // An empty selection fails immediately, which also publishes AddFailed.
        if (selectedDevices.isEmpty()) {
            TLog.w(TAG, "startBatchConfig: 设备列表为空")
            handleBatchConfigFailure(isRetry)
            return
        }

        // 保存原始数据副本
        val workingOriginalDevices: List<SoftApDevice> = originalDevices.toList()

        try {
            logBatchConfigStart(selectedDevices, dialogType)
            isBatchStopped = false

            // Initialisation and the Adding status are published before the provider and
            // product-key checks, so a later failed check turns an already shown Adding state into
            // AddFailed.
            initializeBatchConfiguration(selectedDevices, workingOriginalDevices, dialogType)
            val firstDeviceImageUrl = getFirstDeviceImageUrl(selectedDevices, workingOriginalDevices)
            updateStatusDialogWithImage(NetStatusUIState.Adding(selectedDevices.size), firstDeviceImageUrl)

            batchDeviceCount = selectedDevices.size
            // The timeout scales with the selection at 90 s per device, so 3 devices give 270 000
            // ms. The timer itself starts only after the server accepts the batch.
            batchTimeout = batchDeviceCount * 90 * 1000L

            val dview = distributedConfigNetViewModel
            if (dview == null) {
                TLog.e(TAG, "startBatchConfig: distributedConfigNetViewModel 为空")
                handleBatchConfigFailure(isRetry)
                return
            }

            // The product key is taken from the first original device only; an empty or missing
            // key fails the whole batch.
            val firstDevice = workingOriginalDevices.firstOrNull()
            val productKey = firstDevice?.produckey

            if (productKey.isNullOrEmpty()) {
                TLog.e(TAG, "startBatchConfig: 无法获取  productKey")
                handleBatchConfigFailure(isRetry)
                return
            }

            // Selected devices without a matching SoftApDevice are left out of the request without
            // notice; the batch fails only when none match.
            val softApDevices = selectedDevices.mapNotNull { findOriginalSoftApDevice(it) }
            if (softApDevices.isEmpty()) {
                TLog.e(TAG, "startBatchConfig: 无法找到对应的 SoftApDevice")
                handleBatchConfigFailure(isRetry)
                return
            }

            // The retry endpoint is used only when a retry is requested and a server batchId is
            // already known; otherwise a new batch is created, even for a retry.
            if (isRetry && !configuringBatchStateInfo?.batchId.isNullOrEmpty()) {
                executeBatchRetry(dview, softApDevices, pageUrl, isRetry)
            } else {
                executeBatchFirstTime(dview, softApDevices, pageUrl, isRetry)
            }
        } catch (e: Exception) {
            // Any exception during setup ends in handleBatchConfigFailure with the same isRetry
            // flag.
            TLog.e(TAG, "startBatchConfig: 配网异常", e)
            handleBatchConfigFailure(isRetry)
        }
    }

    /**
     * Only logs the selection, one line per device with its index.
     */
    private fun logBatchConfigStart(devices: List<TvQuickDevice>, dialogType: DialogType) {
        TLog.d(TAG, "startBatchConfig: ========== 开始批量配网 ==========")
        TLog.d(TAG, "startBatchConfig: 设备数=${devices.size}, dialogType=$dialogType")
        devices.forEachIndexed { index, device ->
            TLog.d(TAG, "startBatchConfig: [$index] name=${device.name}, mac=${device.mac}, id=${device.id}")
        }
    }

    internal fun initializeBatchConfiguration(
        devices: List<TvQuickDevice>,
        workingOriginalDevices: List<SoftApDevice>,
        dialogType: DialogType
    ) {
        // Previous run state is cleared before it is refilled, so stale queue entries or lookup
        // devices are not reused.
        configQueue.clear()
        currentConfigDevice = null
        originalSoftApDevices.clear()
        originalSoftApDevices.addAll(workingOriginalDevices)

        isConfiguring = true
        // Changes the caller's TvQuickDevice objects in place, setting each to status 2 (adding);
        // these same objects become the dialog list.
        devices.forEach { it.status = 2 }
        _mainDialogData.value = MainDialogData(
            deviceStates = devices,
            dialogType = dialogType,
            isConfiguring = true,
            isRetry = configuringBatchStateInfo?.retry == 1,
            originalSoftApDevices = workingOriginalDevices.toList()
        )

        // The queue is filled last, with the same device objects in selection order.
        configQueue.addAll(devices)
    }

    internal fun getFirstDeviceImageUrl(
        devices: List<TvQuickDevice>,
        originalDevices: List<SoftApDevice>
    ): String? {
        // Prefers the first device's own non-empty URL. Otherwise it finds an original device
        // matching by mac, SSID or name and takes the icon from its autoConfigInfo, which may give
        // null.
        val firstDevice = devices.firstOrNull() ?: return null
        firstDevice.url?.takeIf { it.isNotEmpty() }?.let { return it }
        return originalDevices.find {
            it.mac == firstDevice.mac || it.softap_ssid == firstDevice.id || it.device_name == firstDevice.name
        }?.autoConfigInfo?.getDeviceIcon()
    }

    private fun buildBatchDeviceInfos(
        softApDevices: List<SoftApDevice>
    ): ArrayList<DistributedConfigNetBatchInfoRequestBean> {
        val deviceInfos = ArrayList<DistributedConfigNetBatchInfoRequestBean>()
        // Each request entry gets its own freshly created job id, and entries keep the order of
        // softApDevices.
        val jobIdGenerator = ConfigNetReporter2.getInstance()
        softApDevices.forEach { device ->
            deviceInfos.add(
                DistributedConfigNetBatchInfoRequestBean(
                    device.mac,
                    device.version,
                    device.softap_ssid,
                    device.foundDeviceId,
                    device.produckey,
                    jobIdGenerator.createJobId()
                )
            )
        }
        return deviceInfos
    }

    private fun trackFirstTimeDiversion(
        softApDevices: List<SoftApDevice>,
        deviceInfos: List<DistributedConfigNetBatchInfoRequestBean>,
        pageTag: String,
        batchId: String
    ) {
        // Relies on deviceInfos having the same order and size as softApDevices, which
        // buildBatchDeviceInfos produces, so index i pairs a device with its job id.
        softApDevices.forEachIndexed { index, device ->
            val jobId = deviceInfos[index].jobId
            TvQuickConst.trackDiversion(
                TvQuickConst.TrackDiversionBuilder()
                    .currentPageUrl(pageTag)
                    .eventName("diversion_click")
                    .currentPageName("设备首页")
                    .elementName("添加")
                    .resourceContentTitle("发现附近设备")
                    .elementPosition("极速添加")
                    .batchId(batchId)
                    .jobId(jobId)
                    .elementContent(device.produckey)
            )
        }
    }

    private fun trackRetryDiversion(softApDevices: List<SoftApDevice>, pageTag: String) {
        // Nothing is tracked without devices or without a current batchId. Devices whose mac is
        // missing from the batch info are skipped one by one.
        if (softApDevices.isEmpty()) return

        val batchId = configuringBatchStateInfo?.batchId ?: return
        softApDevices.forEach { device ->
            val deviceInfo = configuringBatchStateInfo?.batchInfo?.find { device.mac == it.mac } ?: return@forEach
            // Labels depend on the page: QuickSearchViewDistSingle reports a single retry on the
            // result page, and any other page reports a one-tap retry on the failure page.
            TvQuickConst.trackDiversion(
                TvQuickConst.TrackDiversionBuilder()
                    .currentPageUrl(pageTag)
                    .eventName("diversion_click")
                    .currentPageName("设备首页")
                    .elementName(
                        when (pageTag) {
                            "QuickSearchViewDistSingle" -> "重试"
                            else -> "一键重试"
                        }
                    )
                    .resourceContentTitle(
                        when (pageTag) {
                            "QuickSearchViewDistSingle" -> "添加结果页"
                            else -> "添加失败页"
                        }
                    )
                    .elementPosition("极速添加")
                    .batchId(batchId)
                    .jobId(deviceInfo.jobId)
                    .elementContent(device.produckey)
            )
        }
    }

    private fun executeBatchFirstTime(
        dview: DistributedConfigNetViewModel,
        softApDevices: List<SoftApDevice>,
        pageTag: String,
        isRetry: Boolean
    ) {
        TLog.d(TAG, "startBatchConfig: 开始调用 authConfigNetBatch, 设备数=${softApDevices.size}, 超时时间=${batchTimeout}ms")
        // The batch id is generated locally with the same generator as the job ids and sent with
        // the request.
        val batchId = ConfigNetReporter2.getInstance().createJobId()
        val deviceInfos = buildBatchDeviceInfos(softApDevices)

        trackFirstTimeDiversion(softApDevices, deviceInfos, pageTag, batchId)

        // Polling and the timeout start only in the callback, after the server accepts the batch.
        dview.authConfigNetBatch(deviceInfos, batchId, createBatchFirstTimeCallback(isRetry))
    }

    private fun executeBatchRetry(
        dview: DistributedConfigNetViewModel,
        softApDevices: List<SoftApDevice>,
        pageTag: String,
        isRetry: Boolean
    ) {
        TLog.d(TAG, "startBatchConfig: 开始调用 authConfigNetBatchRetry, 超时时间=${batchTimeout}ms")
        trackRetryDiversion(softApDevices, pageTag)

        // The retry request takes no device list; softApDevices is used only for tracking here.
        dview.authConfigNetBatchRetry(object : LoadCallback<String> {
            override fun onLoadSuccess(data: String?) {
                TLog.d(TAG, "startBatchConfig: 重试 authConfigNetBatchRetry 成功")
                // The start time is set before the timer and polling start, because the first poll
                // runs synchronously and measures elapsed time from it.
                batchStartTime = System.currentTimeMillis()
                isConfiguring = true
                startBatchTimeout()
                startBatchPolling()
            }

            override fun onLoadFailed(e: Throwable) {
                TLog.e(TAG, "startBatchConfig: authConfigNetBatchRetry 批量配网失败", e)
                // Code 10305 fails the batch like any other error, but also posts "10305" through
                // requestDismissWithMessage.
                if ((e as ExceptionHandle.ResponseThrowable).code == 10305) {
                    handleBatchConfigFailure(isRetry)
                    requestDismissWithMessage.postValue("10305")
                } else {
                    handleBatchConfigFailure(isRetry)
                }
            }
        })
    }

    private fun createBatchFirstTimeCallback(isRetry: Boolean): LoadCallback<DistributedConfigNetBatchData> {
        return object : LoadCallback<DistributedConfigNetBatchData> {
            override fun onLoadSuccess(data: DistributedConfigNetBatchData?) {
                TLog.d(TAG, "startBatchConfig: 批量配网成功, batchId=${data?.batchId}")
                val batchId = data?.batchId
                // An accepted request without a batch id is treated as a failure, and no polling
                // starts.
                if (batchId.isNullOrEmpty()) {
                    TLog.e(TAG, "startBatchConfig: batchId 为空")
                    handleBatchConfigFailure(isRetry)
                    return
                }
                // Same start order as the retry path: start time, flag, timer, then the first
                // poll.
                batchStartTime = System.currentTimeMillis()
                isConfiguring = true
                startBatchTimeout()
                startBatchPolling()
            }

            override fun onLoadFailed(e: Throwable) {
                TLog.e(TAG, "startBatchConfig: 批量配网失败", e)
                // On code 10306 the batch is not failed; the current server batch is fetched
                // through BatchFirstTimeCallback instead.
                if ((e as ExceptionHandle.ResponseThrowable).code == 10306) {
                    firstResumeGetAuthConfigNetDistBatch(BatchFirstTimeCallback(this@QuickSearchGlobalViewModel))
                } else {
                    handleBatchConfigFailure(isRetry)
                }
            }
        }
    }

    /**
     * 启动批量轮询
     */
    internal fun startBatchPolling() {
        val batchId = configuringBatchStateInfo?.batchId
        TLog.d(TAG, "startBatchPolling: 开始轮询 batchId=$batchId")
        // Any earlier poll task is dropped first. isBatchStopped is then set back to false,
        // because stopBatchPolling leaves it true.
        stopBatchPolling()
        isBatchStopped = false

        batchPollingRunnable = Runnable {
            // 先检查是否已超时
            val elapsedTime = System.currentTimeMillis() - batchStartTime
            if (elapsedTime >= batchTimeout) {
                TLog.w(TAG, "startBatchPolling: 已超时，停止轮询 elapsedTime=${elapsedTime}ms, timeout=${batchTimeout}ms")
                handleBatchTimeout()
                return@Runnable
            }
            val batchId = configuringBatchStateInfo?.batchId
            TLog.d(TAG, "startBatchPolling: 调用 getAuthConfigNetDistBatch, batchId=$batchId")
            // Reads the batchId at run time, not at start, and hands the result to
            // BatchPollingCallback together with this view model.
            distributedConfigNetViewModel?.getAuthConfigNetDistBatch(BatchPollingCallback(this))
        }
        // 首次立即执行
        batchPollingRunnable?.run()
    }

    /**
     * 停止批量轮询
     */
    internal fun stopBatchPolling() {
        TLog.d(TAG, "stopBatchPolling: 停止轮询")
        // Only drops the reference and sets the flag; a query already in flight is not cancelled.
        batchPollingRunnable = null
        isBatchStopped = true
    }

    /**
     * 启动批量配网超时计时器
     */
    internal fun startBatchTimeout() {
        TLog.d(TAG, "startBatchTimeout: 启动超时定时器, timeout=${batchTimeout}ms")
        // Any earlier timer is disarmed first by replacing the token.
        stopBatchTimeout()
        val runnable = Runnable {
            TLog.w(TAG, "startBatchTimeout: 批量配网超时")
            handleBatchTimeout()
        }
        batchTimeoutRunnable = runnable
        // 使用 ThreadUtils2.runOnMainThreadDelayed 延迟执行
        ThreadUtils2.runOnMainThreadDelayed(batchTimeout) {
            if (batchTimeoutRunnable === runnable) runnable.run()
        }
    }

    /**
     * 停止批量配网超时计时器
     */
    internal fun stopBatchTimeout() {
        TLog.d(TAG, "stopBatchTimeout: 停止超时定时器")
        batchTimeoutRunnable = null
    }

    /**
     * 处理批量配网超时
     */
    private fun handleBatchTimeout() {
        TLog.w(TAG, "handleBatchTimeout: 批量配网超时")
        // Both stops come first, so neither the timer nor a poll triggers this handling again.
        stopBatchPolling()
        stopBatchTimeout()
        // The last known server state is applied first, then every device still at status 2 is
        // forced to 3, and the final outcome is computed from that list.
        configuringBatchStateInfo?.let { handleBatchStateUpdate(it) }

        val currentData = _mainDialogData.value ?: MainDialogData()
        val updatedDevices = currentData.deviceStates.map { device ->
            if (device.status == 2) device.copy(status = 3) else device
        }
        _mainDialogData.value = currentData.copy(
            deviceStates = updatedDevices,
            isConfiguring = false
        )
        handleBatchConfigComplete()
    }
    /**
     * 检查是否所有设备都已完成配网
     */
    internal fun isAllDevicesCompleted(batchStateInfo: DistributedConfigNetBatchStateData?): Boolean {
        // Null or empty batch info counts as not completed.
        if (batchStateInfo == null || batchStateInfo.batchInfo.isNullOrEmpty()) {
            return false
        }
        // bindStatus: 1=成功, 2=失败, 3=配网中
        val allCompleted = batchStateInfo.batchInfo.all {
            // bindStatus 1 or 2 counts as done; any other value, including 3, keeps the batch
            // open.
            it.bindStatus == 1 || it.bindStatus == 2
        }
        TLog.d(TAG, "isAllDevicesCompleted: $allCompleted, 设备数=${batchStateInfo.batchInfo.size}")
        return allCompleted
    }

    /**
     * 处理批量配网状态更新
     */
    internal fun handleBatchStateUpdate(batchStateInfo: DistributedConfigNetBatchStateData?) {
        // Without server data, the dialog list is left unchanged.
        if (batchStateInfo == null || batchStateInfo.batchInfo == null) {
            TLog.w(TAG, "handleBatchStateUpdate: 状态数据为空")
            return
        }

        TLog.d(TAG, "handleBatchStateUpdate: 1更新设备状态, 设备数=${batchStateInfo.batchInfo.size}")

        // Each local device is matched to a server entry by MAC ignoring case, or else by equal
        // non-null deviceId; unmatched devices stay as they are. For example, server bindStatus 1
        // for a device at status 2 makes it 1, and a server deviceId replaces the local id.
        val currentData = _mainDialogData.value ?: MainDialogData()
        // 更新每个设备的状态
        val updatedDevices = currentData.deviceStates.map { device ->
            val deviceStateInfo = batchStateInfo.batchInfo.find {
                (it.mac != null && device.mac != null && it.mac.equals(device.mac, ignoreCase = true)) ||
                        (it.deviceId != null && device.id != null && it.deviceId == device.id)
            }

            TLog.d(TAG, "handleBatchStateUpdate: 2更新设备状态, 设备数=${batchStateInfo.batchInfo.size}")
            if (deviceStateInfo != null) {
                // 将 bindStatus 转换为 Int 状态值
                val newStatus = when (deviceStateInfo.bindStatus) {
                    1 -> 1  // 成功
                    2 -> 3  // 失败
                    3 -> 2  // 配网中
                    else -> device.status
                }
                TLog.d(TAG, "handleBatchStateUpdate: 设备 ${device.name} (mac=${device.mac}) 状态更新: ${device.status} -> $newStatus (bindStatus=${deviceStateInfo.bindStatus})")
                // 更新 deviceId（如果从服务器获取到了新的 deviceId）
                val updatedDeviceId = deviceStateInfo.deviceId ?: device.id
                // 不修改设备名称，保持原始名称
                device.copy(
                    status = newStatus,
                    id = updatedDeviceId
                )
            } else {
                device
            }
        }

        // 更新主对话框数据
        _mainDialogData.value = currentData.copy(
            deviceStates = updatedDevices,
            isRetry = configuringBatchStateInfo?.retry == 1
        )
    }

    /**
     * 根据原始设备列表，获取设备信息
     * @param tvQuickDevice 设备
     */
    fun getOriginalSoftApDevice(tvQuickDevice: TvQuickDevice): SoftApDevice? {
        // Public wrapper over the MAC, SSID and name lookup; returns null when no stored device
        // matches.
        return findOriginalSoftApDevice(tvQuickDevice)
    }

    /**
     * 根据 mac 获取 productKey
     * @param mac mac地址
     */
    fun getProductKey(mac: String?): String {
        // Uses exact MAC matching like getJobId, and returns an empty string when there is no
        // entry or no batch info.
        return configuringBatchStateInfo?.batchInfo?.firstOrNull { mac == it.mac }?.productKey ?: ""
    }

    /**
     * 处理批量配网失败
     */
    private fun handleBatchConfigFailure(isRetry: Boolean) {
        TLog.e(TAG, "handleBatchConfigFailure: 批量配网失败")
        // Stops polling and disarms the timer, then clears the queue and lookup list so no queued
        // device is started afterwards.
        stopBatchPolling()
        stopBatchTimeout()

        // 清理队列和原始设备列表
        currentConfigDevice = null
        configQueue.clear()
        originalSoftApDevices.clear()
        isHandlingConfigResult = false

        isConfiguring = false

        val currentData = _mainDialogData.value ?: MainDialogData()
        // Devices still at 2 (adding) become 3 (failed); finished devices keep their result.
        val updatedDevices = currentData.deviceStates.map { device ->
            if (device.status == 2) {
                device.copy(status = 3)
            } else {
                device
            }
        }
        // Here isRetry comes from the parameter rather than from configuringBatchStateInfo.
        _mainDialogData.value = currentData.copy(
            deviceStates = updatedDevices,
            isConfiguring = false,
            isRetry = isRetry
        )

        // The status dialog ends in AddFailed, keeping any existing image.
        updateStatusDialog(NetStatusUIState.AddFailed)
    }

    /**
     * 取消批量配网（删除服务器数据）
     */
    fun cancelServerDistributedConfigNetBatch() {
        TLog.d(TAG, "cancelServerDistributedConfigNetBatch  开始清除服务器数据")
        // Does nothing without a provider. On success, the stored batch id is reset to an empty
        // string; on failure, only a warning is logged and no state changes.
        distributedConfigNetViewModel?.deleteAuthConfigNetDistBatch(object :
            LoadCallback<String> {
            override fun onLoadSuccess(data: String?) {
                distributedConfigNetViewModel?.setMMKVBatchId("")
                TLog.d(TAG, "cancelServerDistributedConfigNetBatch  清除服务器数据成功")
            }

            override fun onLoadFailed(e: Throwable) {
                TLog.w(TAG, "cancelServerDistributedConfigNetBatch   清除服务器数据失败")
            }
        })
    }

    /**
     * 停止状态弹窗倒计时
     */
    fun stopStatusDialogCountdown() {
        TLog.d(TAG, "stopStatusDialogCountdown: 停止小弹窗倒计时，保持状态数据")
        val currentValue = _statusDialogData.value
        // Only an AddSuccessClosed status is replaced, by AddSuccess with the same image and retry
        // flag; any other status or null data is left as is.
        if (currentValue != null && currentValue.netStatus is NetStatusUIState.AddSuccessClosed) {
            TLog.d(TAG, "stopStatusDialogCountdown: 从倒计时状态恢复为正常成功状态")
            _statusDialogData.value = currentValue.copy(netStatus = NetStatusUIState.AddSuccess)
        }
    }

}
