package com.ralsadex.bmrtc.lock

/**
 * Whether a door-lock video call holds the screen: its peer connection is up (PlayerCache), so
 * other pop-ups (the message box) wait.
 */
object RtcLockHelper {
    @JvmStatic
    fun isLocked(): Boolean = PlayerCache.isActive()
}
