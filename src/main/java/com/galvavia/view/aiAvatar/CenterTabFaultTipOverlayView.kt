/*
 * Draws a fault tip as an overlay that takes no input: a background image loaded from a bundled
 * Flutter asset, plus a text view set to medium weight. The init block turns off clicking, focus
 * and enabled state, and turns off child and padding clipping so content can draw past the bounds.
 * On API 28 and later the weight is set numerically through Typeface.create; older versions fall
 * back to the sans-serif-medium family.
 */
package com.galvavia.view.aiAvatar

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvavia.databinding.ViewCenterTabFaultTipOverlayBinding
import com.ralsadex.bmcomm.utils.MediaImageUtils

class CenterTabFaultTipOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewCenterTabFaultTipOverlayBinding.inflate(LayoutInflater.from(context), this)

    init {
        isClickable = false
        isFocusable = false
        isFocusableInTouchMode = false
        isEnabled = false
        clipChildren = false
        clipToPadding = false

        // 加载故障提示背景图片
        MediaImageUtils.loadImage(
            binding.centerTabFaultTipBg, TIP_BG_ASSET_URI
        )
        // Works although faultTipTextView is declared below, because its getter has no backing
        // field and only reads binding, which is already set.
        applyTextWeight(faultTipTextView)
    }

    val faultTipTextView: TextView
        get() = binding.centerTabFaultTipText

    private fun applyTextWeight(textView: TextView) {
        val typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Typeface.create(Typeface.DEFAULT, TIP_TEXT_WEIGHT, false)
        } else {
            Typeface.create(
                "sans-serif-medium",
                Typeface.NORMAL
            )
        }
        textView.typeface = typeface
    }

    companion object {
        private const val TIP_BG_ASSET_URI =
            "file:///android_asset/flutter_assets/packages/flutter_smart_assistant/assets/avatar/fault_device_tip_bg.webp"
        /**
         * 500 is the medium step on the standard font weight scale, matching the fallback family.
         */
        private const val TIP_TEXT_WEIGHT = 500
    }
}
