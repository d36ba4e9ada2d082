/*
 * Keeps one 30-second connection timeout at a time: start replaces any running countdown, and on
 * expiry the listener gets ShowRetryViewUI with the seq that started it. seq only feeds the logs.
 */
package com.ralsadex.bmreact.device.rnpackage.video.utils

import android.os.CountDownTimer

import com.ralsadex.liblog.TLog

import java.lang.ref.WeakReference

internal class ConnectCountDownHelper(val tag: String) {
    private var mCallCountDown: CountDownTimer? = null

    private var seq: Long = 0L  // 当前倒计时对应的请求序号, 用于日志

    fun cancel(requestSeq: Long) {

        if (mCallCountDown != null) {
            TLog.i(tag, "ConnectCountDown.cancel, seq[${requestSeq}], curSeq[${this.seq}]")

            mCallCountDown?.cancel()
            mCallCountDown = null
            seq = 0L
        }
    }

    fun start(requestSeq: Long, listener: IOTKSeriesLockVideoViewModelListener?) {

        cancel(requestSeq)

        TLog.i(tag, "ConnectCountDown.start, seq[${requestSeq}], lastSeq[$seq]")

        // Held weakly so the pending timeout does not keep the listener alive; once it has been
        // collected, expiry sends nothing.
        val weak = WeakReference<IOTKSeriesLockVideoViewModelListener?>(listener)

        seq = requestSeq

        // 30 s in total with 1 s ticks; the ticks are ignored and only onFinish acts.
        mCallCountDown = object : CountDownTimer(30 * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                TLog.i(tag, "ConnectCountDown.onFinish, seq[${requestSeq}]")

                weak.get()?.onEvent(requestSeq, RtcEventType.ShowRetryViewUI)
            }
        }

        mCallCountDown?.start()
    }
}
