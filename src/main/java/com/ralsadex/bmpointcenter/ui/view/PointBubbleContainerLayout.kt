/*
 * Shows up to ten fixed bubble views, each filled from one task, and floats the visible ones with
 * endless up-and-down animations. bindView fills and reveals the first bubbles in order and hides
 * the rest, then restarts animations on the visible bubbles only. Running animators are kept in
 * one shared list, so each rebind and each detach can cancel them first. Tapping a bubble passes
 * its task to the listener set through setItemClickListener.
 */
package com.ralsadex.bmpointcenter.ui.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmpointcenter.R
import com.ralsadex.bmpointcenter.databinding.LayoutPointBubbleContainerBinding
import com.ralsadex.bmpointtask.model.bean.TaskInfo

class PointBubbleContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val bubbleContainerBinding: LayoutPointBubbleContainerBinding
    /**
     * Bubble roots in display order; the view at index i is filled from task i in bindView.
     */
    private val oderViews = mutableListOf<View>()

    init {
        bubbleContainerBinding =
            LayoutPointBubbleContainerBinding.inflate(LayoutInflater.from(context), this, true)
        oderViews.add(bubbleContainerBinding.llBubble1.root)
        oderViews.add(bubbleContainerBinding.llBubble2.root)
        oderViews.add(bubbleContainerBinding.llBubble3.root)
        oderViews.add(bubbleContainerBinding.llBubble4.root)
        oderViews.add(bubbleContainerBinding.llBubble5.root)
        oderViews.add(bubbleContainerBinding.llBubble6.root)
        oderViews.add(bubbleContainerBinding.llBubble7.root)
        oderViews.add(bubbleContainerBinding.llBubble8.root)
        oderViews.add(bubbleContainerBinding.llBubble9.root)
        oderViews.add(bubbleContainerBinding.llBubble10.root)
    }

    /**
     * Cancels the previous animators before starting new ones, so repeated binds never leave old
     * infinite animations running on the same views.
     */
    private fun animateBubbleView(bubbleViews: List<View>) {
        recycler()
        bubbleViews.map { view ->
            ObjectAnimator.ofFloat(view, "translationY", -6f, 6f, -6f)
                .apply {
                    // One cycle goes from -6 to 6 and back to -6 pixels over 3.5 seconds, then
                    // restarts from -6, so the loop has no jump.
                    duration = 3500
                    interpolator = LinearInterpolator()
                    repeatMode = ValueAnimator.RESTART
                    repeatCount = ValueAnimator.INFINITE
                    start()
                }.let {
                    animatorRecycle.add(it)
                }
        }
    }

    /**
     * The amount shows the points value and falls back to the growth value when points are null;
     * the click listener is replaced on every bind, so it reports the task filled last.
     */
    private fun fillTask(bubbleView: View, task: TaskInfo) {
        bubbleView.findViewById<TextView?>(R.id.tv_bubble_amount)
            ?.text = (task.pointsValue ?: task.growthValue)?.toString()

        bubbleView.findViewById<TextView?>(R.id.tv_bubble_title)
            ?.text = task.taskName
        bubbleView.findViewById<TextView?>(R.id.tv_bubble_sub_title)
            ?.text = task.taskDepict

        bubbleView.setOnClickListener {
            itemClickListener?.invoke(task)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }


    private fun getAmountSpannable(integer: Int?): SpannableStringBuilder {
        val str = "+$integer"
        val spannableStringBuilder = SpannableStringBuilder(str)
        val span = AbsoluteSizeSpan(10, true)
        spannableStringBuilder.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        return spannableStringBuilder
    }

    private val animatorRecycle: MutableList<ObjectAnimator> = mutableListOf()

    private fun recycler() {
        animatorRecycle.forEach {
            it.cancel()
        }
        animatorRecycle.clear()
    }


    /**
     * Example: with 3 tasks, bubbles 0 to 2 are filled and shown and bubbles 3 to 9 are hidden;
     * tasks beyond the tenth are ignored, and an empty list hides every bubble while still
     * cancelling the old animators.
     */
    fun bindView(dataSource: List<TaskInfo>) {
        oderViews.forEachIndexed { index, view ->
            val visible = index <= dataSource.size - 1
            if (visible) {
                fillTask(view, dataSource[index])
            }
            view.setVisible(visible)
        }

        // Only bubbles made visible above get an animator.
        oderViews.filter {
            it.isVisible
        }.let {
            animateBubbleView(it)
        }
    }


    /**
     * Stops the infinite animators when the view leaves the window, since nothing else ends them.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        recycler()
    }


    private var itemClickListener: ((TaskInfo)->Unit)? = null

    fun setItemClickListener(listener: ((TaskInfo)->Unit)? = null){
        itemClickListener = listener
    }
}
