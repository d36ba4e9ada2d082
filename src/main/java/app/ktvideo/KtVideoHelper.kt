package app.ktvideo

import com.ralsadex.liblog.TLog

/**
 * The door-lock video helper of the KT video pages (bmreact's video views, which are not in the
 * build). No video session is opened while those views are out, so release, called when a lock
 * page closes, has nothing to free and only logs.
 */
object KtVideoHelper {
    private const val TAG = "KtVideoHelper"

    fun release() {
        TLog.i(TAG, "release")
    }
}
