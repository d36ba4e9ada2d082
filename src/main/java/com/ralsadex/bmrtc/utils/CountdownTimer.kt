/*
 * One-second Android countdown that ignores ticks and runs the given callback only when the time
 * runs out.
 */
package com.ralsadex.bmrtc.utils

import android.os.CountDownTimer

open class CountdownTimer(millisInFuture: Long, private val finish: () -> Unit) :
    CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        //ignore
    }

    override fun onFinish() {
        finish()
    }
}
