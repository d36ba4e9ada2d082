/*
 * Builds one ChildCardPagerFragment per tab up front and serves them to a ViewPager through
 * FragmentStatePagerAdapter. Each tab's actionParams actionUrl becomes the fragment's URL, or an
 * empty string when the tab or its actionParams is missing. Only the initially selected tab
 * receives the preloaded card data. All fragments share one ChildLoadMoreViewModel and are given
 * their index.
 */
package com.ralsadex.bmcardpager.ui.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.card.CardData
import com.ralsadex.bmcardpager.ui.fragment.ChildCardPagerFragment
import com.ralsadex.bmcardpager.viewmodel.ChildLoadMoreViewModel
import com.ralsadex.multicard.base.CardRecyclerHost
import org.json.JSONObject

open class ChildPagerAdapter(
    fm: FragmentManager,
    behavior: Int,
    tabList: List<JSONObject?>,
    cardDatas: List<CardData>,
    selectedPosition: Int,
    model: ChildLoadMoreViewModel
) : FragmentStatePagerAdapter(fm, behavior) {
    /**
     * Indexed by page position. Entries are replaced by the instances the fragment manager
     * actually returns; see instantiateItem.
     */
    var fragments: MutableList<CardRecyclerHost> = ArrayList()
    
    init {
        val sizes = tabList.size
        for (i in 0 until sizes) {
            val tab = tabList[i]
            if (tab == null) {
                fragments.add(ChildCardPagerFragment.newInstance("", null, model, i))
            } else {
                val actionParams = tab.optJSONObject("actionParams")
                if (actionParams == null) {
                    fragments.add(ChildCardPagerFragment.newInstance("", null, model, i))
                } else {
                    if (i == selectedPosition) {
                        fragments.add(
                            ChildCardPagerFragment.newInstance(
                                actionParams.optString("actionUrl"),
                                cardDatas,
                                model,
                                i
                            )
                        )
                    } else {
                        fragments.add(
                            ChildCardPagerFragment.newInstance(
                                actionParams.optString("actionUrl"),
                                null,
                                model,
                                i
                            )
                        )
                    }
                }
            }
        }
    }
    
    override fun getCount(): Int = fragments.size
    
    override fun getItem(position: Int): Fragment = fragments[position] as Fragment
    
    /**
     * Titles are just the position number; page 2 is titled "2".
     */
    override fun getPageTitle(position: Int): CharSequence = position.toString()
    
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // After a state restore the fragment manager can hand back a saved fragment instead of the
        // one built in init. Storing it keeps getItem and callers pointing at the live instance.
        val f = super.instantiateItem(container, position) as ChildCardPagerFragment
        fragments[position] = f
        return f
    }
}
