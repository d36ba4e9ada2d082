/*
 * Drives a screen of per-device AI settings: it loads the current setting into a LiveData and
 * changes three kinds of switch through the repository. Each public modify method first asks the
 * repository whether the change may be made directly. If it may, the change is submitted and the
 * setting is reloaded. If not, the check's message and a SwitchType are emitted on
 * switchOperatorResult, and the UI hands that SwitchType back to continueSwitch to submit without
 * the check. injectLifecycle must run before any other method, because repository is lateinit.
 */
package com.galvavia.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvavia.repository.AirIntelligenceRepository
import com.galvavia.repository.bean.AirINParam
import com.galvavia.repository.bean.AirIntelligenceSetting
import com.ralsadex.bmbase.utils.UnPeekLiveData
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.liblog.TLog

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class AirIntelligenceSettingViewModel : ViewModel() {
    /**
     * Set only by injectLifecycle; any fetch or modify call made before that throws
     * UninitializedPropertyAccessException inside its coroutine.
     */
    private lateinit var repository: AirIntelligenceRepository
    /**
     * Holds the latest load outcome for the screen; fetchAirIntelligenceSetting writes it from the
     * main-dispatched viewModelScope, which is why it can assign value directly.
     */
    private val _airIntelligenceSetting = UnPeekLiveData<Result<AirIntelligenceSetting>>()
    val airIntelligenceSetting: LiveData<Result<AirIntelligenceSetting>> =
        _airIntelligenceSetting
    /**
     * Read once on first use and then kept for the life of this ViewModel, so a later change of
     * user is not seen here.
     */
    private val userId by lazy {
        IotCommonUtils.getUserId()
    }

    /**
     * Has no replay or buffer, so emit suspends until every current collector takes the message,
     * and a message emitted while nothing collects is dropped.
     */
    private val _toastMsg = MutableSharedFlow<String>()
    val toastMsg: SharedFlow<String> = _toastMsg.asSharedFlow()


    /*
     * 描述一次需要用户二次确认的开关操作，确认后通过 continueSwitch 继续执行
     * */
    sealed class SwitchType {
        // Each variant carries exactly the arguments its submit needs, so continueSwitch can
        // replay the change without the caller passing them again.
        data class AISwitch(
            val deviceId: String,
            val onOff: Boolean
        ) : SwitchType()

        data class AIReasoningSwitch(
            val deviceId: String,
            val onOff: Boolean
        ) : SwitchType()

        data class AIReasoningParamsSwitch(
            val deviceId: String,
            val onOff: Boolean,
            val commandCategory: String
        ) : SwitchType()
    }

    /**
     * Called after the user confirms; it skips fetchDeviceType and goes straight to submitAirIn
     * for the matching kind.
     */
    fun continueSwitch(switchType: SwitchType) {
        when (switchType) {
            is SwitchType.AISwitch -> {
                modifyAirBrainSettingAfterChecked(switchType)
            }

            is SwitchType.AIReasoningSwitch -> {
                modifyAutoReasoningSettingAfterChecked(switchType)
            }

            is SwitchType.AIReasoningParamsSwitch -> {
                modifySettingParamsAfterChecked(switchType)
            }
        }
    }

    /**
     * Submits kind 1 with onOff mapped to 1 or 0; on success it reloads the setting so the screen
     * shows what the server now holds.
     */
    private fun modifyAirBrainSettingAfterChecked(switchType: SwitchType.AISwitch) {
        viewModelScope.launch {
            val result = runCatching {
                repository.submitAirIn(
                    AirINParam(
                        userId,
                        null,
                        switchType.deviceId,
                        1,
                        if (switchType.onOff) 1 else 0
                    )
                )
            }
            if (result.isSuccess) {
                fetchAirIntelligenceSetting(switchType.deviceId)
            } else {
                TLog.w(
                    TAG,
                    "modifyAutoReasoningSetting: ${result.exceptionOrNull()?.message}"
                )
                _toastMsg.emit("操作失败，请重试")
                // The collector learns only that the operation failed; the exception from
                // submitAirIn goes to the log, not to the flow.
                _switchOperatorResult.emit(Result.failure(NullPointerException()))
            }
        }
    }

    private fun modifyAutoReasoningSettingAfterChecked(switchType: SwitchType.AIReasoningSwitch) {
        viewModelScope.launch {
            val result = runCatching {
                repository.submitAirIn(
                    AirINParam(
                        userId,
                        null,
                        switchType.deviceId,
                        2,
                        if (switchType.onOff) 1 else 0
                    )
                )
            }
            // Same flow as the kind-1 path, but submits kind 2.
            if (result.isSuccess) fetchAirIntelligenceSetting(switchType.deviceId)
            else {
                TLog.w(
                    TAG,
                    "modifyAutoReasoningSetting: ${result.exceptionOrNull()?.message}"
                )
                _toastMsg.emit("操作失败，请重试")
                _switchOperatorResult.emit(Result.failure(NullPointerException()))
            }
        }
    }

    /**
     * Unlike the other two paths, this one also sends commandCategory, and it submits kind 3.
     */
    private fun modifySettingParamsAfterChecked(switchType: SwitchType.AIReasoningParamsSwitch) {
        // 修改单个控制命令的开启状态
        viewModelScope.launch {
            val result = runCatching {
                repository.submitAirIn(
                    AirINParam(
                        userId,
                        switchType.commandCategory,
                        switchType.deviceId,
                        3,
                        if (switchType.onOff) 1 else 0
                    )
                )
            }
            if (result.isSuccess) {
                fetchAirIntelligenceSetting(switchType.deviceId)
            } else {
                TLog.w(TAG, "modifySettingParams: ${result.exceptionOrNull()?.message}")
                _toastMsg.emit("操作失败，请重试")
                _switchOperatorResult.emit(Result.failure(NullPointerException()))
            }
        }
    }

    /**
     * Failures do not throw: both outcomes end up in airIntelligenceSetting as a Result.
     */
    fun fetchAirIntelligenceSetting(deviceId: String) {
        viewModelScope.launch {
            val result = kotlin.runCatching {
                repository.getAirSetting(deviceId)
            }
            result.onSuccess {
                // Stores the runCatching Result itself, so observers get Result.success with the
                // loaded setting.
                _airIntelligenceSetting.value = result
            }
            result.onFailure {
                TLog.e(TAG, "fetchAirIntelligenceSetting: ")
                // The exception type tells the observer whether good data was showing. Example: a
                // success, then a failed load, gives IllegalStateException. A second failed load
                // finds a failure already stored and so stores the real exception. The earlier
                // setting is not kept in this LiveData once it is replaced.
                _airIntelligenceSetting.value =
                    if (_airIntelligenceSetting.value?.isSuccess == true) {
                        // 有缓存数据
                        val definition = Result.failure<AirIntelligenceSetting>(
                            IllegalStateException()
                        )
                        definition
                    } else {
                        // 无缓存数据
                        Result.failure(it)
                    }
            }
        }
    }

    /**
     * Creates a new repository on every call, replacing any earlier one.
     */
    fun injectLifecycle(lifecycleOwner: LifecycleOwner) {
        repository = AirIntelligenceRepository(lifecycleOwner)
    }

    companion object {
        const val TAG = "AirIntelligenceSettingViewModel"
    }

    /**
     * failsafe, true by default, decides whether the setting is reloaded after a failed check, a
     * refused check or a failed submit, so the switch snaps back to the server state.
     */
    fun modifyAirBrainSetting(deviceId: String, onOff: Boolean, failsafe: Boolean = true) {
        viewModelScope.launch {
            // An exception from the check is logged and turned into null; await runs straight
            // away, so the steps below always wait for the check.
            val result = async {
                try {
                    repository.fetchDeviceType(deviceId, "aiSmart")
                } catch (e: Exception) {
                    TLog.e(TAG, "checkFunctionExclusion: ")
                    null
                }
            }.await()

            // null means the check itself failed, which is a separate case from a check that
            // answered but refused the change.
            when (result) {
                null -> {
                    // 很有可能是接口请求失败，向用户展示错误，failsafe 时重新获取设置
                    _toastMsg.emit("操作失败，请重试")
                    _switchOperatorResult.emit(Result.failure(NullPointerException()))
                    if (failsafe) fetchAirIntelligenceSetting(deviceId)
                }

                else -> {
                    // A refusal is emitted as Result.success carrying the check's message and a
                    // replayable AISwitch, so the UI can ask for confirmation. The failure channel
                    // on the same flow is kept for real errors.
                    if (!result.isSuccess) { //如果无法操作，提示，failsafe 时reload界面
                        _switchOperatorResult.emit(
                            Result.success(
                                Pair(
                                    result.message,
                                    SwitchType.AISwitch(deviceId, onOff)
                                )
                            )
                        )
                        if (failsafe) fetchAirIntelligenceSetting(deviceId)
                    } else { //如果可以直接操作，直接提交修改
                        // Same submit as modifyAirBrainSettingAfterChecked, kind 1, but here the
                        // reload after a failure depends on failsafe.
                        val submitResult = runCatching {
                            repository.submitAirIn(
                                AirINParam(
                                    userId,
                                    null,
                                    deviceId,
                                    1,
                                    if (onOff) 1 else 0
                                )
                            )
                        }
                        if (submitResult.isSuccess) {
                            fetchAirIntelligenceSetting(deviceId)
                        } else {
                            TLog.w(
                                TAG,
                                "modifyAutoReasoningSetting: ${submitResult.exceptionOrNull()?.message}"
                            )
                            _toastMsg.emit("操作失败，请重试")
                            _switchOperatorResult.emit(Result.failure(NullPointerException()))
                            if (failsafe) fetchAirIntelligenceSetting(deviceId)
                        }
                    }
                }
            }
        }
    }

    /**
     * Declared below the methods that use it, but property initializers run at construction, so it
     * exists before any method can run. Like _toastMsg, it drops emissions when nothing is
     * collecting.
     */
    private val _switchOperatorResult =
        MutableSharedFlow<Result<Pair<String, SwitchType>>>()
    val switchOperatorResult: SharedFlow<Result<Pair<String, SwitchType>>> =
        _switchOperatorResult.asSharedFlow()

    /**
     * Checks with "aiSmartSchedule" and submits kind 2. There is no failsafe switch: the setting
     * is reloaded after every failure and every refusal.
     */
    fun modifyAutoReasoningSetting(
        deviceId: String,
        onOff: Boolean

    ) {
        viewModelScope.launch {
            val result = async {
                try {
                    repository.fetchDeviceType(deviceId, "aiSmartSchedule")
                } catch (e: Exception) {
                    TLog.e(TAG, "checkFunctionExclusion: ")
                    null
                }
            }.await()
            // Both the failed check and the refused check end in fetchAirIntelligenceSetting, so
            // the toggle is redrawn from the server either way.
            when (result) {
                null -> {
                    // 很有可能是接口请求失败，向用户展示错误，并重新获取设置
                    _toastMsg.emit("操作失败，请重试")
                    _switchOperatorResult.emit(Result.failure(NullPointerException()))
                    fetchAirIntelligenceSetting(deviceId)
                }

                else -> {

                    if (!result.isSuccess) { //如果无法操作，提示并reload界面
                        _switchOperatorResult.emit(
                            Result.success(
                                Pair(
                                    result.message,
                                    SwitchType.AIReasoningSwitch(deviceId, onOff)
                                )
                            )
                        )
                        fetchAirIntelligenceSetting(deviceId)
                    } else { //如果可以直接操作，直接提交修改
                        val submitResult = runCatching {
                            repository.submitAirIn(
                                AirINParam(
                                    userId,
                                    null,
                                    deviceId,
                                    2,
                                    if (onOff) 1 else 0
                                )
                            )
                        }
                        // Success and failure both reload, so the screen is always refreshed after
                        // a submit here.
                        if (submitResult.isSuccess) fetchAirIntelligenceSetting(deviceId)
                        else {
                            TLog.w(
                                TAG,
                                "modifyAutoReasoningSetting: ${submitResult.exceptionOrNull()?.message}"
                            )
                            _toastMsg.emit("操作失败，请重试")
                            _switchOperatorResult.emit(Result.failure(NullPointerException()))
                            fetchAirIntelligenceSetting(deviceId)
                        }
                    }
                }
            }

        }
    }

    /**
     * Checks with "aiSmartParams" for one command category and submits kind 3. This is the only
     * modify path that never reloads after a failure or a refusal, so the UI keeps whatever toggle
     * state it shows.
     */
    fun modifySettingParams(deviceId: String, onOff: Boolean, commandCategory: String) {
        viewModelScope.launch {
            val result = async {
                try {
                    repository.fetchDeviceType(deviceId, "aiSmartParams")
                } catch (e: Exception) {
                    TLog.e(TAG, "checkFunctionExclusion: ")
                    null
                }
            }.await()
            when (result) {
                null -> {
                    // 很有可能是接口请求失败，向用户展示错误
                    _toastMsg.emit("操作失败，请重试")
                    _switchOperatorResult.emit(Result.failure(NullPointerException()))
                }

                else -> {
                    // A refusal carries commandCategory inside AIReasoningParamsSwitch, so the
                    // confirmed retry targets the same command.
                    if (!result.isSuccess) {
                        _switchOperatorResult.emit(
                            Result.success(
                                Pair(
                                    result.message,
                                    SwitchType.AIReasoningParamsSwitch(
                                        deviceId,
                                        onOff,
                                        commandCategory
                                    )
                                )
                            )
                        )
                    } else {
                        // Only a successful submit triggers a reload here; on failure the toast
                        // and the failure result are the only feedback.
                        val submitResult = runCatching {
                            repository.submitAirIn(
                                AirINParam(
                                    userId,
                                    commandCategory,
                                    deviceId,
                                    3,
                                    if (onOff) 1 else 0
                                )
                            )
                        }
                        if (submitResult.isSuccess) {
                            fetchAirIntelligenceSetting(deviceId)
                        } else {
                            TLog.w(
                                TAG,
                                "modifySettingParams: ${submitResult.exceptionOrNull()?.message}"
                            )
                            _toastMsg.emit("操作失败，请重试")
                            _switchOperatorResult.emit(Result.failure(NullPointerException()))
                        }
                    }
                }
            }

        }
    }

}
