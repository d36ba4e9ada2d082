/*
 * Backs a circle's detail page as a two-row parent list. Row type 0 is a header with the circle's
 * image, text, member heads and a horizontal topic list. Row type 1 holds a tab bar over a
 * ViewPager of three CircleDetailFragment pages, all built once when that row's holder is created.
 * A page switch updates currentRecyclerView and curChildIndex in the activity's
 * CircleDetailLoadMoreVM. The observer on curChildIndex then asks the listener given through
 * initNestedViewpagerAdapter to scroll every child list back to its top.
 */
package com.ralsadex.bmsocialcircle.ui.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.utils.ActivityUtils
import com.ralsadex.bmcomm.utils.AnalyticsUtils
import com.ralsadex.bmsocialcircle.R
import com.ralsadex.bmsocialcircle.model.bean.CircleDetailHeadBean
import com.ralsadex.bmsocialcircle.model.bean.CircleDetailListBean
import com.ralsadex.bmsocialcircle.ui.activity.CircleDetailActivity
import com.ralsadex.bmservice2.ui.decoration.HorItemDecoration
import com.ralsadex.bmsocialcircle.ui.fragment.CircleDetailFragment
import com.ralsadex.bmsocialcircle.ui.view.HeadOverlapView
import com.ralsadex.bmsocialcircle.utils.CustomPageChangeListener
import com.ralsadex.bmsocialcircle.utils.SocialViewUtils
import com.ralsadex.bmsocialcircle.viewmodel.CircleDetailLoadMoreVM
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.utils.StatusBarUtils
import com.ralsadex.libbaseui.view.ChildRecyclerView
import com.ralsadex.libbaseui.view.FixedRatioImageView
import com.ralsadex.libbaseui.view.NestedPagerHost
import com.ralsadex.librouter.TclRouter
import eightbitlab.com.blurview.BlurView

/**
 * As a NestedPagerHost it tells the scrolling parent which child list takes nested scrolls, and
 * which child lists exist.
 */
class CircleDetailAdapter(
    val fragmentManager: FragmentManager,
    val circleId: String?,
    val circleName: String?
) : BaseMultiItemQuickAdapter<CircleDetailListBean, BaseViewHolder>(),
    NestedPagerHost {

    /**
     * Stays null until a type-1 holder has been created in initListView.
     */
    var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null
    /**
     * Assigned in initListView, so setViewWhiteBg has no effect before the list row exists.
     */
    var viewWhiteBg: View? = null

    private val circleDetailHeadAdapter by lazy {
        CircleDetailHeadAdapter()
    }

    /**
     * Filled in initListView in tab order, so index 0, 1 and 2 match the pager positions and the
     * tab titles.
     */
    private val circleDetailFragments = mutableListOf<CircleDetailFragment>()

    /**
     * Taken from the activity's view model provider, so it is the instance that every other user
     * in the same activity gets.
     */
    private var circleDetailLoadMoreVM: CircleDetailLoadMoreVM? = null
    /**
     * Stays null until initNestedViewpagerAdapter runs; until then the scroll-to-top request from
     * the curChildIndex observer does nothing.
     */
    private var mINestedPagerChange: NestedPagerHost.NestedPagerChangeListener? = null

    /**
     * 当前用于嵌套滚动的子列表
     */
    private var currentRecyclerView: ChildRecyclerView? = null

    /**
     * These view types must match itemType on each CircleDetailListBean, because convert and
     * onCreateViewHolder branch on the same values.
     */
    init {
        //添加数据布局项 0
        addItemType(0, R.layout.item_circle_detail_head)
        //添加布局项 1
        addItemType(1, R.layout.item_circle_detail_list)
    }

    /**
     * Status bar height plus 44dp, in pixels. For example, a 72px status bar at density 3 gives 72
     * + 132 = 204px, which initListView subtracts from the list row's height.
     */
    private val tabLayoutMarginTop by lazy {
        StatusBarUtils.getStatusBarHeight(context) + DensityUtils.dipToPx(44f)
    }

    fun setViewWhiteBg(showTab: Boolean) {
        viewWhiteBg?.isVisible = showTab
    }

    /**
     * 头部类型时填充头部数据
     */
    override fun convert(holder: BaseViewHolder, item: CircleDetailListBean) {
        // Only the header binds data here; the list row's content comes from its fragments, which
        // are wired once at creation.
        when (item.itemType) {
            0 -> {
                loadHeadData(item.bean, holder)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The superclass inflates the layout registered for this type in init; the wiring below
        // runs once per created holder, not on every bind.
        val baseViewHolder = super.onCreateViewHolder(parent, viewType)
        when (viewType) {
            0 -> {
                initHeadView(baseViewHolder)
            }
            1 -> {
                initListView(baseViewHolder)
            }
        }
        return baseViewHolder
    }

    private fun changeTabSelected(tab: TabLayout.Tab, selected: Boolean) {
        // The custom tab view is attached the first time a tab is styled. Its text1 view is
        // restyled by swapping between selected and unselected text appearances.
        if (tab.customView == null) {
            tab.setCustomView(R.layout.circle_tab)
        }
        tab.customView?.findViewById<TextView>(android.R.id.text1)?.let {
            if (selected) {
                TextViewCompat.setTextAppearance(it, R.style.TabLayoutSelectedTextSize)
            } else {
                TextViewCompat.setTextAppearance(it, R.style.TabLayoutUnSelectedTextSize)
            }
        }
    }

    private fun initHeadView(baseViewHolder: BaseViewHolder) {
        val recyclerView = baseViewHolder.getView<RecyclerView>(R.id.recycler_view)
        recyclerView.addItemDecoration(
            HorItemDecoration(
                12f
            )
        )
        // The header's horizontal list always shows the topics that loadHeadData last passed to
        // circleDetailHeadAdapter.
        recyclerView.adapter = circleDetailHeadAdapter

        // Requires the context to be an AppCompatActivity; tapping back closes that activity.
        baseViewHolder.getView<ImageView>(R.id.iv_back)
            .setOnClickListener { (context as AppCompatActivity).finish() }

        // Each topic tap first records an analytics event with the topic name, then routes to the
        // topic detail page with that topic's id.
        circleDetailHeadAdapter.setOnItemClickListener { _, v, position ->
            val circleTitle = ActivityUtils.getPageTitle(CircleDetailActivity::class.java)
            AnalyticsUtils.trackEvent(
                ActivityUtils.getPageId(CircleDetailActivity::class.java),
                circleTitle,
                aModuleId = circleName,
                elementName = "话题",
                elementContent = circleDetailHeadAdapter.data[position].topicName
            )
            TclRouter.getInstance().from(v).withString("topicId",
                circleDetailHeadAdapter.data[position].id
            ).build("/discover/topicDetail").navigation()
        }

        // Blurs whatever lies under the strip within cl_parent. Transparent areas are cleared with
        // the content view's background, and the blur redraws as the content below it changes.
        baseViewHolder.getView<BlurView>(R.id.view_bottom_translucent)
            .setupWith(baseViewHolder.getView<ViewGroup>(R.id.cl_parent))
            .setFrameClearDrawable(((context as? Activity)?.window?.decorView?.findViewById<View>(
                Window.ID_ANDROID_CONTENT
            ) as ViewGroup).background)
            .setBlurAutoUpdate(true)
    }

    private fun initListView(baseViewHolder: BaseViewHolder) {
        // The order of these titles fixes the page index handed to each fragment: 0 new, 1 hot, 2
        // essence.
        val list = arrayListOf(
            context.getString(R.string.circle_new),
            context.getString(R.string.circle_hot),
            context.getString(R.string.circle_essence)
        )
        list.forEachIndexed { index, title ->
            circleDetailFragments.add(
                CircleDetailFragment.newInstance(
                    title,
                    circleId,
                    circleName,
                    index
                )
            )
        }

        // Requires the context to be a BaseDataBindingActivity, which also serves as the lifecycle
        // owner for the observer below.
        circleDetailLoadMoreVM = (context as BaseDataBindingActivity<*>)
            .activityViewModelProvider.get(CircleDetailLoadMoreVM::class.java)

        // Each page change asks the nested pager host (the parent list) to scroll every child list
        // back to its top.
        circleDetailLoadMoreVM?.curChildIndex?.observe(context as BaseDataBindingActivity<*>) {
            mINestedPagerChange?.scrollAllChildrenToTop()
        }

        viewWhiteBg = baseViewHolder.getView(R.id.view_white_bg)

        val tabLayout = baseViewHolder.getView<TabLayout>(R.id.tab_layout)
        tabLayout.getTabAt(0)?.let {
            changeTabSelected(it, true)
        }
        tabLayout.setupWithViewPager(baseViewHolder.getView<ViewPager>(R.id.view_pager))
        // Keeps the text styling in step with the selection and reports each selection to the
        // analytics SDK; reselection is ignored.
        tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { changeTabSelected(it, true) }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) { tab?.let { changeTabSelected(it, false) } }
        })
        this.tabLayout = tabLayout

        viewPager = baseViewHolder.getView(R.id.view_pager)
        val pager = baseViewHolder.getView<ViewPager>(R.id.view_pager)
        val adapter =
            object : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getPageTitle(position: Int): CharSequence? {
                    return list[position]
                }

                override fun getItem(position: Int): Fragment {
                    return circleDetailFragments[position]
                }

                // Taken from the title list, which has three entries, the same number of fragments
                // that were added.
                override fun getCount(): Int {
                    return list.size
                }
            }
        pager.adapter = adapter
        // With three pages, a limit of two keeps every page alive from any position, so
        // findAllRecyclerView can reach each fragment's list.
        pager.offscreenPageLimit = 2
        pager.addOnPageChangeListener(object : CustomPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Moves nested scrolling to the newly shown page's list before the view model
                // hears of the change.
                currentRecyclerView = circleDetailFragments[position].getRecyclerView()
                circleDetailLoadMoreVM?.curChildIndex?.value = position
                // Writing back the current value makes observers of parentChildData run again for
                // the new page.
                circleDetailLoadMoreVM?.parentChildData?.value?.let {
                    circleDetailLoadMoreVM?.parentChildData?.value = it
                }
            }
        })
        // The initial page does not trigger onPageSelected. This posted step sets the starting
        // list and index once the pager has had a layout pass.
        pager.post {
            currentRecyclerView = circleDetailFragments[0].getRecyclerView()
            circleDetailLoadMoreVM?.curChildIndex?.value = 0
        }

        // 列表项高度为内容区高度减去状态栏和标题栏
        val heightU =
            (context as? Activity)?.window?.decorView?.findViewById<View>(Window.ID_ANDROID_CONTENT)?.height
        // heightU is read before the post, and the context must be an Activity for it to be
        // non-null. For example, a content height of 2000px minus 204px gives a 1796px row.
        baseViewHolder.itemView.post {
            val lp = baseViewHolder.itemView.layoutParams
            lp.height = heightU!! - tabLayoutMarginTop
            baseViewHolder.itemView.layoutParams = lp
        }
    }

    /**
     * A null bean leaves the header views as they were.
     */
    private fun loadHeadData(bean: CircleDetailHeadBean?, holder: BaseViewHolder) {
        if (bean != null) {
            holder.getView<FixedRatioImageView>(R.id.bg_fri_view)
                .loadImage(bean.circleImage, null)
            holder.setText(R.id.tv_title, bean.circleName)
            holder.setText(R.id.tv_content, bean.circleDesc)
            holder.getView<HeadOverlapView>(R.id.head_overlap_view).setHeadImages(
                bean.memberImages,
                23f,
                3f
            )
            // The formatted member count is followed by a fixed suffix, so the label reads as that
            // count plus "人浏览".
            holder.setText(R.id.tv_num, "${SocialViewUtils.formatCount(bean.memberNum)}人浏览")
            // Replaces the whole topic list in the horizontal adapter.
            circleDetailHeadAdapter.setNewInstance(bean.topicList?.toMutableList())
        }
    }

    override fun findAllRecyclerView(): MutableList<ChildRecyclerView?> {
        val list = mutableListOf<ChildRecyclerView?>()
        // Fragments whose list is not available yet are skipped, so the result can hold fewer than
        // three entries.
        circleDetailFragments.forEach {
            it.getRecyclerView()?.let { recyclerView -> list.add(recyclerView) }
        }
        return list
    }

    override fun findNestedScrollingChildRecyclerView(): ChildRecyclerView? {
        // Null until the first posted step in initListView or a page selection sets it.
        return currentRecyclerView
    }

    override fun initNestedViewpagerAdapter(nestedViewpagerAdapter: NestedPagerHost.NestedPagerChangeListener?) {
        mINestedPagerChange = nestedViewpagerAdapter
    }

    /**
     * Requires the list row to have been created; a null viewPager makes the !! throw.
     */
    fun getCurChildFragment(): CircleDetailFragment {
        return circleDetailFragments[viewPager?.currentItem!!]
    }

}
