/*
 * Draws a three-step progress timeline made of three step icons joined by two line views, all
 * inflated from a layout. Its one public entry, setCurrentStatus, chooses which stage is current.
 * Each stage method colors both lines and gives every icon one of three looks: checked at 20dp,
 * not started at 14dp, or current at 30dp with a pulsing scale animation. The single animatorSet
 * field holds the only running pulse. Starting a new pulse, changing status or detaching from the
 * window cancels it first.
 */
package com.ralsadex.bmnewproducttrial.ui.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralsadex.bmnewproducttrial.R
import com.ralsadex.libbaseui.utils.DensityUtils

class TimelineView : ConstraintLayout {

    private var ivStep1: ImageView? = null
    private var ivStep2: ImageView? = null
    private var ivStep3: ImageView? = null
    private var lineView1: View? = null
    private var lineView2: View? = null

    /**
     * Holds the current pulse and is replaced on each startSchedulingAni call, so at most one icon
     * pulses at a time.
     */
    private var animatorSet: AnimatorSet? = null


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflation must come before init, because init looks up the step icons and lines among
        // the inflated children.
        inflate(context, R.layout.trial_view_time_line, this)
        init()
    }

    private fun init() {
        lineView1 = findViewById(R.id.line_1)
        lineView2 = findViewById(R.id.line_2)
        ivStep1 = findViewById(R.id.iv_step_1)
        ivStep2 = findViewById(R.id.iv_step_2)
        ivStep3 = findViewById(R.id.iv_step_3)
    }

    /**
     * Marks a finished step with the checked icon at 20dp square; a null view is ignored.
     */
    private fun setViewStateChecked(view: ImageView?) {
        view?.apply {
            setImageResource(R.drawable.trial_icon_schedule_checked)
            val lps = layoutParams
            val size = DensityUtils.dipToPx(20f)
            lps.height = size
            lps.width = size
            layoutParams = lps
        }
    }

    /**
     * Marks a step not yet reached with the smallest icon, 14dp square.
     */
    private fun setViewStateNotStart(view: ImageView?) {
        view?.apply {
            setImageResource(R.drawable.trial_icon_schedule_no_start)
            val lps = layoutParams
            val size = DensityUtils.dipToPx(14f)
            lps.height = size
            lps.width = size
            layoutParams = lps
        }
    }

    private fun setViewStateScheduling(view: ImageView?) {
        view?.apply {
            setImageResource(R.drawable.trial_icon_schedule_ing)
            val lps = layoutParams
            val size = DensityUtils.dipToPx(30f)
            // Starting the pulse here cancels any pulse still running on the previously current
            // icon.
            startSchedulingAni(this)
            lps.height = size
            lps.width = size
            layoutParams = lps
        }
    }

    /**
     * Stage 1: both lines share one color and only the first step is current.
     */
    private fun showFreeApply() {
        lineView1?.setBackgroundColor(resources.getColor(R.color.color_3365B1FF))
        lineView2?.setBackgroundColor(resources.getColor(R.color.color_3365B1FF))
        setViewStateScheduling(ivStep1)
        setViewStateNotStart(ivStep2)
        setViewStateNotStart(ivStep3)
    }

    /**
     * Stage 2: the first line switches to the second color, step 1 is checked and step 2 is
     * current.
     */
    private fun showPublishList() {
        lineView1?.setBackgroundColor(resources.getColor(R.color.color_FF4284FF))
        lineView2?.setBackgroundColor(resources.getColor(R.color.color_3365B1FF))
        setViewStateChecked(ivStep1)
        setViewStateScheduling(ivStep2)
        setViewStateNotStart(ivStep3)
    }

    private fun showTrialAssess() {
        lineView1?.setBackgroundColor(resources.getColor(R.color.color_FF4284FF))
        lineView2?.setBackgroundColor(resources.getColor(R.color.color_FF4284FF))
        setViewStateChecked(ivStep1)
        setViewStateChecked(ivStep2)
        setViewStateScheduling(ivStep3)
    }

    private fun startSchedulingAni(view: ImageView) {
        try {
            animatorSet?.cancel()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        val animator1: ValueAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1f, 0.8f)
        val animator2: ValueAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1f, 0.8f)
        // A repeat count of -1 repeats forever, so the set never ends by itself and has to be
        // cancelled.
        animator1.repeatCount = -1
        animator2.repeatCount = -1
        animatorSet = AnimatorSet()
        // The set's duration is applied to each child, so one 0.8 to 1 to 0.8 cycle takes 1200 ms.
        animatorSet?.duration = 1200
        animatorSet?.play(animator1)?.with(animator2)
        animatorSet?.start()
    }

    /**
     * Stops the endless pulse once the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            animatorSet?.cancel()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Maps 1, 2 and 3 to the three stages, and any other value falls back to stage 1. For example,
     * 2 leaves step 1 checked, pulses step 2 at 30dp and shows step 3 at 14dp.
     */
    fun setCurrentStatus(status: Int) {
        animatorSet?.cancel()
        when (status) {
            3 -> {
                showTrialAssess()
            }
            2 -> {
                showPublishList()
            }
            1 -> {
                showFreeApply()
            }
            else -> {
                showFreeApply()
            }
        }
    }
}
