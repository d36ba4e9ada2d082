/*
 * Gives an activity's decor view as a FrameLayout, or null when the cast fails, and the tracked
 * top activity, if one exists.
 */
package bravilin

import android.app.Activity
import android.widget.FrameLayout
import lifecycle.ActivityTracker

fun Activity.getDecorLayout(): FrameLayout? {
    return try {
        window.decorView as FrameLayout
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun getCurrentActivity(): Activity? {
    return ActivityTracker.getTopActivityRef()?.get()
}
