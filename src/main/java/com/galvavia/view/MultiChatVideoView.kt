/*
 * Shows a 152dp-high black video tile with a 10dp top margin for the first entry of a MediaData's
 * mediaInfo. A poster frame is built off the main thread and loaded with Glide, but only if the
 * hosting Activity is not destroyed. Tapping play reveals the player, sets its source, starts it,
 * passes it to VideoPlayerManager.switchPlayerView and then fires the optional callback. The
 * player is released on detach unless it is in full screen, and hosts can forward pause and
 * destroy through the lifecycle methods.
 */
package com.galvavia.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.galvavia.databinding.ChatViewMultiVideoBinding
import com.galvavia.repository.bean.MediaData
import com.galvavia.utils.VideoPlayerManager
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.utils.ThreadUtils2
import media.VideoThumbnails

/**
 * `data` is read only during construction, so the shown media is fixed once the view exists.
 */
class MultiChatVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, data :MediaData? = null
) : ConstraintLayout(context, attrs, defStyleAttr){

    /**
     * Inflating with this view as the parent attaches the layout directly under this
     * ConstraintLayout.
     */
    private val binding: ChatViewMultiVideoBinding =
        ChatViewMultiVideoBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Set through `setVideoPlayCallBack` and invoked after playback starts; when null, nothing is
     * called.
     */
    private var videoPlayCallBack: (() -> Unit)? = null

    init {
        this.setBackgroundColor(Color.BLACK)
        // These params stay in effect when the view is added without explicit layout params.
        val lp = ViewGroup.MarginLayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            DensityUtils.intDipToPx(152)
        )
        lp.topMargin = DensityUtils.intDipToPx(10)
        this.layoutParams = lp
        // With null data or an empty mediaInfo, the tile stays black with no poster and no click
        // handler.
        initMedia(data)
    }

    private fun initMedia(data :MediaData?) {
        if(data == null) return
        val path = data.mediaInfo
        if (path.isNullOrEmpty()) return
        // Resets the player and shows the poster before any playback, so the tile always starts in
        // poster state.
        binding.pvPlayer.releasePlayer()
        binding.pvPlayer.visibility = View.GONE
        binding.ivPoster.visibility = View.VISIBLE
        // Build the poster frame off the main thread, then show it
        ThreadUtils2.runAsync {
            val videoThumbnailContent = VideoThumbnails.createThumbnail(data.mediaInfo[0])
            ThreadUtils2.runOnMainThread {
                // When the context is not an Activity, this check passes and the poster loads
                // anyway.
                if ((context as? Activity)?.isDestroyed == true) return@runOnMainThread
                Glide.with(context).load(videoThumbnailContent).into(binding.ivPoster)
            }
        }
        // Each tap sets the source again and restarts from the first media entry.
        binding.ivPlay.setOnClickListener {
            binding.pvPlayer.visibility = View.VISIBLE
            binding.pvPlayer.setDataSource(data.mediaInfo[0])
            binding.pvPlayer.start()
            VideoPlayerManager.getInstance().switchPlayerView(binding.pvPlayer)
            videoPlayCallBack?.invoke()
        }

    }

    /**
     * INVISIBLE, unlike GONE, keeps the player's space in the layout after release.
     */
    fun lifecycleDestroy() {
        binding.pvPlayer.releasePlayer()
        binding.pvPlayer.visibility = View.INVISIBLE
    }

    fun lifecyclePause() {
        binding.pvPlayer.pause()
    }

    /**
     * While in full screen, the player is not released on detach, so playback survives this view
     * leaving the window.
     */
    override fun onDetachedFromWindow() {
        if (binding.pvPlayer.isFullScreen()) {
            super.onDetachedFromWindow()
            return
        }
        binding.pvPlayer.releasePlayer()
        binding.pvPlayer.visibility = View.INVISIBLE
        super.onDetachedFromWindow()
    }

    /**
     * Replaces any earlier callback; only the latest one runs on play.
     */
    fun setVideoPlayCallBack(callBack:()->Unit){
        videoPlayCallBack = callBack
    }

}
