package com.ralsadex.bmcomm.utils

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 *@description: window相关扩展函数
 */
fun Activity.setActivityBrightness(bright: Boolean) {
    val windowBrightness = window?.attributes
    // A value of 1f forces full brightness. A value of -1f falls back to the system setting.
    windowBrightness?.screenBrightness = if (bright) 1f else -1f
    // The attributes are reassigned so the window applies the change.
    window?.attributes = windowBrightness
}

fun Fragment.setFragmentBrightness(bright: Boolean) {
    activity?.setActivityBrightness(bright)
}
