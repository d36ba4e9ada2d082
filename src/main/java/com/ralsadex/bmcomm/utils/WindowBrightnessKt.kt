package com.ralsadex.bmcomm.utils

import android.app.Activity
import android.view.WindowManager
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

/**
 * Pans the window instead of resizing it when the keyboard opens, as the pages with a comment
 * dialog set it.
 */
fun Activity.setWindowState() {
    window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
}
