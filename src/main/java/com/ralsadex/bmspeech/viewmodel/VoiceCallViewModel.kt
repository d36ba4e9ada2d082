/*
 * Runs one voice call with a device, from placing it through answer, timing and reporting to
 * hang-up. startCallDevice registers the MQTT listener, asks for the microphone, waits for any
 * pending release and then starts RTC in audio mode through callDevice. A call counts as connected
 * only when dealLinkResult sees both an answer (from the user, from the device over MQTT, or
 * isUserFirst) and an active link; it then starts the two-hour timer. Each tick publishes the
 * elapsed time and reports the call every ten seconds. hangup undoes this state, and the RTC
 * release runs 800 ms later.
 */
package com.ralsadex.bmspeech.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.appinfo.db.DeviceCache
import app.audio.AudioRouteHelper
import com.blankj.utilcode.util.ActivityUtils
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.UnPeekLiveData
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmpermission.PermissionRequester
import com.ralsadex.bmrtc.lock.PlayerCache
import com.ralsadex.bmrtc.lock.RtcVideoPlayer
import com.ralsadex.bmrtc.utils.RtcControlHelper
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.model.bean.CallReportBean
import com.ralsadex.bmspeech.model.bean.CommunicableDevice
import com.ralsadex.bmspeech.model.repository.CallRecordRepository
import com.ralsadex.libcommonapi.utils.CommonApiEvents
import com.ralsadex.liblog.TLog
import com.ralsadex.libmmkv.AppMmkv
import com.ralsadex.rtc.business.live.video.TclSurfaceViewRenderer
import iot.control.GeneralControlManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import media.player.VoiceCallFloat
import org.json.JSONObject
import app.iot.DeviceMsgManager
import app.iot.MqttListener
import listener.LogoutListener
import java.util.UUID

@SuppressLint("InflateParams")
class VoiceCallViewModel(app: Application) : AndroidViewModel(app) {
  companion object {
    private const val TAG = "VoiceCallViewModel"
  }

  /**
   * Both the flow's device id and workDeviceId come from this value, set by adapterCurrentDevice.
   */
  var deviceLiveData: UnPeekLiveData<CommunicableDevice?> = UnPeekLiveData()
  val callResultLiveData: UnPeekLiveData<Boolean> = UnPeekLiveData()
  val callTimeLiveData: UnPeekLiveData<String> = UnPeekLiveData()
  val memFullLiveData: UnPeekLiveData<Boolean> = UnPeekLiveData()
  val hangUpLiveData: UnPeekLiveData<Boolean> = UnPeekLiveData()
  val deviceRefuseLiveData: UnPeekLiveData<Int> = UnPeekLiveData()

  private val repository by lazy { CallRecordRepository() }
  private val mmkv by lazy { AppMmkv.get("iot_device_info_protected", true) }
  /**
   * This is kept as a Lazy object so onCleared can check isInitialized() and skip creating a
   * MediaPlayer only to release it.
   */
  private val hangupPlayerDelegate = lazy {
    MediaPlayer.create(getApplication(), R.raw.voice_hangup)
  }
  private val hangupPlayer: MediaPlayer by hangupPlayerDelegate
  /**
   * This is one half of the connect condition in dealLinkResult. hangup resets it to false.
   */
  private var isUserOrDeviceAnswer: Boolean = false
  /**
   * The id sent with every report. callReport clears it when the action is 2 or 3, so the next
   * report gets a fresh id.
   */
  private var currentCallId: String? = null
  private var currentCallStatus: Int? = null
  /**
   * This is the elapsed seconds written on each tick. hangup reads it for the final forced report
   * before setting it back to zero.
   */
  internal var callSecond: Long = 0
  /**
   * This is the delayed RTC release started by hangup. startCallDevice joins it so a new call does
   * not start before the old one is released.
   */
  internal var releaseJob: Job? = null
  var isHandFree: Boolean = false
  var isMute: Boolean = false
  /**
   * It is written on the IO dispatcher in adapterCurrentDevice and read by checkCallBusy from
   * callers, hence volatile.
   */
  @Volatile
  var workDeviceId: String? = null

  // Counts the call time for at most two hours, then hangs up
  private val timeCountDownTime: CountDownTimer by lazy {
    object : CountDownTimer(7200000L, 1000) {
      override fun onFinish() {
        passiveHangup()
      }

      override fun onTick(millisUntilFinished: Long) {
        // The elapsed time is the total minus the remaining time. For example, with 7,134,000 ms
        // left, (7,200,000 − 7,134,000) / 1000 = 66 s, which shows as 01:06.
        val totalSeconds = (7200000L - millisUntilFinished) / 1000
        val hours = totalSeconds / (60 * 60)
        val minutes = totalSeconds / 60 % 60
        val seconds = totalSeconds % 60
        callSecond = totalSeconds
        updateCallTime(callSecond)
        // Hours appear only after the first hour. For example, 3725 s gives 01:02:05, while 66 s
        // gives 01:06.
        val timeString = if (hours > 0) {
          String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else {
          String.format("%02d:%02d", minutes, seconds)
        }
        callTimeLiveData.postValue(timeString)
        VoiceCallFloat.updateCallTime(timeString)
      }
    }
  }
  private val logOut = LogoutListener {
    TLog.i(TAG, "logOut")
    passiveHangup()
  }
  /**
   * Only "homecallEvent" messages for the current device get through. The value at
   * params.state.value picks the branch, and a missing path gives null, which matches none.
   */
  private val deviceMsgListener = MqttListener { _, topic, payload ->
    if (RtcControlHelper.isMatchingEvent(
        topic,
        payload,
        "homecallEvent",
        deviceLiveData.value?.deviceId
      )
    ) {
      val state = JSONObject(payload)
        .optJSONObject("params")
        ?.optJSONObject("state")
        ?.optInt("value")
      TLog.i(TAG, "homeCallEvent state:$state")
      // States 0 and 3 mean the device ended the call. The state is posted for the UI, then hangup
      // runs with an action sent back to the device.
      if (state == 0 || state == 3) {
        TLog.i(TAG, "device hangup")
        viewModelScope.launch {
          deviceRefuseLiveData.value = state
          passiveHangup()
        }
      } else if (state == 1) {
        TLog.i(TAG, "device answer")
        // A device answer completes the call only if the RTC link is already active. Otherwise the
        // later link callback finishes it.
        isUserOrDeviceAnswer = true
        dealLinkResult(PlayerCache.isActive())
      } else if (state == 2) {
        TLog.i(TAG, "on the phone")
        // State 2 means the device is already on a call. The hang-up sends no action to the
        // device, and the busy flag is then raised.
        viewModelScope.launch {
          passiveHangup(false)
          memFullLiveData.value = true
        }
      }
    }
  }

  private fun getCurrentDeviceId(): String? {
    return deviceLiveData.value?.deviceId
  }

  fun getCurrentDevice(): Device? {
    return DeviceCache.getInstance().findDeviceById(getCurrentDeviceId())
  }

  fun getCacheLastCallId(): String? {
    return mmkv.getString("callIdCache")
  }

  /**
   * By default each call gets a new renderer. isUserFirst lets the answer half of the connect
   * condition be true from the start.
   */
  private fun callDevice(
    rtcVideoRender: TclSurfaceViewRenderer = TclSurfaceViewRenderer(getApplication()),
    isUserFirst: Boolean = false,
  ) {
    val seq = TLog.genSeq()
    TLog.i(TAG, "callDevice, seq[$seq]")
    CommonApiEvents.addLogoutListener(getApplication(), logOut)
    isUserOrDeviceAnswer = isUserFirst
    // These flags are reset first so observers do not see the end state of the previous call.
    hangUpLiveData.value = false
    memFullLiveData.value = false
    val config = JSONObject()
    config.put("keyType", 1)
    config.put("keyNoBindViewLife", true)
    config.put("keyAudioModel", true)
    config.put("primaryRemoteVolume", 3.0)
    config.put("keyMuteInit", true)
    RtcVideoPlayer.startRtcFromJson(
      seq,
      getCurrentDeviceId(),
      rtcVideoRender,
      config
    )
    // onPeerConnectSuccessCallback gives the link half of the connect condition.
    RtcVideoPlayer.setListener(object : RtcVideoPlayer.RtcCallListener {
      override fun onPeerConnectSuccessCallback(success: Boolean) {
        TLog.i(TAG, "onPeerConnectSuccessCallback")
        dealLinkResult(success)
      }

      override fun onNumFull(innerSeq: Long, isFull: Boolean) {
        TLog.i(TAG, "onNumFull, seq[$innerSeq], isFull[$isFull]")
        // Only a change in value is handled. Becoming full hangs up without sending an action, and
        // the new value is posted either way.
        if (memFullLiveData.value != isFull) {
          if (isFull) {
            passiveHangup(false)
          }
          memFullLiveData.postValue(isFull)
        }
      }

      override fun onRetryCallback(innerSeq: Long, isFound: Boolean) {
        TLog.i(TAG, "onRetryCallback, seq[$innerSeq]")
        // A retry callback is treated as a failed call.
        callResultLiveData.value = false
        passiveHangup()
      }

      override fun onMicFull(innerSeq: Long, isFull: Boolean) {}

      override fun onFamilyCallFull(innerSeq: Long, isFull: Boolean) {}

      override fun onFirstFrame(innerSeq: Long, isFirstFrame: Boolean) {}

      override fun onCLoseWithReason(innerSeq: Long, action: Int?) {}
    })
  }

  /**
   * A non-empty given id is kept. Otherwise a UUID is built with the current time in both halves.
   * Either id is stored under "callIdCache", which getCacheLastCallId reads back.
   */
  private fun createCallId(cacheId: String?): String? {
    var errorCallId = cacheId
    if (errorCallId.isNullOrEmpty()) {
      val now = System.currentTimeMillis()
      errorCallId = UUID(now, now).toString()
      TLog.d(TAG, "callId:$errorCallId")
    }
    mmkv.setString("callIdCache", errorCallId)
    return errorCallId
  }

  /**
   * This is reached from the MQTT callback, the RTC callback and userAnswerDevice, so it is
   * synchronized. The call starts only on the answer-plus-active call, whichever of the two comes
   * second.
   */
  @Synchronized
  private fun dealLinkResult(isActive: Boolean) {
    if (isUserOrDeviceAnswer && isActive) {
      TLog.i(TAG, "call success")
      viewModelScope.launch {
        callResultLiveData.value = true
      }
      startRecordTime()
    } else {
      TLog.i(TAG, "link pre")
    }
  }

  private fun hangupSound() {
    hangupPlayer.start()
  }

  /**
   * The timer is cancelled first so that a repeated start counts again from zero.
   */
  private fun startRecordTime() {
    TLog.i(TAG, "startRecordTime")
    viewModelScope.launch {
      timeCountDownTime.cancel()
      timeCountDownTime.start()
    }
  }

  /**
   * Reports go out at 10, 20, 30 s and so on. A forced report still needs duration > 0, so a call
   * that never ticked past zero is not reported.
   */
  private fun updateCallTime(duration: Long, isForce: Boolean = false) {
    if (duration > 0 && (duration % 10 == 0L || isForce)) {
      callReport(duration = duration)
    }
  }

  /**
   * A given device wins and gets its group name filled in. Without one, the device is looked up by
   * id. With neither, the current value stays.
   */
  fun adapterCurrentDevice(
    communicableDevice: CommunicableDevice?,
    deviceId: String?
  ) {
    TLog.i(TAG, "adapterCurrentDevice device${communicableDevice} deviceId:$deviceId")
    viewModelScope.launch(Dispatchers.IO) {
      val currentDevice = if (communicableDevice != null) {
        repository.fillGroupName(communicableDevice)
      } else if (!deviceId.isNullOrEmpty()) {
        repository.findCommunicableDevice(deviceId)
      } else {
        deviceLiveData.value
      }
      workDeviceId = currentDevice?.deviceId
      deviceLiveData.postValue(currentDevice)
    }
  }

  /**
   * This runs hangup on viewModelScope, so the LiveData value setters in hangup run on the main
   * thread even when called from background callbacks.
   */
  fun passiveHangup(needCallAction: Boolean = true) {
    viewModelScope.launch {
      hangup(needCallAction = needCallAction)
    }
  }

  /**
   * The action is sent and the forced report made before the reset below, because both read
   * callSecond and the device state that the reset clears.
   */
  fun hangup(
    cmd: Int = 0,
    needCallAction: Boolean = true,
  ) {
    val seq = TLog.genSeq()
    TLog.i(TAG, "hangup, seq[$seq]")
    if (needCallAction) {
      callActionToDevice(cmd)
    }
    hangupSound()
    VoiceCallFloat.showCallEnded()
    updateCallTime(duration = callSecond, isForce = true)
    hangUpLiveData.value = true
    timeCountDownTime.cancel()
    RtcVideoPlayer.setNormalAudioStatus(false)
    CommonApiEvents.removeLogoutListener(logOut)
    DeviceMsgManager.getInstance().removeListener(deviceMsgListener)
    isUserOrDeviceAnswer = false
    isMute = false
    isHandFree = false
    callSecond = 0
    workDeviceId = null
    // The RTC release and the audio route change are delayed by 800 ms.
    releaseJob = viewModelScope.launch {
      delay(800)
      RtcVideoPlayer.release3(seq, "hangup")
      AudioRouteHelper.routeToSpeakerAndStopSco(getApplication())
    }
  }

  /**
   * The device receives a JSON command with a timestamp, the RTC session id for that device and
   * the action code, sent through "homecallService". checkCallBusy uses code 5, and hangup sends 0
   * by default.
   */
  fun callActionToDevice(cmd: Int, deviceId: String? = getCurrentDeviceId()) {
    val jsonObject = JSONObject()
    jsonObject.put("time", System.currentTimeMillis())
    val sessionId = RtcVideoPlayer.getOrCreateSessionId(deviceId)
    jsonObject.put("sessionId", sessionId)
    jsonObject.put("action", cmd)
    GeneralControlManager.getInstance()
      .serviceControl(
        jsonObject.toString(),
        null,
        deviceId,
        "homecallService"
      )
  }

  /**
   * The call counts as online only after the connect condition has fired and before a hang-up.
   */
  fun isVoiceCallOnline(): Boolean {
    return callResultLiveData.value == true && hangUpLiveData.value == false &&
      isUserOrDeviceAnswer
  }

  /**
   * A null action keeps the last status. Null values are sent as empty strings, and the duration
   * defaults to 5.
   */
  fun callReport(
    action: Int? = currentCallStatus,
    sourceDeviceId: String? = getCurrentDeviceId(),
    callId: String? = null,
    duration: Long? = 5
  ) {
    action?.let {
      currentCallStatus = it
    }
    if (action == 2 || action == 3) {
      currentCallId = null
    }
    if (currentCallId == null) {
      currentCallId = createCallId(callId)
    }
    val params = mapOf<String, Any>(
      "deviceId" to (sourceDeviceId ?: ""),
      "callId" to (currentCallId ?: ""),
      "callDuration" to (duration ?: ""),
      "callStatus" to (action ?: "")
    )
    repository.loadCallReport(params, object : LoadCallback<CallReportBean?> {
      override fun onLoadSuccess(data: CallReportBean?) {
        TLog.i(TAG, "callReport success")
      }

      override fun onLoadFailed(e: Throwable) {
        TLog.i(TAG, "callReport fail")
      }
    })
  }

  /**
   * A call is busy whenever workDeviceId is set. A different device calling in gets action 5, and
   * the method returns true even when the same device calls again.
   */
  fun checkCallBusy(deviceId: String?): Boolean {
    if (!workDeviceId.isNullOrEmpty()) {
      TLog.i(TAG, "is on call")
      if (!TextUtils.equals(workDeviceId, deviceId)) {
        TLog.i(TAG, "other device refuse")
        callActionToDevice(5, deviceId)
      }
      return true
    }
    return false
  }

  /**
   * Nothing happens when there is no top activity. A denied or cancelled permission ends in
   * hangup, which also removes the MQTT listener added here.
   */
  fun startCallDevice() {
    ActivityUtils.getTopActivity()?.let {
      DeviceMsgManager.getInstance().addListener(deviceMsgListener)
      PermissionRequester.requestMicrophone(
        callerActivity = it,
        allow = {
          TLog.i(TAG, "per allow")
          viewModelScope.launch {
            if (releaseJob != null && releaseJob?.isActive == true) {
              TLog.i(TAG, "join")
              releaseJob?.join()
            }
            callDevice()
          }
        },
        onDenied = {
          TLog.i(TAG, "per deny")
          hangup()
        },
        onCancel = {
          TLog.i(TAG, "per noNeverDeny")
          hangup()
        }
      )
    }
  }

  /**
   * This is the user's half of the connect condition. The link half is read from PlayerCache.
   */
  fun userAnswerDevice() {
    isUserOrDeviceAnswer = true
    dealLinkResult(PlayerCache.isActive())
  }

  /**
   * Only the hang-up player is released here. RTC release is left to hangup.
   */
  override fun onCleared() {
    super.onCleared()
    if (hangupPlayerDelegate.isInitialized()) {
      hangupPlayer.release()
    }
  }
}
