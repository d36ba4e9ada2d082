package com.ralsadex.bmspeech.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.ralsadex.bmspeech.fragment.TimbreCloneTextFragment

/**
 * The ViewPager form of CloneTimberTextAdapter: pages are the given fragment instances, in order.
 */
class CloneTimberTextStateAdapter(fragmentManager: FragmentManager, val fragments: List<TimbreCloneTextFragment>) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
