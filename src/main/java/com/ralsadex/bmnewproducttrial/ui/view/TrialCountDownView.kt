/*
 * A LinearLayout that shows the remaining time as three number/unit pairs and ticks once per
 * second on the main thread through an RxJava interval. resetCountDown stores the remaining
 * milliseconds, draws them at once and starts ticking if the time is positive. Each tick subtracts
 * 1000 ms and redraws. When the time drops below zero, the ticker is disposed and the listener's
 * onFinish fires. Detaching from the window also disposes the ticker.
 */
package com.ralsadex.bmnewproducttrial.ui.view

import io.reactivex.disposables.Disposable
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.ralsadex.bmnewproducttrial.R
import com.ralsadex.bmnewproducttrial.databinding.TrialViewCountDownBinding
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers

class TrialCountDownView : LinearLayout {

    lateinit var binding: TrialViewCountDownBinding

    /**
     * Remaining time in milliseconds. Setting it directly does not redraw; only resetCountDown or
     * a tick does.
     */
    var surplusTime: Long = 0

    var dispose: Disposable? = null

    /**
     * The setter writes to the binding, which the constructor has already inflated.
     */
    var extendStr = ""
        set(value) {
            field = value
            binding.tvExtend.text = value
        }

    var countDownListener: CountDownListener? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.trial_view_count_down, this, true
        )
    }

    private fun refreshDisplay() {
        // Zero still draws as all zeros, and finishing waits for the next tick. For example, 3000
        // ms shows 03, 02, 01, 00 seconds, then fires onFinish one second later.
        if (surplusTime < 0) {
            cancelCountDown()
            countDownListener?.onFinish()
            return
        }

        // Example: 90061000 ms is 90061 s, giving ss=1, mm=1, hh=1, dd=1, so the view shows
        // 01天01时01分. Seconds are hidden once a day or more remains.
        var millisUntilFinished = surplusTime
        millisUntilFinished /= 1000
        val ss = millisUntilFinished % 60
        millisUntilFinished /= 60
        val mm = millisUntilFinished % 60
        millisUntilFinished /= 60
        val hh = millisUntilFinished % 24
        val dd = millisUntilFinished / 24
        if (dd > 0) {
            binding.tvUnit1.text = "天"
            binding.tvUnit2.text = "时"
            binding.tvUnit3.text = "分"

            binding.tvTime1.text = if (dd >= 10) dd.toString() else "0$dd"
            binding.tvTime2.text = if (hh >= 10) hh.toString() else if (hh > 0) "0$hh" else "00"
            binding.tvTime3.text = if (mm >= 10) mm.toString() else if (mm > 0) "0$mm" else "00"
        } else {
            binding.tvUnit1.text = "时"
            binding.tvUnit2.text = "分"
            binding.tvUnit3.text = "秒"

            binding.tvTime1.text = if (hh >= 10) hh.toString() else if (hh > 0) "0$hh" else "00"
            binding.tvTime2.text = if (mm >= 10) mm.toString() else if (mm > 0) "0$mm" else "00"
            binding.tvTime3.text = if (ss >= 10) ss.toString() else if (ss > 0) "0$ss" else "00"
        }
    }

    private fun startCountDown() {
        // Disposing the previous ticker first stops a second reset from running two intervals at
        // once.
        cancelCountDown()

        // The first tick arrives one second after subscribing, and the empty error handler
        // swallows errors.
        dispose = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                surplusTime -= 1000
                refreshDisplay()
            }) {}
    }

    fun cancelCountDown() {
        if (dispose?.isDisposed == false) {
            dispose?.dispose()
        }
    }

    fun resetCountDown(sTime: Long) {
        surplusTime = sTime
        refreshDisplay()

        // Zero or negative time draws once without ticking. Negative time has already fired
        // onFinish inside refreshDisplay.
        if (sTime <= 0) {
            return
        }

        startCountDown()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        cancelCountDown()
    }

    interface CountDownListener {
        fun onFinish()
    }
}
