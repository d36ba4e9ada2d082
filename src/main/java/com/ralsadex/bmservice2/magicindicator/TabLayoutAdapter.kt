/*
 * Pages a fixed list of fragments and keeps only the current one resumed; destroyItem is
 * overridden so that pages that are removed stay alive.
 */
package com.ralsadex.bmservice2.magicindicator

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * A null manager throws at construction because of the !!.
 */
class TabLayoutAdapter(manager: FragmentManager?, fragmentList: List<Fragment>) :
    FragmentStatePagerAdapter(manager!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var titleList: List<String>? = null
    var fragmentList: List<Fragment> = fragmentList

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // super is not called, so pages are never destroyed
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // This throws if it is called before setTitleList supplies a list, or for a position past
        // the end of that list.
        return titleList!![position]
    }

    fun setTitleList(titleList: List<String>?) {
        this.titleList = titleList
    }
}
