/*
 * Plays the stored calibration sound on one shared MediaPlayer while AudioRecorder records, and
 * supplies fixed lists of sound-effect items. play() first drops any earlier audio focus and
 * returns early if no calibration path is stored. It then requests music focus and, only if
 * granted, keeps the focus listener, prepares the player asynchronously, starts recording with the
 * given index and runs the recorder loop on a new thread. Playback completion and stopPlayback
 * both stop recording, write the WAV file and abandon focus. Only completion calls the
 * FinishListener.
 */
package app.controller

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.util.Log
import com.obratix.R
import com.obratix.repository.bean.EffectItemBean
import com.obratix.repository.bean.SoundBarDataBean
import callback3.FinishListener

object AppSettings {
    @JvmStatic
    public val soundBarData = SoundBarDataBean()

    @JvmStatic
    public fun play(context: Context, currentindex: Int, listener: FinishListener) {
        currentMode = currentindex
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Releases any listener kept by a previous call, so at most one focus listener is held at
        // a time.
        abandonFocus(context)
        // Nothing to play when no calibration path has been stored.
        if (AudioFileHelper.getCalibrationPath().isEmpty()) {
            return
        }

        // On loss while playing, stopPlayback resets the player, writes the recording and drops
        // focus, then play restarts everything with the same index and listener. On gain, a player
        // that is not playing is started again.
        val focusRequest = AudioManager.OnAudioFocusChangeListener { focusChange ->
            when (focusChange) {
                AudioManager.AUDIOFOCUS_LOSS,
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    if(player.isPlaying) {
                        stopPlayback(context)
                        play(context, currentindex, listener)
                    }
                    // 失去焦点：停止并重新开始播放
                }

                AudioManager.AUDIOFOCUS_GAIN -> {
                    if(!player.isPlaying) {
                        player.start()
                    }
                    // 获得焦点，可以恢复播放
                }
            }
        }
        val result = audioManager.requestAudioFocus(
            focusRequest,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN
        )
        // The player is prepared and recording started only when focus is granted.
        if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            return
        }
        // Kept only after focus is granted, so abandonFocus has this listener to release later.
        focusListener = focusRequest
        // prepareAsync returns at once, so recording starts before playback does; playback begins
        // in the prepared callback.
        preparePlayer(context,listener,currentindex)

        AudioRecorder.getInstance(context).startRecording(currentindex)

        // recordLoop runs on its own thread rather than the caller's.
        Thread {
            startBackgroundTask(context)
        }.start()
    }

    private fun startBackgroundTask(context: Context) {
        AudioRecorder.getInstance(context).recordLoop()

    }

    /**
     * Loads the calibration path, starts playback once preparation finishes, and on completion
     * stops recording, writes the WAV file, drops focus and notifies the listener.
     */
    private fun preparePlayer(context: Context,listener: FinishListener,currentindex: Int) {
        val filePath = AudioFileHelper.getCalibrationPath()
        Log.i("mylog","filePath::"+filePath)
        player.setDataSource(filePath)
        player.prepareAsync()

        player.setOnPreparedListener { mp ->
            player.start()
        }
        player.setOnCompletionListener { mp ->
            AudioRecorder.getInstance(context).stopRecording()
            AudioRecorder.getInstance(context).writeWavFile()
            abandonFocus(context)
            listener.onFinish()
        }
    }

    /**
     * Set by each play call to its index.
     */
    private var currentMode = 1 // 默认模式
    /**
     * Shared by every call; stopPlayback resets it to idle so a later play can set a data source
     * again.
     */
    private val player = MediaPlayer()

    private var focusListener: AudioManager.OnAudioFocusChangeListener? = null

    /**
     * Does nothing when no listener is stored; clearing the field makes a second call a no-op.
     */
    private fun abandonFocus(context: Context) {
        focusListener?.let {
            (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).abandonAudioFocus(it)
        }
        focusListener = null
    }

    /**
     * Night, bass boost and surround items in that order, with types 1, 3 and 2 and 0 as the third
     * argument.
     */
    public fun getBasicEffects(context: Context): List<EffectItemBean> {
        return listOf(
            EffectItemBean(
                context.getString(R.string.soundbar_night),
                R.drawable.bg_soundbar_effect_night,
                0,
                1 // type=1，夜间模式
            ),
            EffectItemBean(
                context.getString(R.string.soundbar_bass_boost),
                R.drawable.bg_soundbar_effect_bassboost,
                0,
                3 // type=3，低音增强
            ),
            EffectItemBean(
                context.getString(R.string.soundbar_surround_enhance),
                R.drawable.bg_soundbar_effect_surround,
                0,
                2 // type=2，环绕增强
            )
        )
    }
    /**
     * Like the basic set but with dialogue enhance (type 4) in place of bass boost.
     */
    public fun getDialogueEffects(context: Context): List<EffectItemBean> {
        return listOf(
            EffectItemBean(
                context.getString(R.string.soundbar_night),
                R.drawable.bg_soundbar_effect_night,
                0,
                1 // type=1，夜间模式
            ),
            EffectItemBean(
                context.getString(R.string.soundbar_surround_enhance),
                R.drawable.bg_soundbar_effect_surround,
                0,
                2 // type=2，环绕增强
            ),
            EffectItemBean(
                context.getString(R.string.soundbar_dialogue_enhance),
                R.drawable.bg_soundbar_effect_dialogue,
                0,
                4 // type=4，对白增强
            )
        )
    }
    /**
     * The dialogue set plus a DTS item of type 0; bass boost is not included.
     */
    public fun getAllEffects(context: Context): List<EffectItemBean> {
        return listOf(EffectItemBean(
            context.getString(R.string.soundbar_night),
            R.drawable.bg_soundbar_effect_night,
            0,
            1 // type=1，夜间模式
        ),
            EffectItemBean(
                context.getString(R.string.soundbar_surround_enhance),
                R.drawable.bg_soundbar_effect_surround,
                0,
                2 // type=2，环绕增强
            ),
            EffectItemBean(
                context.getString(R.string.soundbar_dialogue_enhance),
                R.drawable.bg_soundbar_effect_dialogue,
                0,
                4 // type=4，对白增强
            ),
            EffectItemBean(
                context.getString(R.string.soundbar_dts),
                R.drawable.bg_soundbar_effect_dts,
                0,
                0// type=0，DTS
            )
        )
    }

    /**
     * stop then reset returns the player to idle; the recording is finished as on completion, but
     * the FinishListener is not called.
     */
    public fun stopPlayback(context: Context) {
        player.stop()
        player.reset()
        AudioRecorder.getInstance(context).stopRecording()
        AudioRecorder.getInstance(context).writeWavFile()
        abandonFocus(context)
    }

}
