package com.ralsadex.bmreact.device.rnpackage.video.kt.view

import android.view.View
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.SimpleExoPlayer
import com.ralsadex.bmreact.R
import com.ralsadex.bmreact.device.rnpackage.video.utils.PlayerEventListener
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.liblog.TLog

/**
 * The controller timeout is saved before being set to 0, so the listener can restore the value the
 * view had once playback first reaches the ready state.
 */
fun createPlayer(view: VideoPlayView, name: String): SimpleExoPlayer {
    val player = SimpleExoPlayer.Builder(view.context).build()
    with(player) {
        playWhenReady = true
        s(0)
        // Hide the controller until playback is ready, then restore the original timeout
        val srcControllerShowTimeoutMs = view.mainExoPlay.controllerShowTimeoutMs
        view.mainExoPlay.controllerShowTimeoutMs = 0
        f(object : PlayerEventListener(view.TAG, name, player) {
            override fun onPlaybackStateChanged(state: Int) {
                TLog.i(tag, "onPlaybackStateChange, state[$state]")
                super.onPlaybackStateChanged(state)
                when (state) {
                    // buffering
                    2 -> view.post { view.rotateView() }
                    // ready
                    3 -> view.loadingView.visibility = View.GONE
                }
                // The timeout is restored only while it still differs from the saved value, so
                // later ready callbacks do not reassign it. If the ready state arrives with
                // playWhenReady false, the timeout stays 0.
                if (state == 3 && player.playWhenReady
                    && srcControllerShowTimeoutMs != view.mainExoPlay.controllerShowTimeoutMs
                ) {
                    view.mainExoPlay.controllerShowTimeoutMs = srcControllerShowTimeoutMs
                }
                // ended
                if (state == 4) {
                    player.seekTo(0)
                    player.pause()
                }
            }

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
 * Unlike createPlayer, this variant leaves the controller timeout, the loading view and the ended
 * state alone, and shows no toast on error.
 */
fun createPlayer2(view: TwoVideoPlayView, name: String): SimpleExoPlayer {
    val player = SimpleExoPlayer.Builder(view.context).build()
    with(player) {
        playWhenReady = true
        s(0)
        f(object : PlayerEventListener(view.TAG, name, player) {
            override fun onPlayerError(error: ExoPlaybackException) {
                super.onPlayerError(error)
                player.seekTo(0)
            }
        })
    }

    return player
}
