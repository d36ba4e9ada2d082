package com.ralsadex.bmreact.device.rnpackage.video.utils

import android.os.Handler
import android.os.Looper
import android.os.Message

import com.ralsadex.bmreact.device.rnpackage.video.rtc.IOTKSeriesLockVideoViewModel
import com.ralsadex.liblog.TLog

import java.lang.ref.WeakReference

/**
 * 延时处理
 * 1. 重试
 */
class DelayHandler(val tag: String) : Handler(Looper.getMainLooper()) {

    companion object {
        private const val FAIL_RETRY = 0x1
    }

    /**
     * Each delaySendRetry replaces this reference, so a pending retry calls whichever model was
     * set last.
     */
    private var mWeakReference: WeakReference<IOTKSeriesLockVideoViewModel>? = null

    fun clear() {
        // Drops every pending retry on this handler, whatever its seq.
        removeCallbacksAndMessages(null)
    }

    fun delaySendRetry(seq: Long, model: IOTKSeriesLockVideoViewModel) {

        mWeakReference = WeakReference<IOTKSeriesLockVideoViewModel>(model)

        val what = FAIL_RETRY

        TLog.i(tag, "delaySendRetry, FAIL_RETRY, seq[$seq]")

        val msg = Message.obtain()
        msg.what = what
        msg.obj = seq

        // Fires on the main looper after 1000 ms; the seq rides in obj as a boxed Long.
        sendMessageDelayed(msg, 1000)
    }

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)

        when (msg.what) {
            FAIL_RETRY -> {
                val retrySeq = msg.obj as Long
                val listener = mWeakReference?.get()
                TLog.i(tag, "自动重试步骤, handleMessage, FAIL_RETRY seq[$retrySeq], listener[${listener != null}]")
                // If the model was collected in the meantime, the retry is skipped.
                listener?.startP2P(retrySeq)
            }
        }
    }
}
