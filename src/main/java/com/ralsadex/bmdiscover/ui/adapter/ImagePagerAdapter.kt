/*
 * Shows a fixed list of prebuilt ImageViews as pager pages. Each view is also the page's key
 * object: instantiateItem adds the view for its position, and destroyItem removes it again.
 */
package com.ralsadex.bmdiscover.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

class ImagePagerAdapter : PagerAdapter {

    private val viewList: List<ImageView>

    constructor(viewList: List<ImageView>) : super() {
        this.viewList = viewList
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Plain equality is enough because instantiateItem returns the view itself.
        return view == `object`
    }

    override fun getCount(): Int {
        return viewList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(viewList[position])
        return viewList[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {

        container.removeView(`object` as View?)
    }

}
