package com.ralsadex.remotecare.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Interpolator

/**
 * Grows the target view from the place it had on the previous page (a TransitionParam) to its
 * own place: the view is scaled and moved from the old bounds to its layout bounds. The anim
 * view (a cover over the page) is shown during the transition and hidden at its end.
 */
class TransitionController private constructor(
    private val target: View?,
    private val interpolator: Interpolator?,
    private val duration: Long,
) {
    private var animator: ValueAnimator? = null

    fun start(animView: View?, from: TransitionParam, callback: ActionCallback2?) {
        val view = target
        if (view == null) {
            callback?.onFinished()
            return
        }
        view.post {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val width = view.width.coerceAtLeast(1)
            val height = view.height.coerceAtLeast(1)
            val startScaleX = from.width.toFloat() / width
            val startScaleY = from.height.toFloat() / height
            val startDx = (from.x - location[0]).toFloat()
            val startDy = (from.y - location[1]).toFloat()
            view.pivotX = 0f
            view.pivotY = 0f
            animView?.visibility = View.VISIBLE
            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = this@TransitionController.duration
                this@TransitionController.interpolator?.let { interpolator = it }
                addUpdateListener {
                    val f = it.animatedValue as Float
                    view.scaleX = startScaleX + (1f - startScaleX) * f
                    view.scaleY = startScaleY + (1f - startScaleY) * f
                    view.translationX = startDx * (1f - f)
                    view.translationY = startDy * (1f - f)
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        reset(view)
                        animView?.visibility = View.GONE
                        callback?.onFinished()
                    }
                })
                start()
            }
        }
    }

    /** Ends the transition at once, with the view in its own place. */
    fun stop() {
        animator?.cancel()
        animator = null
        target?.let { reset(it) }
    }

    private fun reset(view: View) {
        view.scaleX = 1f
        view.scaleY = 1f
        view.translationX = 0f
        view.translationY = 0f
    }

    class TransitionBuilder {
        private var target: View? = null
        private var interpolator: Interpolator? = null
        private var duration = 300L

        fun setTarget(target: View?) = apply { this.target = target }

        fun setInterpolator(interpolator: Interpolator?) = apply { this.interpolator = interpolator }

        fun setDuration(duration: Long) = apply { this.duration = duration }

        fun build() = TransitionController(target, interpolator, duration)
    }
}
