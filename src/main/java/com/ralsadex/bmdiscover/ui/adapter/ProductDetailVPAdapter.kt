/*
 * Pages a list of ProductDetailChildFragment instances in a ViewPager, with one title per page,
 * and only the current page is resumed. titles needs at least as many entries as fragmentList, or
 * getPageTitle throws.
 */
package com.ralsadex.bmdiscover.ui.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ralsadex.bmdiscover.ui.comment.ProductDetailChildFragment

class ProductDetailVPAdapter(
    fm: FragmentManager,
    private val fragmentList: MutableList<ProductDetailChildFragment>,
    private val titles: List<String>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = super.instantiateItem(container, position) as ProductDetailChildFragment
        // The FragmentManager may hand back an existing fragment, for example after a restore,
        // instead of the list entry, so the list is updated to point at the fragment that is
        // actually shown.
        fragmentList[position] = item
        return item
    }
}
