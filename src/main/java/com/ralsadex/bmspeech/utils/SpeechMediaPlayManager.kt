/*
 * Lifecycle-driven ringtone player that loops the homecalling raw sound. It starts playback on
 * speakerphone when the owner resumes, pauses it on pause and releases it on destroy. It has to be
 * registered as an observer on the owner's lifecycle, and after onDestroy the released mediaPlayer
 * must not be used.
 */
package com.ralsadex.bmspeech.utils

import android.content.Context
import android.media.MediaPlayer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmspeech.R
import com.ralsadex.liblog.TLog
import media.player.AudioRouter

class SpeechMediaPlayManager(val context: Context, fullVolume: Boolean = false) : DefaultLifecycleObserver {
    val mediaPlayer: MediaPlayer = MediaPlayer.create(context, R.raw.homecalling).apply {
        isLooping = true
        // Full volume when requested, otherwise a quieter ring
        val volume = if (fullVolume) 1.0f else 0.3f
        setVolume(volume, volume)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        TLog.i(TAG, "onDestroy")
        mediaPlayer.release()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        TLog.i(TAG, "onPause")
        mediaPlayer.pause()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        TLog.i(TAG, "onResume")
        // Speakerphone is re-enabled on every resume before playback restarts.
        AudioRouter.setSpeakerphone(context ,true)
        mediaPlayer.start()
    }
        companion object{
        private const val TAG = "SpeechMediaPlayManager"
    }
}
