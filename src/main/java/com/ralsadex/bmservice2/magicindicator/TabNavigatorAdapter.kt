/*
 * Builds the pieces of the tab strip for a CommonNavigator: one title view for each entry in
 * titles and a single line indicator under the selected tab. Tapping a title jumps the pager
 * straight to the same index, so tabs can switch pages even while the pager's own swiping is
 * disabled.
 */
package com.ralsadex.bmservice2.magicindicator

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.ralsadex.libbaseui.utils.DensityUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class TabNavigatorAdapter(private val titles: List<String>, private val pager: SlideViewPager) : CommonNavigatorAdapter() {
    override fun getCount(): Int = titles.size

    override fun getIndicator(context: Context): IPagerIndicator {
        val linePagerIndicator = LinePagerIndicator(context)
        linePagerIndicator.startInterpolator = AccelerateInterpolator()
        // The start edge accelerates and the end edge decelerates, so the two edges of the line
        // move at different rates during a page change.
        linePagerIndicator.endInterpolator = DecelerateInterpolator(1.3f)
        linePagerIndicator.lineHeight = DensityUtils.dipToPx(3f).toFloat()
        linePagerIndicator.lineWidth = DensityUtils.dipToPx(21f).toFloat()
        linePagerIndicator.roundRadius = DensityUtils.dipToPx(10f).toFloat()
        linePagerIndicator.setColors(Color.parseColor("#E11E64"))

        // MODE_EXACTLY draws the line at the fixed 21 dp width rather than the width of the title.
        linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY

        return linePagerIndicator
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val scaleTransitionTitleView = ScaleTransitionTitleView(context)
        scaleTransitionTitleView.setNormalColor(Color.parseColor("#000000"))
        scaleTransitionTitleView.setSelectedColor(Color.parseColor("#E11E64"))
        scaleTransitionTitleView.text = titles[index]
        scaleTransitionTitleView.textSize = DensityUtils.dipToPx(6f).toFloat()
        // The padding is in raw pixels, 20 on each side, not dp.
        scaleTransitionTitleView.setPadding(20, 0, 20, 0)
        scaleTransitionTitleView.setOnClickListener(View.OnClickListener { v: View? ->
            pager.setCurrentItem(
                index,
                false
            )
        })

        return scaleTransitionTitleView
    }
}
