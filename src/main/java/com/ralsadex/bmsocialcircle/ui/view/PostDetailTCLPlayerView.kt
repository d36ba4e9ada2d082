/*
 * Wraps the player view with a TCLVideoControlView controller and loads a poster frame from the
 * start of the video. It also reports touches on the controller's turn button and progress bar to
 * an optional callback.
 */
package com.ralsadex.bmsocialcircle.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.SeekBar
import com.bumptech.glide.request.RequestOptions
import com.ralsadex.bmsocialcircle.R
import com.ralsadex.libmediaplayer.mediaplayer.TCLPlayerView
import com.ralsadex.libmediaplayer.mediaplayer.TCLVideoControlView
import ui.drawable.PlaceholderDrawable

class PostDetailTCLPlayerView @SuppressLint("ClickableViewAccessibility") @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TCLPlayerView(context, attrs, defStyleAttr) {

    private val controlView = TCLVideoControlView(context)
    private var onClickCallback: (() -> Unit)? = null

    init {
        setController(controlView)
        // Both listeners return false, so the button and seek bar still handle the touch as usual.
        // The callback runs for every touch event, so one tap can call it more than once, and the
        // !! calls need the controller layout to contain both ids.
        controlView.findViewById<ImageButton>(R.id.turn_button)!!.setOnTouchListener { v, event ->
            onClickCallback?.invoke()
            false
        }
        controlView.findViewById<SeekBar>(R.id.bottom_seek_progress)!!.setOnTouchListener { v, event ->
            onClickCallback?.invoke()
            false
        }
    }


    /**
     * frame(0) asks Glide for the frame at time zero, and the placeholder drawable is shown while
     * loading and on failure.
     */
    fun setVideoImage(videoUrl: String) {
        controlView.loadPosterVideoImg(
            videoUrl,
            RequestOptions().frame(0).centerCrop()
                .error(PlaceholderDrawable(context)).placeholder(PlaceholderDrawable(context))
        )
    }

    fun setOnClickCallback(callback: (() -> Unit)?) {
        onClickCallback = callback
    }
}
