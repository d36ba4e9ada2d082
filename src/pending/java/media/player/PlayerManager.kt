package media.player

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.j1_2
import com.google.android.exoplayer2.o_2
import com.google.android.exoplayer2.r1_2
import f5.m0_2
import z5.o0_2

class PlayerManager(private val context: Context) {
    private var player: o_2?
    private var listener: j1_2.a_2? = null

    init {
        player = r1_2.b_2(context).w()
    }

    private fun addListener(eventListener: j1_2.a_2) {
        player!!.f(eventListener)
    }

    private fun notifyEnded() {
        //发送播放结束消息
        if (listener != null) {
            listener!!.onPlaybackStateChanged(4)
        }
    }

    val isBusy: Boolean
        get() = if (player == null) {
            false
        } else if (player!!.isPlaying()) {
            true
        } else {
            player!!.isLoading()
        }

    fun playUrl(url: String?, event: j1_2.a_2) {
        // release() nulls the player, so each play call builds a new one when needed.
        if (player == null) {
            player = r1_2.b_2(context).w()
        }
        val mediaItem = MediaItem.fromUri(Uri.parse(url))
        val mediaSource = m0_2.b_2(y5.s_2.b_2()).a(mediaItem)
        // The listener of the previous playback gets the ended state (4) before the new source
        // starts and before the field moves to event.
        notifyEnded()
        if (listener != null) {
            player!!.c(listener!!)
        }
        player!!.l(mediaSource)
        player!!.prepare()
        player!!.setPlayWhenReady(true)
        listener = event
        addListener(event)
    }

    fun playFile(filePath: String, eventListener: j1_2.a_2) {
        if (player == null) {
            player = r1_2.b_2(context).w()
        }
        val mediaItem = MediaItem.fromUri(Uri.parse(filePath))
        val userAgent = o0_2.h0(context, "LocalFilePlayer")
        val fileFactory = y5.r_2(context, userAgent)
        val mediaSource = m0_2.b_2(fileFactory).a(mediaItem)
        // Unlike playUrl, the previous listener gets no ended callback when a file replaces it.
        if (listener != null) player!!.c(listener!!)
        player!!.l(mediaSource)
        player!!.prepare()
        player!!.setPlayWhenReady(true)
        addListener(eventListener)
        listener = eventListener
    }

    fun release() {
        if (player != null) {
            notifyEnded()
            player!!.release()
            player = null
        }
    }
}
