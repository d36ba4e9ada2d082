/*
 * Shows a tabbed pager of media channels built from a remote screen configuration. loadData shows
 * the loading state and requests the config. The moduleLiveData observer then takes the "media"
 * module's "media_menu_v4" functions as pages and its "game_video_menu" functions as game
 * categories, and builds the adapter and tab views. Tab and page listeners restyle titles, report
 * clicks and show the "more" icon for styles 11 and 15. The title bar tracks TV connection state
 * through changeTitle, and video info from the play view model is played through play.
 */
package com.ralsadex.bmscreen.ui.activity

import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.databinding.ActivityMultiScreenMainBinding
import com.ralsadex.bmscreen.databinding.ScreenMainTabCustomViewBinding
import com.ralsadex.bmscreen.model.bean.ConfigFunction
import com.ralsadex.bmscreen.model.bean.ConfigModule
import com.ralsadex.bmscreen.model.bean.HistoryData
import com.ralsadex.bmscreen.ui.adapter.ScreenMainFragmentAdapter
import com.ralsadex.bmscreen.utils.SensorsReporter
import com.ralsadex.bmscreen.utils.VideoPlayerManager
import com.ralsadex.bmscreen.viewmodel.ScreenConfigViewModel
import com.ralsadex.bmscreen.viewmodel.ScreenPlayVideoViewModel
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.liblog.TLog
import com.ralsadex.librouter.TclRouter
import page.PageTitle

@PageTitle("全部影视")
@Route(path = "/bmscreen/multiMain")
class MultiScreenMainActivity : TVBaseActivity<ActivityMultiScreenMainBinding>() {

    private val mTAG = "MultiScreenActivity"
    private var fragmentAdapter: ScreenMainFragmentAdapter? = null
    /**
     * Written by getMediaInfo and read by initTabView, so getMediaInfo must run before initTabView
     * for the default page to be chosen.
     */
    private var defaultFunctionId = ""
    /**
     * Filled with the game_video_menu functions each time module data arrives, and passed whole to
     * the game-category route.
     */
    private var gameCategoryList: ArrayList<ConfigFunction> = ArrayList()
    private var titleBean: TitleBean? = null
    /**
     * The selection that first reaches a tab with a title view is not reported as a tab click.
     * This flag is cleared there, so every later selection is reported.
     */
    private var isFirstSelectTab = true

    /**
     * Lazy, so init runs once, with this activity, on first access.
     */
    private val screenConfigViewModel: ScreenConfigViewModel by lazy {
        getActivityViewModelProvider().get(ScreenConfigViewModel::class.java).apply { init(this@MultiScreenMainActivity) }
    }

    private val screenPlayViewModel: ScreenPlayVideoViewModel by lazy {
        getActivityViewModelProvider().get(ScreenPlayVideoViewModel::class.java).apply { init(this@MultiScreenMainActivity) }
    }


    override fun getLayoutId(): Int = R.layout.activity_multi_screen_main

    override fun initBinding() {
        binding.run {
            // 1.TabLayout和ViewPager关联
            tabLayout.setupWithViewPager(viewpager, true)
            // Tabs only get a title view in initTabView. Selections before that skip all restyling
            // and leave isFirstSelectTab untouched, but the auto-track call still runs.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val tabTitleTextView = tab?.customView?.findViewById<TextView>(R.id.tv_tab_title)
                    tabTitleTextView?.apply {
                        if (!isFirstSelectTab) {
                            SensorsReporter.trackMainPageClick("tab按钮", mapOf("tab_name" to text))
                        } else {
                            isFirstSelectTab = false
                        }

                        // Selected titles are 20dip, bold and color_212126; onTabUnselected
                        // reverts them to 16dip, normal and color_4D4E52, matching the style
                        // initTabView gives new tabs.
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                        setTextColor(tabTitleTextView.resources.getColor(R.color.color_212126))
                        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    val tabTitleTextView = tab?.customView?.findViewById<TextView>(R.id.tv_tab_title)
                    tabTitleTextView?.apply {
                        setTextColor(tabTitleTextView.resources.getColor(R.color.color_4D4E52))
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                        typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
            viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Only functions with style 11 or 15 have a "more" destination, so the icon is
                // shown just for those pages; other styles hide it.
                override fun onPageSelected(position: Int) {
                    fragmentAdapter?.getFunction(position)?.run {
                        if (style == 11 || style == 15) {
                            binding.ivTabMore.visibility = View.VISIBLE
                        } else {
                            binding.ivTabMore.visibility = View.GONE
                        }
                    }
                }
            })

            // Routes by the current page's style: 11 opens the terms-video screen with that
            // function's id and name, and 15 opens the game-category screen with gameCategoryList.
            // Any other style does nothing except the click tracking.
            ivTabMore.setOnClickListener {
                fragmentAdapter?.getFunction(binding.viewpager.currentItem)?.run {
                    if (style == 11) {
                        TclRouter.getInstance()
                            .build("/bmscreen/termsVideo")
                            .withString("channelId", functionId)
                            .withString("channelName", functionName)
                            .navigation()
                    } else if (style == 15) {
                        TclRouter.getInstance()
                            .build("/bmscreen/gameCategory")
                            .withParcelableArrayList("gameCategory", gameCategoryList)
                            .navigation()
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        SensorsReporter.trackActivityView(this)
    }

    override fun initTitle() {
        super.initTitle()
        // The right icon starts as the connect-failed image; changeTitle swaps it for the search
        // icon or the connection-state icon.
        titleBean = TitleBean.Build.newBuild()
            .setMainTitle("全部影视")
            .setLeftDrawableId(R.drawable.title_back_black)
            .setRightDrawableId2(R.drawable.screen_icon_search)
            .setRightDrawableId(R.drawable.ic_tv_connect_fail)
            .setLeftListener {
                onBackPressed()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            .setRightListener { view ->
                // 右上角搜索
                if (ClickUtils.isFastClickViewWithin(view, 800L)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return@setRightListener
                }
                // Search opens only when a TV is connected; otherwise the tap is reported and the
                // user is sent to connect.
                if (mTvCastManager.isConnected()) {
                    TclRouter.getInstance().build("/bmscreen/search").navigation()
                } else {
                    SensorsReporter.trackMainPageClick("搜索按钮")
                    goConnectTv()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            .setRightListener2 {
                SensorsReporter.trackMainPageClick("连接电视")
                TclRouter.getInstance().build("/bmscreen/search").navigation()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            .build()
        // Posted asynchronously here, while changeTitle sets the same titleBean synchronously
        // after mutating it.
        toolbarViewModel.titleLiveData.postValue(titleBean)
    }

    override fun initViewModel() {
        super.initViewModel()

        // A null list means loading failed. If no media_menu_v4 group is found, neither
        // showSuccess nor showError runs, so the loading state stays.
        screenConfigViewModel.moduleLiveData.observe(this) {
            val data = it as List<ConfigModule>?
            if (data == null) {
                showError()
                return@observe
            }
            val functions = getMediaInfo(data)

            getGameCategory(data)?.run {
                this.forEach { configFunction ->
                    gameCategoryList.add(configFunction)
                }
            }

            functions?.run {
                showSuccess()
                initTabView(this)
            }
        }

        screenPlayViewModel.videoInfoLiveData.observe(this) {
            handleVideoInfo(it as HistoryData?)
        }
    }

    /**
     * Scans modules for "media". A media module whose list is null ends the whole search with
     * null, and an empty list moves on to the next module. Otherwise it returns the functions of
     * the first group named game_video_menu. For example, [media(list=[]),
     * media(list=[game_video_menu])] returns the second module's group functions.
     */
    private fun getGameCategory(data: List<ConfigModule>): List<ConfigFunction>? {
        data.forEach {
            if (TextUtils.equals(it.module, "media")) {
                val list = it.list ?: return null
                if (list.isEmpty()) return@forEach
                list.forEach { group ->
                    if (TextUtils.equals(group.group, "game_video_menu")) {
                        return group.function
                    }
                }
            }
        }
        return null
    }

    /**
     * Same scan as getGameCategory but for "media_menu_v4". It also records the group's
     * defaultFunctionId, using an empty string when absent. If no group matches, defaultFunctionId
     * keeps its previous value.
     */
    private fun getMediaInfo(data: List<ConfigModule>): List<ConfigFunction>? {
        data.forEach {
            if (TextUtils.equals(it.module, "media")) {
                val list = it.list ?: return null
                if (list.isEmpty()) return@forEach
                list.forEach { group ->
                    if (TextUtils.equals(group.group, "media_menu_v4")) {
                        defaultFunctionId = group.defaultFunctionId ?: ""
                        return group.function
                    }
                }
            }
        }
        return null
    }

    private fun handleVideoInfo(data: HistoryData?) {
        TLog.i("screenMain", "initViewModel: $data")
        if (data != null) {
            // Video info arriving while ClickUtils.isFastClickWithin(800L) reports a fast click is
            // dropped rather than played.
            if (!ClickUtils.isFastClickWithin(800L)) {
                play(data)
            }
        }
    }

    private fun initTabView(functionList: List<ConfigFunction>) {
        // A new adapter is created on every call, replacing any earlier one.
        fragmentAdapter = ScreenMainFragmentAdapter(supportFragmentManager, functionList)

        binding.run {
            // setupWithViewPager rebuilds the tabs when the adapter is set, so the custom views
            // below must be attached after this line.
            viewpager.adapter = fragmentAdapter
            for (i in 0 until tabLayout.tabCount) {
                tabLayout.getTabAt(i)?.run {
                    // Inflated against tabLayout for layout params but not attached; setting
                    // customView places it in the tab.
                    val customViewBinding = ScreenMainTabCustomViewBinding.inflate(LayoutInflater.from(this@MultiScreenMainActivity), binding.tabLayout, false)
                    customView = customViewBinding.root
                    customViewBinding.tvTabTitle.text = fragmentAdapter?.getPageTitle(i)
                    customViewBinding.tvTabTitle.setTextColor(resources.getColor(R.color.color_4D4E52))
                }
            }

            // 选中默认functionId对应的页
            for (configFunction in functionList) {
                // The first function whose id equals defaultFunctionId is selected without
                // animation, and the loop stops there. For example, with pages [A, B, C] and the
                // default id equal to B's, setCurrentItem(1, false) runs. With no match the pager
                // stays on its current page.
                if (TextUtils.equals(defaultFunctionId, configFunction.functionId)) {
                    val pos = functionList.indexOf(configFunction)
                    viewpager.setCurrentItem(pos, false)
                    return@run
                }
            }
        }

    }

    /**
     * When connected, the second icon is hidden and the right icon becomes search. When not
     * connected, the second icon is shown and the right icon shows connect success or failure
     * according to isReady.
     */
    override fun changeTitle(isReady: Boolean) {
        // 是否链接设备
        if (mTvCastManager.isConnected()) {
            titleBean?.run {
                setRightImgVisibility2(View.GONE)
                setRightDrawableId(R.drawable.screen_icon_search)
            }
        } else {
            titleBean?.run {
                setRightImgVisibility2(View.VISIBLE)
                setRightDrawableId(if (isReady) R.drawable.ic_tv_connect_success else R.drawable.ic_tv_connect_fail)
            }
        }
        // LiveData.setValue requires the main thread, unlike the postValue used in initTitle.
        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun loadData() {
        super.loadData()
        // Results come back through the moduleLiveData observer set in initViewModel, which
        // replaces this loading state.
        showLoading()
        screenConfigViewModel.loadMultiScreenConfig()
    }

    override fun onBackPressed() {
        // Back first leaves full-screen playback when the player manager reports it did so; only
        // otherwise is the activity closed.
        if (VideoPlayerManager.instance.exitFullScreenIfNeeded()) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared player's video view is released after the activity's own teardown.
        VideoPlayerManager.instance.releaseVideoView()
    }

}
