/*
 * Runs one countdown timer per call session and tells StopCallCountDownViewHelper what to display
 * on each one-second tick. While more than ten seconds remain, it hides the countdown view. In the
 * last ten seconds it shows whole seconds left, and on finish it asks the view model to force a
 * release with the session's seq. start always cancels any earlier timer first, so only one timer
 * runs at a time.
 */
package com.ralsadex.bmreact.device.rnpackage.video.utils

import android.os.CountDownTimer
import android.view.View
import com.ralsadex.bmreact.device.rnpackage.video.rtc.IOTKSeriesLockVideoView
import com.ralsadex.bmreact.device.rnpackage.video.rtc.IOTKSeriesLockVideoViewModel
import com.ralsadex.liblog.TLog
import java.lang.ref.WeakReference

class StopCallCountDownHelper(val tag: String) {

    private val mStopCallCountDownViewHelper = StopCallCountDownViewHelper(tag)

    /**
     * Seq of the running timer, or 0 when none runs; it is used only in logs.
     */
    private var seq = 0L
    private var mCountDownTimer: CountDownTimer? = null

    /**
     * Cancels whatever timer is running, whatever seq is passed; the argument appears only in the
     * log.
     */
    private fun cancel(seq: Long) {
        if (mCountDownTimer == null) return

        TLog.i(tag, "StopCallCount.cancel, seq[$seq], curSeq[${this.seq}]")
        mCountDownTimer?.cancel()
        mCountDownTimer = null
        this.seq = 0L
    }

    internal fun updateStopCallCountDown(seq: Long, second: Long?, view: View?) {
        mStopCallCountDownViewHelper.updateView(seq, second, view as? IOTKSeriesLockVideoView)
    }

    fun release(seq: Long) {
        cancel(seq)
        // A null second makes the view helper hide the countdown.
        updateStopCallCountDown(seq, null, null)
    }

    fun start(seq: Long, totalTime: Long, viewModel: IOTKSeriesLockVideoViewModel) {
        cancel(seq)
        TLog.i(tag, "StopCallCount.start, seq[$seq], lastSeq[${this.seq}], totalTime[$totalTime]")
        // The timer holds the view model only weakly, so a collected view model turns the ticks
        // and onFinish into no-ops.
        val vmWeakReference = WeakReference(viewModel)
        this.seq = seq
        mCountDownTimer = object : CountDownTimer(totalTime, 1000) {

            var printLog = false

            override fun onTick(millisUntilFinished: Long) {
                if (millisUntilFinished <= 10 * 1000L) {
                    val genSeq = TLog.genSeq()
                    TLog.i(tag, "StopCallCount.onTick, seq[$seq|$genSeq], millisUntilFinished[$millisUntilFinished]")
                    // Rounds up to whole seconds, for example 9500 ms gives 9 + 1 = 10 and 400 ms
                    // gives 1. Inside the timer, seq is start's parameter, not the field.
                    updateStopCallCountDown(seq, millisUntilFinished / 1000 + 1L, vmWeakReference.get()?.mListener?.hostView)
                } else {
                    updateStopCallCountDown(seq, null, null)

                    // Logs only the first tick outside the last ten seconds.
                    if (!printLog) {
                        printLog = true;
                        TLog.i(tag, "StopCallCount.onTick, seq[$seq], millisUntilFinished[$millisUntilFinished]")
                    }
                }
            }

            override fun onFinish() {
                val genSeq = TLog.genSeq()
                TLog.i(tag, "StopCallCount.onFinish, seq[$seq|$genSeq]")
                vmWeakReference.get()?.forceRelease(seq)
            }
        }.apply {
            start()
        }
    }
}
