/*
 * Provides one pager page per ConfigFunction and builds all the fragments in the constructor, in
 * list order. Function id 801 gets a short video page, and every other id gets a MainMediaFragment
 * bound to its function, so page index and function index stay aligned. Only the current page is
 * resumed.
 */
package com.ralsadex.bmscreen.ui.adapter

import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ralsadex.bmscreen.model.bean.ConfigFunction
import com.ralsadex.bmscreen.ui.fragment.MainMediaFragment
import com.ralsadex.bmscreen.ui.fragment.ScreenShortVideoFragment

class ScreenMainFragmentAdapter(fm: FragmentManager, private val functionList: List<ConfigFunction>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var fragmentList: MutableList<Fragment> = ArrayList()

    init {
        functionList.forEach {
            if (TextUtils.equals(it.functionId, "801")) {
                fragmentList.add(ScreenShortVideoFragment())
            } else {
                fragmentList.add(MainMediaFragment().apply { function = it })
            }
        }
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    fun getFunction(index: Int): ConfigFunction? {
        var pos = index
        if (functionList.isEmpty()) return null
        if (pos < 0) pos = 0
        // Clamps out-of-range indexes: with three functions, 5 returns the third and -1 returns
        // the first. An empty list returns null.
        if (pos >= functionList.size) pos = functionList.size - 1
        return functionList[pos]
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Requires functionName to be set, since the double-bang throws otherwise.
        return functionList[position].functionName!!
    }
}
