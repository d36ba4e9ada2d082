/*
 * Displays a row of five star images that act as a rating input. A click on star n lights stars 1
 * to n through setStarState and reports n minus one to listener, unless clicks are disabled or the
 * click is flagged as too fast. setScore draws a score from code, sets whether clicks are accepted
 * and reports that score to listener.
 */
package com.ralsadex.bmservice2.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.ralsadex.bmservice2.R
import com.ralsadex.libbaseui.utils.ClickUtils

class StarScoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var star1: ImageView? = null
    private var star2: ImageView? = null
    private var star3: ImageView? = null
    private var star4: ImageView? = null
    private var star5: ImageView? = null
    /**
     * Gates only the star clicks; setScore redraws the stars whatever this holds.
     */
    private var enabled = true

    init {
        View.inflate(context, R.layout.view_service2_star_score, this)
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        initViews()
    }

    private fun initViews() {
        star1 = findViewById(R.id.iv_star_1)
        star2 = findViewById(R.id.iv_star_2)
        star3 = findViewById(R.id.iv_star_3)
        star4 = findViewById(R.id.iv_star_4)
        star5 = findViewById(R.id.iv_star_5)
        star1?.setOnClickListener {
            onStar1Clicked()
        }
        star2?.setOnClickListener {
            onStar2Clicked()
        }
        star3?.setOnClickListener {
            onStar3Clicked()
        }
        star4?.setOnClickListener {
            onStar4Clicked()
        }
        star5?.setOnClickListener {
            onStar5Clicked()
        }
    }

    /**
     * All five click handlers follow these steps; the listener gets a zero-based value, so star 1
     * reports 0 and star 5 reports 4.
     */
    private fun onStar1Clicked() {
        if (!enabled) {
            return
        }
        // A click that ClickUtils.isFastClick flags is dropped without redrawing or reporting.
        if (ClickUtils.isFastClick()) {
            return
        }
        setStarState(1)
        listener?.invoke(0)
    }

    private fun onStar2Clicked() {
        if (!enabled) {
            return
        }
        if (ClickUtils.isFastClick()) {
            return
        }
        setStarState(2)
        listener?.invoke(1)
    }

    private fun onStar3Clicked() {
        if (!enabled) {
            return
        }
        if (ClickUtils.isFastClick()) {
            return
        }
        setStarState(3)
        listener?.invoke(2)
    }

    private fun onStar4Clicked() {
        if (!enabled) {
            return
        }
        if (ClickUtils.isFastClick()) {
            return
        }
        setStarState(4)
        listener?.invoke(3)
    }

    private fun onStar5Clicked() {
        if (!enabled) {
            return
        }
        if (ClickUtils.isFastClick()) {
            return
        }
        setStarState(5)
        listener?.invoke(4)
    }

    /**
     * A star is selected when its position is at most score: score 3 lights stars 1 to 3, 0 or
     * less lights none, and anything above 5 lights all five.
     */
    private fun setStarState(score: Int) {
        star1?.setImageResource(if(score >= 1) R.drawable.service2_ic_star_select else R.drawable.service2_ic_star_normal)
        star2?.setImageResource(if(score >= 2) R.drawable.service2_ic_star_select else R.drawable.service2_ic_star_normal)
        star3?.setImageResource(if(score >= 3) R.drawable.service2_ic_star_select else R.drawable.service2_ic_star_normal)
        star4?.setImageResource(if(score >= 4) R.drawable.service2_ic_star_select else R.drawable.service2_ic_star_normal)
        star5?.setImageResource(if(score >= 5) R.drawable.service2_ic_star_select else R.drawable.service2_ic_star_normal)
    }

    var listener: ((score:Int)->Unit)? = null

    /**
     * Unlike a click, this passes score to the listener unchanged, so setScore(3, true) reports 3
     * where a click on star 3 reports 2; the new enabled value affects only later clicks.
     */
    fun setScore(score: Int, enabled: Boolean) {
        setStarState(score)
        this.enabled = enabled
        listener?.invoke(score)
    }

}
