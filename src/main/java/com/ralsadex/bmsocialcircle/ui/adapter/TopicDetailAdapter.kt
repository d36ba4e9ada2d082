/*
 * Builds the topic page as a two-type list. Head rows are filled from the topic bean in convert.
 * The footer row is wired once, when its holder is created, into a TabLayout and ViewPager over
 * three TopicDetailFragment pages. As NestedPagerHost the adapter gives the outer scroller the
 * selected page's ChildRecyclerView and the lists of pages that have one. Page changes pass
 * through the TopicDetailLoadMoreVM from the activity's provider: onPageSelected writes
 * curChildIndex, and its observer asks the listener from initNestedViewpagerAdapter to scroll all
 * children to the top.
 */
package com.ralsadex.bmsocialcircle.ui.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmsocialcircle.R
import com.ralsadex.bmsocialcircle.model.bean.TopicDetailHeadBean
import com.ralsadex.bmsocialcircle.model.bean.TopicDetailListBean
import com.ralsadex.bmsocialcircle.ui.fragment.TopicDetailFragment
import com.ralsadex.bmsocialcircle.ui.view.HeadOverlapView
import com.ralsadex.bmsocialcircle.utils.CustomPageChangeListener
import com.ralsadex.bmsocialcircle.utils.SocialViewUtils
import com.ralsadex.bmsocialcircle.viewmodel.TopicDetailLoadMoreVM
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.utils.StatusBarUtils
import com.ralsadex.libbaseui.view.ChildRecyclerView
import com.ralsadex.libbaseui.view.FixedRatioImageView
import com.ralsadex.libbaseui.view.NestedPagerHost

/**
 * 话题详情: the topic's head row (type [TopicDetailListBean.TYPE_HEAD]) and the row of its post
 * tabs (type [TopicDetailListBean.TYPE_FOOTER]), each tab a [TopicDetailFragment].
 */
class TopicDetailAdapter(
    val fragmentManager: FragmentManager,
    val topicId: String?
) : BaseMultiItemQuickAdapter<TopicDetailListBean, BaseViewHolder>(),
    NestedPagerHost {

    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null
    /**
     * Run by the head row's share icon; until setShareUnit is called, a tap does nothing.
     */
    private var shareUnit: (() -> Unit)? = null

    /**
     * The list index equals the tab position; getItem, onPageSelected and getCurChildFragment all
     * index it by the pager's position.
     */
    private val topicDetailFragments = mutableListOf<TopicDetailFragment>()

    private var topicDetailLoadMoreVM: TopicDetailLoadMoreVM? = null
    private var mINestedPagerChange: NestedPagerHost.NestedPagerChangeListener? = null

    /**
     * 当前用于嵌套滚动的子列表
     */
    private var currentRecyclerView: ChildRecyclerView? = null

    init {
        addItemType(TopicDetailListBean.TYPE_HEAD, R.layout.item_topic_detail_head)
        addItemType(TopicDetailListBean.TYPE_FOOTER, R.layout.item_topic_detail_list)
    }

    fun setShareUnit(shareUnit: () -> Unit) {
        this.shareUnit = shareUnit
    }

    /**
     * Null until the tab row has been created.
     */
    fun getTabLayout(): TabLayout? = tabLayout

    /**
     * The status bar plus the 44dp title bar.
     */
    fun getTabLayoutMarginTop(): Int = StatusBarUtils.getStatusBarHeight(context) + DensityUtils.dipToPx(44f)

    /**
     * Only head rows are bound per item; the footer row's content comes from its fragments, which
     * are set up in onCreateViewHolder.
     */
    override fun convert(holder: BaseViewHolder, item: TopicDetailListBean) {
        when (item.itemType) {
            TopicDetailListBean.TYPE_HEAD -> {
                loadHeadData(item.bean, holder)
            }
        }
    }

    /**
     * Click listeners and the tab pager are set up here, once per holder, not on every bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateViewHolder(parent, viewType)
        when (viewType) {
            TopicDetailListBean.TYPE_HEAD -> {
                baseViewHolder.getView<View>(R.id.iv_share).setOnClickListener { shareUnit?.invoke() }
            }
            TopicDetailListBean.TYPE_FOOTER -> {
                initListView(baseViewHolder)
            }
        }
        return baseViewHolder
    }

    private fun initListView(baseViewHolder: BaseViewHolder) {
        // Tab order fixes each fragment's index argument: circle_new is 0, circle_hot is 1 and
        // circle_essence is 2.
        val list = arrayListOf(
            context.getString(R.string.circle_new),
            context.getString(R.string.circle_hot),
            context.getString(R.string.circle_essence)
        )
        list.forEachIndexed { index, title ->
            topicDetailFragments.add(TopicDetailFragment.newInstance(title, topicId, index))
        }

        // The context must be a BaseDataBindingActivity, or this cast throws ClassCastException.
        topicDetailLoadMoreVM = (context as BaseDataBindingActivity<*>)
            .activityViewModelProvider.get(TopicDetailLoadMoreVM::class.java)

        // Each curChildIndex value, including the initial 0 posted below, asks the nested pager
        // listener to scroll every child list to the top. Before initNestedViewpagerAdapter runs,
        // that listener is null and nothing happens.
        topicDetailLoadMoreVM?.curChildIndex?.observe(context as BaseDataBindingActivity<*>) {
            mINestedPagerChange?.scrollAllChildrenToTop()
        }

        val pager = baseViewHolder.getView<ViewPager>(R.id.view_pager)
        val tabLayout = baseViewHolder.getView<TabLayout>(R.id.tab_layout)
        tabLayout.setupWithViewPager(pager)
        this.tabLayout = tabLayout
        viewPager = pager
        pager.adapter =
            object : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getPageTitle(position: Int): CharSequence = list[position]

                override fun getItem(position: Int): Fragment = topicDetailFragments[position]

                override fun getCount(): Int = list.size
            }
        // A limit of 2 with three pages keeps every page inside the offscreen range from any
        // selected position.
        pager.offscreenPageLimit = 2
        pager.addOnPageChangeListener(object : CustomPageChangeListener() {
            // Points nested scrolling at the new page's list and publishes its index, which fires
            // the scroll-to-top observer above.
            override fun onPageSelected(position: Int) {
                currentRecyclerView = topicDetailFragments[position].getRecyclerView()
                topicDetailLoadMoreVM?.curChildIndex?.value = position
                // Sets the map again, so the page re-reads the load-more state of the new tab.
                topicDetailLoadMoreVM?.parentChildData?.value?.let {
                    topicDetailLoadMoreVM?.parentChildData?.value = it
                }
            }
        })
        // ViewPager does not report the first page through onPageSelected, so page 0's list and
        // index are set here, from the pager's message queue after this setup returns.
        pager.post {
            currentRecyclerView = topicDetailFragments[0].getRecyclerView()
            topicDetailLoadMoreVM?.curChildIndex?.value = 0
        }

        // 列表项高度为内容区高度减去状态栏和标题栏
        val heightU =
            (context as? Activity)?.window?.decorView?.findViewById<View>(Window.ID_ANDROID_CONTENT)?.height
        // heightU is read now, when the holder is created, and used later when the posted block
        // runs. The !! throws if the context is not an Activity or the content view is not found.
        // Example: a content height of 2000 px, a 60 px status bar and 44 dp at 3x density (132
        // px) give a row height of 2000 - 192 = 1808 px.
        baseViewHolder.itemView.post {
            val lp = baseViewHolder.itemView.layoutParams
            lp.height = heightU!! - getTabLayoutMarginTop()
            baseViewHolder.itemView.layoutParams = lp
        }
    }

    /**
     * A null bean leaves the row's views untouched, so a recycled holder keeps its earlier text.
     * The title gets a "#" prefix, and the participant count is formatted by SocialViewUtils
     * before its suffix.
     */
    private fun loadHeadData(bean: TopicDetailHeadBean?, holder: BaseViewHolder) {
        if (bean != null) {
            holder.getView<FixedRatioImageView>(R.id.bg_fri_view).loadImage(bean.topicImage, null)
            holder.setText(R.id.tv_title, "#" + bean.topicName)
            holder.setText(R.id.tv_content, bean.topicDesc)
            holder.getView<HeadOverlapView>(R.id.head_overlap_view).setHeadImages(bean.memberImages, 23f, 3f)
            holder.setText(R.id.tv_num, "${SocialViewUtils.formatCount(bean.participantNum)}人参与该话题")
        }
    }

    /**
     * Skips pages whose getRecyclerView returns null; before the footer row exists, the result is
     * empty.
     */
    override fun findAllRecyclerView(): MutableList<ChildRecyclerView?> {
        val list = mutableListOf<ChildRecyclerView?>()
        topicDetailFragments.forEach {
            it.getRecyclerView()?.let { recyclerView -> list.add(recyclerView) }
        }
        return list
    }

    /**
     * Null until the posted page 0 setup runs or a page is selected.
     */
    override fun findNestedScrollingChildRecyclerView(): ChildRecyclerView? {
        return currentRecyclerView
    }

    override fun initNestedViewpagerAdapter(nestedViewpagerAdapter: NestedPagerHost.NestedPagerChangeListener?) {
        mINestedPagerChange = nestedViewpagerAdapter
    }

    /**
     * Valid only after the tab row has been created.
     */
    fun getCurChildFragment(): TopicDetailFragment {
        // Throws NullPointerException while viewPager is still unset.
        return topicDetailFragments[viewPager?.currentItem!!]
    }
}
