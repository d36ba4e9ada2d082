/*
 * Queues Runnables onto one shared background HandlerThread that is started lazily on the first
 * post and started again when it is no longer alive. The removal calls act on whatever Handler
 * currently exists, so before any post they do nothing.
 */
package com.ralsadex.liblog.utils

import android.annotation.SuppressLint
import android.os.Handler
import android.os.HandlerThread
import android.os.Process

@SuppressLint("StaticFieldLeak")
object LogHandlerThread {
    @Volatile
    var sTaskThread: HandlerThread? = null
    @Volatile
    var sTaskHandler: Handler? = null

    // Double-checked start: (re)creates the worker thread when it is missing or no longer alive
    private fun checkThread() {
        if (sTaskThread == null || sTaskHandler == null || sTaskThread?.isAlive != true) {
            synchronized(LogHandlerThread::class.java) {
                if (sTaskThread == null || sTaskHandler == null || sTaskThread?.isAlive != true) {
                    startThread()
                }
            }
        }
    }

    private fun startThread() {
        sTaskThread = HandlerThread("LogHandlerThread", Process.THREAD_PRIORITY_BACKGROUND)
        sTaskThread?.let {
            it.start()
            // The handler is assigned only after start(), because the looper belongs to the
            // running thread; a null handler makes checkThread start a new thread.
            sTaskHandler = Handler(it.looper)
        }
    }

    fun post(runnable: Runnable) {
        checkThread()
        sTaskHandler?.post(runnable)
    }

    fun removeAllMsg() {
        sTaskHandler?.removeCallbacksAndMessages(null)
    }

    fun removeCallBack(runnable: Runnable) {
        sTaskHandler?.removeCallbacks(runnable)
    }
}
