/*
 * Slides the container view to a target position over 200 ms. moveTo captures the current position
 * and the target, lazily creates a single 0-to-1 ValueAnimator, and each frame interpolates both
 * axes and pushes them through updateXY. Detaching cancels the animator and drops it.
 */
package app.floating2

import android.animation.ValueAnimator

class MoveAnimator : FloatingViewBase() {

    private var animator: ValueAnimator? = null
    private var startX = 0f
    private var startY = 0f
    private var targetX = 0f
    private var targetY = 0f

    override fun onDetach() {
        animator?.cancel()
        animator = null
    }

    fun moveTo(x: Float, y: Float) {
        val startX = containerView?.x ?: 0f
        val startY = containerView?.y ?: 0f
        // Without a container the start reads as 0,0, so a move to 0,0 returns early.
        if (startX == x && startY == y) return
        this.startX = startX
        this.startY = startY
        targetX = x
        targetY = y
        ensureAnimator()
        if (animator?.isRunning == true) animator?.cancel()
        animator?.start()
    }

    private fun lerp(start: Float, end: Float, fraction: Float): Float {
        // With start 10, end 30 and fraction 0.25, this gives 15.
        return if (start == end) start else start + (end - start) * fraction
    }

    private fun ensureAnimator() {
        if (animator != null) return
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 200
            addUpdateListener(::onAnimationUpdate)
        }
    }

    private fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedValue as Float
        containerView?.updateXY(
            lerp(startX, targetX, fraction),
            lerp(startY, targetY, fraction)
        )
    }
}
