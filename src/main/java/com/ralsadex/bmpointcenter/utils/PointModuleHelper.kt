/*
 * Builds the points-mall UI pieces: tab items for TabSortView and an auto-looping ad banner. Fixed
 * tab names are looked up from string resources through the activity at the top of
 * ActivityStackManager2, so building these tabs needs a current activity. createTabItem and
 * setupTabs give every tab the same bold 12sp style. They wrap the caller's callbacks so that a
 * tap hands back either the tab item or the module the tab was built from. initModuleBannerView
 * removes the banner module from the caller's module list, then shows or hides the banner based on
 * that module and the ads that are available.
 */
package com.ralsadex.bmpointcenter.utils

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.ui.view.TabSortView
import com.ralsadex.bmcomm.utils.ActivityStackManager2
import com.ralsadex.bmpointcenter.R
import com.ralsadex.libad.model.AdResourceEntity
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.networkapi.download.DownloadApi
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import ad.report.AdJumper
import ad.report.AdTracker
import app.ads.AdManager
import points.model.FlashSaleModule
import java.io.File

/**
 * 积分商城模块辅助方法
 */
object PointModuleHelper {

    /**
     * Converts dp to pixels for the current display density.
     */
    private fun toDp(dp: Int): Int = DensityUtils.intDipToPx(dp)

    /**
     * 400dp in pixels, computed once when the object is first initialised.
     */
    @JvmField
    val BANNER_HEIGHT: Int = toDp(400)

    /**
     * Every tab-name lookup goes through the current activity's resources, so it follows that
     * activity's locale.
     */
    private fun getString(resId: Int): String {
        return ActivityStackManager2.getInstance().currentActivity.getString(resId)
    }

    /**
     * 根据tabName获取商城tab的index
     */
    private fun getTabIndex(tabName: String): Int {
        // Each branch calls getString, and when picks the first match. Unknown names fall back to
        // 0, the same as the hot tab, and no name maps to 4.
        return when (tabName) {
            getString(R.string.point_center_hot) -> 0
            getString(R.string.point_center_newest) -> 1
            getString(R.string.point_center_point) -> 2
            getString(R.string.point_center_convertible) -> 3
            getString(R.string.point_center_tickets) -> 5
            else -> 0
        }
    }

    /**
     * 创建TabSortItem
     */
    @JvmStatic
    fun createTabItem(
        tabName: String,
        firstListener: (TabSortView.TabSortItem<Int>) -> Unit,
        secondSelectedListener: TabSortView.SecondSelectedListener
    ): TabSortView.TabSortItem<Int> {
        // tabIndex comes from the fixed name mapping, so a title not returned by getTabNames gets
        // index 0.
        val tabItem = TabSortView.TabSortItem<Int>()
        tabItem.tabIndex = getTabIndex(tabName)
        tabItem.title = tabName
        // 统一样式：字体加粗、取消间隔线
        tabItem.textSize = 12
        // Normal and selected text share one colour, so the text colour does not change on
        // selection.
        tabItem.textColor = 0xFF2D3132.toInt()
        tabItem.selectedTextColor = 0xFF2D3132.toInt()
        tabItem.isBold = true
        tabItem.isShowDivider = false
        tabItem.backgroundRes = R.drawable.bg_goods_tab_active
        
        // 积分tab添加排序图标
        if (tabName == getString(R.string.point_center_point)) {
            tabItem.iconRes = R.drawable.tab_sort_icon_default // 默认
            tabItem.iconUpRes = R.drawable.tab_sort_icon_up // 升序
            tabItem.iconDownRes = R.drawable.tab_sort_icon_down // 降序
            // The lambda captures tabItem, so firstListener receives the same item that this
            // function returns.
            tabItem.setOnFirstClick { invokeFirstListener(firstListener, tabItem) }
            tabItem.setOnSecondSelectedListener(secondSelectedListener)
        } else {
            tabItem.iconRes = 0 // 不显示图标
            tabItem.setOnFirstClick { invokeDefaultListener(firstListener, tabItem) }
        }
        
        return tabItem
    }

    private fun invokeFirstListener(
        firstListener: (TabSortView.TabSortItem<Int>) -> Unit,
        item: TabSortView.TabSortItem<Int>
    ) {
        firstListener.invoke(item)
    }

    private fun invokeDefaultListener(
        firstListener: (TabSortView.TabSortItem<Int>) -> Unit,
        item: TabSortView.TabSortItem<Int>
    ) {
        firstListener.invoke(item)
    }

    /**
     * The first four names map to indexes 0 to 3 in getTabIndex, and the last maps to 5.
     */
    @JvmStatic
    fun getTabNames(): Array<String> = arrayOf(
        getString(R.string.point_center_hot),
        getString(R.string.point_center_newest),
        getString(R.string.point_center_point),
        getString(R.string.point_center_convertible),
        getString(R.string.point_center_tickets)
    )

    fun initModuleBannerView(
        context: Context?,
        owner: LifecycleOwner,
        banner: Banner<*, *>,
        list: MutableList<FlashSaleModule>,
    ): Unit {
        // A null context returns before visibility is set, so the banner keeps whatever state it
        // already had.
        context ?: return
        // Only the first module with moduleType 0 counts as the banner module, and it is removed
        // from the caller's list. For example, [type 1, type 0, type 2] becomes [type 1, type 2].
        val bannerModule = list.firstOrNull { it.moduleType == 0 }
        val removed = bannerModule?.let { list.remove(it) } ?: false
        val banners =
            AdManager.getInstance().getApi().getAds("POINTS_TAB_BANNER")
        // The banner is visible only when a banner module was removed and the POINTS_TAB_BANNER
        // slot returned at least one ad; otherwise it is GONE.
        val shouldShow = removed && !banners.isNullOrEmpty()
        banner.visibility = if (shouldShow) View.VISIBLE else View.GONE
        // The null check lets Kotlin smart-cast banners to non-null for the adapter below.
        if (!shouldShow || banners == null) return

        // The banner loops every 3000 ms with 12dp rounded corners. The lifecycle observer ties
        // playback to owner.
        banner.isAutoLoop(true)
            .setLoopTime(3000L)
            .setIntercept(false)
            .setBannerRound(DensityUtils.intDipToPx(12).toFloat())
            .addBannerLifecycleObserver(owner)
            .setIndicator(CircleIndicator(context))
            .setAdapter(object : BannerImageAdapter<AdResourceEntity>(banners) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: AdResourceEntity,
                    position: Int,
                    size: Int
                ) {
                    // Images load from the ad's downloaded local file, not from a remote URL.
                    val imageFile: File? = DownloadApi.getDownloadFile(data.localPath)
                    Glide.with(holder.itemView)
                        .load(imageFile)
                        .into(holder.imageView)
                    // A click opens the ad's target, reports the click with slot code 4, and then
                    // notifies the analytics auto-tracker.
                    holder.imageView.setOnClickListener { v: View? ->
                        AdJumper.jump(context, banner.rootView, data)
                        AdTracker.reportClick(
                            banner.rootView,
                            4,
                            AdTracker.bannerType,
                            data
                        )
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
                    // An impression is reported on every bind, so a looping banner reports the
                    // same ad again each time its page is bound.
                    AdTracker.reportView(
                        banner.rootView,
                        4,
                        AdTracker.bannerType,
                        data
                    )
                }
            })
            .start()
    }

    fun setupTabs(
        tabLayout: TabSortView,
        list: List<FlashSaleModule>,
        firstListener: (FlashSaleModule) -> Unit,
        secondListener: (FlashSaleModule) -> Unit
    ) {
        // Existing tabs are cleared before new ones are set, so a repeat call starts from an empty
        // tab row.
        if (tabLayout.getTabLayout().getTabCount() > 0) {
            tabLayout.resetData()
        }
        tabLayout.setBackgroundColor(Color.TRANSPARENT)
        tabLayout.setTabMarginHorizontal(8)
        tabLayout.setTabGap(12)
        val tabs = ArrayList<TabSortView.TabSortItem<Int>>()
        // One tab is built per module, in list order. Titles come from moduleName, and no tabIndex
        // is set here.
        for (moduleItem in list) {
            val title = moduleItem.moduleName
            val tabItem = TabSortView.TabSortItem<Int>()
            tabItem.title = title
            tabItem.textSize = 12
            tabItem.textColor = 0xFF2D3132.toInt()
            tabItem.selectedTextColor = 0xFF2D3132.toInt()
            tabItem.isBold = true
            tabItem.isShowDivider = false
            tabItem.backgroundRes = R.drawable.bg_goods_tab_active
            tabItem.iconRes = 0
            // Each callback captures its own moduleItem, so both listeners receive the module
            // behind the tapped tab.
            tabItem.setOnFirstClick { invokeModuleListener(firstListener, moduleItem) }
            tabItem.setOnSecondSelectedListener { invokeModuleListener(secondListener, moduleItem) }
            tabs.add(tabItem)
        }
        tabLayout.initData(tabs)
    }

    private fun invokeModuleListener(
        listener: (FlashSaleModule) -> Unit,
        module: FlashSaleModule
    ) {
        listener.invoke(module)
    }
}
