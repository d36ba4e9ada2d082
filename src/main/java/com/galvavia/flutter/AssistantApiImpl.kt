/*
 * Implements the Flutter-facing AssistantApi on Android. It answers Dart calls with data from the
 * native device cache, config and URL helpers, and passes navigation, tracking and avatar updates
 * on to native code. Two pieces of state carry over between calls. A pending voice message is
 * either returned at once or held until setPendingVoiceMsg supplies it, and a needsRefresh flag is
 * read and cleared by loadAssistantInfo. Device listing and MQTT listening go through an
 * AssistantDeviceInfoHelper built with the same tag and engine id, and floating-button writes run
 * on a main-thread scope serialized by a mutex.
 */
package com.galvavia.flutter

import app.appinfo.db.DeviceCache
import app.config2.AppConfig
import app.iot.report.SensorsReporter
import com.galvavia.flutter.pigeons.AiAvatarInfos
import com.galvavia.flutter.pigeons.AssistantApi
import com.galvavia.flutter.pigeons.AssistantDeviceInfo
import com.galvavia.flutter.pigeons.AssistantInfo
import com.galvavia.flutter.pigeons.DeviceErrorInfo
import com.galvavia.flutter.pigeons.JumpInfo
import com.galvavia.flutter.pigeons.VoiceMsg
import com.galvavia.utils.ChatFloatingSettingHelper
import com.galvavia.utils.IoServerUrl
import com.galvavia.utils.IotWebSocketUrl
import com.galvavia.utils.JumpPageUtil
import com.galvavia.utils.StreamServerUrl
import com.galvavia.utils.ServiceBaseUrl
import com.galvavia.view.aiAvatar.CenterTabAvatarView
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmiotcommon.utils.WeatherCityUtils
import com.ralsadex.bmnetwork.utils.AppInfoUtils
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.libcommonapi.utils.CommonApiProvider
import com.ralsadex.liblog.TLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

class AssistantApiImpl(
    private val tag: String,
    engineId: String,
) : AssistantApi {

    companion object {
        /**
         * Shared by all instances, so loadAssistantInfo sends whichever page name was set last, by
         * any instance.
         */
        var fromPageName = ""
            private set

        fun updateFromPageName(reason: String, name: String) {
            if (!TLog.isFormal) {
                TLog.i("AssistantApiImpl", "setFromPageName, reason[$reason], fromPageName[$fromPageName->$name]")
            }
            fromPageName = name
        }
    }

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later
     * setFloatingBtnStatus calls still run.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val mutex = Mutex()
    private val deviceInfoHelper = AssistantDeviceInfoHelper(tag, engineId)
    /**
     * The text is kept after delivery, so each later getPendingVoiceMsg returns it at once until
     * setPendingVoiceMsg changes it.
     */
    private var pendingVoiceMsg: String? = null
    /**
     * Holds at most one waiting callback; a second getPendingVoiceMsg before any text arrives
     * overwrites the first, which is then never answered.
     */
    private var pendingVoiceCallback: ((Result<VoiceMsg>) -> Unit)? = null
    /**
     * Read-and-clear flag: the next loadAssistantInfo sends its value and resets it to false.
     */
    var needsRefresh = false
    var currentFamilyId = ""
        private set

    private fun notifyPendingVoiceMsgCallback(callback: (Result<VoiceMsg>) -> Unit, text: String?) {
        TLog.d(tag, "notifyGetPendingVoiceMsgCallback, text[$text]")
        val safe = text ?: ""
        // Null and empty text both become an empty message with the show_null_text tip; any
        // non-empty text gets an empty tip.
        val spokenTip = if (safe.isEmpty()) "show_null_text" else ""
        callback(Result.success(VoiceMsg(safe, spokenTip)))
    }

    fun getFamilyId(): String {
        // Returns an empty string when there is no active family or it has no id, so callers
        // compare against empty rather than null.
        val familyInfo = DeviceCache.getInstance().activeFamilyInfo ?: return ""
        return familyInfo.id ?: ""
    }

    /**
     * Blank or missing address detail yields an empty string without calling the parser; for
     * example "  " trims to empty and returns "".
     */
    override fun getCity(): String {
        return DeviceCache.getInstance()
            .activeFamilyInfo
            ?.location
            ?.detail
            .orEmpty()
            .trim()
            .takeIf { it.isNotEmpty() }
            ?.let { WeatherCityUtils.parseCityFromAddressDetail(it) }
            .orEmpty()
    }

    override fun getPendingVoiceMsg(callback: (Result<VoiceMsg>) -> Unit) {
        val pendingVoiceMsg = pendingVoiceMsg
        if (pendingVoiceMsg == null) {
            pendingVoiceCallback = callback
        } else {
            notifyPendingVoiceMsgCallback(callback, pendingVoiceMsg)
        }
    }

    override fun pushToDeviceErrorPage(errorInfo: DeviceErrorInfo) {
        TLog.d(tag, "pushDeviceInfo, deviceId[${errorInfo.deviceId}]")
        if (!TLog.isFormal) {
            throw NotImplementedError("android jumpPage实现")
        }
    }

    override fun trackEvent(eventName: String, eventParams: String?) {
        // A non-null string that is not valid JSON makes JSONObject throw here, before anything is
        // tracked.
        val params = eventParams?.let { JSONObject(it) }
        if (!TLog.isFormal) {
            LogUtils2.logDebug("$eventName: $params")
        }
        SensorsReporter.track(eventName, params)
    }

    override fun getNativeDeviceList(deviceId: String?): List<AssistantDeviceInfo> {
        return deviceInfoHelper.getNativeDeviceList(tag, deviceId)
    }

    override fun getFloatingStatus(callback: (Result<Boolean>) -> Unit) {
        val isFloatingButtonEnabled = ChatFloatingSettingHelper.isFloatingButtonEnabled
        callback(Result.success(isFloatingButtonEnabled))
    }

    override fun pushDeviceInfo(deviceId: String) {
        TLog.d(tag, "pushDeviceInfo, deviceId[$deviceId]")
        if (!TLog.isFormal) {
            throw NotImplementedError("android jumpPage实现")
        }
    }

    override fun loadAssistantInfo(): AssistantInfo {
        val appConfig = CommonApiProvider.getCommonApi2(BaseApplication.getInstance(), AppConfig::class.java)
        return AssistantInfo(
            iotHost = IoServerUrl.INSTANCE.getIoServerUrl(),
            streamHost = StreamServerUrl.INSTANCE.getStreamServerUrl(),
            serviceHost = ServiceBaseUrl.INSTANCE.getServiceBaseUrl(),
            accessToken = appConfig?.appId.orEmpty(),
            userId = IotCommonUtils.getUserId(),
            appVersion = AppInfoUtils.getVersionName(),
            voiceWebSocketUrl = IotWebSocketUrl.INSTANCE.getIotWebSocketUrl(),
            pendingVoiceMsg = needsRefresh.also {
                // Runs after also has captured the value, so this call still sends true and only
                // later calls see false until needsRefresh is set again.
                needsRefresh = false
            },
            sdkVersion = "6.0.4",
            platform = "android",
            fromPageName = fromPageName,
        )
    }

    override fun updateAiAvatar(aiAvatarInfos: AiAvatarInfos) {
        val curId = getFamilyId()
        if (!TLog.isFormal) {
            val isSame = curId == aiAvatarInfos.familyId
            TLog.d(
                tag,
                "updateAiAvatar, isSame[$isSame], familyId[$curId], size[${aiAvatarInfos.aiAvatarInfos.size}], familyId[${aiAvatarInfos.familyId}]"
            )
        }
        // Recorded before the family check, so currentFamilyId follows the last update even when
        // it is for another family and nothing is shown.
        this.currentFamilyId = aiAvatarInfos.familyId
        // With no active family, curId is empty, so only an update whose familyId is also empty
        // gets through.
        if (curId != aiAvatarInfos.familyId) {
            return
        }
        val validInfos = aiAvatarInfos.aiAvatarInfos.filterNotNull()
        ThreadUtils2.postToMain {
            CenterTabAvatarView.notifyAvatarInfos(validInfos, curId)
        }
    }

    override fun setFloatingBtnStatus(isOpen: Boolean, callback: (Result<Boolean>) -> Unit) {
        scope.launch {
            // The lock lets overlapping toggles finish one at a time, and each callback reports
            // whether its own write succeeded.
            mutex.withLock {
                callback(Result.success(ChatFloatingSettingHelper.setFloatingBtnStatus(isOpen).isSuccess))
            }
        }
    }

    override fun closeAssistantMainPage(): Boolean {
        if (!TLog.isFormal) {
            throw NotImplementedError("android 可以通过 SystemNavigator.pop() 实现")
        }
        return true
    }

    override fun jumpPage(jumpInfo: JumpInfo, callback: (Result<Boolean>) -> Unit) {
        // The callback always gets a success result; the boolean from handleJump carries the
        // actual outcome.
        val ret = JumpPageUtil.handleJump(jumpInfo)
        callback(Result.success(ret))
    }

    fun registerMqttListener() {
        deviceInfoHelper.registerListener()
    }

    /**
     * Called from native code to deliver text; if Dart is already waiting, the stored callback is
     * answered and dropped so it fires only once.
     */
    fun setPendingVoiceMsg(text: String?) {
        TLog.d(tag, "setPendingVoiceMsg, text[$text], callback[${pendingVoiceCallback != null}]")
        pendingVoiceMsg = text
        pendingVoiceCallback?.also {
            notifyPendingVoiceMsgCallback(it, text)
            pendingVoiceCallback = null
        }
    }
}
