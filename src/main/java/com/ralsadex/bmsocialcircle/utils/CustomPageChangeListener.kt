/*
 * Gives all three ViewPager.OnPageChangeListener callbacks empty bodies; TopicDetailAdapter's
 * pager listener overrides only onPageSelected.
 */
package com.ralsadex.bmsocialcircle.utils

import androidx.viewpager.widget.ViewPager

/**
 * ViewPager 页面切换监听，子类只需覆写关心的回调
 */
abstract class CustomPageChangeListener : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
