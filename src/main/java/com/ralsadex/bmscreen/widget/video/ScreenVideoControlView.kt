/*
 * Player control overlay that inflates its layout, wires its buttons and seek bar to the player
 * held in mVideoPlayer, and switches which overlay layer is visible as the player reports
 * preparing, started, paused, completed or error. Top and bottom bars are toggled together through
 * setTopBottomVisible. That method also flips the thin bottom progress bar the other way and
 * drives a reusable 3-second auto-hide timer that runs only while the player is not paused. Seek
 * bar and progress bar values are percentages of duration: updateProgress writes them from the
 * player's position, and the seek callbacks turn them back into a position. Starting a drag stops
 * progress updates and the auto-hide timer, and releasing restarts them for a paused or playing
 * player.
 */
package com.ralsadex.bmscreen.widget.video

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.bmscreen.R
import com.ralsadex.libmediaplayer.mediaplayer.BaseControlView
import utils.ActivityUtils
import ui.drawable.PlaceholderDrawable

/**
 * Listens to its own child buttons and its seek bar; mVideoPlayer comes from BaseControlView and
 * is null-checked in the click, seek and progress handlers.
 */
class ScreenVideoControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): BaseControlView(context, attrs, defStyleAttr), View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    private val TAG: String = "ScreenVideoControlView"
    private var mLoadingLayout: View? = null // loading View
    private var mErrorLayout: View? = null // 播放失败View

    private var mReloadLayout: View? = null
    private var mBottomLayout: View? = null // Bottom View
    private var mTopLayout: View? = null // Top View
    private var mPosterLayout: View? = null // Poster View
    private var mNetTipLayout: View? = null // 网络提示View
    private var mPosterImageView: ImageView? = null // Poster ImageView
    private var mSeekBar: SeekBar? = null // seekBar
    private var mStartPlayBtn: ImageButton? = null // start/pause
    private var mCurrTime: TextView? = null // 当前时间
    private var mTotalTime: TextView? = null // 总时长
    private var mFullScreenBtn: ImageView? = null// 全屏按钮
    private var mBackBtn: ImageButton? = null // back button in the topLayout
    private var mLoadingProgress: ProgressBar? = null // loading and bottom progress
    /**
     * Duration supplied by setVideoDuration; seeking uses it instead of the player's own duration
     * while the player is idle.
     */
    private var videoDuration = 0 // 视频时长
    private var mBtnWaitPlay: TextView? = null
    private var mBtnContinuePlay: TextView? = null
    private var mTitle: TextView? = null
    /**
     * Mirrors whether setTopBottomVisible last showed the bars; tap handling toggles from this
     * flag.
     */
    private var mIsShowBottomView = false//底部控制条是否显示
    /**
     * Created on first use and then reused; each start cancels and restarts the same countdown.
     */
    private var mDismissTopBottomCountDownTimer: CountDownTimer? = null //控制栏自动隐藏timer

    init {
        inflate(context, R.layout.screen_video_control, this)
        initUI()
    }

    private fun cancelDismissTopBottomTimer(){
        mDismissTopBottomCountDownTimer?.cancel()
    }

    private fun initUI() {
        mLoadingLayout = findViewById<View>(R.id.ll_loading)
        mErrorLayout = findViewById<View>(R.id.ll_error)
        mReloadLayout = findViewById<View>(R.id.ll_reload)
        mBottomLayout = findViewById<View>(R.id.layout_bottom)
        mTopLayout = findViewById<View>(R.id.layout_top)
        mPosterLayout = findViewById<View>(R.id.layout_poster)
        mPosterImageView = findViewById<ImageView>(R.id.iv_poster)
        mNetTipLayout = findViewById<View>(R.id.cl_net_tip)
        // The !! makes these two views mandatory: if the layout lacks them, construction throws
        // here.
        var mClRetryBtn: Button = findViewById<Button>(R.id.btn_retry)!!
        var mIvRetry: ImageView = findViewById<ImageView>(R.id.iv_reload)!!
        mSeekBar = findViewById<View>(R.id.bottom_seek_progress) as SeekBar?
        mStartPlayBtn = findViewById<View>(R.id.turn_button) as ImageButton?
        mCurrTime = findViewById<View>(R.id.tv_current) as TextView?
        mTotalTime = findViewById<View>(R.id.tv_total) as TextView?
        mFullScreenBtn = findViewById<View>(R.id.fullscreen) as ImageView?
        mBackBtn = findViewById<View>(R.id.ib_back) as ImageButton?
        mLoadingProgress = findViewById(R.id.no_control_progressBar)

        mBtnWaitPlay = findViewById(R.id.btn_wait)
        mBtnContinuePlay = findViewById(R.id.btn_continue)
        mTitle = findViewById(R.id.tv_title)

        mClRetryBtn.setOnClickListener(this)
        mIvRetry.setOnClickListener(this)
        mStartPlayBtn?.setOnClickListener(this)
        mFullScreenBtn?.setOnClickListener(this)
        mBackBtn?.setOnClickListener(this)
        mSeekBar?.setOnSeekBarChangeListener(this)

        mBtnWaitPlay?.setOnClickListener(this)
        mBtnContinuePlay?.setOnClickListener(this)
    }

    /**
     * 是否显示底部和顶部视图
     */
    private fun setTopBottomVisible(visible: Boolean) {
        // The bars and the thin bottom progress bar are mutually exclusive, so hiding the controls
        // leaves playback progress visible.
        mBottomLayout!!.visibility = if (visible) View.VISIBLE else View.GONE
        mLoadingProgress!!.visibility = if (visible) View.GONE else View.VISIBLE
        mTopLayout!!.visibility = if (visible) View.VISIBLE else View.GONE
        mIsShowBottomView = visible
        // Auto-hide is armed only when the player is not paused, so a paused player keeps its
        // bars. Hiding always cancels any pending countdown.
        if (visible) {
            if (!mVideoPlayer.isPaused) {
                startDismissTopBottomTimer()
            }
        } else {
            cancelDismissTopBottomTimer()
        }
    }

    /**
     * 开始隐藏顶部底部布局的Timer
     */
    private fun startDismissTopBottomTimer() {
        // Cancelling first means a call during a running countdown restarts the full 3000 ms.
        cancelDismissTopBottomTimer()
        if (mDismissTopBottomCountDownTimer == null) {
            // The tick interval equals the total, so only onFinish matters, and it hides the bars.
            mDismissTopBottomCountDownTimer = object : CountDownTimer(3000, 3000) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    setTopBottomVisible(false)
                }
            }
        }
        mDismissTopBottomCountDownTimer?.start()
    }

    /**
     * Leaves only the network tip layer visible, hiding loading, error, reload, poster and both
     * bars; ScreenVideoView.start calls it when no network is available.
     */
    fun showNetTip(){
        mLoadingLayout!!.visibility = View.GONE
        mErrorLayout!!.visibility = View.GONE
        mReloadLayout!!.visibility = View.GONE
        setTopBottomVisible(false)
        mPosterLayout!!.visibility = View.GONE
        mNetTipLayout?.visibility = View.VISIBLE
        setTopBottomVisible(false)
        cancelDismissTopBottomTimer()
    }
    /**
     * 滑动改变亮度
     *
     * @param percent
     */
    override fun showChangeBrightness(percent: Int) {}
    /**
     * This and the other brightness, volume and position hooks are empty, so gesture feedback has
     * no on-screen display here.
     */
    override fun hideChangeBrightness() {}

    /**
     * 滑动改变声音大小
     *
     * @param percent
     */
    override fun showChangeVolume(percent: Int) {}
    override fun hideChangeVolume() {}

    /**
     * 手动改变播放位置
     *
     * @param newPositionProgress
     */
    override fun showChangePosition(newPosition: Long, newPositionProgress: Int) {}
    override fun hideChangePosition() {}

    /**
     * Every path ends by passing the clicked view to the analytics helper, including the early
     * returns when no player is attached.
     */
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.ib_back) {
            if (mVideoPlayer == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
            // Back only leaves full screen; in normal mode it does nothing.
            if (mVideoPlayer.isFullScreen()) mVideoPlayer.exitFullScreen()
        } else if (id == R.id.fullscreen) {
            if (mVideoPlayer == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
            if (mVideoPlayer.isFullScreen()) {
                mVideoPlayer.exitFullScreen()
            } else {
                mVideoPlayer.enterFullScreen()
            }
        } else if (id == R.id.btn_retry){
            if (mVideoPlayer != null){
                mVideoPlayer.restart()
            }
        }else if (id == R.id.iv_reload){
            if (mVideoPlayer != null){
                mVideoPlayer.restart()
            }
        } else if (id == R.id.turn_button) {
            if (mVideoPlayer == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
            // Resumes when paused, pauses when playing, and starts from completed, idle or error;
            // any other state ignores the tap.
            if (mVideoPlayer.isPaused()) {
                mVideoPlayer.restart()
            } else if (mVideoPlayer.isPlaying()) {
                mVideoPlayer.pause()
                setTopBottomVisible(true) // when pause,always show the top and bottom
                // Cancelled explicitly so the bars stay up whether or not setTopBottomVisible
                // already saw the player as paused.
                cancelDismissTopBottomTimer()
            } else if (mVideoPlayer.isCompleted() || mVideoPlayer.isIdle() || mVideoPlayer.isError()) {
                mVideoPlayer.start()
            }
        } else if (v === this) {
            if (mVideoPlayer == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
            // Taps on the overlay itself follow the same rules as onPlayerClick.
            if (mVideoPlayer.isPlaying()) {
                setTopBottomVisible(!mIsShowBottomView)
            } else if (mVideoPlayer.isPaused()) {
                if (!mIsShowBottomView) {
                    setTopBottomVisible(true)
                    cancelDismissTopBottomTimer()
                }
            }
        }else if (id == R.id.btn_wait){
            // The wait button hides the whole player view.
            if (mVideoPlayer is ScreenVideoView){
                (mVideoPlayer as ScreenVideoView).visibility = View.GONE
            }
        }else if (id == R.id.btn_continue){
            // startPlayback skips the network check in ScreenVideoView.start.
            if (mVideoPlayer is ScreenVideoView){
                (mVideoPlayer as ScreenVideoView).startPlayback()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onPlayModeFullscreen() {
        // Full screen shows the back button and swaps the toggle icon to its exit image.
        mBackBtn!!.setVisibility(View.VISIBLE)
        mFullScreenBtn!!.setImageResource(R.drawable.libplayer_exit_fullscreen)
    }

    override fun onPlayModeNormal() {
        mBackBtn!!.setVisibility(View.GONE)
        mFullScreenBtn!!.setImageResource(R.drawable.libplayer_full_screen)
    }

    /**
     * 点击控制页面布局， 显示控制条1/2  或者隐藏控制条
     */
    override fun onPlayerClick() {
        if (mVideoPlayer == null) return
        // While playing, a tap toggles the bars and, when showing them, arms auto-hide. While
        // paused, a tap only shows them, never hides them, and cancels auto-hide. Other states
        // ignore the tap.
        if (mVideoPlayer.isPlaying()) {
            setTopBottomVisible(!mIsShowBottomView)
        } else if (mVideoPlayer.isPaused()) {
            if (!mIsShowBottomView) {
                setTopBottomVisible(true)
                cancelDismissTopBottomTimer()
            }
        }
    }

    /**
     * 跟随手指滑动
     *
     * @param seekBar
     * @param progress
     * @param fromUser
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        Log.i(TAG, "onProgressChanged: $progress")
        if (mVideoPlayer == null) return
        if (fromUser) {
            val duration = mVideoPlayer.getDuration().toLong()
            // Only the current-time label changes while dragging; the player is not moved until
            // the finger lifts. Progress is read as a percentage: progress 40 with a duration of
            // 120000 gives 120000*40/100 = 48000.
            val newPosition: Long = progress * (if (mVideoPlayer.isIdle) videoDuration.toLong() else duration) / 100
            mCurrTime!!.text = ActivityUtils.formatTime(newPosition)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        Log.i(TAG, "onStartTrackingTouch: ")
        // Stops updateProgress from dragging the thumb back during the gesture, and stops the bars
        // from auto-hiding mid-drag.
        cancelUpdateProgressTimer()
        cancelDismissTopBottomTimer()
    }

    @SensorsDataInstrumented
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        Log.i(TAG, "onStopTrackingTouch: ")
        if (mVideoPlayer == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
            return
        }
        val duration = mVideoPlayer.getDuration()
        // Float division turns the percentage into a position: duration 120000 and progress 25
        // give 30000.
        val newPosition = (duration * seekBar.progress / 100f).toInt()
        // A paused player is resumed and then moved, and a playing player is moved in place. Both
        // restart progress updates and auto-hide. An idle player is started at a position derived
        // from videoDuration, e.g. 90000 at progress 50 starts at 45000. Other states ignore the
        // release.
        if (mVideoPlayer.isPaused()) {
            startUpdateProgressTimer()
            mVideoPlayer.restart()
            mVideoPlayer.seekTo(newPosition)
            startDismissTopBottomTimer()
        } else if (mVideoPlayer.isPlaying()) {
            startUpdateProgressTimer()
            mVideoPlayer.seekTo(newPosition)
            startDismissTopBottomTimer()
        } else if (mVideoPlayer.isIdle) {
            val newPositionFinal = (videoDuration * seekBar.progress / 100f).toInt()
            mVideoPlayer.start(newPositionFinal)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
    }

    override fun onVideoComplete() {
        Log.i(TAG, "onVideoComplete: ")
        cancelUpdateProgressTimer()
        // Hiding both bars also shows the thin bar. The top bar is then shown again, so only it
        // and the reload layer remain over the video, and the thin bar is reset to zero.
        setTopBottomVisible(false)
        mPosterImageView!!.visibility = View.GONE
        mLoadingLayout!!.visibility = View.GONE
        mErrorLayout!!.visibility = View.GONE
        mNetTipLayout?.visibility = View.GONE
        mTopLayout!!.visibility = View.VISIBLE
        mReloadLayout!!.visibility = View.VISIBLE
        mLoadingProgress!!.progress = 0
    }

    override fun onVideoError() {
        Log.i(TAG, "onVideoError: ")
        cancelUpdateProgressTimer()
        // Hiding through setTopBottomVisible cancels any pending auto-hide before the error layer
        // and top bar are shown.
        setTopBottomVisible(false)
        mReloadLayout!!.visibility = View.GONE
        mPosterImageView!!.visibility = View.GONE
        mLoadingLayout!!.visibility = View.GONE
        mNetTipLayout?.visibility = View.GONE
        mTopLayout!!.visibility = View.VISIBLE
        mErrorLayout!!.visibility = View.VISIBLE
    }

    override fun onVideoPaused() {
        Log.i(TAG, "onVideoPaused: ")
        mLoadingLayout!!.visibility = View.GONE
        mStartPlayBtn!!.setImageResource(R.drawable.libplayer_ic_player_btn_pause)
        setTopBottomVisible(true) // when pause,always show the top and bottom
        // The explicit cancel keeps the bars up even if auto-hide was armed just above.
        cancelDismissTopBottomTimer()
    }

    override fun onVideoPrepared() {}

    override fun onVideoPreparing() {
        Log.i(TAG, "onVideoPreparing: ")
        mErrorLayout!!.visibility = View.GONE
        mReloadLayout!!.visibility = View.GONE
        mPosterLayout!!.visibility = View.GONE
        mNetTipLayout?.visibility = View.GONE
        // Bars are hidden, and auto-hide cancelled, while the loading layer covers the video.
        setTopBottomVisible(false)
        mLoadingLayout!!.visibility = View.VISIBLE

    }

    override fun onVideoStarted() {
        Log.i(TAG, "onVideoStarted: ")
        // Begins periodic progress updates; showing the bars then arms auto-hide, since a started
        // player is not paused.
        startUpdateProgressTimer()
        mLoadingLayout!!.visibility = View.GONE
        mStartPlayBtn!!.setImageResource(R.drawable.libplayer_ic_player_btn_playing)
        setTopBottomVisible(true)
    }

    override fun reset() {
        Log.i(TAG, "reset: ")
        // Zeros the seek bar, buffer indicator and thin bar, and hides the status layers and bars;
        // the poster and network tip layers are left as they were.
        cancelUpdateProgressTimer()
        mSeekBar!!.progress = 0
        mSeekBar!!.secondaryProgress = 0
        mLoadingProgress!!.progress = 0
        mLoadingLayout!!.visibility = View.GONE
        mReloadLayout!!.visibility = View.GONE
        mErrorLayout!!.visibility = View.GONE
        setTopBottomVisible(false)
        cancelDismissTopBottomTimer()
    }


    fun setBgColor(bgColor: Int){
        // -1 leaves the poster background unchanged.
        if (bgColor != -1){
            mPosterLayout!!.setBackgroundColor(bgColor)
        }
    }

    override fun setPosterImg(imgUrl: String) {
        Log.i(TAG, "setPosterImg: $imgUrl")
        // The placeholder shows in the poster view until the image arrives.
        Glide.with(context)
                .load(imgUrl)
                .placeholder(PlaceholderDrawable(context))
                .into(mPosterImageView!!)
    }

    fun setPosterVideoImg(videoUrl: String) {
        Log.i(TAG, "setPosterVideoImg: $videoUrl")
        Glide.with(context)
                .load(videoUrl)
                .apply(
                        RequestOptions().frame(0).centerCrop()
                                .error(PlaceholderDrawable(context))
                                .placeholder(PlaceholderDrawable(context))
                )
                .into(mPosterImageView!!)
    }

    /**
     * This override ignores its argument; titles reach the view only through setVideoTitle.
     */
    override fun setTitle(title: String?) {}
    override fun setVideoDuration(duration: Int) {
        // Kept for idle-state seeking, and shown at once as the total time.
        videoDuration = duration
        mTotalTime!!.text = ActivityUtils.formatTime(duration.toLong())
    }

    override fun setVideoTitle(title: String?) {
        mTitle?.setText(title)
    }

    override fun showBufferingView(show: Boolean) {
        if (show) {
            mLoadingLayout!!.visibility = View.VISIBLE
        } else {
            mLoadingLayout!!.visibility = View.GONE
        }
    }

    override fun showPosterLayout() {
        Log.i(TAG, "showPosterLayout: ")
        mLoadingLayout!!.visibility = View.GONE
        mErrorLayout!!.visibility = View.GONE
        mReloadLayout!!.visibility = View.GONE
        mNetTipLayout?.visibility = View.GONE
        setTopBottomVisible(false)
        // Hiding and then showing the bars ends with them visible; the following cancel stops them
        // auto-hiding over the poster.
        mPosterLayout!!.visibility = View.VISIBLE
        setTopBottomVisible(true)
        cancelDismissTopBottomTimer()
    }

    /**
     * 更新播放进度
     */
    override fun updateProgress() {
        if (mVideoPlayer == null) return
        val duration = mVideoPlayer.duration
        val position = mVideoPlayer.currentPosition
        val bufferPercentage = mVideoPlayer.bufferPercentage
        // Buffer percentage goes straight to the secondary progress, on the same 0 to 100 scale as
        // the primary.
        mSeekBar!!.secondaryProgress = bufferPercentage
        // Position as a percentage of duration: 30000 of 120000 gives 25, written to both the seek
        // bar and the thin bottom bar.
        val progress = (100f * position / duration).toInt()
        mSeekBar!!.progress = progress
        mLoadingProgress!!.progress = progress
        mCurrTime!!.text = ActivityUtils.formatTime(position)
        mTotalTime!!.text = ActivityUtils.formatTime(duration)
    }

}
