/*
 * Feeds a fixed, pre-built list of fragments to a ViewPager2: each position returns that list
 * element, the item count is the list size, and getFragment returns null instead of throwing for
 * positions outside 0 until itemCount.
 */
package com.ralsadex.bmservice.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MultiCardViewPager2Adapter<T>(fragmentActivity: FragmentActivity, fragmentList: List<T>) :
    FragmentStateAdapter(fragmentActivity) where T : Fragment {

    private val fragmentList: List<T> = fragmentList
    override fun createFragment(position: Int): T {
        return fragmentList[position]
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    fun getFragment(position: Int) : T? {
        return if (position in 0 until itemCount) {
            fragmentList[position]
        } else null
    }
}
