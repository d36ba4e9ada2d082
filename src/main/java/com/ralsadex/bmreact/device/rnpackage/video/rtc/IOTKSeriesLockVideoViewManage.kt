/*
 * Serves the lock video view to React Native. It creates each view, passes props from JS into the
 * view or its viewModel, and turns viewModel callbacks into direct events keyed by the view's id.
 * createViewInstance posts an initial Normal status event and sets a Util.OnClickHandle on the
 * viewModel. onDropViewInstance clears that handler before the view releases itself. Prop handlers
 * that start an action take a TLog.genSeq number and pass it down, so related log lines share one
 * seq.
 */
package com.ralsadex.bmreact.device.rnpackage.video.rtc

import com.facebook.react.uimanager.ThemedReactContext
import com.ralsadex.bmreact.device.rnpackage.video.base.VideoLayoutMode
import com.ralsadex.bmreact.device.rnpackage.video.rnevent.OnAudioChangeUpdateEvent
import com.ralsadex.bmreact.device.rnpackage.video.rnevent.OnHangUpEvent
import com.ralsadex.bmreact.device.rnpackage.video.rnevent.OnLiveVideoStatusUpdateEvent
import com.ralsadex.bmreact.device.rnpackage.video.rnevent.OnMicStatusUpdateEvent
import com.ralsadex.bmreact.device.rnpackage.video.utils.LiveVideoStatus
import com.ralsadex.bmreact.device.rnpackage.video.utils.RNUtil
import com.ralsadex.bmreact.device.rnpackage.video.utils.Util
import com.ralsadex.bmrtc.lock.StartCallData
import com.ralsadex.bmrtc.lock.RtcVideoPlayer
import com.ralsadex.liblog.TLog

/**
 * Props arrive through the onRequest4* overrides, and each one acts only on the view it is given.
 */
class IOTKSeriesLockVideoViewManage(deviceId: String, flag: Boolean) : BaseSimpleViewManager<IOTKSeriesLockVideoView>() {

    ///////////////////////////////////////////////////////////////////////////
    // ViewManager
    ///////////////////////////////////////////////////////////////////////////
    override fun onDropViewInstance(view: IOTKSeriesLockVideoView) {
        super.onDropViewInstance(view)

        val seq = TLog.genSeq()
        TLog.i(TAG, "onDropViewInstance, seq[$seq], IOTKSeriesLockVideoView[${RtcVideoPlayer.describeView(view)}]")

        // With mOnClickHandle set to null first, the viewModel holds no callback for this view id
        // or its reactContext while the view runs its own release.
        unsetCallback(view)
        view.onDropViewInstance(seq)
    }

    /**
     * React Native matches this name against the component name that JS requests.
     */
    override fun getName() = "IOTKSeriesLockVideoView"

    override fun createViewInstance(reactContext: ThemedReactContext): IOTKSeriesLockVideoView {
        IOTKSeriesLockVideoView(reactContext).also {
            TLog.i(TAG, "createViewInstance, IOTKSeriesLockVideoView[${RtcVideoPlayer.describeView(it)}|${it.TAG}]")

            // 上报JS视频播放状态为LiveVideoStatus.Normal
            it.post { OnLiveVideoStatusUpdateEvent(reactContext, it.id).setArgs(LiveVideoStatus.Normal).send() }

            // The status event is posted, not sent at once, so it reads it.id after React Native
            // has assigned the view's tag. The handler set here also reads the id only when an
            // event fires.
            setCallback(it, reactContext)
            // This return leaves createViewInstance from inside the also block.
            return it
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 设置属性
    ///////////////////////////////////////////////////////////////////////////
    override fun onRequest4deviceId(view: IOTKSeriesLockVideoView, deviceId: String) {
        TLog.d(TAG, "onRequest4deviceId, deviceId[$deviceId]")
        view.setDeviceId(deviceId)
    }

    override fun onRequest4phoneIconClick(view: IOTKSeriesLockVideoView, phoneStatus: Boolean) {
        val seq = TLog.genSeq()
        // true answers the call and false hangs up. Only the answer result is shown as a toast.
        if (phoneStatus) {
            TLog.i(TAG, "onRequest4phoneIconClick, seq[$seq], 接听电话")
            val actionResult = view.viewModel.answerCall(seq)
            Util.INSTANCE.showToastByActionResult(actionResult)
        } else {
            TLog.i(TAG, "onRequest4phoneIconClick, seq[$seq], 挂断电话")
            view.viewModel.hangUpCall(seq)
        }
    }

    override fun onRequest4voiceStatus(view: IOTKSeriesLockVideoView, voiceStatus: Boolean) {
        TLog.d(TAG, "onRequest4voiceStatus, open[$voiceStatus]")
        view.viewModel.setVoiceStatus(voiceStatus)
    }
    override fun onRequest4microphoneStatus(
        view: IOTKSeriesLockVideoView,
        microphoneStatus: Boolean
    ) {
        val seq = TLog.genSeq()
        TLog.d(TAG, "onRequest4microphoneStatus, seq[$seq], open[$microphoneStatus]")
        view.viewModel.setMicrophoneStatus(seq, microphoneStatus, view)
    }
    override fun onRequest4cameraEnabled(view: IOTKSeriesLockVideoView, enabled: Boolean) {
        TLog.d(TAG, "onRequest4cameraEnabled, cameraEnabled[$enabled]")
        // The camera prop is applied only in legacy mode. In any other mode it is logged as an
        // error and ignored.
        if (view.viewModel.startCallData.isLegacyMode) {
            view.cameraEnabled = enabled
        } else {
            TLog.e(TAG, "onRequest4cameraEnabled, disableLocalCamera")
        }
    }
    override fun onRequest4uiData(
        view: IOTKSeriesLockVideoView,
        iotUIData: IOTUIData
    ) {
        view.setUIData(iotUIData)
    }
    override fun onRequest4startCallData(
        view: IOTKSeriesLockVideoView,
        startCallData: StartCallData
    ) {
        // Call data goes to the view, not to the viewModel, so the view sets its device id and
        // data channel state itself.
        view.setDeviceIdAndDataChannelState(startCallData)
    }
    override fun onRequest4videoLayoutMode(
        view: IOTKSeriesLockVideoView,
        videoLayoutMode: VideoLayoutMode
    ) {
        TLog.d(TAG, "onRequest4videoLayoutMode, videoLayoutMode[$videoLayoutMode]")
        view.videoLayoutMode = videoLayoutMode
    }
    override fun onRequest4changeAudio(view: IOTKSeriesLockVideoView, changeAudio: Boolean) {
        TLog.d(TAG, "onRequest4changeAudio, open[$changeAudio]")
        view.viewModel.setVoiceChanger(changeAudio)
    }
    override fun onRequest4rotateAngle(view: IOTKSeriesLockVideoView, rotateAngle: Int) {
        val seq = TLog.genSeq()
        TLog.d(TAG, "onRequest4rotateAngle, seq[$seq], angle[$rotateAngle]")
        // The angle is passed on unchanged, with no range check here.
        view.viewModel.rotateAngle1(seq, rotateAngle)
    }

    /**
     * IOTK系列门锁设置回调
     */
    private fun setCallback(iotKSeriesLockVideoView: IOTKSeriesLockVideoView, reactContext: ThemedReactContext) {
        // Each callback builds a fresh event with iotKSeriesLockVideoView.id read when it fires.
        // JS therefore gets the tag the view holds at that moment.
        iotKSeriesLockVideoView.viewModel.mOnClickHandle = (object : Util.OnClickHandle {
            override fun onLiveVideoStatusUpdate(liveVideoStatus: LiveVideoStatus) {
                OnLiveVideoStatusUpdateEvent(reactContext, iotKSeriesLockVideoView.id)
                    .setArgs(liveVideoStatus)
                    .send()
            }

            /**
             * true: 开启声音, false: 关闭声音
             */
            override fun onGetAudioStatus(audioOn: Boolean) {
                OnAudioChangeUpdateEvent(reactContext, iotKSeriesLockVideoView.id)
                    .setArgs(audioOn)
                    .send()
            }

            override fun onClickHangup() {
                OnHangUpEvent(reactContext, iotKSeriesLockVideoView.id).send()
            }

            /**
             * 麦克风满时向JS上报麦克风状态为关闭
             */
            override fun onMicFullChange(micFull: Boolean) {
                // The value is inverted: micFull false sends true, and micFull true sends false.
                OnMicStatusUpdateEvent(reactContext, iotKSeriesLockVideoView.id)
                    .setArgs(!micFull)
                    .send()
            }
        })
    }

    /**
     * 取消回调
     */
    private fun unsetCallback(iotKSeriesLockVideoView: IOTKSeriesLockVideoView) {
        iotKSeriesLockVideoView.viewModel.mOnClickHandle = null
    }

    ///////////////////////////////////////////////////////////////////////////
    // 导出给JS层的事件
    ///////////////////////////////////////////////////////////////////////////
    override fun getExportedCustomDirectEventTypeConstants(): MutableMap<String, Any> {
        // toMutableMap returns a new map, so the RNUtil event table that other managers share is
        // never changed through this return value.
        return RNUtil.getExportedCustomDirectEventTypeConstants().toMutableMap()
    }
}
