/*
 * A custom control overlay for a chat video player that reacts to the player's lifecycle callbacks
 * by switching which of its inflated panels is visible: loading, error, reload, poster, network
 * tip and the top and bottom bars. It reaches the player through the inherited mVideoPlayer,
 * turning taps and seek-bar drags into start, pause, restart and seekTo calls. Its shared state is
 * the topBottomVisible flag plus one reusable three-second CountDownTimer that auto-hides the
 * bars. Progress is treated as a 0–100 percentage throughout. initUI must bind every view before
 * any callback, because most members dereference the views with !!.
 */
package com.galvavia.video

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
import com.galvavia.R
import com.ralsadex.libmediaplayer.mediaplayer.BaseControlView
import ui.drawable.PlaceholderDrawable
import utils.ActivityUtils

class ChatVideoControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseControlView(context, attrs, defStyleAttr), View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * These view references are bound once in initUI. Most methods use !! on them, so a layout
     * missing one of these ids fails at the first callback that touches it.
     */
    private var bottomLayout: View? = null
    private var topLayout: View? = null
    private var turnButton: ImageButton? = null
    private var backButton: ImageButton? = null
    private var currentTimeText: TextView? = null
    private var totalTimeText: TextView? = null
    private var titleText: TextView? = null
    private var fullscreenButton: ImageView? = null
    private var progressSeekBar: SeekBar? = null
    private var reloadLayout: View? = null
    private var errorLayout: View? = null
    private var loadingLayout: View? = null
    private var posterLayout: View? = null
    private var posterImage: ImageView? = null
    private var netTipLayout: View? = null

    /**
     * This thin bar is visible exactly when the top and bottom bars are hidden, and updateProgress
     * keeps it in step with the seek bar.
     */
    private var noControlProgressBar: ProgressBar? = null

    /**
     * This value comes from setVideoDuration. Seek arithmetic uses it in place of the player's own
     * duration while the player is idle.
     */
    private var videoDuration: Int = 0

    /**
     * This flag mirrors the last value passed to setTopBottomVisible. onPlayerClick and the
     * self-click branch of onClick toggle from it.
     */
    private var topBottomVisible = false
    private var dismissTimer: CountDownTimer? = null

    private var waitText: TextView? = null
    private var continueText: TextView? = null

    private val TAG = "ScreenVideoControlView"
    init {
        // The layout must be inflated into this view before initUI runs, otherwise every
        // findViewById lookup would find nothing.
        View.inflate(context, R.layout.chat_video_control, this)
        initUI()
    }

    private fun initUI() {
        loadingLayout = findViewById<View>(R.id.ll_loading)
        errorLayout = findViewById<View>(R.id.ll_error)
        reloadLayout = findViewById<View>(R.id.ll_reload)
        bottomLayout = findViewById<View>(R.id.layout_bottom)
        topLayout = findViewById<View>(R.id.layout_top)
        posterLayout = findViewById<View>(R.id.layout_poster)
        posterImage = findViewById<View>(R.id.iv_poster) as ImageView?
        netTipLayout = findViewById<View>(R.id.cl_net_tip)
        // The retry and reload views are not kept as fields. They only need a click listener, and
        // onClick tells them apart by id.
        val mRetryBtn = findViewById<Button>(R.id.btn_retry)!!
        val mRefreshIv = findViewById<ImageView>(R.id.iv_reload)!!
        progressSeekBar = findViewById<View>(R.id.bottom_seek_progress) as SeekBar?
        turnButton = findViewById<View>(R.id.turn_button) as ImageButton?
        currentTimeText = findViewById<View>(R.id.tv_current) as TextView?
        totalTimeText = findViewById<View>(R.id.tv_total) as TextView?
        fullscreenButton = findViewById<View>(R.id.fullscreen) as ImageView?
        backButton = findViewById<View>(R.id.ib_back) as ImageButton?
        noControlProgressBar = findViewById<ProgressBar>(R.id.no_control_progressBar)
        waitText = findViewById(R.id.btn_wait)
        continueText = findViewById(R.id.btn_continue)
        titleText = findViewById(R.id.tv_title)
        mRetryBtn.setOnClickListener(this)
        mRefreshIv.setOnClickListener(this)
        turnButton?.setOnClickListener(this)
        fullscreenButton?.setOnClickListener(this)
        backButton?.setOnClickListener(this)
        progressSeekBar?.setOnSeekBarChangeListener(this)

        waitText?.setOnClickListener(this)
        continueText?.setOnClickListener(this)
    }

    /**
     * The bottom bar and top bar always switch together, and the thin progress bar takes the
     * opposite state. Showing the bars arms the auto-hide timer only while the player is not
     * paused, so a paused video keeps its controls on screen.
     */
    private fun setTopBottomVisible(visible: Boolean) {
        bottomLayout!!.visibility = if (visible) View.VISIBLE else View.GONE
        noControlProgressBar!!.visibility = if (visible) View.GONE else View.VISIBLE
        topLayout!!.visibility = if (visible) View.VISIBLE else View.GONE
        topBottomVisible = visible
        if (visible) {
            if (!mVideoPlayer.isPaused) {
                startDismissTopBottomTimer()
            }
        } else {
            cancelDismissTopBottomTimer()
        }
    }

    /**
     * Cancelling first means a call while a countdown is running restarts the full three seconds
     * instead of being ignored. The timer is created once and reused on every later call.
     */
    private fun startDismissTopBottomTimer() {
        cancelDismissTopBottomTimer()
        if (dismissTimer == null) {
            // Both the duration and the tick interval are 3000, so onTick does no work and only
            // onFinish matters: it hides the bars.
            dismissTimer = object : CountDownTimer(3000, 3000) {
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    setTopBottomVisible(false)
                }
            }
        }
        dismissTimer!!.start()
    }

    private fun cancelDismissTopBottomTimer() {
        dismissTimer?.cancel()
    }

    override fun onVideoPrepared() {

    }

    /**
     * Preparing clears every overlay and the bars, leaving only the loading panel.
     */
    override fun onVideoPreparing() {
        Log.i(TAG, "onVideoPreparing: ")
        errorLayout!!.visibility = View.GONE
        reloadLayout!!.visibility = View.GONE
        posterLayout!!.visibility = View.GONE
        netTipLayout?.visibility = View.GONE
        setTopBottomVisible(false)
        loadingLayout!!.visibility = View.VISIBLE
    }

    override fun onVideoStarted() {
        Log.i(TAG, "onVideoStarted: ")
        // The progress timer comes from the base class and drives updateProgress periodically
        // until it is cancelled.
        startUpdateProgressTimer()
        loadingLayout!!.visibility = View.GONE
        this.turnButton!!.setImageResource(R.drawable.libplayer_ic_player_btn_playing)
        setTopBottomVisible(true)

    }

    override fun onVideoPaused() {
        Log.i(TAG, "onVideoPaused: ")
        loadingLayout!!.visibility = View.GONE
        this.turnButton!!.setImageResource(R.drawable.libplayer_ic_player_btn_pause)
        setTopBottomVisible(true)
        // Cancelling after showing the bars ensures no auto-hide runs while paused, whatever
        // isPaused reported inside setTopBottomVisible.
        cancelDismissTopBottomTimer()

    }

    override fun onVideoComplete() {
        Log.i(TAG, "onVideoComplete: ")
        cancelUpdateProgressTimer()
        // The bars are hidden first, then only the top bar is shown again, so the title and back
        // controls stay available next to the reload panel while the bottom bar stays hidden.
        setTopBottomVisible(false)
        posterImage!!.visibility = View.GONE
        loadingLayout!!.visibility = View.GONE
        errorLayout!!.visibility = View.GONE
        netTipLayout?.visibility = View.GONE
        topLayout!!.visibility = View.VISIBLE
        reloadLayout!!.setVisibility(View.VISIBLE)
        noControlProgressBar!!.progress = 0
    }

    override fun onVideoError() {
        Log.i(TAG, "onVideoError: ")
        cancelUpdateProgressTimer()
        setTopBottomVisible(false)
        reloadLayout!!.visibility = View.GONE
        posterImage!!.visibility = View.GONE
        loadingLayout!!.visibility = View.GONE
        netTipLayout?.visibility = View.GONE
        // As on completion, the top bar is kept visible above the error panel while the bottom bar
        // stays hidden.
        topLayout!!.visibility = View.VISIBLE
        errorLayout!!.visibility = View.VISIBLE
    }

    override fun onPlayModeNormal() {
        this.backButton!!.visibility = View.GONE
        this.fullscreenButton!!.setImageResource(R.drawable.libplayer_full_screen)
    }

    override fun onPlayModeFullscreen() {
        this.backButton!!.visibility = View.VISIBLE
        this.fullscreenButton!!.setImageResource(R.drawable.libplayer_exit_fullscreen)
    }

    /**
     * While playing, a tap toggles the bars. While paused, a tap only shows them, pinned without
     * auto-hide. Any other state ignores the tap.
     */
    override fun onPlayerClick() {
        if (mVideoPlayer == null) return
        if (mVideoPlayer.isPlaying) {
            setTopBottomVisible(!topBottomVisible)
        } else if (mVideoPlayer.isPaused && !topBottomVisible) {
            setTopBottomVisible(true)
            cancelDismissTopBottomTimer()
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        Log.i(TAG, "onProgressChanged: $progress")
        if (mVideoPlayer == null) return
        if (fromUser) {
            val duration = mVideoPlayer.duration
            // before playback starts, the duration set on the control view is used
            val total = if (mVideoPlayer.isIdle) videoDuration.toLong() else duration
            currentTimeText!!.text = ActivityUtils.formatTime(progress * total / 100)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        Log.i(TAG, "onStartTrackingTouch: ")
        // Both timers stop during a drag, so neither progress updates nor the auto-hide fight the
        // user's thumb position.
        cancelUpdateProgressTimer()
        cancelDismissTopBottomTimer()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        Log.i(TAG, "onStopTrackingTouch: ")
        if (mVideoPlayer == null) return
        val duration = mVideoPlayer.duration
        // Example: a duration of 120000 with progress 40 gives 48000.
        val newPosition = (duration * seekBar.progress / 100f).toInt()
        if (mVideoPlayer.isPaused) {
            startUpdateProgressTimer()
            // A paused player is restarted before seeking, so releasing the thumb also resumes
            // playback.
            mVideoPlayer.restart()
            mVideoPlayer.seekTo(newPosition)
            startDismissTopBottomTimer()
        } else if (mVideoPlayer.isPlaying) {
            startUpdateProgressTimer()
            mVideoPlayer.seekTo(newPosition)
            startDismissTopBottomTimer()
        } else if (mVideoPlayer.isIdle) {
            // An idle player's duration is not used here. The stored videoDuration gives the start
            // point instead, for example 90000 at 40 percent gives 36000.
            val startPosition = (videoDuration * seekBar.progress / 100f).toInt()
            mVideoPlayer.start(startPosition)
        }
    }

    override fun showChangePosition(duration: Long, newPositionProgress: Int) {}

    override fun hideChangePosition() {}

    override fun showChangeVolume(newVolumeProgress: Int) {}

    override fun hideChangeVolume() {}

    override fun showChangeBrightness(newBrightnessProgress: Int) {}

    override fun hideChangeBrightness() {}

    override fun onClick(v: View) {
        val id = v.id
        // Back only leaves fullscreen. It does nothing in normal mode.
        if (id == R.id.ib_back) {
            if (mVideoPlayer == null) return
            if (mVideoPlayer.isFullScreen) {
                mVideoPlayer.exitFullScreen()
            }
        } else if (id == R.id.fullscreen) {
            if (mVideoPlayer == null) return
            if (mVideoPlayer.isFullScreen) {
                mVideoPlayer.exitFullScreen()
            } else {
                mVideoPlayer.enterFullScreen()
            }
        } else if (id == R.id.btn_retry) {
            if (mVideoPlayer == null) return
            mVideoPlayer.restart()
        } else if (id == R.id.iv_reload) {
            if (mVideoPlayer == null) return
            mVideoPlayer.restart()
        } else if (id == R.id.turn_button) {
            if (mVideoPlayer == null) return
            if (mVideoPlayer.isPaused) {
                mVideoPlayer.restart()
            } else if (mVideoPlayer.isPlaying) {
                mVideoPlayer.pause()
                setTopBottomVisible(true)
                cancelDismissTopBottomTimer()
            } else if (mVideoPlayer.isCompleted || mVideoPlayer.isIdle || mVideoPlayer.isError) {
                // Completed, idle and error states all begin playback with start(). Paused uses
                // restart() instead.
                mVideoPlayer.start()
            }
        } else if (v === this) {
            if (mVideoPlayer == null) return
            if (mVideoPlayer.isPlaying) {
                setTopBottomVisible(
                    !topBottomVisible
                )
            } else if (mVideoPlayer.isPaused) {
                if (!topBottomVisible) {
                    setTopBottomVisible(true)
                    cancelDismissTopBottomTimer()
                }
            }
        } else if (id == R.id.btn_wait) {
            //停留在当前页面
            if (mVideoPlayer is ChatVideoView) {
                (mVideoPlayer as ChatVideoView).visibility = View.GONE
            }
        } else if (id == R.id.btn_continue) {
            //继续播放
            if (mVideoPlayer is ChatVideoView) {
                (mVideoPlayer as ChatVideoView).startPlayback()
            }
        }
    }

    /**
     * This returns the overlay to a blank state with zeroed progress, no panels, no bars and no
     * timers running.
     */
    override fun reset() {
        Log.i(TAG, "reset: ")
        cancelUpdateProgressTimer()
        progressSeekBar!!.progress = 0
        progressSeekBar!!.secondaryProgress = 0
        noControlProgressBar!!.progress = 0
        loadingLayout!!.visibility = View.GONE
        reloadLayout!!.visibility = View.GONE
        errorLayout!!.visibility = View.GONE
        setTopBottomVisible(false)
        cancelDismissTopBottomTimer()
    }

    /**
     * ChatVideoView.start calls this when Wi-Fi is not connected. It clears the other panels and
     * the bars so the network tip stands alone.
     */
    fun showNetTip() {
        loadingLayout!!.visibility = View.GONE
        errorLayout!!.visibility = View.GONE
        reloadLayout!!.visibility = View.GONE
        setTopBottomVisible(false)
        posterLayout!!.visibility = View.GONE
        netTipLayout?.visibility = View.VISIBLE
        setTopBottomVisible(false)
        cancelDismissTopBottomTimer()
    }

    override fun updateProgress() {
        if (mVideoPlayer == null) return
        val duration = mVideoPlayer.duration
        val position = mVideoPlayer.currentPosition
        val bufferPercentage = mVideoPlayer.bufferPercentage
        this.progressSeekBar!!.secondaryProgress = bufferPercentage
        // Example: a position of 30000 in a duration of 120000 gives 25, which both the seek bar
        // and the thin bar receive. The buffer percentage goes into the secondary progress as it
        // is.
        val progress = (position * 100f / duration).toInt()
        progressSeekBar!!.progress = progress
        noControlProgressBar!!.progress = progress
        currentTimeText!!.text = ActivityUtils.formatTime(position.toLong())
        totalTimeText!!.text = ActivityUtils.formatTime(duration.toLong())
    }

    override fun setPosterImg(imgUrl: String) {
        Log.i(TAG, "setPosterImg: $imgUrl")
        Glide.with(context)
            .load(imgUrl)
            .placeholder(PlaceholderDrawable(context))
            .into(posterImage!!)
    }

    fun setPosterVideoImg(videoUrl: String) {
        Log.i(TAG, "setPosterVideoImg: $videoUrl")
        //应该使用 glide 为视频类加载海报
        val options = RequestOptions().frame(0).centerCrop().error(
            PlaceholderDrawable(
                context
            )
        ).placeholder(PlaceholderDrawable(context))
        Glide.with(context)
            .load(videoUrl)
            .apply(options)
            .into(posterImage!!)
    }


    override fun setVideoTitle(title: String?) {
        titleText?.text = title
    }

    override fun showBufferingView(isBuffering: Boolean) {
        if (isBuffering) {
            loadingLayout!!.visibility = View.VISIBLE
        } else {
            loadingLayout!!.visibility = View.GONE
        }
    }

    override fun setTitle(title: String?) {
    }

    /**
     * The total time text is set here so a duration shows before the player reports its own;
     * updateProgress later overwrites it with the player's value.
     */
    override fun setVideoDuration(videoDuration: Int) {
        this.videoDuration = videoDuration
        totalTimeText!!.text = ActivityUtils.formatTime(videoDuration.toLong())
    }

    override fun showPosterLayout() {
        Log.i(TAG, "showPosterLayout: ")
        loadingLayout!!.visibility = View.GONE
        errorLayout!!.visibility = View.GONE
        reloadLayout!!.visibility = View.GONE
        netTipLayout?.visibility = View.GONE
        setTopBottomVisible(false)
        posterLayout!!.visibility = View.VISIBLE
        posterImage!!.visibility = View.VISIBLE
        // The bars are hidden and then shown again. The cancel that follows keeps them pinned over
        // the poster, because a player that is not paused would otherwise start the auto-hide
        // timer.
        setTopBottomVisible(true)
        cancelDismissTopBottomTimer()
    }

    fun setBgColor(backgroundColor: Int) {
        // Passing -1 leaves the poster background unchanged.
        if (backgroundColor != -1) {
            posterLayout!!.setBackgroundColor(backgroundColor)
        }
    }

}
