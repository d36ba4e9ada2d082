/*
 * Renders the bottom action button of a trial page and the status line beside it, driven by a
 * state code and a schedule status passed to setTrialState. That method stores both codes and the
 * remaining time, then picks one state method. Each state method sets the label, background,
 * clickability, countdown or plain status text, and the clock reminder view. Two toggles keep the
 * layout consistent: showSingleTitle swaps between the one-line label and the two-line layout, and
 * showCountDownView swaps between the countdown and the status text. A tap reports the stored
 * codes plus whichever label is visible through buttonCallback.
 */
package com.ralsadex.bmnewproducttrial.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.ralsadex.bmnewproducttrial.R
import com.ralsadex.bmnewproducttrial.databinding.TrialButtomStateBtnBinding
import com.ralsadex.libbaseui.utils.ClickUtils

class TrialBottomStateLayout : ConstraintLayout {
    /**
     * Assigned in the constructor; every access goes through safe calls.
     */
    var binding: TrialButtomStateBtnBinding? = null
    /**
     * Remaining time passed to the countdown by each state method that shows one; its unit is
     * whatever the countdown view expects.
     */
    private var surplusTime: Long = 0

    var state = 1
    private var trialScheduleStatus = 1
    var buttonCallback: ((Int, Int, String) -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.trial_buttom_state_btn,
            this, true
        )
        binding?.clButton?.setOnClickListener {
            // Drops taps that ClickUtils reports as coming too soon after a previous one.
            if (ClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            // The label sent follows the visible layout: tvMain in single-line states, and
            // tvSubMain in states 21 and 22.
            val isShowSingleLayout = binding?.tvMain?.isVisible == true
            if (isShowSingleLayout) {
                if (buttonCallback != null) {
                    buttonCallback?.invoke(state, trialScheduleStatus, binding?.tvMain?.text.toString())
                }
            } else {
                if (buttonCallback != null) {
                    buttonCallback?.invoke(state, trialScheduleStatus,binding?.tvSubMain?.text.toString())
                }
            }
        }
    }

    private fun showSingleTitle(show: Boolean) {
        if (show) {
            binding?.tvMain?.visibility = View.VISIBLE
            binding?.layoutTowLine?.visibility = View.GONE
        } else {
            binding?.tvMain?.visibility = View.GONE
            binding?.layoutTowLine?.visibility = View.VISIBLE
        }
    }

    private fun showCountDownView(show: Boolean) {
        if (show) {
            binding?.countdownView?.visibility = View.VISIBLE
            binding?.tvState?.visibility = View.GONE
        } else {
            binding?.countdownView?.visibility = View.GONE
            // Hiding also cancels the countdown so it does not keep running unseen.
            binding?.countdownView?.cancelCountDown()
            binding?.tvState?.visibility = View.VISIBLE
        }
    }

    /**
     * All three values are stored before dispatch, because the state methods read surplusTime and
     * the click handler reads state and trialScheduleStatus. Codes 1, 2, 3, 41, 42, 21, 22 and 23
     * each pick a look. Any other code leaves the views as they were, while the stored values
     * still change.
     */
    fun setTrialState(state: Int, surplusTime: Long, trialScheduleStatus: Int) {
        this.state = state
        this.surplusTime = surplusTime
        this.trialScheduleStatus = trialScheduleStatus
        when (state) {
            1 -> {
                stateNotApply(trialScheduleStatus)
            }
            2 -> {
                stateHasApply(trialScheduleStatus)
            }
            3 -> {
                stateScreen()
            }
            41 -> {
                statePublish(false)
            }
            42 -> {
                statePublish(true)
            }
            21 -> {
                stateRemind()
            }
            22 -> {
                stateHasOrder()
            }
            23 -> {
                stateCanClock()
            }
            else -> {

            }
        }
    }

    /**
     * State 21 uses the two-line label with the countdown and is clickable. It is the only
     * two-line state that shows clockNotify.
     */
    private fun stateRemind() {
        showSingleTitle(false)
        showCountDownView(true)

        binding?.apply {
            tvSubMain.text = "提醒我打卡"
            clButton.setBackgroundResource(R.drawable.trial_bg_ff9b52_ffc25a_radius_22)
            clButton.isClickable = true
            countdownView.resetCountDown(surplusTime)
            countdownView.extendStr = "后可打卡"
            clockNotify.visibility = View.VISIBLE
        }
    }

    /**
     * State 22 has the same layout as 21, but it is not clickable and clockNotify is hidden.
     */
    private fun stateHasOrder() {
        showSingleTitle(false)
        showCountDownView(true)

        binding?.apply {
            tvSubMain.text = "已预约打卡"
            clButton.setBackgroundResource(R.drawable.trial_bg_button_state_trialed)
            clButton.isClickable = false
            countdownView.resetCountDown(surplusTime)
            countdownView.extendStr = "后可打卡"
            clockNotify.visibility = View.GONE
        }
    }

    /**
     * State 23 uses the single-line label with the countdown, a different countdown suffix,
     * clickability and clockNotify shown.
     */
    private fun stateCanClock() {
        showSingleTitle(true)
        showCountDownView(true)

        binding?.apply {
            tvMain.text = "立即打卡"
            clButton.setBackgroundResource(R.drawable.trial_bg_ff9b52_ffc25a_radius_22)
            clButton.isClickable = true
            countdownView.resetCountDown(surplusTime)
            countdownView.extendStr = "后公布名单"
            clockNotify.visibility = View.VISIBLE
        }
    }

    /**
     * State 2 uses the single-line label with the countdown; clickable is off, so taps are not
     * delivered to the listener.
     */
    private fun stateHasApply(state: Int) {
        showSingleTitle(true)
        showCountDownView(true)

        binding?.apply {
            tvMain.text = "已申请"
            clButton.setBackgroundResource(R.drawable.trial_bg_button_state_trialed)
            clButton.isClickable = false
            countdownView.resetCountDown(surplusTime)
            countdownView.extendStr = "后公布名单"
            clockNotify.visibility = View.GONE
        }
    }

    /**
     * State 1 branches on trialScheduleStatus. Value 1 keeps the countdown running, while 2 and 3
     * hide and cancel it and show status text in different colors. For any other value only the
     * single-line layout is set, so the remaining views keep their previous state.
     */
    private fun stateNotApply(trialScheduleStatus: Int) {
        showSingleTitle(true)

        when (trialScheduleStatus) {
            1 -> {
                binding?.apply {
                    tvMain.text = "0元申请"
                    // showCountDownView(true) only changes visibility; resetCountDown below
                    // supplies the new time.
                    showCountDownView(true)
                    clButton.setBackgroundResource(R.drawable.trial_bg_4183ff_76b9ff_radius_22)
                    clButton.isClickable = true
                    countdownView.resetCountDown(surplusTime)
                    countdownView.extendStr = "后截止"
                    clockNotify.visibility = View.GONE
                }
            }
            2 -> {
                binding?.apply {
                    tvMain.text = "更多试用"
                    // For example, setTrialState(1, t, 2) takes this branch, so t is stored but
                    // never shown.
                    showCountDownView(false)
                    clButton.setBackgroundResource(R.drawable.trial_bg_4183ff_76b9ff_radius_22)
                    clButton.isClickable = true

                    tvState.text = "小T正在筛选试用名单"
                    tvState.setTextColor(resources.getColor(R.color.color_2D3132))
                    clockNotify.visibility = View.GONE
                }
            }
            3 -> {
                binding?.apply {
                    tvMain.text = "更多试用"
                    showCountDownView(false)
                    clButton.setBackgroundResource(R.drawable.trial_bg_4183ff_76b9ff_radius_22)
                    clButton.isClickable = true

                    tvState.text = "你未申请本次试用"
                    tvState.setTextColor(resources.getColor(R.color.color_40_2D3132))
                    clockNotify.visibility = View.GONE
                }
            }
        }

    }

    /**
     * States 41 and 42 share this layout; selected picks between the two result texts and their
     * colors.
     */
    private fun statePublish(selected: Boolean) {
        showSingleTitle(true)
        showCountDownView(false)

        binding?.apply {
            tvMain.text = "更多试用"
            clButton.setBackgroundResource(R.drawable.trial_bg_4183ff_76b9ff_radius_22)
            clButton.isClickable = true
            if (!selected) {
                tvState.text = "很遗憾，你未被选中"
                tvState.setTextColor(resources.getColor(R.color.color_2D3132))
            } else {
                // The explicit newline splits this text over two lines in tvState.
                tvState.text = "你已中奖，小T将会通过\n微信号联系你！"
                tvState.setTextColor(resources.getColor(R.color.color_FF4747))
            }
            clockNotify.visibility = View.GONE
        }
    }


    /**
     * State 3 shows the same status text and color as state 1 with schedule status 2.
     */
    private fun stateScreen() {
        showSingleTitle(true)
        showCountDownView(false)

        binding?.apply {
            tvMain.text = "更多试用"
            clButton.setBackgroundResource(R.drawable.trial_bg_4183ff_76b9ff_radius_22)
            clButton.isClickable = true
            tvState.text = "小T正在筛选试用名单"
            tvState.setTextColor(resources.getColor(R.color.color_2D3132))
            clockNotify.visibility = View.GONE
        }
    }
}
