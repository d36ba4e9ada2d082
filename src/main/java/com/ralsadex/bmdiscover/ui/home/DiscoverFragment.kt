/*
 * Runs a three-page discovery screen. A ViewPager gets its child fragments from DiscoverAdapter
 * and is linked to a TabLayout, whose custom tab views change text style when selected. The tab
 * header's bottom line and its white or transparent background follow the selected child: whether
 * it shows an error, and whether it can scroll up. Observers on the activity-scoped
 * HomeActivityViewModel handle refresh, scroll-to-top, tab jumps and leaving the page, and they
 * read discoverAdapter, which stays null until initBinding creates it. Two fragment-scoped view
 * models drive the message badge and the account notice, and both are re-queried on every
 * onResume.
 */
package com.ralsadex.bmdiscover.ui.home

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.startup.AppInitializer
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmcomm.base.IVisiableFragment
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmcomm.utils.trackClick
import com.ralsadex.bmcomm.viewmodel.DiscoverPostViewModel
import com.ralsadex.bmcomm.viewmodel.HomeActivityViewModel
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.databinding.FragmentDiscoverBinding
import com.ralsadex.bmdiscover.startup.DiscoverInitializer
import com.ralsadex.bmdiscover.ui.adapter.DiscoverAdapter
import com.ralsadex.bmdiscover.ui.view.DiscoverDetailLoadingCallback
import com.ralsadex.bmdiscover.utils.checkLogin
import com.ralsadex.bmdiscover.viewmodel.DiscoverMessageViewModel
import com.ralsadex.bmdiscover.viewmodel.InformViewModel
import com.ralsadex.librouter.TclRouter
import com.ralsadex.libcommonapi.utils.CommonApiProvider
import discoverapi.DiscoverLeaveCallback
import page.PageTitle
import com.kingja.loadsir.core.LoadSir

@PageTitle("发现首页")
@SensorsDataFragmentTitle(title = "发现首页")
class DiscoverFragment : BaseDataBindingFragment<FragmentDiscoverBinding>(), IVisiableFragment {

    /*
    是否是白色背景
     */
    private var isTabBgWhite = false

    /*
    tab底部分割线是否显示
     */
    private var isTabLineVisible = false

    /**
     * Index of the selected tab. It starts at 0, so the first title is the default, and it changes
     * from tab selection and from the "tab" bundle key.
     */
    private var mTabPosition = 0

    /**
     * Page titles handed to DiscoverAdapter; their count bounds the positions that onTabSelected
     * checks.
     */
    private val mTitles = arrayListOf("推荐", "圈子", "点评")

    private var mHomeActivityViewModel: HomeActivityViewModel? = null

    private var discoverAdapter: DiscoverAdapter? = null

    /**
     * The delegate is a separate Lazy, so the activity-scoped view model is only created the first
     * time discoverPostViewModel is read.
     */
    private val discoverPostViewModelDelegate = lazy {
        appViewModelProvider.get(DiscoverPostViewModel::class.java)
    }

    private val discoverPostViewModel: DiscoverPostViewModel by discoverPostViewModelDelegate

    private val informViewModelDelegate = lazy {
        // init(this) runs once, when the lazy value is first created.
        fragmentViewModelProvider.get(InformViewModel::class.java).also { it.init(this) }
    }

    private val informViewModel: InformViewModel by informViewModelDelegate

    private val discoverMessageViewModelDelegate = lazy {
        fragmentViewModelProvider.get(DiscoverMessageViewModel::class.java).also { it.init(this) }
    }
    private val discoverMessageViewModel: DiscoverMessageViewModel by discoverMessageViewModelDelegate

    /**
     * Falls back to an empty list while the adapter is still null before initBinding.
     */
    override fun getCurChildVisiableFragment(): List<Fragment> {
        return discoverAdapter?.getAllFragment() ?: arrayListOf<Fragment>()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_discover
    }

    /**
     * The only callback registered is the detail loading one, which showLoading shows.
     */
    override fun getLoadSir(): LoadSir {
        return LoadSir.beginBuilder()
            .addCallback(DiscoverDetailLoadingCallback())
            .build()
    }

    override fun initBinding() {
        // 初始化模块
        AppInitializer.getInstance(requireContext())
            .initializeComponent(DiscoverInitializer::class.java)
        // The module initializer above runs before the adapter builds child pages; AppInitializer
        // runs a component once and reuses it on later calls.
        discoverAdapter = DiscoverAdapter(childFragmentManager, mTitles)
        mBinding.vpDiscover.adapter = discoverAdapter
        mBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            @SensorsDataInstrumented
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The position is stored before the header is restyled, so a later bundle jump
                // without a valid "tab" value reselects this tab.
                mTabPosition = tab.position
                if (tab.position < mTitles.size)
                    discoverAdapter?.getFragmentByPosition(tab.position)?.let { fragment ->
                        if (fragment.isShowError()) {
                            setSingleTabLineVisible(false)
                            setTabBackgroundColor(true)
                        } else {
                            // A scrolled child gets the line and a white background; a child at
                            // the top gets neither.
                            setTabLineVisibleWithBgColor(fragment.isCanScrollUp())
                        }
                    }
                changeTabSelected(tab, true)
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                changeTabSelected(tab, false)
            }
        })
        // Tabs are built here from the adapter's titles, so the tab at mTabPosition is styled
        // explicitly a few lines below.
        mBinding.tabLayout.setupWithViewPager(mBinding.vpDiscover)
        //  默认选中推荐tab
        mBinding.vpDiscover.currentItem = mTabPosition
        // With three pages, a limit of 2 keeps every page alive whichever one is current.
        mBinding.vpDiscover.offscreenPageLimit = 2
        mBinding.tabLayout.getTabAt(mTabPosition)?.let {
            changeTabSelected(
                it,
                true
            )
        }
        // 跳转互动消息页面
        mBinding.tvMessage.setOnClickListener {
            // checkLogin gets the clicked view, the action and this fragment; the action records
            // the click and then routes to the message page.
            checkLogin(it, {
                this.trackClick(
                    title = "互动消息",
                )
                TclRouter.getInstance().from(it).build("/discover/socialMsg").navigation()
            }, this)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // 跳转发布帖子界面
        mBinding.ivCircleEdit.setOnClickListener {
            checkLogin(it, {
                this.trackClick(
                    title = "发布"
                )
                TclRouter.getInstance().from(it).build("/discover/postEditor")
                    .navigation()
            }, this)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun initViewModel() {
        mHomeActivityViewModel =
            activityViewModelProvider.get(HomeActivityViewModel::class.java)
        // The value 1 asks for a refresh, and it is reset to null so the request is handled once
        // and not replayed to a later observer.
        mHomeActivityViewModel?.pageRefreshLiveData?.observe(this) {
            if (it == 1) {
                mHomeActivityViewModel!!.pageRefreshLiveData.value = null
                // A scrolled child is only brought back to the top; a child already at the top
                // reloads its data instead.
                var fragment = discoverAdapter?.getFragmentByPosition(mBinding.vpDiscover.currentItem)
                if (fragment != null) {
                    //判断是否滚动
                    if (fragment.isCanScrollUp()) {
                        //滚动到顶
                        childScrollTop(fragment)
                    } else {
                        //只刷新
                        fragment.refreshPageData()
                    }
                }
            }
        }

        // 1 means the discovery tab is showing. The leave callback fires only on the switch away
        // from it, because isInDiscover is cleared right after.
        mHomeActivityViewModel?.homeTabPosition?.observe(this) {
            if (it == 1) {
                isInDiscover = true
            } else if (isInDiscover) {
                CommonApiProvider.getCommonApi2(context, DiscoverLeaveCallback::class.java)?.onLeaveDiscover()
                isInDiscover = false
            }
        }

        // Same signal handling as the refresh above, but it only scrolls, and only if the child
        // can scroll up.
        mHomeActivityViewModel?.pageScrollTopLiveData?.observe(this, Observer {
            if (it == 1) {
                mHomeActivityViewModel!!.pageScrollTopLiveData.value = null
                var fragment = discoverAdapter?.getFragmentByPosition(mBinding.vpDiscover.currentItem)
                if (fragment != null && fragment.isCanScrollUp())
                    childScrollTop(fragment)
            }
        })

        mHomeActivityViewModel?.homeBundleLiveData?.observe(this, Observer { bundle ->
            if (bundle == null) return@Observer

            bundle.getString("tab")?.let {
                if (it.isNotEmpty()) {
                    // Example: "2" selects the third tab. A value that is not numeric keeps the
                    // old position, and an out-of-range index makes getTabAt return null, so
                    // nothing is selected.
                    mTabPosition = it.toIntOrNull() ?: mTabPosition
                }
            }
            mBinding.tabLayout.getTabAt(mTabPosition)?.select()
            // Removing the key stops the same bundle from forcing this tab again when it is
            // delivered a second time.
            bundle.remove("tab")
        })
        discoverMessageViewModel.discoverMessageCountLiveData.observe(this, Observer {
            // The red point shows only for a positive count; null or 0 hides it.
            mBinding.viewCirclePoint.visibility = if (it != null && it > 0) View.VISIBLE else View.GONE
            LogUtils2.logDebug("viewCirclePoint + it:$it")
        })

        informViewModel.accountForbidStatusLiveData.observe(this, Observer {
            // The notice shows only when the status equals 1.
            mBinding.tvInformMessage.visibility = if (it == 1) View.VISIBLE else View.GONE
            LogUtils2.logDebug("tvInformMessage + it:$it")
        })
    }

    override fun loadData() {
        // Nothing is fetched here. The page goes straight to its success state, and the children
        // load their own content.
        showSuccess()
    }

    override fun onResume() {
        super.onResume()
        // Re-queried on every resume, so the badge and the notice change after the user returns
        // from other screens.
        discoverMessageViewModel.getMessageCountData()
        informViewModel.queryAccountForbidStatusData()
    }

    /**
     * 设置tab的选中字体样式
     */
    private fun changeTabSelected(tab: TabLayout.Tab, isSelected: Boolean) {
        // The custom layout is inflated once per tab. Later calls only restyle the text1 view
        // inside it.
        if (tab.customView == null) {
            tab.setCustomView(R.layout.discover_tab)
        }
        tab.customView?.findViewById<TextView>(android.R.id.text1)?.apply {
            if (isSelected) {
                TextViewCompat.setTextAppearance(this, R.style.TabLayoutSelectedTextSize)
            } else {
                TextViewCompat.setTextAppearance(this, R.style.TabLayoutUnSelectedTextSize)
            }
        }

    }

    /**
     * 设置单个条是否显示
     *
     * @param isTabLineVisible tab底部分割线是否显示
     */
    fun setSingleTabLineVisible(isTabLineVisible: Boolean) {
        // The flag mirrors the line's visibility, and the early return skips updating the view
        // when nothing changed.
        if (this.isTabLineVisible == isTabLineVisible) {
            return
        }
        this.isTabLineVisible = isTabLineVisible
        mBinding?.vBarLine?.visibility = if (isTabLineVisible) View.VISIBLE else View.GONE
    }

    /**
     * 设置背景颜色
     *
     * @param isTabBgWhite 是否是白色背景
     */
    fun setTabBackgroundColor(isTabBgWhite: Boolean) {
        // Same caching as the line flag, applied to the header's background colour.
        if (this.isTabBgWhite == isTabBgWhite) {
            return
        }

        this.isTabBgWhite = isTabBgWhite
        mBinding?.clTab?.let {
            if (isTabBgWhite) {
                it.setBackgroundColor(Color.WHITE)
            } else {
                it.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    /**
     * 设置单个条的显示与背景颜色
     *
     * @param isTabBarRed 是否显示分割线并使用白色背景
     */
    fun setTabLineVisibleWithBgColor(isTabBarRed: Boolean) {
        setSingleTabLineVisible(isTabBarRed)
        setTabBackgroundColor(isTabBarRed)
    }

    override fun showLoading() {
        // Does nothing while mLoadService is null.
        mLoadService?.run { showCallback(DiscoverDetailLoadingCallback::class.java) }
    }

    /**
     * 是否处于发现页
     */
    private var isInDiscover = false

    /**
     * 子界面滚动到顶
     */
    private fun childScrollTop(fragment: BaseDiscoverChildFragment<out ViewDataBinding>) {
        fragment.scrollToTop()
        // Once the child is at the top, the header goes back to no line and a transparent
        // background.
        setTabLineVisibleWithBgColor(false)
    }
}
