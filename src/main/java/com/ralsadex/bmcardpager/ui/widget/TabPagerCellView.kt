/*
 * Shows a row of custom tabs above a ViewPager of child fragments inside a card list, and points
 * the enclosing list's CardsAdapter at the recycler view and fragment of whichever page is
 * selected. buildView is the entry point: it fixes the tab height, runs buildTabView, then runs
 * buildPagerView, and this order matters because buildPagerView reuses the itemViews list that
 * buildTabView fills. selectedIndex is shared by both builders, the page listener and the posted
 * callback as the initial tab and page. parentRecyclerView and loadMoreViewModel must be set
 * before buildView; the view model is force-unwrapped.
 */
package com.ralsadex.bmcardpager.ui.widget

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.card.CardData
import com.google.android.material.tabs.TabLayout
import com.ralsadex.bmcardpager.R
import com.ralsadex.bmcardpager.databinding.LayoutCommonTabPagerCellBinding
import com.ralsadex.bmcardpager.ui.adapter.ChildPagerAdapter
import com.ralsadex.bmcardpager.viewmodel.ChildLoadMoreViewModel
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.view.ChildRecyclerView
import com.ralsadex.multicard.adapter.CardsAdapter
import com.ralsadex.multicard.base.CardRecyclerHost
import com.ralsadex.multicard.base.CustomBindingView
import com.ralsadex.multicard.widget.TabSlideViewItem
import org.json.JSONObject

class TabPagerCellView : CustomBindingView<LayoutCommonTabPagerCellBinding> {

    private val TAG = "TabPagerCellView"
    /**
     * Filled by buildTabView, then reattached by index as custom views to the tabs that
     * setupWithViewPager creates.
     */
    private var itemViews: MutableList<TabSlideViewItem> = ArrayList()
    private var pagerAdapter: ChildPagerAdapter? = null
    private var selectedIndex = 0
    /**
     * In dp; converted to pixels before use as the default horizontal gap of each tab item.
     */
    val MINIMUM_GAP = 12
    val POSITION_LEFT = "left"
    val POSITION_CENTER = "center"
    /**
     * Fixed at center, so buildTabView always tries to spread the tabs across the available width.
     */
    private val position = POSITION_CENTER
    /**
     * If its adapter is a CardsAdapter, that adapter receives the child fragments and the current
     * child recycler view; otherwise none of that wiring happens.
     */
    var parentRecyclerView: RecyclerView? = null
    var loadMoreViewModel: ChildLoadMoreViewModel? = null

    /**
     * Tab strip height in pixels; only applied when greater than zero.
     */
    private var elementHeight: Int = 0

    fun getTabLayout(): View? {
        return binding?.tabLayoutWapper
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun initView() {
        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener())
    }

    private fun buildPagerView(cardDatas: List<CardData>, tabList: List<JSONObject>, manager: FragmentManager) {
        Log.i(TAG, "buildPagerView: ")
        binding.tabViewPager.clipChildren = false
        binding.tabViewPager.overScrollMode = View.OVER_SCROLL_NEVER
        // Set to the page count, so the ViewPager keeps every page around instead of destroying
        // off-screen ones.
        binding.tabViewPager.offscreenPageLimit = tabList.size
        // Pager state is neither saved nor restored, so each build starts from selectedIndex.
        binding.tabViewPager.isSaveEnabled = false
        pagerAdapter = null
        pagerAdapter = ChildPagerAdapter(
            manager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
            tabList,
            cardDatas,
            selectedIndex,
            loadMoreViewModel!!
        )
        binding.tabViewPager.setCurrentItem(selectedIndex, false)
        binding.tabViewPager.adapter = pagerAdapter

        val childRecyclerViews: MutableList<ChildRecyclerView> = mutableListOf()
        pagerAdapter?.fragments?.forEach {
            it.findChildRecyclerView()?.let {
                childRecyclerViews.add(it)
            }
        }

        // Resolves to null when there is no parent list or its adapter is not a CardsAdapter,
        // which turns every later parentRecAdapter call into a no-op.
        val parentRecAdapter: CardsAdapter? = when(parentRecyclerView?.adapter) {
            is CardsAdapter -> {
                parentRecyclerView?.adapter as CardsAdapter
            }
            else -> null
        }

        parentRecAdapter?.setChildFragments(pagerAdapter?.fragments as ArrayList<CardRecyclerHost>?)

        // Removes listeners from any earlier build, so calling buildView again does not stack
        // duplicate page listeners.
        binding.tabViewPager.clearOnPageChangeListeners()
        binding.tabViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Uses position directly as an index into the fragment list, so that list needs one
            // fragment per page in page order.
            override fun onPageSelected(position: Int) {
                if (pagerAdapter == null) {
                    return
                }
                val fragments = pagerAdapter?.fragments
                if (fragments.isNullOrEmpty()) {
                    return
                }
                fragments?.let {
                    Log.i(TAG, "onPageSelected: childRecyclerView : ${it[position].findChildRecyclerView()}")
                    parentRecAdapter?.setCurChildRecView(it[position].findChildRecyclerView())
                    parentRecAdapter?.setCurChildFragment(it[position])
                }

                //触发LiveData数据回调
                if (loadMoreViewModel?.parentChildData?.value != null) {
                    // Setting the LiveData to its own current value re-dispatches it to active
                    // observers, letting the newly shown page react to data already loaded.
                    loadMoreViewModel?.parentChildData?.value?.let { loadMoreViewModel?.parentChildData?.setValue(it) }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        //当前选中页面布局刷新完成后的回调监听
        binding.tabViewPager.post(Runnable {
            if (pagerAdapter == null) {
                Log.i(TAG, "onPageSelected: pageradapter is null")
                return@Runnable
            }
            val fragments = pagerAdapter?.fragments
            // Bounds check against the fragment list; fragments is force-unwrapped here.
            if (selectedIndex < 0 || selectedIndex >= fragments!!.size) return@Runnable
            if (fragments.isNotEmpty()) {
                parentRecAdapter?.setCurChildRecView(fragments[selectedIndex].findChildRecyclerView())
                parentRecAdapter?.setCurChildFragment(fragments[selectedIndex])
            }
        })

        // 添加 tab  需要先removeAllTabs
        binding.tabLayout.removeAllTabs()
        // With autoRefresh false, TabLayout builds one tab per adapter page once, replacing the
        // tabs that buildTabView added.
        binding.tabLayout.setupWithViewPager(binding.tabViewPager, false)
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            if (tab != null) {
                // These returns leave the whole method, so the page-change link and the initial
                // tab selection below are skipped; for example, 4 pages with 3 item views return
                // at i = 3.
                if (itemViews.isNullOrEmpty()) {
                    return
                }
                if (i >= itemViews.size) {
                    return
                }
                tab.customView = itemViews[i]
            }
        }

        binding.tabViewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))

        // Selecting the tab also drives the pager to that page through the setupWithViewPager
        // link.
        val tab = binding.tabLayout.getTabAt(selectedIndex)
        tab?.select()


    }

    /**
     * Builds one tab item per builder, hides the divider on the last one and then computes one
     * shared horizontal gap for all items.
     */
    private fun buildTabView(list: List<TabSlideViewItem.TabSlideItemBuilder>, contentMarginStart: Int, contentMarginEnd: Int, cellBgColor: Int) {
        binding.tabLayout.setBackgroundColor(cellBgColor)
        if (binding.tabLayout.tabCount > 0) {
            binding.tabLayout.removeAllTabs()
        }

        if (elementHeight > 0) {
            val tablayOutParams = binding.tabLayout.layoutParams
            tablayOutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            tablayOutParams.height = elementHeight
            binding.tabLayout.layoutParams = tablayOutParams
        }
        itemViews = ArrayList()
        val size = list.size
        var totalViewWidth = 0
        var totalTextWidth = 0
        for (i in 0 until size) {
            val builder = list[i]
            if (i == size - 1) {
                builder.setDividerVisible(false)
            }
            // Each item is first built with the minimum gap, so its view and text widths are
            // measured at that gap.
            val item = builder.setGap(dp2px(MINIMUM_GAP)).setSelected2(selectedIndex == i).build(context)
            itemViews.add(item)
            totalViewWidth += item.viewWidth.toInt()
            totalTextWidth += item.textWidth.toInt()
        }
        var gap: Int = dp2px(MINIMUM_GAP)
        if (POSITION_CENTER == position) {
            // Available width is the full display width minus the cell's start and end margins.
            val screenWidth = getScreenWidth() - contentMarginStart - contentMarginEnd
            if (totalViewWidth <= screenWidth) {
                // Worked example: 1080 px available, text widths summing to 600, view widths
                // summing to 800 and 4 tabs gives (1080 - 600) / 4 = 120, so gap = 60; if the view
                // widths exceed the available width, the minimum gap stays.
                val quotient = (screenWidth - totalTextWidth) / size
                gap = quotient / 2
            }
        }
        for (item in itemViews) {
            // A non-positive gap leaves each item with the minimum gap it was built with.
            if (gap > 0) {
                item.builder.setGap(gap)
                item.refreshHorizontalGap()
            }
            val tab: TabLayout.Tab = binding.tabLayout.newTab()
            tab.customView = item
            binding.tabLayout.addTab(tab)
        }
    }

    private fun getScreenWidth(): Int {
        val wm: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        // getRealSize gives the full physical display size, including areas used by system bars.
        wm.defaultDisplay.getRealSize(point)
        return point.x
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_common_tab_pager_cell
    }

    fun buildView(builders: List<TabSlideViewItem.TabSlideItemBuilder>, contentMarginStart: Int, contentMarginEnd: Int, cellBgColor: Int,
                  cardDatas: List<CardData>, tabList: List<JSONObject>, fragmentManager: FragmentManager) {
        // 38 dp is the tab strip height applied in buildTabView.
        setElementHeight(DensityUtils.dp2px(38f))
        buildTabView(builders, contentMarginStart, contentMarginEnd, cellBgColor)
        buildPagerView(cardDatas, tabList, fragmentManager)
    }

    private fun setElementHeight(height: Int) {
        elementHeight = height
    }
}
