/*
 * Holds a Handler on the main Looper and the main thread, used for comparison.
 */
package com.ralsadex.libbaseui.utils

import android.os.Handler
import android.os.Looper

internal object MainThreadHolder {
    val handler = Handler(Looper.getMainLooper())
    val thread2 = Looper.getMainLooper().thread
}
