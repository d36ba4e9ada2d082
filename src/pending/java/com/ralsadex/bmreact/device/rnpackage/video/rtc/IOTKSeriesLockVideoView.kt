package com.ralsadex.bmreact.device.rnpackage.video.rtc

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ralsadex.bmreact.R
import com.ralsadex.bmreact.databinding.BmreactKSeriesLockVideoViewLayoutBinding
import com.ralsadex.bmreact.device.rnpackage.video.base.VideoLayoutMode
import com.ralsadex.bmreact.device.rnpackage.video.utils.BaseRtcEventData
import com.ralsadex.bmreact.device.rnpackage.video.utils.IOTKSeriesLockVideoViewModelListener
import com.ralsadex.bmreact.device.rnpackage.video.utils.LiveVideoStatus
import com.ralsadex.bmreact.device.rnpackage.video.utils.RtcEventType
import com.ralsadex.bmreact.device.rnpackage.video.utils.Util
import com.ralsadex.bmreact.device.rnpackage.video.widget.MultiVideoContainer
import com.ralsadex.bmreact.device.rnpackage.video.widget.MultiVideoLayoutMode
import com.ralsadex.bmreact.device.rnpackage.video.widget.MySurfaceView
import com.ralsadex.bmreact.device.rnpackage.video.widget.VideoContainer
import com.ralsadex.bmreact.msgbox.MsgBoxManager
import com.ralsadex.bmreact.utils.WakeupManager
import com.ralsadex.bmrtc.lock.RtcVideoPlayer
import com.ralsadex.bmrtc.lock.StartCallData
import com.ralsadex.bmrtc.utils.PlayerConfig
import com.ralsadex.bmrtc.utils.RtcControlHelper
import com.ralsadex.liblog.TLog
import tcl.webrtc.RendererCommon

class IOTKSeriesLockVideoView    @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr, defStyleRes
), IOTKSeriesLockVideoViewModelListener {

    /**
     * The sequence number makes each instance's tag unique, so logs from several of these views
     * can be told apart.
     */
    val TAG = IOTKSeriesLockVideoView::class.java.simpleName + "." + TLog.genSeq()

    /**
     * Declared before mBinding and before the init block, so viewModel exists when initEvent(this)
     * runs; initView only needs TAG, which is set above it.
     */
    val viewModel = IOTKSeriesLockVideoViewModel(TAG)

    val mBinding: BmreactKSeriesLockVideoViewLayoutBinding = initView()

    var videoLayoutMode = VideoLayoutMode.DEFAULT
        set(value) {
            // Only a real change re-applies the layout, so assigning the current mode does
            // nothing.
            if (field != value) {
                field = value
            val hasCamera = cameraEnabled
            TLog.d(TAG, "changed videoLayoutMode[${field}], cameraEnabled[${hasCamera}]")
            updateVideoLayout()
            }
        }

    //显示本地视频
    var cameraEnabled: Boolean = false
        set(value) {
            if(field != value) {
                // The field is set before requestOpenCamera, because getSurfaceViewRenderer3
                // creates the local view only while cameraEnabled is already true.
                field = value
                val seq = TLog.genSeq()
                val videoLayoutMode = videoLayoutMode
                TLog.d(
                    TAG,
                    "changed cameraEnabled[${value}], videoLayoutMode[${videoLayoutMode}], seq[${seq}]"
                )

                if (value) {
                    requestOpenCamera(seq)
                } else {
                    requestCloseCamera(seq)
                }
                // The layout is switched after the camera request, because the split layout picks
                // three views or two based on cameraEnabled.
                updateVideoLayout()
            }
        }

    var enableRetryCall = false
    private fun toggleCamera(view: View) {
        cameraEnabled = !cameraEnabled
    }

    private fun toggleVideoLayoutMode(view: View) {
        var toMode: VideoLayoutMode
        // SPLIT_SCREEN becomes PICTURE_IN_PICTURE, and any other mode, DEFAULT included, becomes
        // SPLIT_SCREEN.
        when(videoLayoutMode) {
            VideoLayoutMode.SPLIT_SCREEN -> toMode = VideoLayoutMode.PICTURE_IN_PICTURE
            else -> toMode = VideoLayoutMode.SPLIT_SCREEN
        }
        videoLayoutMode = toMode
    }


    private fun checkPermission() {
        val seq = TLog.genSeq()

        // 需要在onAttachedToWindow执行后再申请权限
        TLog.d(TAG, "步骤3，checkPermission")
        // If the view is not attached yet, only the flag is set; onAttachedToWindow issues the
        // permission request later.
        if (isAttachedToWindow) {
            viewModel.requestPermission4startP2P(seq, true)
        } else {
            TLog.d(TAG, "步骤3.1，等待AttachedToWindow")
            viewModel.mNeedPermission = true
        }
    }

    private val mViewRenderer1: MySurfaceView?
        get() = mBinding.multiVideoContainer.mBinding.videoFrameLayout1.surfaceView
    private val mViewRenderer2: MySurfaceView?
        get() =  mBinding.multiVideoContainer.mBinding.videoFrameLayout2.surfaceView
    private val mViewRenderer3: MySurfaceView?
        get() = mBinding.multiVideoContainer.mBinding.videoFrameLayout3.surfaceView

    private val sceneRoot: MultiVideoContainer get() = mBinding.multiVideoContainer
    private val videoFrameLayout1: VideoContainer get() = mBinding.multiVideoContainer.mBinding.videoFrameLayout1
    private val videoFrameLayout2: VideoContainer get() = mBinding.multiVideoContainer.mBinding.videoFrameLayout2
    private val videoFrameLayout3: VideoContainer get() = mBinding.multiVideoContainer.mBinding.videoFrameLayout3

    init {
        viewModel.initEvent(this)
    }

    private fun release(seq:Long) {
        TLog.i(TAG, "release, seq[${seq}]")
        // Removes the surface views from all three containers, so the renderer getters are rebuilt
        // on the next request.
        videoFrameLayout1.removeSurfaceView(seq)
        videoFrameLayout2.removeSurfaceView(seq)
        videoFrameLayout3.removeSurfaceView(seq)
    }

    private fun requestCloseCamera(seq:Long) {

        val renderView3 = getSurfaceViewRenderer3(seq)

        if (!TLog.isFormal) {
            TLog.d(TAG, "requestCloseCamera, seq[${seq}], RenderView3[${RtcVideoPlayer.describeView(renderView3)}]")
        }
        renderView3?.visibility = INVISIBLE
        RtcVideoPlayer.stopVideoCapture(seq)

        RtcControlHelper.applyForCameraReservation(seq, false, viewModel.mDeviceId)
    }

    private fun requestOpenCamera(seq: Long) {
        val cameraVideoSource = PlayerConfig.videoSourceIndex

        val renderView3 = getSurfaceViewRenderer3(seq)

        if (!TLog.isFormal) {
            TLog.d(TAG, "requestOpenCamera, seq[${seq}], RenderView3[${RtcVideoPlayer.describeView(renderView3)}], hasAddLocalVideoView[${renderView3?.hasAddLocalVideoView}]")
        }
        // When the camera is disabled, renderView3 is null, so no reservation or push happens.
        if (renderView3 != null) {
            // The timestamp marks the local view as already added, so repeated opens skip
            // re-adding it; onDropViewInstance clears it back to null.
            if (renderView3.hasAddLocalVideoView == null) {
                renderView3.hasAddLocalVideoView = System.currentTimeMillis()

                RtcVideoPlayer.setLocalRenderView(seq, renderView3)

                RtcVideoPlayer.addLocalVideoView(seq, renderView3, cameraVideoSource)
            }
            renderView3.visibility = VISIBLE

            RtcControlHelper.applyForCameraReservation(seq, true, viewModel.mDeviceId)

            //更改推流状态的设置
            RtcVideoPlayer.startPushMedias(seq)
        }
    }

    private fun switchToPicInPicMode() {
        val seq = TLog.genSeq()
        val tag = TAG
        val renderView1Firstframe = mViewRenderer1?.firstFrameRendered
        val renderView2Firstframe = mViewRenderer2?.firstFrameRendered
        TLog.d(tag, "switchToPicInPicMode, mViewRenderer1[${renderView1Firstframe}], mViewRenderer2[${renderView2Firstframe}]")

        // A null renderer counts as not rendered, so the layout is TWO_VIDEO_PIP_2_1 until view 1
        // shows its first frame, and TWO_VIDEO_PIP_1_2 after that.
        if (mViewRenderer1?.firstFrameRendered != true) {
            sceneRoot.gotoScene(seq, MultiVideoLayoutMode.TWO_VIDEO_PIP_2_1)
        } else {
            sceneRoot.gotoScene(seq, MultiVideoLayoutMode.TWO_VIDEO_PIP_1_2)
        }
    }

    private fun switchToSplitScreenMode() {
        val seq = TLog.genSeq()
        TLog.d(TAG, "switchToSplitScreenMode, seq[${seq}]")
        val layoutType: MultiVideoLayoutMode
        if (cameraEnabled) {
            layoutType = MultiVideoLayoutMode.THREE_VIDEO_SPLIT_1_2_3
        } else {
            layoutType = MultiVideoLayoutMode.TWO_VIDEO_SPLIT_1_2
        }
        sceneRoot.gotoScene(seq, layoutType)
    }

    private fun updateVideoLayout() {
        when(videoLayoutMode) {
            VideoLayoutMode.SPLIT_SCREEN -> {
                switchToSplitScreenMode()
            }
            VideoLayoutMode.PICTURE_IN_PICTURE,
            VideoLayoutMode.DEFAULT -> {
                // With the camera on, picture-in-picture and default both fall back to the
                // three-way split.
                if (cameraEnabled) {
                    switchToSplitScreenMode()
                } else {
                    switchToPicInPicMode()
                }
            }
            else -> {
            }
        }
    }

    override val hostView: View
        get() = this

    override fun getSurfaceViewRenderer1(seq:Long): MySurfaceView? {
        if (mViewRenderer1 == null) {
            // The renderer is the player's shared remoteRenderView. It stays invisible until the
            // ConnectSuccess event.
            videoFrameLayout1.createSurfaceView(seq, RtcVideoPlayer.remoteRenderView as MySurfaceView?)
            videoFrameLayout1.setTips(viewModel.uiData?.remoteVideo1Title)

            mViewRenderer1?.visibility = INVISIBLE
        }
        return mViewRenderer1
    }

    override fun getSurfaceViewRenderer2(seq:Long): MySurfaceView? {
        val needShowRenderer2 = viewModel.needShowRenderer2
        // Returns null, and builds no view, when the view model says the second stream is not
        // shown.
        if (!needShowRenderer2) {
            return null
        }
        if (mViewRenderer2 == null) {
            videoFrameLayout2.createSurfaceView(seq, RtcVideoPlayer.smallRenderView as MySurfaceView?)
            videoFrameLayout2.setTips(viewModel.uiData?.remoteVideo2Title)

            // The layout is re-run because a second remote view now exists.
            updateVideoLayout()

            mViewRenderer2?.visibility = INVISIBLE
            videoFrameLayout2.visibility = VISIBLE
        }
        return mViewRenderer2
    }
    fun getSurfaceViewRenderer3(seq:Long): MySurfaceView? {
        // Builds the local view only when the camera is enabled, so this returns null while it is
        // off.
        if (mViewRenderer3 == null) {
            if (cameraEnabled) {
                videoFrameLayout3.createSurfaceView(seq, RtcVideoPlayer.localRenderView as MySurfaceView?)
                videoFrameLayout3.setTips(viewModel.uiData?.localVideoTitle)

                videoFrameLayout3.visibility = INVISIBLE

                updateVideoLayout()
            }
        }

        return mViewRenderer3
    }

    fun hideLoading(seq:Long) {
        TLog.i(TAG, "hideLoading, seq[${seq}]")
        mBinding.loadingView.visibility = View.INVISIBLE
    }

    fun initView(): BmreactKSeriesLockVideoViewLayoutBinding {
        val binding = BmreactKSeriesLockVideoViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding.multiVideoContainer.setLogTag(TAG)
        return binding
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        var seq = TLog.genSeq()
        TLog.i(TAG, "onAttachedToWindow, seq[${seq}], HashCode[${RtcVideoPlayer.describeView(this)}]")

        MsgBoxManager.getInstance().rtcRunning(true)

        viewModel.requestPermission4startP2P(seq, false)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        var seq = TLog.genSeq()
        TLog.i(TAG, "onDetachedFromWindow, seq[${seq}], HashCode[${RtcVideoPlayer.describeView(this)}]")

        viewModel.onDetachedFromWindow(seq)
        MsgBoxManager.getInstance().rtcRunning(false)
    }

    // 该UI视图，完全不再需要时回调
    fun onDropViewInstance(seq:Long) {
        TLog.i(TAG, "onDropViewInstance, seq[${seq}], RenderView1[${RtcVideoPlayer.describeView(RtcVideoPlayer.remoteRenderView)}], " +
            " RenderView2[${RtcVideoPlayer.describeView(RtcVideoPlayer.smallRenderView)}], RenderView3[${RtcVideoPlayer.describeView(
                RtcVideoPlayer.localRenderView)}]")
        // Events are unhooked first, so no callback touches the views while they are torn down
        // below.
        viewModel.unInitEvent()

        requestCloseCamera(seq)

        RtcVideoPlayer.localRenderView?.release()
        // Clearing the marker makes the next requestOpenCamera add the local view again.
        mViewRenderer3?.hasAddLocalVideoView = null
        RtcVideoPlayer.setLocalRenderView(seq, null)

        // A view can have only one parent, so the shared player views are detached here to let
        // another instance attach them.
        Util.INSTANCE.removeViewFromParent(RtcVideoPlayer.remoteRenderView)
        Util.INSTANCE.removeViewFromParent(RtcVideoPlayer.smallRenderView)
        Util.INSTANCE.removeViewFromParent(RtcVideoPlayer.localRenderView)
    }


    override fun onEvent(seq: Long, type: RtcEventType, data: BaseRtcEventData?) {
        when(type) {
            RtcEventType.ShowLoadingUI -> showLoading(seq)
            RtcEventType.HideLoadingUI -> hideLoading(seq)
            RtcEventType.ShowRetryViewUI -> showRetryView(seq)
            RtcEventType.ConnectSuccess -> {
                    TLog.i(TAG, "onLoadSuccess, 显示第一路视频, seq[${seq}]");
                    // Once connected, the first stream is shown fitted inside its frame and the
                    // retry view is removed.
                    mViewRenderer1?.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
                    videoFrameLayout1.visibility = VISIBLE
                    mViewRenderer1?.visibility = VISIBLE
                    mBinding.retryView.visibility = GONE
                }
                RtcEventType.Release -> {
                    release(seq)
                }
                else -> {
                }
            }
    }

    /**
     * The posted pass measures and places the children at the current size even when no parent
     * layout pass follows. Every call posts its own pass.
     */
    override fun requestLayout() {
        super.requestLayout()
        post {
            measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
            layout(left, top, right, bottom)
        }
    }

    fun setDeviceId(deviceId: String) {
        TLog.d(TAG, "步骤2，设置deviceId[${deviceId}]")
        viewModel.mDeviceId = deviceId

        // The permission check, and with it the P2P start, runs only after the device id is
        // stored.
        checkPermission()
    }

    /***
     * 设置数据，同时设置了setDeviceId
     */
    fun setDeviceIdAndDataChannelState(startCallData: StartCallData) {
        val seq = TLog.genSeq()
        TLog.d(TAG, "步骤1，设置startCallData, seq[${seq}]")
        viewModel.startCallData = startCallData
        // Only positive angles are applied; zero or a negative angle leaves the rotation
        // unchanged.
        if (startCallData.primaryRotateAngle > 0) {
            viewModel.rotateAngle1(seq, startCallData.primaryRotateAngle)
        }
        if (startCallData.secondaryRotateAngle > 0) {
            viewModel.rotateAngle2(seq, startCallData.secondaryRotateAngle)
        }
        // Steps run in order: call data with rotations first, then the device id, then the
        // permission check.
        setDeviceId(startCallData.deviceId)
    }

    /***
     * 设置UI显示文本
     */
    fun setUIData(uiData: IOTUIData) {
        viewModel.uiData = uiData
        videoFrameLayout1.setTips(viewModel.uiData?.remoteVideo1Title)
        videoFrameLayout2.setTips(viewModel.uiData?.remoteVideo2Title)
        videoFrameLayout3.setTips(viewModel.uiData?.localVideoTitle)
    }


    // loading加载视图
    fun showLoading(seq:Long) {
        TLog.d(TAG, "showLoading, seq[${seq}]");
        viewModel.mOnClickHandle?.onLiveVideoStatusUpdate(LiveVideoStatus.LoadingStart)
        mBinding.loadingView.visibility = View.VISIBLE;
        mBinding.loadingView.setTip(context.resources.getString(R.string.p2p_loading))
    }

    fun showRetryView(seq: Long) {
        val retryCall =!viewModel.isPhoneAnswer
        TLog.i(TAG, "showRetryView, seq[${seq}], retryCall[${retryCall}], isPhoneAnswer[${viewModel.isPhoneAnswer}]")

        showRetryViewWork(seq)

        mViewRenderer1?.visibility =  View.INVISIBLE
        mViewRenderer2?.visibility =  View.INVISIBLE

        // Automatic retry returns early. It skips the error status and the retry button, and
        // leaves the loading view as it is.
        if (retryCall && enableRetryCall) {
            TLog.i(TAG, "showRetryView, seq[${seq}], 自动重试")
            viewModel.delayRetryCall(seq)
            return
        }

        viewModel.mOnClickHandle?.onLiveVideoStatusUpdate(LiveVideoStatus.Error)

        // 麦克风独占
        viewModel.closeMicFullDialog(seq)
        // P2P 通道数满
        viewModel.closeNumFullDialog(seq)

        hideLoading(seq)

        //将第一路视频隐藏，其他不做处理
        videoFrameLayout1.visibility = View.INVISIBLE;

        mBinding.retryView.visibility = View.VISIBLE
        mBinding.retryView.showRefreshBtn(true);
        //点击重试
        mBinding.retryView.setOnRetryClick {
            // newSeq is only logged; the loading view and the new call still use the seq from the
            // failure.
            val newSeq = TLog.genSeq()
            TLog.i(TAG, "手动重试步骤，retryView.click, seq[${seq}|${newSeq}]")
            viewModel.mOnClickHandle?.onLiveVideoStatusUpdate(LiveVideoStatus.Normal)
            mBinding.retryView.visibility = View.INVISIBLE;
            showLoading(seq);
            //重新拔打
            viewModel.startP2P(seq)
            WakeupManager.INSTANCE.wakeup(viewModel.mDeviceId, 5, 500L)
        }
        requestLayout() // 强制刷新UI
    }

    fun showRetryViewWork(seq: Long) {
        val tag = TAG
        val videoLayoutMode = videoLayoutMode
        val cameraEnabled = cameraEnabled
        TLog.i(
            tag,
            "showRetryViewWork, 释放所有ViewRenderer, seq[${seq}], videoLayoutMode[${videoLayoutMode}], cameraEnabled[${cameraEnabled}]"
        )
        // Every renderer is released and the scene reset to the two-view split before the player's
        // own release.
        mViewRenderer1?.release()
        mViewRenderer2?.release()
        mViewRenderer3?.release()
        sceneRoot.gotoScene(seq, MultiVideoLayoutMode.TWO_VIDEO_SPLIT_1_2)

        RtcVideoPlayer.release3(seq, "showRetryViewWork")
    }
}
