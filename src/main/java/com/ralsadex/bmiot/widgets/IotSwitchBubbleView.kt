/*
 * Bubble notice that starts hidden and appears when show() is called. It hides itself after five
 * seconds, or as soon as it is touched, because the touch listener calls hide() and consumes the
 * event. hide() also cancels the pending timer, so a cancelled timer never fires later.
 */
package com.ralsadex.bmiot.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.ui.view.BaseWidget
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.databinding.IotSwitchBubbleNoticeViewBinding

class IotSwitchBubbleView : BaseWidget<IotSwitchBubbleNoticeViewBinding> {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Holds at most one timer; show() cancels the previous one first, so each call restarts the
     * five-second window.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun initView() {
        super.initView()
        visibility = GONE
        setOnClickListener {
            visibility = GONE
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun getLayoutId(): Int = R.layout.iot_switch_bubble_notice_view

    @SuppressLint("ClickableViewAccessibility")
    override fun initData() {
        setOnTouchListener { _, _ ->
            hide()
            true
        }
    }

    fun show(){
        visibility = VISIBLE
        countDownTimer?.cancel()
        // 5000 ms in total with 1000 ms ticks that do nothing. For example, show() at 0 s and
        // again at 3 s hides the bubble at 8 s.
        countDownTimer = object : CountDownTimer(5000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                visibility = GONE
                countDownTimer = null
            }
        }.also { it.start() }
    }

    fun hide(){
        visibility = GONE
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
