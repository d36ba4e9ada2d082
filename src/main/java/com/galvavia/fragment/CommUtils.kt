package com.galvavia.fragment

import android.app.Activity
import android.view.MotionEvent
import android.view.View

object CommUtils {

    /**
     * Whether the keyboard of [v] should close: for a touch, when it lands outside [v]; with no
     * touch, when [v] holds the activity's input focus.
     */
    fun shouldHideInput(activity: Activity, v: View?, ev: MotionEvent?): Boolean {
        if (v == null) return false
        if (ev == null) return v.hasFocus() || activity.currentFocus === v
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        val inside = ev.rawX >= location[0] && ev.rawX <= location[0] + v.width &&
                ev.rawY >= location[1] && ev.rawY <= location[1] + v.height
        return !inside
    }
}
