package com.ralsadex.libbaseui.utils

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Posts work to the main thread, to one shared background ("comm") thread, or to a pool.
 */
object ThreadUtils2 {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private val commHandler by lazy {
        val thread = HandlerThread("ThreadUtils2-comm")
        thread.start()
        Handler(thread.looper)
    }

    private val ioExecutor: ExecutorService by lazy { Executors.newCachedThreadPool() }

    /**
     * Runs at once when called on the main thread, else posts to it.
     */
    @JvmStatic
    fun runOnMainThread(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            mainHandler.post(runnable)
        }
    }

    @JvmStatic
    fun runOnUiThread(runnable: Runnable) {
        runOnMainThread(runnable)
    }

    @JvmStatic
    fun runOnMainThreadDelayed(delayMillis: Long, runnable: Runnable) {
        mainHandler.postDelayed(runnable, delayMillis)
    }

    /**
     * Always posts, even from the main thread.
     */
    @JvmStatic
    fun postToMain(runnable: Runnable) {
        mainHandler.post(runnable)
    }

    @JvmStatic
    fun runAsync(runnable: Runnable) {
        ioExecutor.execute(runnable)
    }

    /**
     * The same for a Kotlin block (Java callers pass a lambda returning null or Unit.INSTANCE).
     */
    @JvmStatic
    fun runAsync(block: () -> Unit) {
        ioExecutor.execute { block() }
    }

    @JvmStatic
    fun runOnIoThread(runnable: Runnable) {
        ioExecutor.execute(runnable)
    }

    @JvmStatic
    fun postToCommThread(runnable: Runnable) {
        commHandler.post(runnable)
    }

    @JvmStatic
    fun postDelayedToCommThread(delayMillis: Long, runnable: Runnable) {
        commHandler.postDelayed(runnable, delayMillis)
    }

    @JvmStatic
    fun removeFromCommThread(runnable: Runnable) {
        commHandler.removeCallbacks(runnable)
    }
}
