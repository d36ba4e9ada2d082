/*
 * Shows a notice bubble that hides itself five seconds after startShowAndTimer is called, or
 * earlier when stopShowAndTimer runs or the view is touched. The text and background come from the
 * two resource fields at the moment of the call. One CountDownTimer reference is shared by the
 * start and stop methods, so only the latest countdown can hide the view.
 */
package com.ralsadex.bmphotovoltaic.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ralsadex.bmcomm.ui.view.BaseViewBindingWidget
import com.ralsadex.bmphotovoltaic.R
import com.ralsadex.bmphotovoltaic.databinding.PvBubbleNoticeViewBinding

/**
 * @desc ：PV 切换提示气泡
 */
class PvSwitchBubbleView : BaseViewBindingWidget<PvBubbleNoticeViewBinding> {
    /**
     * Read only in startShowAndTimer, so a change takes effect on the next call, not on a bubble
     * already showing.
     */
    @DrawableRes
    var bgResource: Int = R.drawable.pv_switch_notice_bg
    @StringRes
    var textResource: Int = R.string.photovoltaic_switch_notice_text_pv

    private var countDownTimer: CountDownTimer? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun getLayoutId(): Int {
        return R.layout.pv_bubble_notice_view
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initData() {
        setOnTouchListener { v, event ->
            visibility = GONE
            true
        }
    }

    override fun initView() {
        super.initView()
        // Starts hidden until startShowAndTimer is called.
        visibility = GONE
        setOnClickListener {
            visibility = GONE
        }
    }

    /**
     * 开始显示并自动隐藏
     */
    fun startShowAndTimer() {
        mBinding?.let {
            it.pvSwitchNoticeText.setText(textResource)
            it.pvSwitchNoticeText.setBackgroundResource(bgResource)
        }
        visibility = VISIBLE
        // Cancelling first means a repeated call restarts the full five-second window instead of
        // letting an older timer hide the bubble early.
        countDownTimer?.cancel()
        countDownTimer =
            object : CountDownTimer((5000).toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    visibility = GONE
                    countDownTimer = null
                }
            }
        countDownTimer?.start()
    }

    fun stopShowAndTimer() {
        visibility = GONE
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
