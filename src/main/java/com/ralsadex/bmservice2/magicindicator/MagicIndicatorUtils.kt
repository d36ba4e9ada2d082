/*
 * Wires a SlideViewPager of fragments to a MagicIndicator tab strip. bind builds the fragment
 * adapter and sets up the navigator, which takes its titles and click handling from the title
 * list. It then installs the adapter and forwards every page scroll, selection and scroll-state
 * change to the indicator, so the strip follows the pager.
 */
package com.ralsadex.bmservice2.magicindicator

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

open class MagicIndicatorUtils {

    /**
     * All three ViewPager callbacks are relayed unchanged; this listener is how the indicator
     * learns about page movement.
     */
    private fun attachPageListener(indicator: MagicIndicator, viewpager: ViewPager) {
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                indicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                indicator.onPageScrollStateChanged(state)
            }
        })
    }

    private fun initNavigator(
        context: Context, indicator: MagicIndicator, viewpager: SlideViewPager,
        title: List<String>
    ) {

        val commonNavigator = CommonNavigator(context)
        commonNavigator.setAdjustMode(true)
        commonNavigator.setFollowTouch(true)
        commonNavigator.setScrollPivotX(0.5f)
        // A click on tab i selects pager page i, so the title list is expected to line up with the
        // fragment list.
        commonNavigator.setAdapter(TabNavigatorAdapter(title, viewpager))
        indicator.setNavigator(commonNavigator)
    }


    open fun bind(
        context: Context, viewpager: SlideViewPager, tabLayout: MagicIndicator,
        fm: FragmentManager, fragments: List<Fragment>, title: List<String>
    ) {
        val fragmentAdapter = TabLayoutAdapter(fm, fragments)
        // The offscreen limit equals the page count, so every fragment stays attached once it is
        // created; with 4 fragments the limit is 4.
        viewpager.setOffscreenPageLimit(fragments.size)

        initNavigator(context, tabLayout, viewpager, title)

        //设置Adapter
        viewpager.setAdapter(fragmentAdapter)
        //绑定ViewPage监听
        attachPageListener(tabLayout, viewpager)
    }
}
