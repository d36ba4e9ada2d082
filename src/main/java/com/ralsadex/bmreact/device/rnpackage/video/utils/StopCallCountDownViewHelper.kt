/*
 * Lazily inflates the countdown overlay from the view's stub and keeps the inflated view and its
 * seconds label for later ticks. A null second hides the overlay. Any other value shows it and
 * writes the number through a format string. The continue button restarts the countdown through
 * the host's view model.
 */
package com.ralsadex.bmreact.device.rnpackage.video.utils

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralsadex.bmreact.R
import com.ralsadex.bmreact.device.rnpackage.video.rtc.IOTKSeriesLockVideoView
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.liblog.TLog
import kotlin.ranges.coerceAtLeast

class StopCallCountDownViewHelper(val tag: String) {

    private var mCountDownView: View? = null
    private var mSecondView: TextView? = null

    fun updateView(seq: Long, second: Long?, view: IOTKSeriesLockVideoView?) {
        if (second == null) {
            mCountDownView?.visibility = View.GONE
        } else {
            // Inflation needs a host view and happens at most once, because mCountDownView stays
            // set afterwards. Without a host view, later ticks update only an overlay that was
            // already inflated.
            if (view != null && mCountDownView == null) {
                if (view.mBinding.vsCountDown.viewStub != null) {
                    //顶部边距为75dp减去parentView的top，最小为10
                    val topMargin = (DensityUtils.intDipToPx(75) - view.top).coerceAtLeast(10)
                    TLog.d(view.TAG, "parentView.top[${view.top}], mCountDownView.top[${topMargin}]")
                    mCountDownView = view.mBinding.vsCountDown.viewStub?.inflate()

                    mCountDownView?.let {
                        //进行设置之类
                        val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.topMargin = topMargin
                        it.layoutParams = layoutParams
                    }

                    mSecondView = mCountDownView?.findViewById(R.id.tv_count_down_second)

                    val continueView = mCountDownView?.findViewById<TextView>(R.id.tv_continue)
                    continueView?.setOnClickListener {
                        val genSeq = TLog.genSeq()
                        TLog.i(tag, "continueView.click, seq[$genSeq]")
                        //授权继续通话，立即挂断当前的等待时间，重新开始计时
                        view.viewModel.releaseStopCallCountDown(seq)
                        view.viewModel.startStopCallCountDown(seq)
                    }
                }
            }
            mCountDownView?.visibility = View.VISIBLE
            mSecondView?.let {
                // The label is set on every tick, but stays unset until inflation has happened.
                it.text = it.resources?.getString(R.string.bmreact_count_down_second, second)
            }

            //当前是第一次显示倒计时的时候需要进行一次性刷新
            if (second == 10L) {
                TLog.i(tag, "showStopCallCountDown, requestLayout, seq[$seq]")
                view?.requestLayout()
            }
        }
    }
}
