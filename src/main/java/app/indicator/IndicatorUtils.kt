/*
 * Converts dp to pixels using the system display density, and computes where indicator slider
 * centers fall along the track.
 */
package app.indicator

import android.content.res.Resources
import com.zhpan.indicator.option.IndicatorOptions

object IndicatorUtils {
    @JvmStatic
    fun dpToPx(dp: Float): Int {
        val displayMetrics = Resources.getSystem().displayMetrics
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (dp * displayMetrics.density + 0.5f).toInt()
    }

    fun computeItemCenter(
        indicatorOptions: IndicatorOptions,
        itemLengthPx: Float,
        position: Int
    ): Float {
        // Example: length 8, normalSliderWidth + sliderGap = 12, position 2 gives 4 + 24 = 28.
        return itemLengthPx / 2 + (indicatorOptions.normalSliderWidth + indicatorOptions.sliderGap) * position
    }

    fun halfSize(itemLengthPx: Float): Float {
        return itemLengthPx / 2
    }
}
