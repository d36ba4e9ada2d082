/*
 * Pairs an AiAvatarInfo with its APNG drawable and familyId, and defers freeing the drawable while
 * it plays. release marks the state released; a later setPlaying(false) then posts release again
 * to the main thread, which frees the drawable.
 */
package com.galvavia.view.aiAvatar

import com.galvavia.flutter.pigeons.AiAvatarInfo
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.liblog.TLog

class AiAvatarState(
    val info: AiAvatarInfo,
    var familyId:String
) {
    private var released = false
    private var playing = false
    var apngDrawable: AiAvatarApngDrawable? = null

    fun isAvailable(): Boolean {
        // Needs a drawable; types 2 and 3 are also skipped once FamilyGuideTracker contains
        // familyId.
        return apngDrawable != null && (info.type != 2L && info.type != 3L || !FamilyGuideTracker.containsFamily(familyId))
    }

    fun isPlaying(): Boolean = playing



    fun release(seq: Long) {
        // Stays true once set, so the next setPlaying(false) completes the release.
        released = true
        if (playing) {
            if (AiAvatarManager.isDebug)
                TLog.d("AiAvatar", "seq[$seq],  release, 但是在播放中, state[${this}]")
            return
        }
        apngDrawable?.release(seq)
        apngDrawable = null
    }

    fun setPlaying(seq:Long, playing: Boolean) {
        if (AiAvatarManager.isDebug)
            TLog.d("AiAvatar", "seq[$seq], setPlaying[${this.playing}->$playing], state[${this}]")
        this.playing = playing
        if (!playing && released) {
            ThreadUtils2.postToMain {
                release(seq)
            }
        }
    }

    override fun toString(): String {
        val texts = StringBuilder()
        texts.append("${hashCode()}|${AiAvatarManager.getTypeName(info.type)}")

        if (!isAvailable()) {
            texts.append("|跳过")
        } else {
            if (released) {
                texts.append("|已释放")
            }
            if (playing) {
                texts.append("|播放中")
            }
            apngDrawable?.let { drawable ->
                texts.append("|apngDrawable(${drawable.hashCode()})")
            }
        }
        return texts.toString()
    }
}
