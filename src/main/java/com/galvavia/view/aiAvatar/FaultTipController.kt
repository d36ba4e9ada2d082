/*
 * Shows and positions a fault-count tip for a CenterTabAvatarView inside the FrameLayout that
 * parents the avatar's featureGuideMask. The anchor is held weakly, and an attach listener hides
 * the tip when the anchor leaves the window. showFaultTip sets the text, computes margins relative
 * to the overlay root and shows the tip. It posts a second alignment when sizes are still zero.
 * release removes the listener and hides the tip.
 */
package com.galvavia.view.aiAvatar

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import com.ralsadex.libbaseui.utils.DensityUtils
import java.lang.ref.WeakReference

internal class FaultTipController(anchorView: CenterTabAvatarView) {
    private val anchorViewRef = WeakReference(anchorView)
    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = Unit

        override fun onViewDetachedFromWindow(v: View) {
            hideFaultTip()
        }
    }

    init {
        anchorView.addOnAttachStateChangeListener(attachListener)
    }

    /**
     * A count of zero or less hides the tip. A missing anchor, mask, root or tip view, or a tip
     * that is not already a child of that root, makes the call do nothing.
     */
    fun showFaultTip(faultCount: Long) {
        if (faultCount <= 0L) {
            hideFaultTip()
            return
        }
        val anchorView = anchorViewRef.get() ?: return
        val maskView = anchorView.featureGuideMask ?: return
        val overlayRoot = maskView.parent as? FrameLayout ?: return
        val tipView = anchorView.faultTipOverlayView ?: return
        if (tipView.parent !== overlayRoot) {
            return
        }
        tipView.faultTipTextView.text = buildFaultText(faultCount)
        positionFaultTip(anchorView, overlayRoot, tipView)
        tipView.visibility = View.VISIBLE
        // 尚未完成布局时，等布局后再重新定位
        val needPostAlign = overlayRoot.width <= 0 || overlayRoot.height <= 0 ||
                anchorView.width <= 0 || anchorView.height <= 0
        if (needPostAlign) {
            overlayRoot.post {
                alignOverlayAfterLayout(this)
            }
        }
    }

    /**
     * 解除挂载状态监听并隐藏故障提示
     */
    fun release() {
        anchorViewRef.get()?.removeOnAttachStateChangeListener(attachListener)
        hideFaultTip()
    }

    /**
     * isTipDismissed lives in the companion, so every controller shares it; while it is true, the
     * tip's visibility is left unchanged.
     */
    fun hideFaultTip() {
        if (isTipDismissed) {
            return
        }
        anchorViewRef.get()?.faultTipOverlayView?.visibility = View.GONE
    }

    /**
     * Repeats the lookups because the anchor or the views may have changed or been collected
     * before the posted task runs.
     */
    private fun alignOverlayAfterLayout(controller: FaultTipController) {
        val anchorView = controller.anchorViewRef.get() ?: return
        val maskView = anchorView.featureGuideMask ?: return
        val overlayRoot = maskView.parent as? FrameLayout ?: return
        val tipView = anchorView.faultTipOverlayView ?: return
        if (tipView.parent !== overlayRoot) {
            return
        }
        positionFaultTip(anchorView, overlayRoot, tipView)
    }

    /**
     * Colors only the count digits red. The prefix holds no digits, so the first match is the
     * count itself.
     */
    private fun buildFaultText(faultCount: Long): CharSequence {
        val countText = faultCount.toString()
        val prefixText = "有 "
        val suffixText = " 个设备故障 !"
        val fullText = prefixText + countText + suffixText
        val countStart = fullText.indexOf(countText).takeIf { it >= 0 } ?: return fullText
        val countEnd = countStart + countText.length
        val spannableString = SpannableStringBuilder(fullText).also {
            it.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF4040")),
                countStart,
                countEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    /**
     * Converts window coordinates into the overlay root's space and centers the tip over the
     * anchor, clamped to the root's width. It places the tip's bottom edge tipGap below the
     * anchor's top. Example at density 2: the tip is 436x184 px and the gap is 24. An anchorLeft
     * of 300 with width 120 gives left 142, and an anchorTop of 1800 gives top 1640.
     */
    private fun positionFaultTip(
        anchorView: View,
        overlayRoot: FrameLayout,
        tipView: View
    ) {
        val tipWidth = DensityUtils.dipToPx(tipWidthRes)
        val tipHeight = DensityUtils.dipToPx(tipHeightRes)
        val tipGap = DensityUtils.dipToPx(tipGapRes)

        val anchorPosition = IntArray(2)
        val rootPosition = IntArray(2)
        anchorView.getLocationInWindow(anchorPosition)
        overlayRoot.getLocationInWindow(rootPosition)

        val anchorLeft = anchorPosition[0] - rootPosition[0]
        val anchorTop = anchorPosition[1] - rootPosition[1]
        val centerX = anchorLeft + anchorView.width / 2
        val maxLeft = (overlayRoot.width - tipWidth).coerceAtLeast(0)
        val left = (centerX - tipWidth / 2).coerceIn(0, maxLeft)
        val top = (anchorTop + tipGap - tipHeight).coerceAtLeast(0)
        // Existing FrameLayout params keep their own size; new params use the dp-derived tip size.
        val layoutParams =
            tipView.layoutParams as? FrameLayout.LayoutParams ?: FrameLayout.LayoutParams(
                tipWidth,
                tipHeight
            )
        layoutParams.leftMargin = left
        layoutParams.topMargin = top
        tipView.layoutParams = layoutParams
    }

    private companion object {
        private var isTipDismissed = false
        private const val tipWidthRes = 218f
        private const val tipHeightRes = 92f
        private const val tipGapRes = 12f
    }
}
