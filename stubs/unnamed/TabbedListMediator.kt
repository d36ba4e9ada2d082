package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout

/**
 * Stand-in for tabsync's TabbedListMediator (com.ahmadhamwi:tabsync, not served), under the
 * renamed package its callers use: it keeps a TabLayout and a RecyclerView in step.
 * A selected tab scrolls the list to the tab's position; a scrolled list selects the tab of its
 * first visible item.
 */
class TabbedListMediator(
    private val recyclerView: RecyclerView,
    private val tabLayout: TabLayout,
    private val indices: List<Int>
) {
    /** Maps between tab index and list position; without one the indices list is used. */
    interface PositionMapper {
        /** The tab index of the list's first visible item, or null. */
        fun tabOfFirstVisibleItem(): Int?

        /** The list position of tab [position], or null. */
        fun listPositionOfTab(position: Int): Int?
    }

    private var smoothScroll = false
    private var mapper: PositionMapper? = null
    private var attached = false
    // Set while a tab click scrolls the list, so the list does not select tabs back meanwhile.
    private var tabClicked = false

    fun setSmoothScroll(smooth: Boolean): TabbedListMediator {
        smoothScroll = smooth
        return this
    }

    fun setPositionMapper(mediator: PositionMapper): TabbedListMediator {
        mapper = mediator
        return this
    }

    fun attach() {
        if (attached) return
        attached = true
        tabLayout.addOnTabSelectedListener(tabListener)
        recyclerView.addOnScrollListener(scrollListener)
    }

    private fun listPosition(tab: Int): Int? =
        mapper?.let { it.listPositionOfTab(tab) } ?: indices.getOrNull(tab)

    private fun firstVisibleTab(): Int? {
        mapper?.let { return it.tabOfFirstVisibleItem() }
        val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return null
        val first = lm.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return null
        return indices.indexOfLast { it <= first }.takeIf { it >= 0 }
    }

    private fun scrollTo(position: Int) {
        val lm = recyclerView.layoutManager
        if (smoothScroll && lm != null) {
            val scroller = object : LinearSmoothScroller(recyclerView.context) {
                override fun getVerticalSnapPreference(): Int = SNAP_TO_START
                override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
            }
            scroller.targetPosition = position
            lm.startSmoothScroll(scroller)
        } else if (lm is LinearLayoutManager) {
            lm.scrollToPositionWithOffset(position, 0)
        } else {
            recyclerView.scrollToPosition(position)
        }
    }

    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            listPosition(tab.position)?.let {
                tabClicked = true
                scrollTo(it)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabReselected(tab: TabLayout.Tab) {
            listPosition(tab.position)?.let {
                tabClicked = true
                scrollTo(it)
            }
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // A drag by the user or the end of the tab's scroll hands tab selection back to the list.
            if (newState != RecyclerView.SCROLL_STATE_SETTLING) tabClicked = false
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (tabClicked) return
            val tab = firstVisibleTab() ?: return
            if (tab != tabLayout.selectedTabPosition && tab in 0 until tabLayout.tabCount) {
                tabLayout.removeOnTabSelectedListener(tabListener)
                tabLayout.getTabAt(tab)?.select()
                tabLayout.addOnTabSelectedListener(tabListener)
            }
        }
    }
}
