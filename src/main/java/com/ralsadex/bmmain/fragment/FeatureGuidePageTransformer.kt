/*
 * A page transformer that leaves every page unchanged.
 */
package com.ralsadex.bmmain.fragment

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class FeatureGuidePageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
    }
}
