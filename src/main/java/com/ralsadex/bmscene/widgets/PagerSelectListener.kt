/*
 * On a carousel page click, moves the pager to realPosition and marks the same position selected
 * in titleView's adapter, as LoopTitleView.selectPage does but without its visibility check.
 */
package com.ralsadex.bmscene.widgets

import android.view.View

class PagerSelectListener(
    private val pager: LoopViewPager2<*>,
    private val titleView: LoopTitleView
) : LoopViewPager2.PageClickListener {

    override fun onPageClick(view: View?, realPosition: Int) {
        pager.setCurrentItem(realPosition)
        titleView.virtualLoopTitleAdapter2.select(realPosition)
    }
}
