/*
 * Plays one audio source at a time through a single ExoPlayer, either from a network URL or from a
 * local path, and keeps one caller listener attached. Each play call detaches the previous
 * listener before it starts the new source. release frees the player, and the next play call
 * builds a fresh one.
 */
package media.player

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.util.Util

class PlayerManager(private val context: Context) {
    /**
     * Null only after release; playUrl and playFile rebuild it on demand.
     */
    private var player: ExoPlayer?
    private var listener: Player.EventListener? = null

    init {
        player = SimpleExoPlayer.Builder(context).build()
    }

    private fun addListener(eventListener: Player.EventListener) {
        player!!.addListener(eventListener)
    }

    /**
     * 4 is Player.STATE_ENDED, so the current listener is told its playback ended even though the
     * player itself did not report it.
     */
    private fun notifyEnded() {
        //发送播放结束消息
        if (listener != null) {
            listener!!.onPlaybackStateChanged(4)
        }
    }

    /**
     * True while audio plays or while the player is still loading, for example buffering before
     * the first frame; false once the player is released.
     */
    val isBusy: Boolean
        get() = if (player == null) {
            false
        } else if (player!!.isPlaying()) {
            true
        } else {
            player!!.isLoading()
        }

    fun playUrl(url: String?, event: Player.EventListener) {
        if (player == null) {
            player = SimpleExoPlayer.Builder(context).build()
        }
        val mediaItem = MediaItem.fromUri(Uri.parse(url))
        // DefaultHttpDataSource reads only http and https URIs; playFile uses a factory that also
        // handles local paths.
        val mediaSource = ProgressiveMediaSource.Factory(com.google.android.exoplayer2.upstream.DefaultHttpDataSource.Factory()).createMediaSource(mediaItem)
        // Runs while the old listener is still set, so that listener hears the end of its playback
        // before it is detached.
        notifyEnded()
        if (listener != null) {
            player!!.removeListener(listener!!)
        }
        player!!.setMediaSource(mediaSource)
        player!!.prepare()
        player!!.setPlayWhenReady(true)
        listener = event
        addListener(event)
    }

    fun playFile(filePath: String, eventListener: Player.EventListener) {
        if (player == null) {
            player = SimpleExoPlayer.Builder(context).build()
        }
        val mediaItem = MediaItem.fromUri(Uri.parse(filePath))
        val userAgent = Util.getUserAgent(context, "LocalFilePlayer")
        val fileFactory = com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(context, userAgent)
        val mediaSource = ProgressiveMediaSource.Factory(fileFactory).createMediaSource(mediaItem)
        if (listener != null) player!!.removeListener(listener!!)
        player!!.setMediaSource(mediaSource)
        player!!.prepare()
        player!!.setPlayWhenReady(true)
        addListener(eventListener)
        listener = eventListener
    }

    fun release() {
        if (player != null) {
            // Notifies before listener is nulled; otherwise the ended signal would have no
            // receiver.
            notifyEnded()
            player!!.release()
            player = null
            listener = null
        }
    }
}
