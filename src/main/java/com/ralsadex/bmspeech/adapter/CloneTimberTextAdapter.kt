/*
 * Feeds a ViewPager2 from a fixed list of prebuilt TimbreCloneTextFragment pages, so the page
 * count is the list size and each position returns that fragment.
 */
package com.ralsadex.bmspeech.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ralsadex.bmspeech.fragment.TimbreCloneTextFragment

class CloneTimberTextAdapter(fragmentActivity: FragmentActivity, val fragments:List<TimbreCloneTextFragment>) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return fragments.size;
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
