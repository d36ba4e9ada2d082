/*
 * Shows a fixed, caller-supplied list of ImageViews as pages. Each view is added to the container
 * when its page is created and removed when it is destroyed, and it serves as its own page key.
 */
package com.ralsadex.bmsocialcircle.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

class PreviewImagePagerAdapter(private val imageViews: MutableList<ImageView>) : PagerAdapter() {

    override fun getCount(): Int {
        return imageViews.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(imageViews[position])
        return imageViews[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
