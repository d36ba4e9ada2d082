package app.ktvideo

import android.app.Application
import android.content.Context
import com.bridavio.meetlib.callback.P2pCallBack
import com.bridavio.p2plib.callback.P2pClientObserverListener
import com.bridavio.p2plib.constans.P2pJoinType
import com.bridavio.p2plib.constans.P2pSignalType
import com.bridavio.p2plib.model.P2pUserBean
import com.bridavio.p2plib.operator.MineP2pAudioVideoUtil
import com.bridavio.p2plib.operator.P2pOperation
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.liblog.TLog

/**
 * The door-lock video helper of the KT video pages (bmreact's KT lock views): one P2P call at a
 * time to the lock, through the P2P wrapper (P2pOperation, MineP2pAudioVideoUtil). The view
 * registers a [KtStateListener] for the call's events, calls [prepare] and [startRtc], and mutes
 * or releases through the methods below; release, called when a lock page closes, ends the call
 * and the client.
 */
object KtVideoHelper {
    private const val TAG = "KtVideoHelper"

    interface KtStateListener {
        fun onCallFail(message: String)

        fun onFirstVideoFrameRendered()

        fun onInitFail(message: String)

        fun onPersonLeave(seq: Long)

        fun onSessionClose()

        fun onStreamAdd()

        fun onVideoFrameLoss()
    }

    private var appContext: Context? = null
    private var listener: KtStateListener? = null
    private var deviceId: String? = null

    @Volatile
    private var prepared = false

    /** Whether a P2P client was made since the last [release] or session close. */
    private var clientMade = false

    /** Whether a KT lock view is showing the call. */
    var isKtViewVisible = false
        private set

    /** The lock's last reported alive state, as the RN page sends it. */
    var deviceAliveStatus: String? = null
        private set

    private val observer = object : P2pClientObserverListener {
        override fun onPersonJoin() {
            TLog.i(TAG, "onPersonJoin")
        }

        override fun onPersonLeave() {
            TLog.i(TAG, "onPersonLeave")
            listener?.onPersonLeave(TLog.genSeq())
        }

        override fun onMessageReceived(user: String?, toUser: String?) {
            TLog.d(TAG, "onMessageReceived, from[$user]")
        }

        override fun onServerDisconnected() {
            TLog.i(TAG, "onServerDisconnected")
            listener?.onCallFail("server disconnected")
        }

        override fun onOtherMuteAudio() {
            TLog.d(TAG, "onOtherMuteAudio")
        }

        override fun onOtherCloseVideo() {
            TLog.d(TAG, "onOtherCloseVideo")
        }

        override fun onOtherUnmuteAudio() {
            TLog.d(TAG, "onOtherUnmuteAudio")
        }

        override fun onOtherOpenVideo() {
            TLog.d(TAG, "onOtherOpenVideo")
        }

        override fun onStreamAdd() {
            listener?.onStreamAdd()
        }

        override fun onSessionClose(sessionId: String?, msg: String?) {
            TLog.i(TAG, "onSessionClose, msg[$msg]")
            prepared = false
            // The wrapper drops its client and instance here, so the next prepare makes and
            // listens to a new one.
            clientMade = false
            listener?.onSessionClose()
        }

        override fun onServerReconnect(isReconnect: Boolean, isSuccess: Boolean) {
            TLog.i(TAG, "onServerReconnect, reconnect[$isReconnect], success[$isSuccess]")
            if (isReconnect && !isSuccess) {
                listener?.onCallFail("reconnect failed")
            }
        }

        override fun onConnectionInfo(connectType: String?) {
            TLog.i(TAG, "onConnectionInfo, type[$connectType]")
        }

        override fun onFirstVideoFrameRendered(costMs: Long) {
            TLog.i(TAG, "onFirstVideoFrameRendered, cost[$costMs]ms")
            listener?.onFirstVideoFrameRendered()
        }

        override fun onVideoFrameLoss(userId: String?) {
            listener?.onVideoFrameLoss()
        }
    }

    fun initContext(application: Application) {
        if (appContext == null) {
            appContext = application.applicationContext
            P2pOperation.getInstance().initContext(application.applicationContext)
        }
    }

    /** Makes the P2P client for the next call, if none was made yet, and listens to it. */
    fun prepare() {
        if (!clientMade) {
            val operation = P2pOperation.getInstance()
            operation.init()
            operation.addP2PClientObserver(observer)
            clientMade = true
        }
        prepared = true
    }

    fun setOnKtStateChange(stateListener: KtStateListener?) {
        listener = stateListener
    }

    /** Calls the lock: this user's peer id is the account's user id, the lock's its device id. */
    fun startRtc(deviceId: String) {
        this.deviceId = deviceId
        val context = appContext
        if (context == null) {
            listener?.onInitFail("not initialised")
            return
        }
        if (!prepared) {
            prepare()
        }
        TLog.i(TAG, "startRtc, deviceId[$deviceId]")
        P2pOperation.getInstance().callUser(
            context,
            P2pUserBean(IotCommonUtils.getUserId()),
            P2pUserBean(deviceId),
            P2pJoinType.calling,
            P2pSignalType.NORMAL_TYPE,
            object : P2pCallBack<Void> {
                override fun onSuccess(t: Void?) {
                    TLog.i(TAG, "startRtc, connected")
                }

                override fun onFailed(code: Int, explain: String?) {
                    TLog.i(TAG, "startRtc, failed[$code], $explain")
                    listener?.onCallFail("$code $explain")
                }
            })
    }

    fun setKtViewVisible(visible: Boolean) {
        isKtViewVisible = visible
    }

    /** Ends the current call and calls the lock again. */
    fun retry(deviceId: String) {
        releaseResource()
        prepare()
        startRtc(deviceId)
    }

    /** When the retry view shows, the failed call is ended; the next [retry] starts a new one. */
    fun retryResource(showRetry: Boolean) {
        if (showRetry) {
            releaseResource()
        }
    }

    /** Ends the call (the client stays for the lock page that is still open). */
    fun releaseResource() {
        P2pOperation.getInstance().deinitAudioMonitor()
        P2pOperation.getInstance().leave()
        prepared = false
    }

    fun reportDeviceAlive(status: String) {
        deviceAliveStatus = status
    }

    fun muteAudio() {
        MineP2pAudioVideoUtil.getInstance().localStream?.disableAudio()
    }

    fun unmuteAudio() {
        MineP2pAudioVideoUtil.getInstance().localStream?.enableAudio()
    }

    fun muteRemoteAudio() {
        P2pOperation.getInstance().p2pMuteRemoteAudio()
    }

    fun unmuteRemoteAudio() {
        P2pOperation.getInstance().p2pUnmuteRemoteAudio()
    }

    fun initAudioMonitor() {
        appContext?.let { P2pOperation.getInstance().initAudioMonitor(it) }
    }

    fun releaseAudioMonitor() {
        P2pOperation.getInstance().deinitAudioMonitor()
    }

    /** Ends the call and the P2P client; the lock page is closing. */
    fun release() {
        TLog.i(TAG, "release")
        if (clientMade) {
            if (prepared) {
                releaseResource()
            }
            P2pOperation.getInstance().release()
            clientMade = false
        }
        listener = null
        deviceId = null
        isKtViewVisible = false
    }
}
