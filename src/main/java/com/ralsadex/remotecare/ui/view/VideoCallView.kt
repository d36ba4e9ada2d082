/*
 * Hosts one video call: a player container holding the remote renderer and an optional controller
 * overlay, plus MQTT signalling through the shared VideoCallMqttHelper. setupCall stores the room
 * credentials, sends the ready request and, if the RTC room is not connected, registers the device
 * to get an ICE config. startVideo marks the call as started; streaming itself begins in
 * innerStartLive, reached from onDisconnected, and only runs while started is true and rtcStarted
 * is false. resetView and release tear the RTC room down, and resetView also rebuilds the
 * renderers. Every listener notification is posted to the main thread.
 */
package com.ralsadex.remotecare.ui.view

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import app.live.api.RtcRoomApi
import app.mqtt.RemoteGuardListener
import app.mqtt.VideoViewStateListener
import app.rtc.stats.BitRateCallback
import app.rtc2.RtcIceConfig
import app.stream.StreamConfig
import com.ralsadex.bmrtc.lock.RtcNotifyLogger
import com.ralsadex.bmrtc.utils.DeviceRegistrar
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.liblog.TLog
import com.ralsadex.remotecare.bean.GuardPropertyBean
import com.ralsadex.remotecare.utils.VideoCallMqttHelper
import com.ralsadex.rtc.business.live.video.TclSurfaceViewRenderer
import module.ModuleHub
import tcl.webrtc.CandidatePairChangeEvent
import tcl.webrtc.PeerConnection
import tcl.webrtc.RendererCommon
import zoom.ZoomController

/**
 * 视频通话视图：负责 RTC 拉流、ZoomController 缩放适配以及全屏切换。
 *
 * [enterFullScreen] 将 [mPlayerContainer] 从本视图移到 [android.R.id.content] 下，
 * 隐藏导航栏并锁定横屏；[exitFullScreen] 反向操作并恢复竖屏。
 */
class VideoCallView @JvmOverloads constructor(
    val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1,
    defStyleRes: Int = -1
) : FrameLayout(mContext, attrs, defStyleAttr, defStyleRes), RemoteGuardListener {

    companion object {
        private const val TAG = "VideoCallView"
    }

    /**
     * The cast runs on first access, so this view must be created with an Activity context or
     * full-screen calls throw ClassCastException.
     */
    private val mActivity: Activity by lazy { mContext as Activity }
    /**
     * Observers fed by the dispatch methods; each dispatch iterates this list inside a main-thread
     * runnable.
     */
    private val videoStateListeners: MutableList<VideoViewStateListener> by lazy { mutableListOf() }

    /**
     * One LayoutParams instance is reused for the remote renderer and the controller overlay; the
     * full-screen moves build fresh ones instead.
     */
    private val params: LayoutParams by lazy { LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT) }

    /**
     * Recreated by resetView, so callers holding an earlier reference end up with a released
     * renderer.
     */
    var mRemoteVideo: TclSurfaceViewRenderer? = null
    var mLocalView: TclSurfaceViewRenderer? = null

    /**
     * Cached from DeviceRegistrar; its expired field is compared against epoch seconds in
     * onDisconnected to decide whether it can be reused.
     */
    private var iceConfig: RtcIceConfig? = null
    /**
     * Overlay stacked above the remote renderer, which is always inserted at index 0.
     */
    private var videoController: BaseVideoCallController<*>? = null
    /**
     * Assigned in initViews during init, so it is set before any public method can run.
     */
    private lateinit var mPlayerContainer: FrameLayout

    /**
     * Set by innerStartLive before streaming starts, so a second call does not open another
     * stream; cleared by resetView and release.
     */
    private var rtcStarted = false
    /**
     * Set only by startVideo; resetView does nothing while this is false.
     */
    private var started = false
    /**
     * Credentials and caller info default to "" and null inputs are stored as "", so later calls
     * never receive null.
     */
    private var appId = ""
    private var roomId = ""
    private var token = ""
    private var userId = ""
    private var headUrl = ""
    private var nickname = ""

    private var zoomController: ZoomController? = null
    private var isFullScreen = false
    /**
     * Remembered so that ZoomControllers created by resetView, and exitFullScreen, restore the
     * caller's choice.
     */
    private var touchEnabled = false

    /**
     * Non-null only between a successful peer connection and the next reset or release, which
     * unregister it.
     */
    private var bitRateCallback: BitRateCallback? = null
    /**
     * VideoCallMqttHelper is referenced as an object, so its configuration and listeners are
     * shared with anything else using it.
     */
    private val videoCallMqttHelper: VideoCallMqttHelper by lazy { VideoCallMqttHelper }

    /**
     * initViews must run first: initMqtt applies scaling to mRemoteVideo, which initViews creates.
     */
    init {
        initViews()
        initMqtt()
    }

    // ── public API ────────────────────────────────────────────────────────────

    /** 设置缩放控制的触摸是否可用 */
    fun setTouchEnabled(enabled: Boolean) {
        // Stored even in full screen, where touch stays disabled until exitFullScreen re-applies
        // this value.
        touchEnabled = enabled
        zoomController?.setTouchEnabled(enabled)
    }

    /** 进入 Window 级全屏 + 横屏 */
    fun enterFullScreen() {
        if (isFullScreen) return
        applyFullScreenFlags()

        // A View can have only one parent, so it must leave this view before being added to the
        // content root, or addView throws IllegalStateException.
        removeView(mPlayerContainer)
        val contentRoot = mActivity.findViewById<ViewGroup>(android.R.id.content)!!
        contentRoot.addView(mPlayerContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        isFullScreen = true

        // 锁定反向横屏
        mActivity.requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE

        // Any zoom is cleared so the full-screen picture starts at the fitted size.
        zoomController?.reset()
        // 全屏时禁用缩放控制的触摸
        zoomController?.setTouchEnabled(false)
        // A clickable container consumes touches, so they do not reach views below it in the
        // content root.
        mPlayerContainer.isClickable = true
    }

    /** 离开 Window 级全屏 + 恢复竖屏 */
    fun exitFullScreen() {
        if (!isFullScreen) return
        clearFullScreenFlags()

        val contentRoot = mActivity.findViewById<ViewGroup>(android.R.id.content)!!
        contentRoot.removeView(mPlayerContainer)
        // Re-added as this view's only direct child, so its index here stays the same as after
        // initViews.
        addView(mPlayerContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        isFullScreen = false

        mActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        zoomController?.setTouchEnabled(touchEnabled)
        mPlayerContainer.isClickable = false
    }

    /** 重置通话状态并重建渲染视图 */
    fun resetView() {
        TLog.i(TAG, "callresetVideoCallView")

        // The call is logged first, but teardown only happens once startVideo has set started.
        if (!started) return
        TLog.i(TAG, "resetVideoCallView")
        rtcStarted = false
        started = false
        // The stream-config callback is removed before the room is released, so no quality
        // callback fires during teardown.
        bitRateCallback?.let {
            ModuleHub.get(RtcRoomApi::class.java).unsetStreamConfig(it)
            bitRateCallback = null
        }
        ModuleHub.get(RtcRoomApi::class.java).release()

        // Must precede removeAllViews so the container is back under this view when it is emptied.
        if (isFullScreen) exitFullScreen()
        mPlayerContainer.removeAllViews()
        mRemoteVideo?.release()
        mLocalView?.release()

        mLocalView = TclSurfaceViewRenderer(context).apply { setMirror(false) }
        mRemoteVideo = TclSurfaceViewRenderer(context)
        // Index 0 keeps the remote picture underneath the controller overlay re-added below.
        mPlayerContainer.addView(mRemoteVideo, 0, params)
        // The old ZoomController is bound to the released renderer, so a new one is created for
        // the new renderer.
        zoomController = ZoomController.create(context, this, mRemoteVideo).setFitMode(true)
        zoomController?.setTouchEnabled(touchEnabled)
        videoController?.let {
            mPlayerContainer.addView(it, params)
        }

        videoCallMqttHelper.resetStatus()
    }

    // ── public API ────────────────────────────────────────────────────────────

    fun detachVideoController(): BaseVideoCallController<*>? {
        // Removes the overlay but keeps the reference, so resetView will add it again unless
        // setVideoController replaces it.
        mPlayerContainer.removeView(videoController)
        return videoController
    }

    /**
     * Nulls become empty strings before the helper is configured. Device registration is skipped
     * when the room already reports a connection, which leaves iceConfig as it was.
     */
    fun setupCall(
        appId: String?,
        roomId: String?,
        token: String?,
        userId: String?
    ) {
        this.appId = appId ?: ""
        this.roomId = roomId ?: ""
        this.token = token ?: ""
        this.userId = userId ?: ""
        videoCallMqttHelper.configure(this.appId, this.roomId, this.userId)
        videoCallMqttHelper.sendCallReadyRequest()
        if (!ModuleHub.get(RtcRoomApi::class.java).isConnected) {
            initDevice()
        }
    }

    fun setVideoController(viewController: BaseVideoCallController<*>) {

        // Removes only the previous overlay; the renderer at index 0 stays in place.
        mPlayerContainer.removeView(videoController)
        videoController = viewController
        videoController?.setVideoCallView(this)
        mPlayerContainer.addView(videoController, params)
    }

    /**
     * Unlike resetView, this runs whether or not a call was started, unregisters the MQTT helper
     * and rebuilds nothing.
     */
    fun release() {
        if (isFullScreen) exitFullScreen()
        rtcStarted = false
        started = false
        mPlayerContainer.removeAllViews()
        bitRateCallback?.let {
            ModuleHub.get(RtcRoomApi::class.java).unsetStreamConfig(it)
            bitRateCallback = null
        }

        ModuleHub.get(RtcRoomApi::class.java).release()
        videoCallMqttHelper.unregister()
        mRemoteVideo?.release()
        mLocalView?.release()
    }

    private fun dispatchVideoStarted() {
        ThreadUtils2.runOnMainThread {
            videoStateListeners.forEach { it.onVideoStarted() }
        }
    }

    /**
     * Called from the bit-rate callback, which may be on another thread, hence the post to the
     * main thread.
     */
    fun dispatchNetworkQuality(selfNetworkQuality: Int, otherNetworkQuality: Int) {
        ThreadUtils2.runOnMainThread {
            videoStateListeners.forEach {
                it.onNetworkQuality(selfNetworkQuality, otherNetworkQuality)
            }
        }
    }

    /**
     * Only network quality is forwarded to listeners; bit-rate maps are received and dropped.
     */
    private fun registerBitRateCallback() {
        bitRateCallback = object : BitRateCallback {
            override fun onBitRate(bitRateInfo: MutableMap<String, Long>?) {
            }

            override fun onNetworkQuality(
                selfNetworkQuality: Int,
                otherNetworkQuality: Int
            ) {
                dispatchNetworkQuality(selfNetworkQuality, otherNetworkQuality)
            }
        }
        ModuleHub.get(RtcRoomApi::class.java).setStreamConfig(bitRateCallback)
    }

    private fun initDevice() {
        // iceConfig is overwritten even on failure; a failure shows a toast and notifies listeners
        // with onVideoFail(-1).
        DeviceRegistrar.init(appId, token) { success, iCEServer ->
            this.iceConfig = iCEServer
            if (!success) {
                post { ToastPlus.showShort("初始化失败") }
                setMqttVideoFail(-1)
            }
        }
    }

    private fun initViews() {
        mPlayerContainer = FrameLayout(context)
        mRemoteVideo = TclSurfaceViewRenderer(context)
        mPlayerContainer.addView(mRemoteVideo, 0, params)
        mLocalView = TclSurfaceViewRenderer(context).apply { setMirror(false) }
        addView(mPlayerContainer, params)
        zoomController = ZoomController.create(context, this, mRemoteVideo).setFitMode(true)
        zoomController?.setTouchEnabled(touchEnabled)
    }

    private fun initMqtt() {
        videoCallMqttHelper.register()
        videoCallMqttHelper.addListener(this)
        setRemoteScaling()
    }

    // ── 全屏辅助 ──────────────────────────────────────────────────────────────

    private fun applyFullScreenFlags() {
        // Bits are OR-ed into the existing flags so other system-UI settings survive.
        val decorView: View = mActivity.window.decorView
        var uiOptions = decorView.systemUiVisibility
        uiOptions = uiOptions or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        uiOptions = uiOptions or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        decorView.systemUiVisibility = uiOptions
        mActivity.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    private fun clearFullScreenFlags() {
        val decorView: View = mActivity.window.decorView
        var uiOptions = decorView.systemUiVisibility
        // Only the two full-screen bits are masked out; the other flags are kept.
        uiOptions = uiOptions and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION.inv()
        uiOptions = uiOptions and View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY.inv()
        decorView.systemUiVisibility = uiOptions
        mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onConnected() {
        ThreadUtils2.runOnMainThread {
            videoStateListeners.forEach { it.onVideoReady() }
        }
    }

    /**
     * Stored on the main thread because startVideo later passes headUrl and nickname to startCall.
     */
    override fun onMessage(headurl: String?, nickname: String?) {
        ThreadUtils2.runOnMainThread {
            this.headUrl = headurl ?: ""
            this.nickname = nickname ?: ""
            videoStateListeners.forEach { it.onCallerInfo(this.headUrl, this.nickname) }
        }
    }

    override fun onDisconnected() {
        // A cached config is reused only if it expires more than 10 seconds from now. Example:
        // expired = 1,700 and now = 1,689 s gives 1,700 > 1,699, so it is reused; at now = 1,690
        // the test 1,700 > 1,700 fails and the device registers again. An expired value of 0 or
        // less always re-registers.
        val config = iceConfig
        if (config != null && config.expired > 0
            && (config.expired > System.currentTimeMillis() / 1000 + 10)
        ) {
            innerStartLive(config)
        } else {
            TLog.i(TAG, "未初始，进行初始化中。。")
            DeviceRegistrar.init(appId, token) { success, iCEServer ->
                if (success) {
                    TLog.i(TAG, "初始化成功")
                    this.iceConfig = iCEServer
                    // Registration is treated as returning a non-null config whenever success is
                    // true.
                    this.innerStartLive(iCEServer!!)
                } else {
                    post { ToastPlus.showShort("初始化失败") }
                    setMqttVideoFail(-1)
                }
            }
        }
    }

    /**
     * No duplicate check: a listener added twice receives every event twice.
     */
    fun addVideoStateListener(videoViewStateListener: VideoViewStateListener) {
        videoStateListeners.add(videoViewStateListener)
    }

    fun removeVideoStateListener(videoViewStateListener: VideoViewStateListener) {
        videoStateListeners.remove(videoViewStateListener)
    }

    fun sendCallResponse(code: Int) {
        videoCallMqttHelper.sendCallResponse(code)
    }

    fun hangUp() {
        videoCallMqttHelper.sendHangUp()
        // Goes through setMqttVideoState(0), which resets on the main thread and tells listeners
        // onVideoStateChanged(0); hangUpAndReset resets at once without that notification.
        setMqttVideoState(0)
    }

    fun hangUpAndReset() {
        videoCallMqttHelper.sendHangUp()
        resetView()
    }

    fun prepareLocalView() {
        // Applies the 1280x720 preset, then clears mLocalView from both the remote and local slots
        // before showing it.
        ModuleHub.get(RtcRoomApi::class.java).setRoomListener(StreamConfig.VideoPreset.TYPE_1280_720)
        mLocalView?.let { ModuleHub.get(RtcRoomApi::class.java).clearRemoteView(it) }
        mLocalView?.let { ModuleHub.get(RtcRoomApi::class.java).clearLocalView(it) }
        mLocalView?.visibility = View.VISIBLE
    }

    /**
     * Only marks the call started and sends the MQTT start; innerStartLive later checks started
     * before streaming.
     */
    fun startVideo(callType: Int = 2) {
        TLog.i(TAG, "start:$callType")
        started = true
        videoCallMqttHelper.startCall(callType, headUrl, nickname)
    }

    /** Re-applies the renderers' scaling after their container or orientation changed. */
    fun resetVideoViews() {
        setRemoteScaling()
        mRemoteVideo?.requestLayout()
        mLocalView?.requestLayout()
    }

    fun toggleFullScreen() {
        if (isFullScreen) {
            exitFullScreen()
        } else {
            enterFullScreen()
        }
    }

    override fun setMqttTvState(tvStatusBean: GuardPropertyBean.ParamsBean) {
        ThreadUtils2.runOnMainThread {
            videoStateListeners.forEach { it.onTvStateChanged(tvStatusBean) }
        }
    }

    override fun setMqttVideoFail(reason: Int) {
        ThreadUtils2.runOnMainThread {
            videoStateListeners.forEach { it.onVideoFail(reason) }
        }
    }

    override fun setMqttVideoState(state: Int) {
        ThreadUtils2.runOnMainThread {
            // States 1 and 0 reset the view before listeners see the new state; other states are
            // only forwarded.
            if (1 == state || 0 == state) resetView()
            videoStateListeners.forEach { it.onVideoStateChanged(state) }
        }
    }

    fun setLocalAudio(enabled: Boolean) {
        // The room's setCameraEnabled sets the local audio status (LiveApiImpl), despite its name.
        ModuleHub.get(RtcRoomApi::class.java).setCameraEnabled(enabled)
    }

    fun setRemoteAudio(enabled: Boolean) {
        ModuleHub.get(RtcRoomApi::class.java).setMicEnabled(enabled)
    }

    fun setRemoteScaling() {
        mRemoteVideo?.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
    }

    fun setVisiableForLocalView(visibility: Int) {
        mLocalView?.visibility = visibility
    }

    fun setVisiableForRemoteView(visibility: Int) {
        mRemoteVideo?.visibility = visibility
    }

    fun dispatchVideoConnected() {
        ThreadUtils2.runOnMainThread {
            videoStateListeners.forEach { it.onVideoConnected() }
        }
    }

    fun dispatchVideoDisconnected() {
        ThreadUtils2.runOnMainThread {
            videoStateListeners.forEach { it.onVideoDisconnected() }
        }
    }

    fun dispatchVideoStopped() {
        ThreadUtils2.runOnMainThread {
            videoStateListeners.forEach { it.onVideoStopped() }
        }
    }

    fun isRtcStarted(): Boolean = rtcStarted

    fun setRtcStarted(rtcStarted: Boolean) {
        this.rtcStarted = rtcStarted
    }

    /**
     * There are three outcomes. If started and rtcStarted is false, streaming begins. If streaming
     * is already running, the started, connected and stopped events are replayed so late listeners
     * catch up. If the call is not started, nothing happens.
     */
    fun innerStartLive(servers: RtcIceConfig) {
        TLog.i(TAG, "innerStartLive")
        if (!rtcStarted && started) {
            rtcStarted = true
            TLog.i(TAG, "startWebRTC")
            val remoteVideo1: TclSurfaceViewRenderer? = mRemoteVideo
            // If no renderer exists, rtcStarted stays true and onVideoStarted is still sent, but
            // no stream is opened.
            if (remoteVideo1 != null) {
                ModuleHub.get(RtcRoomApi::class.java)
                    .startStreaming(remoteVideo1, servers, object : RtcNotifyLogger() {
                        override fun onPeerConnectionChange(newState: PeerConnection.PeerConnectionState) {
                            TLog.i(TAG, "onPeerConnectionChange：$newState")
                            // FAILED and CLOSED both end the call locally: listeners hear of the
                            // disconnect and the view is reset on the main thread.
                            if (newState === PeerConnection.PeerConnectionState.FAILED ||
                                newState === PeerConnection.PeerConnectionState.CLOSED
                            ) {
                                ThreadUtils2.runOnMainThread {
                                    dispatchVideoDisconnected()
                                    resetView()
                                }
                            }
                        }

                        override fun onSelectedCandidatePairChanged(event: CandidatePairChangeEvent) {}
                        override fun onPeerConnectFail() {
                            TLog.i(TAG, "onPeerConnectFail")
                            ThreadUtils2.runOnMainThread {
                                ToastPlus.showShort("连接失败，请切换网络后重试")
                                resetView()
                            }
                        }

                        override fun onPeerConnectSuccess() {
                            TLog.i(TAG, "onPeerConnectSuccess")
                            dispatchVideoConnected()
                            // The quality callback is registered only once the peer connection
                            // succeeds, so network-quality events only start after that point.
                            registerBitRateCallback()
                            ThreadUtils2.runOnMainThread { videoController?.onViewReady() }
                        }

                        override fun onFirstFrame() {
                            TLog.i(TAG, "onFirstFrame")
                            dispatchVideoStopped()
                        }
                    }, videoCallMqttHelper.signalSender)
            }
            dispatchVideoStarted()
        } else if (rtcStarted) {
            // Replayed on the same order as a fresh start, so listeners see started, then
            // connected, then stopped.
            dispatchVideoStarted()
            dispatchVideoConnected()
            dispatchVideoStopped()
        }
    }
}
