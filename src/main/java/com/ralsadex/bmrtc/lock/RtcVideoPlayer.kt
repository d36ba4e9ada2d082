/*
 * Runs one WebRTC video call at a time to an IoT device whose signaling travels over MQTT.
 * startRtc stores the remote renderer and either reuses a cached ICE configuration for the same
 * device or fetches a new one through initData and repeatInitRtc; initCall then hands the
 * renderer, listeners and options to RtcRoomApi. Local SDP offers and ICE candidates reach
 * signalingListener. They are sent directly when PlayerCache flags the device online; otherwise
 * they are bundled into one offline message, which timers resend until an SDP answer arrives over
 * MQTT. dealMqttMsg feeds answers, remote candidates, occupancy, RTT and reject events back into
 * the session and the RtcCallListener. release3 undoes all of this, and it must run before another
 * startRtc can proceed, because the released flag gates both.
 */
package com.ralsadex.bmrtc.lock

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkRequest
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import app.audio.AudioProcessor
import app.live.api.RtcRoomApi
import app.rtc2.RtcIceConfig
import app.rtc2.RtcMsgParam
import app.stream.StreamConfig
import app.stream.VideoParams
import app.transport.WebRtcSignalUtils
import app.transport.WebRtcSignalV2Utils
import voice.VoiceChanger
import com.obbebex.viewmodel.UserInfoViewModel
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener
import com.ralsadex.bmiotcommon.event.EventTransManager
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmnetwork.utils.AppInfoUtils
import com.ralsadex.bmrtc.utils.CountdownTimer
import com.ralsadex.bmrtc.utils.DeviceRegistrar
import com.ralsadex.bmrtc.utils.PlayerConfig
import com.ralsadex.bmrtc.utils.RtcControlHelper
import com.ralsadex.bmrtc.utils.RtcEnvironment
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.liblog.TLog
import com.ralsadex.libmmkv.AppMmkv
import com.ralsadex.libmmkv.Mmkv
import com.ralsadex.rtc.business.live.video.TclSurfaceViewRenderer
import app.appinfo.db.DeviceCache
import java.lang.ref.SoftReference
import module.ModuleHub
import org.json.JSONObject
import app.iot.DeviceMsgManager
import app.iot.MqttListener
import app.iot.MqttManager
import signaling.SessionListener
import signaling.SignalingListener
import tcl.webrtc.CandidatePairChangeEvent
import tcl.webrtc.PeerConnection
import webrtc.config.ChannelEvent
import webrtc.config.ChannelMessage
import webrtc.config.RtcConfig
import java.util.ArrayList

object RtcVideoPlayer {
    /**
     * Delay for the ICE retry timer. If the device is offline and fewer than three candidates
     * arrive within this window, the bundled offline message is sent anyway.
     */
    private const val OVERTIME_MS = 1000L
    private const val TAG = "TclRtcVideoPlayer"
    /**
     * Opened on first use. It holds the voice change flags, kept per user and per device.
     */
    private val mmkvLazy by lazy {
        val mmapId = "iot_device_info_protected"
        AppMmkv.get(mmapId, true)
    }
    /**
     * Resolved on first use. Calls on it go through ?. because getSystemService may return null.
     */
    private val connectivityManager by lazy {
        BaseApplication.getInstance().getSystemService(ConnectivityManager::class.java)
    }
    private val userInfoViewModel by lazy {
        BaseApplication.getInstance().getAppViewModelProvider()
            .get(UserInfoViewModel::class.java)
    }

    /**
     * Set by initData from the cached device and used to build the MQTT topics. The cached-track
     * path in startRtc does not set it, so that path uses whatever value the previous initData
     * left.
     */
    private var productKey: String? = null
    private var deviceId: String? = null
    /**
     * Set when startRtc begins. The logs report each milestone in milliseconds since this time.
     */
    private var startTime: Long = 0

    /**
     * Counts the SDP offers and offline messages sent for the current call. Once it exceeds 5,
     * checkDeviceOnline stops arming its retry. initCall resets it to 0.
     */
    private var offlineMsgCount = 0
    /**
     * Counts only the candidates gathered while the device is not flagged online. initCall resets
     * it to 0.
     */
    private var iceCandidateCount = 0
    /**
     * Created once and restarted on each send. If it runs out before an SDP answer arrives, it
     * marks the device offline and resends.
     */
    private var offlineTimer: CountDownTimer? = null
    private var retryTimer: CountDownTimer? = null
    /**
     * Call options from startRtc. startPushMedias reads them, and initCall passes them to
     * SpeexAudioEncoder.
     */
    private var mediaConfig: StartCallData? = null

    /**
     * 普通视频模式
     */
    private const val normalViewMode = 0

    /**
     * 第2路视频模式
     */
    private const val altVideoIndex = 1
    /**
     * The renderers are held softly, so the garbage collector may clear them under memory
     * pressure. Every reader must handle get() returning null.
     */
    private var smallRenderRef: SoftReference<TclSurfaceViewRenderer>? = null
    private var remoteRenderRef: SoftReference<TclSurfaceViewRenderer>? = null
    private var localRenderRef: SoftReference<TclSurfaceViewRenderer>? = null
    private var listener: RtcCallListener? = null
    /**
     * Holds either normalViewMode or altVideoIndex and decides which local and remote audio track
     * is opened. Only toggleViewMode, resetViewMode and release3 change it.
     */
    var viewMode: Int = normalViewMode
        private set
    /**
     * True between calls and true at start. startRtc proceeds only while it is true and then sets
     * it false. release3 returns at once while it is true. The audio processor passes buffers
     * through untouched while it is true.
     */
    private var released: Boolean = true
    private var voiceChanger: VoiceChanger? = null

    // Releases the call when the RN view stops while the peer connection is active
    private val eventListener = object : DefaultEventTransListener() {
        override fun onRnViewStop(time: Long) {
            if (PlayerCache.isActive() && !PlayerConfig.isKeyNoBindViewLife()) {
                release3(time, "onRnViewStop")
            }
        }
    }

    /**
     * Loaded per device by initData through saveVoiceChangeFlag, and read by the audio processor's
     * isEnabled.
     */
    private var voiceChangeEnabled = false
    /**
     * Only logs link loss and link changes together with the current call state; it never alters
     * the call.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onLost(network: Network) {
            super.onLost(network)
            TLog.i(
                TAG,
                "NetworkCallback.onLost, seq[${TLog.genSeq()}]," +
                        " isVoiceCallModel[${PlayerConfig.isAudioModel()}]," +
                        " onPeerConnectSuccess[${PlayerCache.isActive()}]"
            )
        }

        override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
            super.onLinkPropertiesChanged(network, linkProperties)
            TLog.i(TAG, "NetworkCallback.onLinkPropertiesChanged, $linkProperties")
        }
    }

    /**
     * Created anew by each initCall from mediaConfig and registered as the frame listener.
     * release3 releases it.
     */
    private var peerLock: SpeexAudioEncoder? = null

    /**
     * Each state change here is posted to the UI thread before it touches PlayerCache or the
     * listener.
     */
    private val peerListener = object : RtcNotifyLogger() {
        override fun onPeerConnectSuccess() {
            ThreadUtils2.runOnUiThread {
                TLog.d(TAG, "TclRtcNotify.onPeerConnectSuccess time[${System.currentTimeMillis() - startTime}]")
                PlayerCache.setActive(true)
                listener?.onPeerConnectSuccessCallback(true)
            }
        }

        override fun onFirstFrame() {
            ThreadUtils2.runOnUiThread {
                val seq = TLog.genSeq()
                TLog.d(TAG, "TclRtcNotify.onFirstFrame, seq[$seq], time[${System.currentTimeMillis() - startTime}]")
                listener?.onFirstFrame(seq, true)
            }
        }

        override fun onPeerConnectionChange(stats: PeerConnection.PeerConnectionState) {
            ThreadUtils2.runOnUiThread {
                val seq = TLog.genSeq()
                val isVoiceCallModel = PlayerConfig.isAudioModel()
                TLog.i(
                    TAG,
                    "TclRtcNotify.onPeerConnectionChange, seq[$seq]," +
                            " PeerConnectionState[$stats], isVoiceCallModel[$isVoiceCallModel]"
                )
                // In audio-only mode a DISCONNECTED state is only logged. onPeerConnectFail still
                // reports the failure in that mode.
                if (isVoiceCallModel.not() && stats == PeerConnection.PeerConnectionState.DISCONNECTED) {
                    onPeerDisconnected(seq)
                }
            }
        }

        override fun onPeerConnectFail() {
            ThreadUtils2.runOnUiThread {
                val seq = TLog.genSeq()
                TLog.i(TAG, "TclRtcNotify.onPeerConnectFail, seq[$seq]")
                onPeerDisconnected(seq)
            }
        }

        // Logs relay when either side's candidate text mentions relay, and p2p otherwise. It
        // changes no state.
        override fun onSelectedCandidatePairChanged(event: CandidatePairChangeEvent) {
            val isRelay = if (event.local.toString().contains("relay") || event.remote.toString()
                    .contains("relay")
            ) {
                "relay"
            } else {
                "p2p"
            }
            TLog.i(TAG, "TclRtcNotify.onSelectedCandidatePairChanged $isRelay")
        }
    }

    /**
     * Connects this player to the RTC session. It receives the local SDP offer and ICE candidates
     * to send, and it keeps the SessionListener that dealMqttMsg hands the remote answer and
     * candidates to.
     */
    private val signalingListener = object : SignalingListener {
        private var session: SessionListener? = null

        override fun setSessionListener(sessionListener: SessionListener?) {
            session = sessionListener
        }

        fun getSession(): SessionListener? {
            return session
        }

        // The offer is always cached, because a later offline message rebuilds the signal from it.
        // It is sent on its own only when the device is flagged online; that send counts toward
        // offlineMsgCount and arms the answer timer.
        override fun onChannelState(c1: RtcConfig?) {
            // sdp
            TLog.d(TAG, "TclRtcNotify.sendSdpOfferMsg")
            PlayerCache.instance.setCachedSession(c1)
            if (PlayerCache.instance.isLocked()) {
                ThreadUtils2.runOnUiThread {
                    offlineMsgCount++
                    RtcControlHelper.sendSdpOffer(c1, deviceId)
                    checkDeviceOnline()
                }
            }
        }

        override fun onChannelMessage(b: ChannelMessage?) {

        }

        // Every candidate is cached, whatever the device state, so that an offline message can
        // carry the full list.
        override fun onChannelEvent(iceCandidateMsg: ChannelEvent) {

            ThreadUtils2.runOnUiThread {
                // ice
                TLog.d(TAG, "TclRtcNotify.sendIceCandidate")
                // The timer is restarted for each candidate, so in the offline case it fires one
                // OVERTIME_MS after the last candidate.
                startRetryTimer()
                val list = PlayerCache.instance.getCachedList()
                list?.add(iceCandidateMsg)
                if (PlayerCache.instance.isLocked()) {
                    RtcControlHelper.sendIceCandidate(iceCandidateMsg, deviceId)
                } else {
                    // From the third offline candidate on, each new candidate triggers another
                    // offline message carrying the list so far. For example, the third candidate
                    // sends a list of three and the fourth sends four. With fewer than three
                    // candidates, startRetryTimer covers the send.
                    iceCandidateCount++
                    if (iceCandidateCount >= 3) {
                        sendOfflineMsg()
                    }
                }

            }
        }
    }

    // Lowers the pitch of the recorded audio while voice change is enabled
    private val audioProcessor = object : AudioProcessor {
        // Changes the samples in place with a fixed -5f shift and returns the same array. If the
        // change throws, the buffer is still returned. The VoiceChanger is created on the first
        // buffer after a call starts and is released by release3.
        override fun processAudio(buffer: ByteArray?, channel: Int, offset: Int, size: Int): ByteArray? {
            if (released) {
                return buffer
            }
            if (voiceChanger == null) {
                voiceChanger = VoiceChanger()
            }
            try {
                voiceChanger?.changeVoice(buffer, offset, size, -5f)
            } catch (e: Exception) {
                TLog.e(TAG, "changeToMaleVoice Exception:" + e.message)
            }
            return buffer
        }

        // Voice change applies only when the user turned it on for this device and the call is not
        // a device home call.
        override fun isEnabled(): Boolean {
            return isVoiceChangeEnabled() && !PlayerConfig.isDeviceHomeCall()
        }
    }

    /**
     * The request is built with no extra criteria. A failure to register is logged and the call
     * continues.
     */
    private fun startListenNetwork() {
        TLog.i(TAG, "startListenerNetWork")
        val builder = NetworkRequest.Builder().build()
        try {
            connectivityManager?.registerNetworkCallback(builder, networkCallback)
        } catch (e: Exception) {
            TLog.i(TAG, "registerNetworkCallback Exception:" + e.message)
        }
    }

    /**
     * Marks the peer inactive, so getActiveRenderView returns null, then asks the listener to
     * offer a retry.
     */
    private fun onPeerDisconnected(seq: Long) {
        TLog.i(TAG, "onPeerDisconnected, seq[$seq]")
        PlayerCache.setActive(false)
        showErrorTip(seq)
    }

    /**
     * When the device is flagged online this only cancels the timer, because candidates are then
     * sent one by one. The timer is built once and reused. Its block sends the offline message
     * only if fewer than three candidates came and the device is still not online, since from the
     * third candidate on onChannelEvent sends it already.
     */
    private fun startRetryTimer() {
        retryTimer?.cancel()
        if (PlayerCache.instance.isLocked()) {
            return
        }
        if (retryTimer == null) {
            retryTimer = CountdownTimer(OVERTIME_MS) {
                if (iceCandidateCount < 3 && !PlayerCache.instance.isLocked()) {
                    TLog.d(
                        TAG,
                        "sendIceCandidateCount${iceCandidateCount} send now"
                    )
                    sendOfflineMsg()
                }
            }
        }
        retryTimer?.start()
    }

    private val mqttListener = MqttListener { isOk, topic, msg ->
        onMqttMessage(isOk, topic, msg)
    }

    /**
     * MQTT messages are handled on an IO thread. isOk is not used.
     */
    private fun onMqttMessage(isOk: Boolean, topic: String, msg: String) {
        ThreadUtils2.runOnIoThread {
            dealMqttMsg(topic, msg)
        }
    }

    /**
     * Bundles the cached SDP offer, every cached ICE candidate and the user id into one message.
     * If either the offer or the list is missing, nothing is sent, but the count still rises and
     * the answer timer is still rearmed.
     */
    private fun sendOfflineMsg() {
        TLog.i(TAG, "sendOfflineMsg")
        offlineMsgCount++
        PlayerCache.instance.apply {
            if (getCachedSession() != null && getCachedList() != null) {
                RtcControlHelper.sendOfflineMsg(
                    WebRtcSignalV2Utils.sdpOfferToJsonWithIce(
                        getCachedSession(),
                        getCachedList(),
                        IotCommonUtils.getUserId()
                    ), deviceId
                )
            }
        }


        checkDeviceOnline()
    }

    /**
     * Keeps the resend loop bounded, because each send raises offlineMsgCount. Example: the first
     * send leaves the count at 1 and arms the timer, and each timer resend raises it by one. The
     * send that leaves 6 finds the count above 5, so checkDeviceOnline returns and no more retries
     * are armed.
     */
    private fun checkDeviceOnline() {
        if (offlineMsgCount > 5) {
            TLog.d(TAG, "checkDeviceOnline return")
            return
        }
        TLog.d(TAG, "checkDeviceOnline")
        ThreadUtils2.runOnUiThread {
            offlineTimer?.cancel()
            // Created once. Calling cancel and then start restarts the 3000 ms window each time.
            if (offlineTimer == null) {
                offlineTimer = CountdownTimer(3000) {
                    val cache = PlayerCache.instance
                    // No SDP answer has arrived yet. From here on the device is treated as
                    // offline, so later candidates are counted and bundled rather than sent one by
                    // one.
                    if (!cache.isReady()) {
                        cache.setLocked(false)
                        TLog.d(TAG, "setSdpOffer retry")
                        sendOfflineMsg()
                    }

                }
            }
            offlineTimer?.start()
        }

    }

    /**
     * Returns false with no side effect when no call is active. When a call is active, a different
     * device id ends it. Example: during an active call to d1, passing d2 releases the call and
     * returns false.
     */
    fun checkDeviceMatch(seq: Long, s1: String?): Boolean {
        val ret = getActiveRenderView() != null

        if (!ret) {
            return false
        }

        val pass = TextUtils.equals(s1, deviceId)
        if (!pass) {
            release3(seq, "unfit deviceId")
        }

        return pass
    }

    @JvmStatic
    fun stopVideoCapture(seq: Long) {
        TLog.d(TAG, "TclRtcAPI.stopVideoCapture, seq[$seq]")
        ModuleHub.get(RtcRoomApi::class.java).stopPublish()
    }

    @JvmStatic
    fun switchCamera2() {
        TLog.d(TAG, "TclRtcAPI.switchCamera")
        ModuleHub.get(RtcRoomApi::class.java).switchCamera()
    }

    @JvmStatic
    fun startVideoCapture(seq: Long) {
        TLog.d(TAG, "TclRtcAPI.startVideoCapture, seq[$seq]")
        ModuleHub.get(RtcRoomApi::class.java).startVideoCapture()
    }

    @JvmStatic
    fun addRemoteVideoView(seq: Long, renderer: TclSurfaceViewRenderer?, index: Int) {
        if (renderer == null) {
            return
        }

        TLog.i(
            TAG,
            "TclRtcAPI.addRemoteVideoView, seq[$seq], RenderView[${describeView(renderer)}], index[$index]"
        )
        ModuleHub.get(RtcRoomApi::class.java).setRemoteView(renderer, index)
    }

    /**
     * Flips between the two modes. It does not reapply any audio status itself.
     */
    @JvmStatic
    fun toggleViewMode() {
        viewMode = if (viewMode == altVideoIndex) {
            normalViewMode
        } else {
            altVideoIndex
        }
    }

    /**
     * The key is the prefix with the user id and device id appended. For example, user u1 and
     * device d9 give iot_device_voice_changeu1d9.
     */
    fun loadVoiceChangeFlag(deviceId: String): Boolean {
        return getMmkv().getBool("iot_device_voice_change" + IotCommonUtils.getUserId() + deviceId)
    }

    /**
     * Builds the key from the stored deviceId field, not from a parameter, so deviceId must be set
     * first, as initData does before calling this.
     */
    fun saveVoiceChangeFlag(on: Boolean) {
        getMmkv().setBool("iot_device_voice_change" + IotCommonUtils.getUserId() + deviceId, on)
        voiceChangeEnabled = on
    }

    /**
     * Always returns to the normal view mode, but ends the call only if the peer connection is not
     * active.
     */
    fun releaseTemp(seq: Long) {
        resetViewMode()
        if (PlayerCache.isActive().not()) {
            release3(seq, "releaseTemp")
        }
    }

    fun onDeviceAliveStatus(type: String) {
        TLog.d(TAG, "deviceAliveStatus[$type]")
    }

    /**
     * After the first release this returns at once until startRtc runs again. Audio is muted and
     * the hang-up is sent while the cached session still exists, before clearAllCache drops it.
     */
    fun release3(seq: Long, reason: String) {
        if (released) {
            return
        }
        TLog.i(
            TAG,
            "release, seq[$seq], reason[$reason], TclRtcAPI.release," +
                    " RenderView1[${describeView(remoteRenderView)}]," +
                    " smallRenderView[${describeView(smallRenderView)}]," +
                    " localRenderView[${describeView(localRenderView)}]"
        )
        // Set first, so the audio processor stops changing buffers and repeated calls return
        // early.
        released = true
        viewMode = normalViewMode
        setLocalAudioStatus(seq, false)
        setRemoteAudioStatusAll(false)
        RtcControlHelper.sendHangUp(PlayerCache.instance.getCachedSession(), deviceId)
        // Cleared before the teardown, so no later callback reaches the old listener.
        listener = null
        voiceChanger?.release()
        offlineTimer?.cancel()
        retryTimer?.cancel()
        remoteRenderRef?.get()?.release()
        smallRenderRef?.get()?.release()
        localRenderRef?.get()?.release()
        remoteRenderRef = null
        smallRenderRef = null
        localRenderRef = null
        voiceChanger = null
        PlayerCache.instance.clearAllCache(seq)
        ModuleHub.get(RtcRoomApi::class.java).release()
        DeviceMsgManager.getInstance().removeListener(mqttListener)
        EventTransManager.getInstance().unRegisterListener(eventListener)
        try {
            connectivityManager?.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
            TLog.i(TAG, "unregisterNetworkCallback Exception:" + e.message)
        }
        if (peerLock != null) {
            peerLock!!.release()
        }

    }

    /**
     * A non-empty push media string from the call options is passed to setUserId. Otherwise a
     * default StreamConfig with VideoParams of 1280, 720 and 25 is passed to setRoomCallback.
     */
    @JvmStatic
    fun startPushMedias(seq: Long) {
        val userIdAll = mediaConfig?.pushMediasConfigStr
        if (!userIdAll.isNullOrEmpty()) {
            TLog.d(TAG, "TclRtcAPI.startPushMedias, seq[$seq], $userIdAll")
            ModuleHub.get(RtcRoomApi::class.java).setUserId(userIdAll)
        } else {
            val config = StreamConfig()
            config.setVideoParams(VideoParams(1280, 720, 25))
            TLog.d(TAG, "TclRtcAPI.startPushMedias, seq[$seq]")
            ModuleHub.get(RtcRoomApi::class.java).setRoomCallback(config)
        }


    }

    /**
     * Applies the flag to one local audio track through setMuteStream. For example, when
     * PlayerConfig reports one track, index 1 is ignored.
     */
    private fun setLocalAudioStatusAt(isOpenMic: Boolean, index: Int) {
        TLog.i(TAG, "TclRtcAPI.setLocalAudioStatus, isOpenMic[$isOpenMic] index[$index]")
        // Indexes at or above getAudioTrackCount() are skipped here.
        if (index >= PlayerConfig.audioTrackCount) {
            return
        }

        ModuleHub.get(RtcRoomApi::class.java).setMuteStream(isOpenMic, index)
    }

    private fun setRemoteAudioStatusAt(isOpenMic: Boolean, index: Int) {
        TLog.d(TAG, "TclRtcAPI.setRemoteAudioStatus isOpenMic[$isOpenMic] index[$index]")
        if (index >= PlayerConfig.audioTrackCount) {
            return
        }

        ModuleHub.get(RtcRoomApi::class.java).setRemoteMute(isOpenMic, index)
    }

    /**
     * Opening passes true to one remote track and false to the other. Track 0 gets true in the
     * normal view or a home call, and track 1 gets true in the alternate view. Closing passes
     * false to both.
     */
    @JvmStatic
    fun setRemoteAudioStatusAll(isOpenMic: Boolean) {
        TLog.d(TAG, "setRemoteAudioStatus[$isOpenMic]")
        if (isOpenMic) {
            if (isNormalViewMode() || PlayerConfig.isDeviceHomeCall()) {
                setRemoteAudioStatusAt(false, 1)
                setRemoteAudioStatusAt(true, 0)
            } else {
                setRemoteAudioStatusAt(false, 0)
                setRemoteAudioStatusAt(true, 1)
            }
        } else {
            setRemoteAudioStatusAt(false, 0)
            setRemoteAudioStatusAt(false, 1)
        }
    }

    private fun applyNormalAudioStatus() {
        setLocalAudioStatusAt(false, 1)
        setLocalAudioStatusAt(true, 0)
    }

    private fun applyAltAudioStatus() {
        setLocalAudioStatusAt(false, 0)
        setLocalAudioStatusAt(true, 1)
    }

    /**
     * Joins the hash code, the attachment state and the visibility with bars. A null view yields
     * 0|null|null.
     */
    @JvmStatic
    fun describeView(view: View?): String {
        return "${view?.hashCode() ?: 0}|${view?.isAttachedToWindow}|${view?.let { it.visibility == View.VISIBLE }}"
    }

    @JvmStatic
    fun setNormalAudioStatus(isOpenMic: Boolean) {
        setLocalAudioStatus(0L, isOpenMic)
    }

    /**
     * Chooses which local track carries the mic. In a home call the choice follows
     * PlayerConfig.videoSourceIndex: 0 selects track 0 and any other value selects track 1.
     * Otherwise it follows the view mode. Turning the mic off closes both tracks. Outside
     * audio-only mode the device is also told the new mic state.
     */
    fun setLocalAudioStatus(seq: Long, isOpenMic: Boolean) {
        val isHomeCall = PlayerConfig.isDeviceHomeCall()
        val videoSourceIndex = PlayerConfig.videoSourceIndex
        val isNormalViewModel = isNormalViewMode()
        val isVoiceCallModel = PlayerConfig.isAudioModel()
        TLog.i(
            TAG,
            "setLocalAudioStatus, seq[$seq], isOpenMic[$isOpenMic]," +
                    " isHomeCall[$isHomeCall], videoSourceIndex[$videoSourceIndex]," +
                    " isNormalViewModel[$isNormalViewModel], isVoiceCallModel[$isVoiceCallModel]"
        )
        if (isOpenMic) {
            if (isHomeCall) {
                if (videoSourceIndex == 0) {
                    applyNormalAudioStatus()
                } else {
                    applyAltAudioStatus()
                }
            } else {
                if (isNormalViewModel) {
                    applyNormalAudioStatus()
                } else {
                    applyAltAudioStatus()
                }
            }
        } else {
            setLocalAudioStatusAt(false, 0)
            setLocalAudioStatusAt(false, 1)
        }
        if (!isVoiceCallModel) {
            RtcControlHelper.sendMicEnable(isOpenMic, deviceId)
        }
    }


    /**
     * The visibility is set before caching. Passing null stores a reference to null rather than
     * clearing the field.
     */
    @JvmStatic
    fun setSmallRenderView(seq: Long, renderView: TclSurfaceViewRenderer?) {
        renderView?.visibility = View.VISIBLE
        if (!TLog.isFormal) {
            TLog.d(
                TAG,
                "setSmallRenderView, seq[$seq], 缓存RenderView2[${describeView(renderView)}]"
            )
        }
        smallRenderRef = SoftReference(renderView)
    }

    /**
     * Unlike setSmallRenderView, a null renderer clears the cached reference.
     */
    @JvmStatic
    fun setLocalRenderView(seq: Long, renderView: TclSurfaceViewRenderer?) {
        renderView?.visibility = View.VISIBLE
        if (renderView == null) {
            if (!TLog.isFormal) {
                TLog.d(
                    TAG,
                    "setLocalRenderView, seq[$seq], 移除缓存RenderView3[${describeView(localRenderRef?.get())}]"
                )
            }
            localRenderRef = null
        } else {
            if (!TLog.isFormal) {
                TLog.d(
                    TAG,
                    "setLocalRenderView, seq[$seq], 缓存RenderView3[${describeView(renderView)}]"
                )
            }
            localRenderRef = SoftReference(renderView)
        }
    }

    @JvmStatic
    fun addLocalVideoView(seq: Long, renderer: TclSurfaceViewRenderer?, index: Int) {
        if (renderer == null) {
            return
        }
        TLog.i(
            TAG,
            "TclRtcAPI.addLocalVideoView, seq[$seq], RenderView[${describeView(renderer)}], index[$index]"
        )
        ModuleHub.get(RtcRoomApi::class.java).setLocalView(renderer, index)

    }

    private fun getMmkv(): Mmkv = mmkvLazy

    @JvmStatic
    fun isNormalViewMode(): Boolean {
        return viewMode == normalViewMode
    }

    fun resetViewMode() {
        viewMode = normalViewMode
    }

    fun isVoiceChangeEnabled(): Boolean {
        return voiceChangeEnabled
    }

    @JvmStatic
    val smallRenderView: TclSurfaceViewRenderer? get() {
        return smallRenderRef?.get()
    }

    /**
     * Example: user u1, device d9 and time 12345 give u1#d9#12345. A null device id appears as
     * null in the text.
     */
    private fun buildMsgId(deviceId: String?): String {
        return "${IotCommonUtils.getUserId()}#$deviceId#${System.currentTimeMillis()}"
    }

    /**
     * Reuses the value in the cache's url slot, creating one only when it is null or empty, so
     * repeated calls return the same id.
     */
    fun getOrCreateSessionId(deviceId: String?): String? {
        val cache = PlayerCache.instance
        val sessionId = cache.getCachedUrl()
        if (sessionId.isNullOrEmpty()) {
            cache.setCachedUrl(buildMsgId(deviceId))
        }
        return cache.getCachedUrl()
    }

    /**
     * Non-null only while the remote renderer is still reachable and the peer connection is
     * active.
     */
    @JvmStatic
    fun getActiveRenderView(): TclSurfaceViewRenderer? {
        if (remoteRenderRef?.get() == null) {
            return null
        }
        if (PlayerCache.isActive()) {
            return remoteRenderRef?.get()
        } else {
            return null
        }

    }

    @JvmStatic
    val localRenderView: TclSurfaceViewRenderer? get() {
        return localRenderRef?.get()
    }

    @JvmStatic
    val remoteRenderView: TclSurfaceViewRenderer? get() {
        return remoteRenderRef?.get()
    }

    /**
     * Must run once per call, after deviceId and mediaConfig are set. It registers the MQTT and
     * view-stop listeners, resets the counters and the candidate list, marks the peer inactive and
     * attaches the session id, then hands everything to RtcRoomApi.setStateListener.
     */
    private fun initCall(seq: Long, c1: RtcIceConfig, renderer: TclSurfaceViewRenderer) {
        if (!TLog.isFormal) {
            TLog.d(
                TAG,
                "initCall, seq[$seq], RenderView1[${describeView(renderer)}], TclRtcAPI.startCall"
            )
        }

        DeviceMsgManager.getInstance().addListener(mqttListener)
        EventTransManager.getInstance().registerListener(eventListener)
        iceCandidateCount = 0
        PlayerCache.instance.setCachedList(ArrayList())
        PlayerCache.setActive(false)
        offlineMsgCount = 0
        c1.sessionId = getOrCreateSessionId(deviceId)
        peerLock = SpeexAudioEncoder(mediaConfig)
        val msgParam = RtcMsgParam.RtcMsgParamBuilder()
            .setRenderer(renderer)
            .setIceConfig(c1)
            .setListener(peerListener)
            .setController(signalingListener)
            .setConfig(PlayerConfig.buildOptions())
            .setAudioRecordedListener(
                audioProcessor
            )
            .setFrameListener(peerLock)
            .build()
        ModuleHub.get(RtcRoomApi::class.java).setStateListener(msgParam)
    }

    /**
     * Subscribes to the device's property report topic and, through the MQTT + wildcard, to each
     * of its event topics. String.format fills in productKey and deviceId.
     */
    private fun subscribeDeviceMqtt(productKey: String?, deviceId: String) {
        TLog.i("MqttLogger-TclRtcVideoPlayer", "subscribeDeviceMqtt, deviceId[$deviceId]")
        val rpt = "/sys/%s/%s/thing/event/property/post"
        val rptTopic = String.format(rpt, productKey, deviceId)
        MqttManager.getInstance().subscribe2(rptTopic, 1, null)
        val evt = "/sys/%s/%s/thing/event/+/post"
        val evtTopic = String.format(evt, productKey, deviceId)
        MqttManager.getInstance().subscribe2(evtTopic, 1, null)
    }

    /**
     * Runs on an IO thread. Only the first matching branch runs, and every listener callback is
     * posted to the UI thread.
     */
    private fun dealMqttMsg(topic: String, msg: String) {
        val seq = TLog.genSeq()
        if (RtcControlHelper.isMatchingEvent(topic, msg, "compressSdpAnswer", deviceId)) {
            TLog.d(
                TAG,
                "dealMqttMsg, seq[$seq], get sdpAnswer time:${System.currentTimeMillis() - startTime}"
            )
            // The answer ends the offline retries: the timer is cancelled here, and with ready
            // set, neither its block nor the requestSignal branch resends.
            PlayerCache.instance.setReady(true)
            offlineTimer?.cancel()
            signalingListener.getSession()?.onRemoteMessage(WebRtcSignalV2Utils.parseSdpAnswer(msg))
        } else if (RtcControlHelper.isMatchingEvent(topic, msg, "iceCandidate", deviceId)) {
            TLog.d(
                TAG,
                "dealMqttMsg, seq[$seq], get iceCandidate time:${System.currentTimeMillis() - startTime}"
            )
            signalingListener.getSession()
                ?.onRemoteEvent(WebRtcSignalUtils.parseIceCandidate(msg, false))
        } else if (topic.contains("requestSignal") && RtcControlHelper.containsText(topic, deviceId)) {
            val cache = PlayerCache.instance
            TLog.d(
                TAG,
                "dealMqttMsg, seq[$seq], receive requestSignal," +
                        " isDeviceOnline[${cache.isLocked()}]," +
                        " sdpIsReturn[${cache.isReady()}]"
            )
            if (cache.isLocked() && !cache.isReady()) {
                ThreadUtils2.runOnUiThread {
                    sendOfflineMsg()
                }
            }

        } else if (topic == String.format(
                "/sys/%s/%s/thing/event/property/post",
                productKey,
                deviceId
            )
        ) {
            // Property reports on this device's topic carry occupancy data. Each check reports
            // through its own listener callback, and a parse failure only prints the stack trace.
            try {
                RtcControlHelper.checkOnlineUsers(msg) {
                    ThreadUtils2.runOnUiThread {
                        listener?.onNumFull(seq, it)
                    }
                }
                RtcControlHelper.checkRemoteUser("micuser", msg) {
                    ThreadUtils2.runOnUiThread {
                        listener?.onMicFull(seq, it)
                    }
                }
                RtcControlHelper.checkRemoteUser("FamilyCallCurUserId", msg) {
                    ThreadUtils2.runOnUiThread {
                        listener?.onFamilyCallFull(seq, it)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (RtcControlHelper.isMatchingEvent(topic, msg, "rttValue", deviceId)) {
            // The device's RTT is applied only before the peer connection becomes active.
            if (PlayerCache.isActive()) {
                return
            }
            val rtt = RtcControlHelper.getVideoRtt(msg)

            TLog.d(TAG, "dealMqttMsg, seq[$seq], TclRtcAPI.updateRtt[$rtt]")
            if (rtt != null) {
                ModuleHub.get(RtcRoomApi::class.java).setDelay(rtt.toLong())
            }
        } else if (RtcControlHelper.isMatchingEvent(topic, msg, "rejectCall", deviceId)) {
            // The reason is passed to the listener exactly as it was read from the message.
            val reason = RtcControlHelper.getIntValue(msg, "reason")
            TLog.i(TAG, "dealMqttMsg, seq[$seq], rejectCall, reason[$reason]")
            ThreadUtils2.runOnUiThread {
                listener?.onCLoseWithReason(seq, reason)
            }
        }
    }


    /**
     * Returns without doing anything when deviceId or the view is null, or when a call is already
     * running.
     */
    fun startRtc(
        seq: Long, deviceId: String?,
        activeView: TclSurfaceViewRenderer?,
        mediaConfig: StartCallData?
    ) {
        TLog.d(TAG, "startRtc, seq[$seq]")
        if (deviceId == null) {
            return
        }
        if (activeView == null) {
            return
        }
        if (released.not()) {
            return
        }
        released = false
        val lastDeviceId = RtcVideoPlayer.deviceId
        RtcVideoPlayer.deviceId = deviceId
        startListenNetwork()

        if (!TLog.isFormal) {
            TLog.d(TAG, "startRtc, seq[$seq], 缓存RenderView1[${describeView(activeView)}]")
        }
        remoteRenderRef = SoftReference(activeView)
        startTime = System.currentTimeMillis()
        this.mediaConfig = mediaConfig
        PlayerConfig.setConfig(mediaConfig)
        val cachedTrack = PlayerCache.instance.getCachedTrack()
        // The cached ICE configuration is reused only for the same device as last time, and only
        // if its expiry, in seconds, is at least 30 s away. Example: a time of 1,000,000 ms is
        // 1000 s, so an expiry of 1030 qualifies and 1029 leads to a fresh initData.
        if (cachedTrack != null && TextUtils.equals(lastDeviceId, deviceId)
            && cachedTrack.getExpired() >= System.currentTimeMillis() / 1000 + 30
        ) {
            initCall(seq, cachedTrack, activeView)
        } else {
            initData(seq, deviceId, true)
        }
    }

    @JvmStatic
    fun startRtcFromJson(
        seq: Long,
        deviceId: String?,
        activeView: TclSurfaceViewRenderer?,
        jsonElement: JSONObject?
    ) {
        val fromJson = StartCallData.fromJsonObject(jsonElement)
        startRtc(seq, deviceId, activeView, fromJson)
    }

    /**
     * On success the new configuration is cached even when isNeedCallNow is false, so a later
     * startRtc for the same device can reuse it. The call starts only if the remote renderer is
     * still reachable. On failure the retry callback fires only when a call was wanted.
     */
    private fun repeatInitRtc(
        seq: Long,
        deviceId: String,
        token: String,
        isNeedCallNow: Boolean
    ) {
        TLog.i(
            TAG,
            "repeatInitRTC.req, seq[$seq], isNeedCallNow[$isNeedCallNow]," +
                    " TclRtcAPI.createCallV3"
        )
        DeviceRegistrar.initWithHost(
            deviceId, token,
            RtcEnvironment.getInlandRtcHost()
        ) { success, track ->
            TLog.i(
                TAG,
                "repeatInitRTC.rsp, seq[$seq], suc[$success], data[${track != null}]," +
                        " isRelease[$released]"
            )
            if (success) {
                PlayerCache.instance.setCachedTrack(track)
                if (isNeedCallNow) {
                    val cachedTrack = PlayerCache.instance.getCachedTrack()
                    if (cachedTrack != null) {
                        remoteRenderView?.apply {
                            initCall(seq, cachedTrack, this)
                        }
                    }
                }
            } else {
                if (isNeedCallNow) {
                    showErrorTip(seq)
                }
            }
        }
    }


    /**
     * Sets deviceId and loads the device's voice change flag at once, then looks up the device on
     * an IO thread. If DeviceCache has no such device, nothing further happens. Otherwise it
     * records the online state and subscribes to MQTT, then requests the ICE configuration on the
     * UI thread, sending a null token as an empty string.
     */
    fun initData(seq: Long, deviceId: String, isNeedCallNow: Boolean) {
        RtcVideoPlayer.deviceId = deviceId
        saveVoiceChangeFlag(loadVoiceChangeFlag(deviceId))
        TLog.i(
            TAG,
            "initData, seq[$seq], deviceId[$deviceId]," +
                    " isNeedCallNow[$isNeedCallNow], changeVoice[$voiceChangeEnabled]"
        )
        ThreadUtils2.runOnIoThread {

            val device = DeviceCache.getInstance().findDeviceById(deviceId) ?: return@runOnIoThread
            val token = AppInfoUtils.getAccessToken()
            productKey = device.productKey
            PlayerCache.instance.apply {
                // This online flag decides whether signaling is sent directly or bundled into an
                // offline message.
                setLocked(IotCommonUtils.isDeviceRealOnline(device))
                subscribeDeviceMqtt(productKey, deviceId)
                TLog.i(TAG, "initData, seq[$seq], isDeviceOnline[${isLocked()}], token[${token?.length}]")
            }

            ThreadUtils2.runOnUiThread {
                repeatInitRtc(seq, deviceId, token ?: "", isNeedCallNow)
            }
        }

    }

    /**
     * Also clears ready, which the requestSignal branch and the answer timer check before
     * resending the offer.
     */
    private fun showErrorTip(seq: Long){
        TLog.i(TAG, "showErrorTip, seq[$seq]")
        PlayerCache.instance.setReady(false)
        ThreadUtils2.runOnUiThread {
            listener?.onRetryCallback(seq, true)
        }
    }

    /**
     * release3 drops the listener, so it must be set again for each call.
     */
    fun setListener(listener: RtcCallListener?) {
        this.listener = listener
    }

    /**
     * Every callback here is posted on the UI thread.
     */
    interface RtcCallListener {
        fun onRetryCallback(seq: Long, isSucc: Boolean)
        fun onPeerConnectSuccessCallback(isSucc: Boolean)
        fun onFirstFrame(seq: Long, isSucc: Boolean)
        fun onNumFull(seq: Long, isSucc: Boolean)
        fun onMicFull(seq: Long, isSucc: Boolean)
        fun onFamilyCallFull(seq: Long, isSucc: Boolean)
        fun onCLoseWithReason(seq: Long, reason: Int?)
    }
}

/**
 * The view's identity and state for the call logs, as RtcVideoPlayer.describeView writes it.
 */
fun View?.describeContent(): String = RtcVideoPlayer.describeView(this)
