/*
 * Runs a video call screen by borrowing the activity's shared VideoCallView and its local view and
 * placing them in the fragment's two video frames. A Timer updates the elapsed-time label every
 * second, and a Handler hides the bottom control bar after ten seconds. A call can end from the
 * close button, the back press, a user-offline event, video state callbacks or lost network. Paths
 * that check mIsHandUp set it first, so a repeat call on them does nothing. onDestroy cancels the
 * timer, pending Handler work and both listeners, then locks the activity back to portrait.
 */
package com.ralsadex.remotecare.ui.fragment

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.navigation.fragment.NavHostFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmcomm.utils.DensityUtils
import com.ralsadex.bmcomm.utils.NetworkUtils2
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener
import com.ralsadex.bmiotcommon.event.EventTransManager
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.StatusBarUtils
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.liblog.TLog
import com.ralsadex.remotecare.R
import com.ralsadex.remotecare.databinding.ActivityVideocallTBinding
import com.ralsadex.remotecare.ui.activity.RemoteCareMainActivity
import com.ralsadex.remotecare.ui.view.VideoCallView
import com.ralsadex.remotecare.utils.ActionCallback2
import com.ralsadex.remotecare.utils.TimestampHolder
import com.ralsadex.remotecare.utils.TransitionController
import com.ralsadex.remotecare.utils.TransitionParam
import com.ralsadex.remotecare.utils.VideoViewReleaser
import app.mqtt.VideoViewStateListener
import java.util.Timer
import java.util.TimerTask
import me.jessyan.autosize.utils.AutoSizeUtils

class TVideoCallFragment : BaseDataBindingFragment<ActivityVideocallTBinding>() {

    private var viewParam: TransitionParam? = null
    /**
     * Created with the fragment. onDestroy cancels it and sets it to null, so showCostTime's
     * non-null assertion requires it to run before then.
     */
    private var timer: Timer? = Timer()
    /**
     * Keeps showCostTime from scheduling a second repeating task on the same timer.
     */
    private var timerStartFlag = false
    /**
     * True while the local microphone is off. It is set only through showCloseAudio and
     * showOpenAudio, so the icon always matches it.
     */
    private var muteFlag = false
    private var productKey: String? = null
    private var mDeviceId: String? = null
    private val netSpeed = TimestampHolder()
    /**
     * Seconds elapsed. It is incremented on the Timer thread, and only that thread reads it to
     * build the label.
     */
    private var costTime = 0
    /**
     * Bound to the looper of the thread that builds the fragment. It carries the auto-hide
     * runnable and the delayed hang-up from showErrorAndExit.
     */
    private val handler = Handler()
    /**
     * True while the remote stream fills the main frame and the local stream sits in the small
     * tile. Tapping the tile flips it.
     */
    private var remoteVideoInCenter = true
    /**
     * Small-tile sizes in dp: 83x148 for the portrait tile while the remote view is centered,
     * 136x74 otherwise.
     */
    private val WIDTH_IN_DP_1 = 83f
    private val HEIGHT_IN_DP_1 = 148f
    private val WIDTH_IN_DP_2 = 136f
    private val HEIGHT_IN_DP_2 = 74f
    private val TOP_MARGIN_IN_DP = 17f
    private var orientation = 0
    private var mEnterAnim: TranslateAnimation? = null
    private lateinit var curActivity: RemoteCareMainActivity
    private var videoViewStateChangeListener: VideoViewStateListener? = null
    /**
     * Set by the first checking hang-up path so later triggers do not reset or navigate a second
     * time.
     */
    private var mIsHandUp = false
    private var needPush = false
    private var transitionController: TransitionController? = null

    /**
     * Lazy so that curActivity, assigned in onAttach, exists on first access. The view belongs to
     * the activity and is only borrowed here.
     */
    private val mVideoView: VideoCallView by lazy {
        curActivity.remoteVideoCallView
    }

    /**
     * One params instance shared by both addView calls in initBinding.
     */
    private val layoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )

    override fun getLayoutId(): Int {
        return R.layout.activity_videocall_t
    }

    override fun initBinding() {
        // Once handlers are bound this returns early, so a repeat call does not re-add the views
        // or restart the transition.
        if (mBinding.handlers != null) return

        val arguments = this.arguments
        productKey = arguments?.getString("productKey")
        mDeviceId = arguments?.getString("deviceId")
        // Defaults to 1 when the key or the whole arguments bundle is missing.
        orientation = arguments?.getInt("orientation", 1) ?: 1
        mBinding.handlers = this

        viewParam = arguments?.getParcelable("view_param")
        needPush = arguments?.getBoolean("need_pust_stream") ?: false
        // Both views are passed through VideoViewReleaser and reset before being added at index 0.
        // Android's addView throws if a child still has a parent.
        VideoViewReleaser.release(mVideoView)
        VideoViewReleaser.release(mVideoView.mLocalView)
        mVideoView.resetVideoViews()
        mVideoView.setVisiableForRemoteView(View.VISIBLE)
        mVideoView.setVisiableForLocalView(View.VISIBLE)
        mBinding.remoteVideoLayout.addView(mVideoView, 0, layoutParams)
        mBinding.localVideoLayout.addView(mVideoView.mLocalView, 0, layoutParams)
        mVideoView.setTouchEnabled(false)
        mVideoView.setRemoteAudio(true)
        initVideoViewStateChangeListener()
        // The transition runs only when a view_param was passed. It animates mVideoView over 300
        // ms, and its finish callback does nothing.
        viewParam?.let {
            transitionController = TransitionController.TransitionBuilder().setTarget(mVideoView)
                .setInterpolator(PathInterpolatorCompat.create(0.2f, 0.4f, 0.6f, 0.8f))
                .setDuration(300).build()
            transitionController?.start(mBinding.vAnim, it, object : ActionCallback2 {
                override fun onFinished() {
                }
            })
        }
    }

    override fun initViewModel() {
        initView()
        EventTransManager.getInstance().registerListener(eventTransListener)
        initData()
    }

    override fun loadData() {
        showSuccess()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity is any other type.
        curActivity = requireActivity() as RemoteCareMainActivity
    }

    @SensorsDataInstrumented
    fun onClick(v: View) {
        if (v.id == R.id.iv_close) {
            doHandUpAction()
        } else if (v.id == R.id.iv_mute) {
            // Toggles the local microphone from muteFlag and swaps the icon to match.
            if (muteFlag) {
                mVideoView?.setLocalAudio(true)
                showOpenAudio()
            } else {
                mVideoView?.setLocalAudio(false)
                showCloseAudio()
            }
            // Restarts the ten-second hide countdown so the bar stays up after a tap.
            reHiddenBottomLayoutDelay()
        } else if (v.id == R.id.local_video_Layout) {
            remoteVideoInCenter = !remoteVideoInCenter
            // Each frame holds its video view at index 0. Both are removed, then added back the
            // other way round.
            mBinding.remoteVideoLayout.removeViewAt(0)
            mBinding.localVideoLayout.removeViewAt(0)
            if (remoteVideoInCenter) {
                mBinding.remoteVideoLayout.addView(mVideoView, 0)
                mBinding.localVideoLayout.addView(mVideoView.mLocalView)
                mVideoView.mRemoteVideo?.setZOrderOnTop(false)
                mVideoView.mRemoteVideo?.setZOrderMediaOverlay(false)
                // The view in the small tile is set on top and as a media overlay so its surface
                // draws over the full-frame one. The two settings are swapped when the views swap.
                mVideoView.mLocalView?.setZOrderOnTop(true)
                mVideoView.mLocalView?.setZOrderMediaOverlay(true)
            } else {
                mBinding.remoteVideoLayout.addView(mVideoView.mLocalView, 0)
                mBinding.localVideoLayout.addView(mVideoView)
                mVideoView.mLocalView?.setZOrderOnTop(false)
                mVideoView.mLocalView?.setZOrderMediaOverlay(false)
                mVideoView.mRemoteVideo?.setZOrderOnTop(true)
                mVideoView.mRemoteVideo?.setZOrderMediaOverlay(true)
            }
            // The tile size depends on which stream is in it.
            setVideoRenderSize()
        } else if (v.id == R.id.root) {
            // Tapping the root shows the bar with a slide-in and a fresh ten-second hide, or hides
            // it and cancels the pending hide.
            if (mBinding.bottomLayout.visibility == View.GONE) {
                mBinding.bottomLayout.visibility = View.VISIBLE
                enterAnimation()
                hiddenBottomLayoutDelay()
            } else {
                mBinding.bottomLayout.visibility = View.GONE
                handler.removeCallbacks(hiddenRunnable)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        TLog.d(TAG, "onConfigurationChanged....")
        // The views are reset first, then margins are set (bottom 7 dp in landscape, 28 dp in
        // portrait, left 124 dp in both) and the tile is resized.
        mVideoView.resetVideoViews()
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setLandscapeLayout()
        } else {
            setPortraitLayout()
        }
        setVideoRenderSize()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the user rotate during the call. onDestroy restores portrait.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
        // Back press hangs up instead of popping directly. The callback is tied to this fragment's
        // lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                doHandUpAction()
            }
        })
    }

    override fun onDestroy() {
        timer?.let {
            // After this, showCostTime's timer!! would throw.
            it.cancel()
            timer = null
        }
        // Clears both the hide runnable and any delayed hang-up from showErrorAndExit.
        handler?.removeCallbacksAndMessages(null)
        EventTransManager.getInstance().unRegisterListener(eventTransListener)
        videoViewStateChangeListener?.let {
            mVideoView?.removeVideoStateListener(it)
        }
        transitionController?.stop()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onDestroy()
    }

    private fun doHandUpAction() {
        // The flag is checked on the main thread, so triggers from listener, timer or network
        // threads take effect only once. Remote audio is turned off after navigating up.
        ThreadUtils2.runOnMainThread {
            if (mIsHandUp) return@runOnMainThread
            mIsHandUp = true
            mVideoView?.hangUpAndReset()
            NavHostFragment.findNavController(this@TVideoCallFragment).navigateUp()
            mVideoView?.setRemoteAudio(false)
        }
    }


    /**
     * Has no mIsHandUp check of its own. Its caller, state 1, sets the flag before calling. It
     * releases the views instead of calling hangUpAndReset.
     */
    private fun doHandUpByTVAction() {
        ThreadUtils2.runOnMainThread {
            releaseVideoView()
            NavHostFragment.findNavController(this@TVideoCallFragment).navigateUp()
            mVideoView?.setRemoteAudio(false)
        }
    }

    private val eventTransListener: DefaultEventTransListener = object : DefaultEventTransListener() {
        override fun onUserOffline() {
            doHandUpAction()
        }
    }


    private fun enterAnimation() {
        if (null == mEnterAnim) {
            mEnterAnim =
                TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 1.0f, 1, 0.0f)
            mEnterAnim!!.setDuration(500)
        }
        mBinding.bottomLayout.startAnimation(mEnterAnim)
    }

    private fun hiddenBottomLayoutDelay() {
        // 10000 ms before hiddenRunnable sets the bar to GONE.
        handler.postDelayed(hiddenRunnable, 10000)
    }

    private fun initData() {
        // The local preview is prepared only when stream push was requested. The mic icon is reset
        // to open either way.
        if (needPush) {
            mVideoView?.prepareLocalView()
        }
        showOpenAudio()
    }

    private fun initVideoViewStateChangeListener() {
        videoViewStateChangeListener = object : VideoViewStateListener {
            override fun onVideoDisconnected() {
                // Leaves the screen without calling hangUpAndReset or turning off remote audio.
                if (mIsHandUp) return
                mIsHandUp = true
                NavHostFragment.findNavController(this@TVideoCallFragment).navigateUp()
            }

            // A value of 1 marks that side as weak. Both toasts can show from one callback.
            override fun onNetworkQuality(local: Int, remote: Int) {
                if (local == 1) {
                    ToastPlus.showShort(R.string.local_network_weak)
                }
                if (remote == 1) {
                    ToastPlus.showShort(R.string.remote_network_weak)
                }
            }

            override fun onVideoStateChanged(state: Int) {
                // Ignored while the fragment is not visible. State 0 hangs up normally. State 1
                // sets the flag, shows the tv_handup toast and takes the release path. Other
                // values do nothing.
                if (!isVisible) return
                when (state) {
                    0 -> doHandUpAction()
                    1 -> {
                        if (mIsHandUp) return
                        mIsHandUp = true
                        ToastPlus.showLong(R.string.tv_handup)
                        doHandUpByTVAction()
                    }
                }

            }
        }
        // Removed again in onDestroy.
        mVideoView?.addVideoStateListener(videoViewStateChangeListener!!)
    }

    private fun initView() {
        showCostTime()
        hiddenBottomLayoutDelay()
        setVideoRenderSize()
    }

    private val hiddenRunnable = Runnable { mBinding.bottomLayout.visibility = View.GONE }

    private fun reHiddenBottomLayoutDelay() {
        handler.removeCallbacks(hiddenRunnable)
        hiddenBottomLayoutDelay()
    }

    /**
     * Exceptions from release are logged and swallowed so that navigation still happens.
     */
    private fun releaseVideoView() {
        try {
            mVideoView?.let {
                VideoViewReleaser.release(it)
                VideoViewReleaser.release(it.mLocalView)
                TLog.d(TAG, "释放了remoteVideoView")
            }
        } catch (e: Exception) {
            TLog.d(TAG, "发生异常：" + e.message)
            e.printStackTrace()
        }
    }

    /**
     * Takes dp values and converts them to pixels with DensityUtils before assigning the margins.
     */
    private fun setActionLayoutMargin(bottomDp: Int, leftDp: Int) {
        var params =
            mBinding.actionLayout.layoutParams as RelativeLayout.LayoutParams
        params.bottomMargin = DensityUtils.dpToPx(context, bottomDp)
        mBinding.actionLayout.layoutParams = params

        val llp =
            mBinding.videoFinishLayout.layoutParams as LinearLayout.LayoutParams
        llp.leftMargin = DensityUtils.dpToPx(context, leftDp)
        mBinding.videoFinishLayout.layoutParams = llp
    }

    private fun setLandscapeLayout() {
        setActionLayoutMargin(7, 124)
    }

    private fun setPortraitLayout() {
        setActionLayoutMargin(28, 124)
    }

    private fun setVideoRenderSize() {
        val params = mBinding.localVideoLayout.layoutParams as FrameLayout.LayoutParams
        // In portrait the top margin adds the status bar height. For example, a 72 px bar plus 17
        // dp at density 3 (51 px) gives 123 px. In landscape the tile is always 136x74 dp with a
        // plain 17 dp margin.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (remoteVideoInCenter) {
                params.width = AutoSizeUtils.dp2px(context, WIDTH_IN_DP_1)
                params.height = AutoSizeUtils.dp2px(context, HEIGHT_IN_DP_1)
            } else {
                params.width = AutoSizeUtils.dp2px(context, WIDTH_IN_DP_2)
                params.height = AutoSizeUtils.dp2px(context, HEIGHT_IN_DP_2)
            }
            params.topMargin = StatusBarUtils.getStatusBarHeight(context) +
                    AutoSizeUtils.dp2px(context, TOP_MARGIN_IN_DP)

        } else {
            params.width = AutoSizeUtils.dp2px(context, WIDTH_IN_DP_2)
            params.height = AutoSizeUtils.dp2px(context, HEIGHT_IN_DP_2)
            params.topMargin = AutoSizeUtils.dp2px(context, TOP_MARGIN_IN_DP)
        }
    }

    private fun showCloseAudio() {
        muteFlag = true
        mBinding.ivMute.setImageResource(R.drawable.icon_mic_mute)
    }

    private fun showCostTime() {
        if (timerStartFlag) return
        timerStartFlag = true
        // No delay, then every 1000 ms. The first run sets costTime to 1, giving "00:01". A value
        // of 75 gives minute 1 and second 15, so "01:15". 6000 gives "100:00", because minutes are
        // padded only below 10. The text is posted to the UI thread.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                costTime++
                val sb = StringBuilder()
                val minute = costTime / 60
                val second = costTime % 60
                if (minute < 10) {
                    sb.append(0)
                }
                sb.append(minute)
                sb.append(":")
                if (second < 10) {
                    sb.append(0)
                }
                sb.append(second)
                requireActivity().runOnUiThread {
                    mBinding.tvVoiceCostTime.text = sb.toString()
                }
            }
        }, 0, 1000)
    }

    private fun showErrorAndExit() {
        // Shows the error toast, then hangs up after 3 s through the handler.
        ToastPlus.showLong(R.string.error_happen)
        handler.postDelayed({ doHandUpAction() }, 3000)
    }

    private fun showOpenAudio() {
        muteFlag = false
        mBinding.ivMute.setImageResource(R.drawable.icon_mic_open)
    }

    companion object {
        const val TAG = "TVideoCallFragment"
    }

    override fun onNetworkStateChanged(b: Boolean?) {
        // The flag argument is ignored. Availability is re-checked, and if the network is down the
        // fragment shows a toast and hangs up.
        if (!NetworkUtils2.isNetworkAvailable(requireContext().applicationContext)) {
            ToastPlus.showShort(R.string.network_not_avaiable)
            doHandUpAction()
        }
    }

}
