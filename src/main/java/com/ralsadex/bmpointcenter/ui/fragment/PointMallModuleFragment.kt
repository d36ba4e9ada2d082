/*
 * Shows a points-mall block made of a tabbed strip of flash-sale goods with a banner and
 * countdown, plus a five-column category grid that can be expanded. Data arrives through the
 * LiveData of PointMallModuleViewModel and is passed on to the adapters and PointModuleHelper. The
 * activity-level PointCenterViewModel starts reloads. A Timer carousel moves to the next tab every
 * three seconds. isAutoSelected tells an automatic tab change from a user one, and
 * stopModuleCarouselNever keeps the carousel off after the user takes over, until loadData clears
 * it.
 */
package com.ralsadex.bmpointcenter.ui.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.bmcomm.base.BaseFragment
import com.ralsadex.bmcomm.utils.RecyclerDecoration
import com.ralsadex.bmpointcenter.databinding.FragmentPointMallModuleBinding
import com.ralsadex.bmpointcenter.ui.adapter.ModuleGoodsAdapter
import com.ralsadex.bmpointcenter.ui.adapter.SortGoodsAdapter
import com.ralsadex.bmpointcenter.utils.PointModuleHelper
import com.ralsadex.bmpointcenter.viewmodel.PointCenterViewModel
import com.ralsadex.bmpointcenter.viewmodel.PointMallModuleViewModel
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.utils.ThreadUtils2
import points.model.FlashSaleModule
import java.util.Timer
import java.util.TimerTask

class PointMallModuleFragment : BaseFragment<FragmentPointMallModuleBinding>() {

    /**
     * Comes from the activity-level provider, so its isRefresh signal can be set from outside this
     * fragment.
     */
    private val centerViewModel: PointCenterViewModel by lazy {
        activityViewModelProvider.get(PointCenterViewModel::class.java)
    }
    private val viewModel: PointMallModuleViewModel by lazy {
        fragmentViewModelProvider.get(PointMallModuleViewModel::class.java)
    }

    private val moduleAdapter: ModuleGoodsAdapter by lazy {
        ModuleGoodsAdapter(context)
    }
    internal val sortAdapter: SortGoodsAdapter by lazy {
        SortGoodsAdapter()
    }

    private var timer: Timer? = null
    /**
     * True means the next tab selection counts as automatic. The tab callback sets it back to
     * false after reading it.
     */
    internal var isAutoSelected = true
    /**
     * While this is true, startModuleCarousel returns at once. It is set by a user scroll or a
     * manual tab choice and cleared only in loadData.
     */
    internal var stopModuleCarouselNever = false

    override fun initBinding() {
        showSuccess()
        with(mBinding.pmModuleRv) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = moduleAdapter
            addItemDecoration(
                RecyclerDecoration(
                    style = 2,
                    spaceHMargin = DensityUtils.dp2px(12f),
                    intervalHMargin = DensityUtils.dp2px(6f)
                )
            )
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only a positive dx counts. The smoothScrollToPosition(0) in refreshModuleRv
                    // scrolls with negative dx, so it does not turn the carousel off.
                    if (dx > 0) {
                        isAutoSelected = false
                        stopModuleCarouselNever = true
                        stopModuleCarousel()
                    }
                }
            })
        }
        with(mBinding.pmSortRv) {
            // Five columns, matching count = 5 in the decoration below so the spacing lines up per
            // column.
            layoutManager = GridLayoutManager(context, 5)
            adapter = sortAdapter
            addItemDecoration(
                RecyclerDecoration(
                    count = 5,
                    spaceHMargin = DensityUtils.dp2px(12f),
                    spaceTopMargin = DensityUtils.dp2px(20f),
                    spaceBottomMargin = DensityUtils.dp2px(20f),
                    intervalHMargin = DensityUtils.dp2px(5f),
                    intervalVMargin = DensityUtils.dp2px(16f)
                )
            )
        }
        with(mBinding.pmSortExpand) {
            // After each tap, clicks stay disabled for 800 ms.
            setOnClickListener(SortExpandClickListener(this, 800))
        }
    }

    override fun initViewModel() {
        viewModel.init(viewLifecycleOwner)
        // 监听模块数据
        viewModel.moduleLiveData.observe(viewLifecycleOwner) { flashSaleModuleList ->
            flashSaleModuleList.toMutableList().takeIf { it.isNotEmpty() }?.let {
                // 初始化轮播图
                PointModuleHelper.initModuleBannerView(
                    context, viewLifecycleOwner, mBinding.pmBanner, it
                )

                if (it.isEmpty()) {
                    mBinding.pmModuleLayout.setVisibility(View.GONE)
                    stopModuleCarousel()
                } else {
                    mBinding.pmModuleLayout.setVisibility(View.VISIBLE)
                    // 初始化模块标签栏
                    PointModuleHelper.setupTabs(mBinding.pmModuleTab, it, {
                        // A user selection turns the carousel off and rewinds the goods list. An
                        // automatic one only clears the flag. Either way the chosen module is
                        // shown.
                        if (!isAutoSelected) {
                            stopModuleCarouselNever = true
                            refreshModuleRv()
                        } else {
                            isAutoSelected = false
                        }
                        refreshModuleData(it)
                    }, {
                        // Only stops the carousel; when this runs is decided inside
                        // PointModuleHelper.setupTabs.
                        stopModuleCarousel()
                    })
                    // 展示第一个模块
                    refreshModuleData(it[0])
                    // Does nothing if the user has already turned the carousel off since the last
                    // loadData.
                    startModuleCarousel()
                }
            } ?: also {
                // Reached when the list is empty, so the whole block, banner included, is hidden.
                mBinding.pmModuleLayout.setVisibility(View.GONE)
                mBinding.pmBanner.setVisibility(View.GONE)
                stopModuleCarousel()
            }
        }
        // 监听分类数据
        viewModel.sortLiveData.observe(viewLifecycleOwner) { goodsSortEntityList ->
            mBinding.pmSortExpand.setVisibility(if (goodsSortEntityList.size > 10) View.VISIBLE else View.GONE)
            sortAdapter.setAllData(goodsSortEntityList)
            // Each new list starts collapsed.
            setSortExpand(false)
        }
        centerViewModel.isRefresh.observe(viewLifecycleOwner) {
            // Rewinds the goods and stops the carousel before reloading. loadData then clears the
            // latch so the carousel can restart.
            refreshModuleRv()
            loadData()
        }
    }

    override fun loadData() {
        // Resets both flags so a fresh load can restart the carousel and treats the next tab
        // selection as automatic.
        stopModuleCarouselNever = false
        isAutoSelected = true
        viewModel.requestPointModuleAndAd()
        viewModel.requestPointSortData()
    }

    // ================================================= 轮播图 =================================================

    private fun refreshCountStatus(isEnd: Boolean) {
        // INVISIBLE rather than GONE keeps the space of the hidden view reserved, so switching
        // between the two views does not move the layout.
        mBinding.pmtCountEnd.setVisibility(if (isEnd) View.VISIBLE else View.INVISIBLE)
        mBinding.pmtCountTime.setVisibility(if (isEnd) View.INVISIBLE else View.VISIBLE)
    }

    fun startModuleCarousel() {
        if (stopModuleCarouselNever) return
        // 重置并启动轮播
        timer?.let {
            stopModuleCarousel()
        }
        timer = Timer()
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                // Runs on the Timer thread and wraps around: with 3 tabs and index 2 selected,
                // nextIndex 3 ≥ 3 gives 0.
                val nextIndex = mBinding.pmModuleTab.tabLayout.selectedTabPosition + 1
                val selectIndex = if (nextIndex >= mBinding.pmModuleTab.tabLayout.tabCount) 0 else nextIndex
                ThreadUtils2.runOnMainThread {
                    // Set on the main thread right before the selection, so the tab callback
                    // treats this switch as automatic and does not stop the carousel for good.
                    isAutoSelected = true
                    mBinding.pmModuleTab.selectIndex(selectIndex)
                }
            }
        }
        // First switch after 3000 ms, then every 3000 ms.
        timer?.schedule(task, 3000, 3000)
    }

    fun stopModuleCarousel() {
        // A cancelled java.util.Timer cannot be rescheduled, so the field is cleared and the next
        // start builds a new one.
        timer?.cancel()
        timer = null
    }

    override fun onDestroyView() {
        // Stopped before the view goes away so the task does not reach mBinding after that.
        stopModuleCarousel()
        super.onDestroyView()
    }

    private inner class SortExpandClickListener(
        private val expandView: View,
        private val delay: Long
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            expandView.isClickable = false
            // Toggles from the adapter's current state, not from a local flag.
            setSortExpand(!sortAdapter.getIsExpand())
            expandView.postDelayed({
                expandView.isClickable = true
            }, delay)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    internal fun refreshModuleRv() {
        mBinding.pmModuleRv.apply {
            // Halts any fling first so the smooth scroll back to the first item is not overridden.
            stopScroll()
            smoothScrollToPosition(0)
            stopModuleCarousel()
        }
    }

    internal fun setSortExpand(expand: Boolean) {
        sortAdapter.setExpand(expand)
        // The arrow is turned 180° while the grid is expanded.
        mBinding.pmSortExpand.setRotation(if (expand) 180f else 0f)
    }

    internal fun refreshModuleData(module: FlashSaleModule) {
        with(module) {
            moduleAdapter.setModuleGoods(this)
            val timeView = mBinding.pmModuleTime
            val countView = mBinding.pmtCountTime
            // If both times are zero there is no countdown, so the time row is hidden.
            if (endTime == 0L && serverTime == 0L) {
                timeView.setVisibility(View.GONE)
            } else {
                timeView.visibility = View.VISIBLE

                // Remaining time in the unit of the two fields. For example, endTime 5000 and
                // serverTime 2000 give 3000 for the countdown. A negative result shows the ended
                // state, and 0 still starts the countdown.
                val difTime = endTime - serverTime

                if (difTime < 0) {
                    refreshCountStatus(true)
                } else {
                    refreshCountStatus(false)
                    countView.start(difTime)
                    // When the countdown finishes, the view switches to the ended state.
                    countView.setOnCountdownEndListener { // 倒计时结束，隐藏计时器，显示结束状态
                        refreshCountStatus(true)
                    }
                }
            }
        }
    }
}
