/*
 * Supplies ViewPager2 with three fixed guide pages that are built once at construction.
 * createFragment and getItemFragment both return the same instances from that list, so the page
 * count is always three.
 */
package com.ralsadex.bmmain.adapter

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralsadex.bmmain.fragment.BaseGuideFragment
import com.ralsadex.bmmain.fragment.GuideFirstFragment
import com.ralsadex.bmmain.fragment.GuideSecondFragment
import com.ralsadex.bmmain.fragment.GuideThirdFragment

class FeatureGuideAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * This list is public so that the host can forward scroll events to every page.
     */
    val fragments: List<BaseGuideFragment<out ViewBinding>> = listOf(
        GuideFirstFragment(), GuideSecondFragment(), GuideThirdFragment()
    )

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size

    fun getItemFragment(position: Int): Fragment {
        return fragments[position]
    }
}
