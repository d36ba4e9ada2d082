/*
 * Shows two video streams played together: a main one with sound and a muted second one, each in
 * its own PlayerView from the inflated binding. initBinding must run before initPlayer and the
 * view getters, since they all read mBinding. initPlayer builds both players and puts
 * DualPlayerControlDispatcher on the main view, so that view's controller drives both. onGetToken
 * then loads the main and sub URLs and starts both, while pause and release act on both players.
 * The top-level builders attach each player's listener, and only the main one also manages
 * loading, controller timeout and end of playback.
 */
package com.ralsadex.bmreact.device.rnpackage.video.kt.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.ralsadex.bmreact.R
import com.ralsadex.bmreact.databinding.BmreactKtTwoVideoPlayLayoutBinding
import com.ralsadex.bmreact.device.rnpackage.video.rtc.IOTUIData
import com.ralsadex.bmreact.device.rnpackage.video.utils.PlayerEventListener
import com.ralsadex.bmreact.widget.LoadingView
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.utils.StatusBarUtils
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.liblog.TLog

import kotlin.jvm.internal.Ref

/**
 * 双路视频播放控件
 */
class TwoVideoPlayView : VideoPlayView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Set in initBinding. Every view getter below reads from it, so none may be called before
     * initBinding runs.
     */
    lateinit var mBinding: BmreactKtTwoVideoPlayLayoutBinding
    /**
     * The muted second player, created in initPlayer and paired with mPlayer through
     * DualPlayerControlDispatcher.
     */
    private var mPlayer2: SimpleExoPlayer? = null

    override fun initBinding() {
        mBinding =
            BmreactKtTwoVideoPlayLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        // A tap on the second video's handle is turned into a click on the main PlayerView.
        mBinding.exoPlay2Handle.setOnClickListener { mainExoPlay.performClick() }
    }

    /**
     * Only mainExoPlay gets the dual dispatcher, so controller actions from that view reach both
     * players. secondExoPlay is given no dispatcher here.
     */
    override fun initPlayer() {
        val player = createPlayer(this, "exoPlay1").also {
            mainExoPlay.player = it
        }
        mPlayer = player
        val player2 = createPlayer2(this, "exoPlay2").also {
            secondExoPlay.player = it
        }
        mPlayer2 = player2
        val dualPlayerControlDispatcher = DualPlayerControlDispatcher(player, player2)
        mainExoPlay.setControlDispatcher(dualPlayerControlDispatcher)
    }

    /**
     * Both players use the same token: the main player loads url and the second loads subUrl. The
     * second player's volume is set to 0, so only the main stream is heard.
     */
    override fun onGetToken(dashVideoParams: DashVideoParams, token: String?) {
        if (!TLog.isFormal)
            TLog.d(TAG, "setMediaSource, hasToken[${token != null}]")
        mPlayer?.run {
            setMediaSource(VideoPlayView.buildMediaSource(dashVideoParams.url, token))
            prepare()
            play()
        }
        mPlayer2?.run {
            setMediaSource(VideoPlayView.buildMediaSource(dashVideoParams.subUrl, token))
            volume = 0F
            prepare()
            play()
        }
    }

    override fun releasePlayer() {
        mPlayer?.release()
        mPlayer2?.release()
    }

    override fun requestPlayerPause() {
        mPlayer?.pause()
        mPlayer2?.pause()
    }

    /**
     * Only the main view is rotated, with duration 0 so the change applies at once. Its width and
     * height are set to the parent's current size swapped on every call, whatever the angle. For
     * example, a 1080x608 parent gives a 608x1080 view.
     */
    override fun rotateExoPlay(angle: Int) {
        mainExoPlay.apply {
            animate().setDuration(0L).rotation(angle.toFloat())
            //旋转后宽高互换
            layoutParams = layoutParams.apply {
                width = mBinding.exoPlayParent.height
                height = mBinding.exoPlayParent.width
            }
        }
    }

    /**
     * angle is a shared mutable holder that steps through 0, 90, 180 and 270 and then wraps. For
     * example, 270 + 90 = 360, and 360 % 360 = 0.
     */
    private fun onAngleClick(angle: Ref.IntRef, view: View) {
        angle.element += 90
        angle.element %= 360
        mBinding.btnAngle.text = "angle: ${angle.element}"
        rotateExoPlay(angle.element)
    }

    /**
     * Applies the mode at the current index to both views, then re-applies the current rotation,
     * which rewrites the main view's layout params. Only after that is the index advanced, so the
     * next call uses the following mode. With three modes, index 2 wraps to 0.
     */
    private fun onResizeModeClick(
        kResizeModeList: Array<Int>,
        kResizeModeIndex: Ref.IntRef,
        angle: Ref.IntRef,
        view: View
    ) {
        mainExoPlay.resizeMode = kResizeModeList[kResizeModeIndex.element]
        secondExoPlay.resizeMode = kResizeModeList[kResizeModeIndex.element]
        mBinding.btn4resizeMode.text = "resizeMode: ${mainExoPlay.resizeMode}"
        rotateExoPlay(angle.element)

        kResizeModeIndex.element =
            (kResizeModeIndex.element + 1) % kResizeModeList.size
    }

    /**
     * Null hides the view with GONE and returns false. Any non-null text, even empty, is shown and
     * returns true.
     */
    private fun setTip(view: TextView, tip: String?): Boolean {
        var hasTip = false
        if (tip != null) {
            hasTip = true
            view.text = tip
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
        return hasTip
    }

    /**
     * Only when the first title is shown is its top margin moved below the status bar, to the
     * status bar height plus 38 dp converted to px. The second title is shown or hidden without
     * layout changes.
     */
    fun setUIData(uiData: IOTUIData) {
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(context)
        if (setTip(mBinding.tips1, uiData.remoteVideo1Title)) run {
            mBinding.tips1.apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = statusBarHeight + DensityUtils.intDipToPx(38)
                }
            }
        }
        setTip(mBinding.tips2, uiData.remoteVideo2Title)
    }

    override fun getLoadingView(): LoadingView = mBinding.loadingView

    override fun getMainExoPlay(): PlayerView = mBinding.exoPlay

    val secondExoPlay: PlayerView
        get() = mBinding.exoPlay2

    override fun getFLControl(): FrameLayout = mBinding.flControl

    override fun getRootView(): ConstraintLayout = mBinding.rootView
}

/**
 * Builds a player that starts as soon as it is ready and does not repeat. Buffering schedules
 * rotateView through view.post, a ready state hides the loading view, and the end of playback
 * rewinds to 0 and pauses instead of staying ended.
 */
fun createPlayer(view: VideoPlayView, name: String): SimpleExoPlayer {
    val player = SimpleExoPlayer.Builder(view.context).build()
    with(player) {
        playWhenReady = true
        repeatMode = Player.REPEAT_MODE_OFF
        // Hide the controller until playback is ready, then restore the original timeout
        val srcControllerShowTimeoutMs = view.mainExoPlay.controllerShowTimeoutMs
        view.mainExoPlay.controllerShowTimeoutMs = 0
        addListener(object : PlayerEventListener(view.TAG, name, player) {
            override fun onPlaybackStateChanged(state: Int) {
                TLog.i(tag, "onPlaybackStateChange, state[$state]")
                super.onPlaybackStateChanged(state)
                when (state) {
                    Player.STATE_BUFFERING -> view.post { view.rotateView() }
                    Player.STATE_READY -> view.loadingView.visibility = View.GONE
                }
                if (state == Player.STATE_READY && player.playWhenReady
                    && srcControllerShowTimeoutMs != view.mainExoPlay.controllerShowTimeoutMs
                ) {
                    view.mainExoPlay.controllerShowTimeoutMs = srcControllerShowTimeoutMs
                }
                if (state == Player.STATE_ENDED) {
                    player.seekTo(0)
                    player.pause()
                }
            }

            // On error a short toast is shown and the player is moved back to position 0. It is
            // not prepared again here.
            override fun onPlayerError(error: ExoPlaybackException) {
                super.onPlayerError(error)
                ToastPlus.showShort(R.string.bmreact_video_play_error)
                player.seekTo(0)
            }
        })
    }

    return player
}

/**
 * The second player has no loading, controller or end handling, so once it ends it stays ended
 * until DualPlayerControlDispatcher seeks it back on the next play. On error it only seeks to 0,
 * without a toast.
 */
fun createPlayer2(view: TwoVideoPlayView, name: String): SimpleExoPlayer {
    val player = SimpleExoPlayer.Builder(view.context).build()
    with(player) {
        playWhenReady = true
        repeatMode = Player.REPEAT_MODE_OFF
        addListener(object : PlayerEventListener(view.TAG, name, player) {
            override fun onPlayerError(error: ExoPlaybackException) {
                super.onPlayerError(error)
                player.seekTo(0)
            }
        })
    }

    return player
}
