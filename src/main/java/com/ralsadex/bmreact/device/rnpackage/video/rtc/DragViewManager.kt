/*
 * Makes a view inside a ConstraintLayout draggable and snaps it to a side edge on release. The
 * touch listener records the press point and the view's top and right edges. While the finger
 * moves, it places the view with layout(), kept within dragBoundsInset. On release, a short press
 * counts as a click; otherwise marginEnd is animated so the view settles against the left or right
 * edge. Drag state lives in the singleton's fields, so only one drag can be tracked at a time
 * across all views.
 */
package com.ralsadex.bmreact.device.rnpackage.video.rtc

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralsadex.libbaseui.utils.DensityUtils

object DragViewManager {

    private const val TAG = "DragViewManager"

    private var startClickTime: Long = 0
    private var mTouchStartRaw = PointF(0f, 0f)
    /**
     * Point holds (top, right), not (x, y): x is the view's top edge and y its right edge, both in
     * parent coordinates, saved at press time.
     */
    private var mViewSrcPos = Point(0, 0)
    /**
     * Same (top, right) layout as mViewSrcPos, holding the latest clamped position from a drag.
     */
    private var mViewNewPos = Point(0, 0)


    /**
     * Margins kept free while dragging, in pixels: 8dp left, 20dp top, 8dp right and 8dp bottom.
     */
    var dragBoundsInset = Rect(DensityUtils.intDipToPx(8), DensityUtils.intDipToPx(20), DensityUtils.intDipToPx(8), DensityUtils.intDipToPx(8))


    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    fun addTouchMove(dragView: View, rootView: View, onClick: (() -> Unit)?) {
        // Reset on every call, so any value assigned to the public property earlier is replaced
        // when a listener is attached.
        dragBoundsInset = Rect(DensityUtils.intDipToPx(8), DensityUtils.intDipToPx(20), DensityUtils.intDipToPx(8), DensityUtils.intDipToPx(8))
        dragView.setOnTouchListener { _, event ->
            val maxWidth = rootView.measuredWidth
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startClickTime = System.currentTimeMillis()
                    mTouchStartRaw = PointF(event.rawX, event.rawY)
                    mViewSrcPos = Point(dragView.top, dragView.right)
                    mViewNewPos = Point(dragView.top, dragView.right)
                }

                MotionEvent.ACTION_MOVE -> {
                    move(dragView, rootView, event.rawX, event.rawY)
                }

                MotionEvent.ACTION_UP -> {
                    // A press and release under 200 ms counts as a click however far the finger
                    // moved, and then no snap animation runs.
                    if (System.currentTimeMillis() - startClickTime < 200) {
                        onClick?.invoke()
                    } else {
                        // A release on the left half snaps left, with marginEnd = rootWidth -
                        // viewWidth - left inset. For example, root 1080, view 300 and inset 24
                        // give marginEnd 756. A release on the right half uses the right inset as
                        // marginEnd.
                        if (event.rawX <= maxWidth / 2f) {
                            animate(dragView, rootView, maxWidth - dragView.width - dragBoundsInset.left)
                        } else {
                            animate(dragView, rootView, dragBoundsInset.right)
                        }
                    }
                }
            }
            // Returning true consumes every event, so the view's own onTouchEvent, and with it any
            // click listener, never sees this touch stream.
            return@setOnTouchListener true
        }

    }

    private fun animate(dragView: View, rootView: View, endX: Int) {
        // Animates marginEnd from the view's current distance to the root's right edge. topMargin
        // takes the top from the latest press or drag, so the vertical position survives later
        // layout passes.
        val animator = ValueAnimator.ofInt(rootView.measuredWidth - dragView.right, endX)
        animator.duration = 200
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener {
            val endXValue = it.animatedValue as Int
            val lp = dragView.layoutParams as ConstraintLayout.LayoutParams
            lp.apply {
                marginEnd = endXValue
                topMargin = mViewNewPos.x
            }
            dragView.layoutParams = lp
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // A layout pass is requested after the last frame, so ConstraintLayout places the
                // view from its final margins.
                rootView.requestLayout()
            }
        })
        animator.start()
    }

    @JvmStatic
    fun disableTouchMove(dragView: View) {
        // Clearing the listener stops dragging and snapping; positions and margins already set are
        // not undone here.
        dragView.setOnTouchListener(null)
    }


    /**
     * Shifts the saved top and right edges by the finger's offset since the press and clamps them
     * inside the root minus the insets. For example, top 100 and right 900 with the finger moved
     * 50 down and 200 left give top 150 and right 700, if both are in range.
     */
    private fun move(dragView: View, rootView: View, rawX: Float, rawY: Float) {
        val wDeltaValue = rawX - mTouchStartRaw.x
        val hDeltaValue = rawY - mTouchStartRaw.y
        val w = dragView.width
        val h = dragView.height
        val up = mViewSrcPos.x + hDeltaValue.toInt()
        val right = mViewSrcPos.y + wDeltaValue.toInt()

        mViewNewPos.x = up.coerceIn(dragBoundsInset.top, rootView.height -  dragBoundsInset.bottom - h)
        mViewNewPos.y = right.coerceIn(dragBoundsInset.left + w,  rootView.width - dragBoundsInset.right)
        // Places the view directly with layout(left, top, right, bottom); its layout params are
        // only changed by the snap animation.
        dragView.layout(mViewNewPos.y - w, mViewNewPos.x, mViewNewPos.y, mViewNewPos.x + h)
    }

}
