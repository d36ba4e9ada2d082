/*
 * Turns the loudspeaker on with normal audio mode, or off with in-communication mode, through the
 * system AudioManager.
 */
package media.player

import android.content.Context
import android.media.AudioManager

object AudioRouter {


    fun setSpeakerphone(context: Context?, on: Boolean) {
        val am = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (on) {
            am.mode = AudioManager.MODE_NORMAL
        } else {
            am.mode = AudioManager.MODE_IN_COMMUNICATION
        }
        am.isSpeakerphoneOn = on
    }

}
