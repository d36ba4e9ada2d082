/*
 * Runs tasks on one shared background HandlerThread that is created on first use and recreated if
 * it has died. post and postDelayed start it first through double-checked locking over the two
 * volatile fields, while removeCallbacks never starts it and does nothing before the first post.
 */
package com.ralsadex.libbaseui.utils

import android.os.Handler
import android.os.HandlerThread
import android.os.Process

internal object CommHandler {

    @Volatile
    private var commThread: HandlerThread? = null

    @Volatile
    private var commHandler: Handler? = null

    private fun ensureStarted() {
        // Lock-free fast path; the same test repeats inside synchronized, so two racing callers
        // create only one thread.
        if (commThread != null && commHandler != null && commThread!!.isAlive) return
        synchronized(this) {
            if (commThread == null || commHandler == null || !commThread!!.isAlive) {
                commThread = HandlerThread("CommHandlerThread", Process.THREAD_PRIORITY_BACKGROUND).apply {
                    start()
                }
                commHandler = Handler(commThread!!.looper)
            }
        }
    }

    fun post(block: Runnable) {
        ensureStarted()
        commHandler?.post(block)
    }

    fun postDelayed(block: Runnable, delayMs: Long) {
        ensureStarted()
        commHandler?.postDelayed(block, delayMs)
    }

    fun removeCallbacks(block: Runnable) {
        commHandler?.removeCallbacks(block)
    }
}
