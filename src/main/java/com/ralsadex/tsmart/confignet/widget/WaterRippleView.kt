/*
 * Draws filled circles centered in the view that pulse between half and full radius, where full is
 * half the shorter side. startRipples launches three chains 300 ms apart. Each chain alternates a
 * 1000 ms expand with a 1000 ms contract, pausing 400 ms after expanding and 100 ms after
 * contracting. Update listeners write each chain's radius and alpha into ripples by index and
 * invalidate, and onDraw paints the list. Running animators are kept in animators, and a chain
 * continues only while its finished animator is still listed, so cancelAnimators stops every chain
 * by emptying it.
 */
package com.ralsadex.tsmart.confignet.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class WaterRippleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#4D79FF")
    }

    private data class Ripple(var radius: Float = 0f, var alpha: Int = 255)

    private val ripples = mutableListOf<Ripple>()
    /**
     * Zero until onSizeChanged runs, so circles drawn before layout have no size.
     */
    private var maxRadius = 0f

    private val animationDuration = 2000L
    private val rippleCount = 3
    private val interval = 300L
    private val pulseDelay = 400L  // 展开动画结束到收缩动画之间的延迟
    private val animators = mutableListOf<ValueAnimator>()
    /**
     * Delayed start callbacks capture this value and run only if it has not changed, so cancelling
     * or restarting discards starts that are still pending.
     */
    private var startGeneration = 0

    private fun startContract(index: Int) {
        val anim = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = animationDuration / 2
            addUpdateListener {
                val factor = it.animatedValue as Float
                // The slot is appended on the first frame, and this lines up with index only
                // because lower indexes start earlier and append first.
                if (ripples.size <= index) {
                    ripples.add(Ripple())
                }
                ripples[index].radius = maxRadius * (1f - 0.5f * factor)
                // Alpha rises from 12 to 25 as the circle shrinks from maxRadius to half of it; at
                // factor 0.5 the radius is 0.75 of maxRadius.
                ripples[index].alpha = (255 * (0.05f + 0.05f * factor)).toInt()
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    postDelayed({
                        // Cancelling also ends the animator, so only animators still in the list
                        // may continue the loop (and leave it as they do); cancelAnimators empties
                        // it to stop every chain.
                        if (animators.remove(animation)) {
                            startExpand(index)
                        }
                    }, 100)  // 收缩结束后延迟一段时间再展开
                }
            })
        }
        animators.add(anim)
        anim.start()
    }

    private fun startExpand(index: Int) {
        val anim = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = animationDuration / 2
            addUpdateListener {
                val factor = it.animatedValue as Float
                if (ripples.size <= index) {
                    ripples.add(Ripple())
                }
                ripples[index].radius = maxRadius * (0.5f + 0.5f * factor)
                // Alpha falls from 25 to 12, matching the value where contraction starts, so a
                // chain's brightness stays continuous across phases.
                ripples[index].alpha = (255 * (0.1f - 0.05f * factor)).toInt()
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    postDelayed({
                        if (animators.remove(animation)) {
                            startContract(index)
                        }
                    }, pulseDelay) // 延迟后再收缩
                }
            })
        }
        animators.add(anim)
        anim.start()
    }

    fun startRipples() {
        cancelAnimators()
        ripples.clear()
        animators.clear()
        val generation = startGeneration
        repeat(rippleCount) { index ->
            postDelayed({
                if (generation == startGeneration) {
                    startExpand(index)
                }
            }, index * interval)
        }
    }

    fun cancelAnimators() {
        startGeneration++
        animators.forEach { it.cancel() }
        animators.clear()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ripples.clear()
        cancelAnimators()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        ripples.forEach { ripple ->
            paint.alpha = ripple.alpha
            canvas.drawCircle(cx, cy, ripple.radius, paint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // For example, a 300 by 200 view gives a maxRadius of 100.
        maxRadius = minOf(w, h) / 2f
    }
}
