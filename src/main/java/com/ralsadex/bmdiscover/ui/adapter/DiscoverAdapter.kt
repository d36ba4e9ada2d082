/*
 * Supplies the pages of a tabbed pager, one page per entry in the constructor's titles list.
 * Position 0 is a RecommendFragment, position 1 a SocialCircleFragment, and every later position a
 * CommentFragment. The FragmentStatePagerAdapter base creates these pages on demand and resumes
 * only the current one. Two helpers read the base class's private mFragments list by reflection,
 * so callers can reach the fragments the pager already holds.
 */
package com.ralsadex.bmdiscover.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.ralsadex.bmdiscover.ui.comment.CommentFragment
import com.ralsadex.bmdiscover.ui.home.BaseDiscoverChildFragment
import com.ralsadex.bmdiscover.ui.recommend.RecommendFragment
import com.ralsadex.bmdiscover.ui.socialcircle.SocialCircleFragment

class DiscoverAdapter(fm: FragmentManager, private val titles: List<String>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    // Reads the private fragment list of FragmentStatePagerAdapter via reflection
    fun getFragmentByPosition(position: Int): BaseDiscoverChildFragment<*>? {
        return try {
            // superclass is FragmentStatePagerAdapter, the class that declares mFragments.
            // getDeclaredField only sees fields of the exact class, so the lookup has to go there
            // and not to DiscoverAdapter.
            val clazz = javaClass.superclass!!
            val f = clazz.getDeclaredField("mFragments")
            f.isAccessible = true
            // The base list holds null for pages not created yet. An index past its end throws,
            // and the catch below turns that into null as well.
            val item = (f.get(this) as List<*>)[position]
            if (item is BaseDiscoverChildFragment<*>)
                item
            else null
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }

    override fun getItem(position: Int): Fragment {
        // With more than three titles, getCount yields extra pages, and each of them is a
        // CommentFragment.
        return when (position) {
            0 -> RecommendFragment.newInstance()
            1 -> SocialCircleFragment.create()
            else -> CommentFragment.create()
        }
    }

    fun getAllFragment(): MutableList<Fragment>? {
        return try {
            val clazz = javaClass.superclass!!
            val f = clazz.getDeclaredField("mFragments")
            f.isAccessible = true
            val obj = f.get(this)
            // Field.get returns the base adapter's own list object, so changes to it reach the
            // pager directly.
            if (obj is List<*>) return obj as MutableList<Fragment> else null
        } catch (t: Exception) {
            t.printStackTrace()
            null
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    override fun getCount(): Int {
        return titles.size
    }
}
