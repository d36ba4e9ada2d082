/*
 * Runs one live-video call with a lock device through the RtcVideoPlayer singleton, imported here
 * as ConferenceClient, and reports progress to a listener as RtcEventType events. The usual path
 * is initEvent, then requestPermission4startP2P, then startP2P. startP2P either reuses a matching
 * connection at once or shows loading, starts a connect countdown and calls startRtc. After that
 * the player callbacks lead to onLoadSuccess and onFirstFrameEvent. Teardown goes through
 * forceRelease, which stops the timers, sends Release, resets the call flags and frees the player
 * either temporarily or fully. The mutable flags are shared between user actions and player
 * callbacks, and unInitEvent undoes the registrations made by initEvent.
 */
package com.ralsadex.bmreact.device.rnpackage.video.rtc

import android.view.View
import auth.AuthProvider
import com.ralsadex.bmcomm.utils.ActivityStackManager2
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener
import com.ralsadex.bmiotcommon.event.EventTransManager
import com.ralsadex.bmpermission.PermissionRequester
import com.ralsadex.bmreact.R
import com.ralsadex.bmreact.device.rnpackage.video.utils.ConnectCountDownHelper
import com.ralsadex.bmreact.device.rnpackage.video.utils.DelayHandler
import com.ralsadex.bmreact.device.rnpackage.video.utils.ForceReleaseEventData
import com.ralsadex.bmreact.device.rnpackage.video.utils.FrontBackChangeHelper
import com.ralsadex.bmreact.device.rnpackage.video.utils.IOTKSeriesLockVideoViewModelListener
import com.ralsadex.bmreact.device.rnpackage.video.utils.LiveVideoStatus
import com.ralsadex.bmreact.device.rnpackage.video.utils.MicFullDialogHelper
import com.ralsadex.bmreact.device.rnpackage.video.utils.PushNoticeListenerHelper
import com.ralsadex.bmreact.device.rnpackage.video.utils.RtcEventType
import com.ralsadex.bmreact.device.rnpackage.video.utils.ScreenListenerHelper
import com.ralsadex.bmreact.device.rnpackage.video.utils.ShowMemberFullDialogHelper
import com.ralsadex.bmreact.device.rnpackage.video.utils.StopCallCountDownHelper
import com.ralsadex.bmreact.device.rnpackage.video.utils.Util
import com.ralsadex.bmreact.utils.WakeupManager
import com.ralsadex.bmrtc.lock.RtcVideoPlayer as ConferenceClient
import com.ralsadex.bmrtc.lock.PlayerCache
import com.ralsadex.bmrtc.lock.StartCallData
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.liblog.TLog
import com.ralsadex.libcommonapi.utils.CommonApiProvider

class IOTKSeriesLockVideoViewModel(val tag: String) {


    /**
     * Supplies singleVideoDurationMs to the auto-hangup countdown and hasMultiRemoteTrack to
     * needShowRenderer2, and is handed whole to startRtc.
     */
    var startCallData: StartCallData = StartCallData()

    var mOnClickHandle: Util.OnClickHandle? = null

    private val mStopCallCountDownHelper = StopCallCountDownHelper(tag)

    private val mConnectCountDownHelper = ConnectCountDownHelper(tag)
    var mDeviceId: String? = null


    private val mScreenListenerHelper = ScreenListenerHelper(tag)
    private val mPushNoticeListenerHelper = PushNoticeListenerHelper(tag)
    /**
     * Created only in initEvent, so delayRetryCall and forceRelease do nothing with it before
     * then.
     */
    var mMyHandler: DelayHandler? = null

    private val mFrontBackChangeHelper = FrontBackChangeHelper(tag)


    /**
     * Set by forceRelease from its event data and reset to false by startStopCallCountDown; it
     * decides between a temporary and a full release.
     */
    var mForceHangup = false
    var mListener: IOTKSeriesLockVideoViewModelListener? = null
    /**
     * Stored as mute flags, so onLoadSuccess passes their negation back in. With these defaults
     * the microphone stays off after connecting and remote audio is turned on.
     */
    var mIsLocalMute = true
    var mIsRemoteMute = false
    var mMicFull = false

    private val mMicFullDialog = MicFullDialogHelper(tag)
    private val mNumFullDialog = ShowMemberFullDialogHelper(tag)
    /**
     * requestPermission4startP2P clears this before every request, so it asks again only if the
     * flag is set anew or isFirstPermission is passed.
     */
    var mNeedPermission = false
    /**
     * isPhoneAnswer, isNumFull and isLinkSuccess are read together by answerCall and onNumFull,
     * and forceRelease resets two of them.
     */
    var isPhoneAnswer = false
    var isNumFull = false
    var isLinkSuccess = false

    var uiData: IOTUIData? = null


    private fun notifyAudioChangeStatus() {
        mOnClickHandle?.onGetAudioStatus(ConferenceClient.isVoiceChangeEnabled())
    }


    /**
     * Fails for a deviceId that StringCheckUtils rejects. It also fails when an AuthProvider is
     * found and reports isAuthorized as true. A null provider passes the check.
     */
    private fun preCheck(seq: Long, hostView: View): Boolean {

        TLog.d(tag, "preCheck, seq[$seq]")

        if(!StringCheckUtils.isValidString(mDeviceId)) {
            TLog.i(tag, "preCheck, deviceId is empty, seq[$seq]")
            return false
        }

        //后台不播放视频
        val authProvider: AuthProvider? =
            CommonApiProvider.getCommonApi2(hostView.context, AuthProvider::class.java)
        if (authProvider != null && authProvider.isAuthorized == true) {
            TLog.i(tag, "preCheck, is background return, seq[$seq]")
            return false
        }

        return true
    }

    /**
     * Registered in initEvent and removed in unInitEvent. A stopped RN view leads only to hangup,
     * which forwards to mOnClickHandle.
     */
    private val mEventTransListener: DefaultEventTransListener =
        object : DefaultEventTransListener() {

            override fun onRnViewStop(seq: Long) {
                TLog.i(tag, "onRnViewStop, seq[$seq]")
                hangup(seq)
            }
        }

    /**
     * Recomputed on each read, so it follows whatever startCallData is current.
     */
    val needShowRenderer2: Boolean
        get() = startCallData.hasMultiRemoteTrack


    /**
     * isPhoneAnswer is set before any branch, so a later onNumFull no longer auto-releases.
     * Example: with isLinkSuccess false and isNumFull true, the first call returns MemberIsFull
     * and clears the flag, and an immediate second call returns AcceptAction. A linked call always
     * returns IgnoreAction.
     */
    fun answerCall(seq:Long) :ActionResult{
        TLog.d(tag, "clickPhoneIcon, PHONE_ANSWER, seq[$seq], isPhoneAnswer[$isPhoneAnswer], isLinkSuccess[$isLinkSuccess], isNumFull[$isNumFull]")
        isPhoneAnswer = true
        if (isLinkSuccess) {
            TLog.d(tag, "answerCall, seq[$seq], 已经接通了 ")
            return ActionResult.IgnoreAction
        } else if (isNumFull) {
            isNumFull = false
            return  ActionResult.MemberIsFull
        }else{
            return ActionResult.AcceptAction
        }
    }

    fun hangUpCall(seq: Long) {
    }
    //强制挂断
    fun forceRelease(seq: Long, eventData: ForceReleaseEventData? = null) {
        // With no event data the hangup counts as forced, which leads to the full release below.
        val forceHangup = eventData?.isForceHangup() ?: true
        TLog.i(
            tag,
            "forceRelease, seq[$seq], mForceHangup[$mForceHangup->$forceHangup], reason[${eventData?.reason.toString()}]"
        )
        // Only reasons 0 and 1 show the toast. onFamilyCallFull passes 0, so a full family call
        // always shows it.
        when (eventData?.reason) {
            0, 1 -> {
                ToastPlus.showLong(R.string.bmreact_p2p_home_call_ing)
            }
        }

        // The flag must be stored before the release branch below reads it. Timers, the delay
        // handler and the wake-up are all cancelled before the listener hears Release.
        mForceHangup = forceHangup
        hangup(seq)
        cancelConnectCountDown(seq)
        mMyHandler?.clear()
        WakeupManager.INSTANCE.cancel()
        releaseStopCallCountDown(seq)
        mListener?.onEvent(seq, RtcEventType.Release, eventData)
        isLinkSuccess = false
        isPhoneAnswer = false

        // 非强制挂断且仍在设备控制RN页面时，只做暂时释放
        if (!mForceHangup && Util.INSTANCE.containDevControlRnActivity()) {
            if (!PlayerCache.isActive()) {
                ConferenceClient.release3(seq,"releaseTemp")
            }
            setMicrophoneStatus(seq, false,null)
            setVoiceStatus(false)
        } else {
            // 直接释放
            ConferenceClient.release3(seq,"releaseRes")
        }
    }

    /**
     * The result uses reason 999, and whether the release is full or temporary depends on what
     * that event data's isForceHangup returns.
     */
    fun onDetachedFromWindow(seq: Long) {

        forceRelease(seq, ForceReleaseEventData(999))

        releaseStopCallCountDown(seq)

    }


    fun releaseStopCallCountDown(seq: Long) {

        //释放打电话自动挂断时效性检测

        mStopCallCountDownHelper.release(seq)

    }


    /**
     * 启动通话自动时效性检测
     */
    fun startStopCallCountDown(seq: Long) {

        // Clears any earlier forced state so the new call starts as non-forced.
        mForceHangup = false

        // Passes this view model to the helper along with the duration taken from startCallData.
        mStopCallCountDownHelper.start(seq, startCallData.singleVideoDurationMs, this@IOTKSeriesLockVideoViewModel)

    }

    /**
     * A true flag turns all remote audio on. mIsRemoteMute keeps the inverse so onLoadSuccess can
     * restore it.
     */
    fun setVoiceStatus(flag: Boolean) {
        mIsRemoteMute = !flag
        ConferenceClient.setRemoteAudioStatusAll(flag)
    }


    /**
     * Turning the mic on while mMicFull is true leaves the mute flag and the player unchanged,
     * shows the dialog only if a view is given, and reports onMicFullChange(true). Turning it off
     * always goes through.
     */
    fun setMicrophoneStatus(seq: Long, flag: Boolean,view: View?) {
        if (mMicFull && flag) {
            TLog.d(tag, "setMicrophoneStatus, MicFull, seq[$seq]")
            view?.let {
                showMicFullDialog(seq, view)
            }
            mOnClickHandle?.onMicFullChange(true)
        } else {
            mIsLocalMute = !flag
            ConferenceClient.setLocalAudioStatus(seq, flag)
        }
    }

    fun setVoiceChanger(flag: Boolean) {
        ConferenceClient.saveVoiceChangeFlag(flag)
    }


    fun cancelConnectCountDown(seq: Long) {
        mConnectCountDownHelper.cancel(seq)
    }

    fun startConnectCountDown(seq: Long) {
        mConnectCountDownHelper.start(seq, mListener)
    }

    /**
     * Replaces the player's single listener. startP2P calls this on every attempt, so the
     * callbacks always reach this instance.
     */
    fun setTclRtcVideoPlayerListener() {
        ConferenceClient.setListener(object : ConferenceClient.RtcCallListener{

            // Connection success is handled only when the player cache is active.
            override fun onPeerConnectSuccessCallback(playerCacheIsActive: Boolean) {
                if (playerCacheIsActive) {
                    this@IOTKSeriesLockVideoViewModel.onPeerConnectSuccessCallback()
                }
            }

            override fun onFirstFrame(seq: Long, success: Boolean) {
                onFirstFrameEvent(seq, success)
            }

            override fun onCLoseWithReason(seq: Long, reason: Int?) {
                TLog.i(
                    tag,
                    "onCLoseWithReason, seq[$seq], reason[$reason], onPeerConnectSuccess[${PlayerCache.isActive()}]\""
                )
                // A null reason is ignored, and nothing is released.
                val reason = reason ?: return
                forceRelease(seq, ForceReleaseEventData(reason))
            }

            override fun onNumFull(seq: Long,isNumFull: Boolean) {
                // The update runs on the host view's thread. Without a host view the notification
                // is dropped.
                val hostView = mListener?.hostView ?: return
                hostView.post {
                    TLog.i(
                        tag,
                        "onNumFull, seq[$seq], isNumFull[${this@IOTKSeriesLockVideoViewModel.isNumFull}->$isNumFull], isPhoneAnswer[$isPhoneAnswer]"
                    )

                    this@IOTKSeriesLockVideoViewModel.isNumFull = isNumFull
                    // If the user has not answered yet, the player is released, loading is hidden,
                    // the dialog is shown and the flag is cleared. If the user has answered,
                    // isNumFull stays true for answerCall to report.
                    if (isNumFull && !isPhoneAnswer) {
                        ConferenceClient.release3(seq,"onMemFull")
                        mListener?.onEvent(seq, RtcEventType.HideLoadingUI)
                        showNumFullDialog(seq, hostView)
                        TLog.i(tag, "onNumFull, sNumFull[${this@IOTKSeriesLockVideoViewModel.isNumFull}->false]")
                        this@IOTKSeriesLockVideoViewModel.isNumFull = false
                    }
                }
            }

            // A retry stops the auto-hangup countdown and shows the retry UI, whatever the success
            // value is.
            override fun onRetryCallback(seq: Long, success: Boolean) {
                releaseStopCallCountDown(seq)
                mListener?.onEvent(seq, RtcEventType.ShowRetryViewUI)
            }

            override fun onMicFull(seq: Long, isMicFull: Boolean) {
                TLog.i(
                    tag,
                    "onMicFull[$isMicFull], mMicFull[$mMicFull]， mIsLocalMute[$mIsLocalMute"
                )
                // Repeated notifications with the same state are ignored.
                if (mMicFull == isMicFull) {
                    return
                }
                mMicFull = isMicFull
                // Acts only when the mic is currently open. If there is no host view, mMicFull is
                // still updated but the mic stays open.
                if (isMicFull && !mIsLocalMute) {
                    val hostView2 = mListener?.hostView
                    hostView2?.let {
                        showMicFullDialog(seq, hostView2)
                        // Passing false skips the mic-full branch, so the mute is actually
                        // applied.
                        setMicrophoneStatus(seq, false,hostView2)
                        mOnClickHandle?.onMicFullChange(true)
                    }
                }
            }

            override fun onFamilyCallFull(seq: Long, isFull: Boolean) {
                TLog.i(
                    tag,
                    "onFamilyCallFull, seq[$seq], isFull[$isFull], onPeerConnectSuccess[${PlayerCache.isActive()}]"
                )
                // Only a full state releases the call, with reason 0. A false value is ignored.
                if (isFull) {
                    forceRelease(seq, ForceReleaseEventData(0))
                }
            }
        })
    }


    fun onPeerConnectSuccessCallback() {
        val hostView = mListener?.hostView
        hostView ?: return

        // The player callback carries no seq, so a new one is generated for logging this step.
        val seq = TLog.genSeq()
        TLog.i(tag, "步骤7, onPeerConnectSuccessCallback, 连接成功, seq[$seq]")

        onLoadSuccess(seq, hostView)
        // Cancelled after onLoadSuccess, so the connect timeout no longer fires once the link is
        // up.
        cancelConnectCountDown(seq)
    }

    /**
     * 第一帧事件
     */
    fun onFirstFrameEvent(seq: Long, success: Boolean) {
        TLog.i(
            tag,
            "步骤8, onFirstFrame, 收到第一帧事件, seq[$seq], success[$success], needShowRenderer2[$needShowRenderer2]"
        )
        // The first frame ends loading whether or not success is true.
        mListener?.onEvent(seq, RtcEventType.HideLoadingUI)
        mOnClickHandle?.onLiveVideoStatusUpdate(LiveVideoStatus.LoadingSuccess)

        // The second remote track is attached at index 1 and made the small view. Without multiple
        // tracks only renderer 1 is used.
        if (needShowRenderer2) {
            val rRenderView = mListener?.getSurfaceViewRenderer2(seq)
            TLog.i(
                tag,
                "onFirstFrame, 显示第二路视频, seq[$seq], RenderView2[${ConferenceClient.describeView(rRenderView)}]"
            )
            ConferenceClient.addRemoteVideoView(seq, rRenderView, 1)
            ConferenceClient.setSmallRenderView(seq, rRenderView)
        }
    }

    /**
     * Re-applies the stored mute choices so a new or reused link keeps them. It then starts the
     * auto-hangup countdown, which also resets mForceHangup.
     */
    fun onLoadSuccess(seq: Long, hostView: View) {
        mListener?.onEvent(seq, RtcEventType.ConnectSuccess)
        isLinkSuccess = true
        setMicrophoneStatus(seq, !mIsLocalMute,hostView)
        setVoiceStatus(!mIsRemoteMute)
        startStopCallCountDown(seq)
    }

    fun requestPermission4startP2P(seq: Long, isFirstPermission: Boolean) {

        // Without the first-permission flag, a request happens only when mNeedPermission is set.
        if (!isFirstPermission && !mNeedPermission) {
            return
        }

        TLog.i(tag, "步骤4，requestPermission4startP2P.req, seq[$seq], mNeedPermission[$mNeedPermission], forceStartP2P[$isFirstPermission]")
        mNeedPermission = false

        // Allowing both permissions starts P2P. A denial or a permanent denial only hangs up.
        PermissionRequester.requestMicrophoneAndCameraWithCallbacks(
            ActivityStackManager2.getInstance().topActivity,
            {
                TLog.i(tag, "步骤5，requestPermission4startP2P.allow, seq[$seq]")
                startP2P(seq)
            },
            {
                TLog.i(tag, "步骤5，requestPermission4startP2P.deny, seq[$seq], 结束流程")
                hangup(seq)
            },
            {
                TLog.i(tag, "步骤5，requestPermission4startP2P.noNeverDeny, seq[$seq], 结束流程")
                hangup(seq)
            }
        )
    }

    /**
     * 调用接口进行连接
     */
    fun startP2P(seq: Long) {
        val hostView = mListener?.hostView
        hostView ?: return


        // 前置检测
        if (!preCheck(seq, hostView)) {
            TLog.i(tag, "步骤6, startP2P, seq[$seq], 前置检查失败，结束流程")
            return
        }

        val lRenderView = mListener?.getSurfaceViewRenderer1(seq)

        TLog.d(tag, "步骤6, startP2P, 准备请求, seq[$seq]")

        // The listener is set before checking for reuse, so both paths below receive player
        // callbacks.
        setTclRtcVideoPlayerListener()

        // 如果当前连接的设备和想要播放的设备相同，复用消息不重新触发连接
        if (ConferenceClient.checkDeviceMatch(seq, mDeviceId)) {

            TLog.i(tag, "步骤6.1, startP2P, 复用视频链接, seq[$seq], 直接触发第一帧事件")

            onLoadSuccess(seq, hostView)

            onFirstFrameEvent(seq, true)
            return
        } else {

            // 展示进入Loading
            mListener?.onEvent(seq, RtcEventType.ShowLoadingUI)

            // 启动链接超时
            startConnectCountDown(seq)

            // 通知音频状态
            notifyAudioChangeStatus()

            // startRtc is called only when renderer 1 exists.
            if (lRenderView != null) {
                TLog.i(tag, "步骤6.1, startP2P, 新建视频链接, seq[$seq], 等待回调")
                ConferenceClient.startRtc(seq, mDeviceId, lRenderView, startCallData)
            }
        }
    }


    fun closeMicFullDialog(seq: Long) {
        mMicFullDialog.close(seq)
    }

    fun closeNumFullDialog(seq: Long) {
        mNumFullDialog.close(seq)
    }

    fun showMicFullDialog(seq: Long, hostView: View) {
        mMicFullDialog.show(seq, hostView)
    }

    /**
     * Confirming the dialog calls forceRelease with no event data, which counts as a forced, full
     * release.
     */
    fun showNumFullDialog(seq: Long, hostView: View) {
        mNumFullDialog.show(seq, hostView) {
            forceRelease(seq)
        }
    }


    /**
     * Does nothing unless a second remote track is expected.
     */
    fun rotateAngle2(seq: Long, angle: Int) {
        if (!needShowRenderer2) {
            return
        }

        val rRenderView = mListener?.getSurfaceViewRenderer2(seq)
        TLog.i(
            tag,
            "rotateVideoRenderer2, seq[$seq], RenderView2[${
                ConferenceClient.describeView(
                    rRenderView
                )
            }]"
        )
        rRenderView?.rotateVideo(angle)
    }

    fun rotateAngle1(seq: Long, angle: Int) {

        val lRenderView = mListener?.getSurfaceViewRenderer1(seq)
        TLog.i(
            tag,
            "rotateAngle, seq[$seq], RenderView1[${
                ConferenceClient.describeView(
                    lRenderView
                )
            }]"
        )
        lRenderView?.rotateVideo(angle)

    }

    /**
     * The check on mListener makes repeated calls harmless. The helpers receive this view model so
     * they can call back into it.
     */
    fun initEvent(listener: IOTKSeriesLockVideoViewModelListener) {

        if (mListener != null) {
            return
        }
        mListener = listener
        mMyHandler = DelayHandler(tag)

        EventTransManager.getInstance().registerListener(mEventTransListener)
        mPushNoticeListenerHelper.reg()

        mScreenListenerHelper.reg(this)

        // 监听前后台切换
        mFrontBackChangeHelper.reg(this)
    }

    fun delayRetryCall(seq: Long) {
        mMyHandler?.delaySendRetry(seq,this)
    }

    /**
     * Mirrors initEvent and is skipped if it was never initialized. mMyHandler is kept.
     */
    fun unInitEvent() {

        if (mListener == null) {
            return
        }

        EventTransManager.getInstance().unRegisterListener(mEventTransListener)

        mPushNoticeListenerHelper.unReg()

        mScreenListenerHelper.unReg()

        mFrontBackChangeHelper.unReg()

        mListener = null
    }


    /**
     * Releases nothing itself; it only forwards to mOnClickHandle, so the actual teardown happens
     * there.
     */
    fun hangup(seq: Long) {
        TLog.i(tag, "hangup, seq[$seq]")
        mOnClickHandle?.onClickHangup()
    }
}
