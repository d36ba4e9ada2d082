/*
 * Hosts the scene screen: a TabLayout linked to a ViewPager2 with two pages, recommended scenes at
 * index 0 and the user's scenes at index 1, plus buttons for the scene log and for adding a scene.
 * initBinding builds the pager and tabs, initViewModel wires the account and scene LiveData into
 * fields, and loadData may switch tabs when the activity was opened from a shortcut. While the
 * user swipes, onPageScrolled grows one tab's text between 16 and 20 dip as the other shrinks, and
 * tab selection sets color and weight. The last selected tab index is saved through IotInfoHelper
 * and restored the next time the view is built. Resume and pause mark page-view start and end, set
 * the paused flag reported to HomeSceneUtils, and show any deferred one-time dialog.
 */
package com.ralsadex.bmscene

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.obbebex.viewmodel.AccountManager
import com.obbebex.viewmodel.UserInfoViewModel
import com.tortator.ShortcutsHelper
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener
import com.ralsadex.bmiotcommon.event.EventTransManager
import com.ralsadex.bmiotcommon.utils.CommVarUtils
import com.ralsadex.bmiotcommon.utils.IotInfoHelper
import com.ralsadex.bmscene.databinding.SmartFragmentBinding
import com.ralsadex.bmscene.viewmodel.MineSceneViewModel
import com.ralsadex.bmscene.views.scene.AddSceneActivity
import com.ralsadex.bmscene.views.scene.MineSceneFragment
import com.ralsadex.bmscene.views.scene.RecommendSceneFragment
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libcommonapi.utils.HomeSceneUtils
import com.ralsadex.liblog.TLog
import com.ralsadex.libmmkv.AppMmkv
import com.ralsadex.librouter.TclRouter
import com.ralsadex.libsensors.report.LoginDotReport
import com.ralsadex.libsensors.report.Report2024
import app.scene.SceneNoticeManager
import callback.Capability
import dispatch.PageTarget
import page.PageTitle
import scene.tracking.SceneTracker
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Fragment reached through the "/scene/main" route; its pages and listeners are set up in
 * initBinding and torn down in onDestroy.
 */
@SensorsDataFragmentTitle(title = "智能页")
@PageTitle("智能页")
@Route(path = "/scene/main")
class SceneFragment : BaseDataBindingFragment<SmartFragmentBinding>() {

    /**
     * Set when the view model asks for the dialog while the fragment is not resumed, so that
     * onResume can show it later.
     */
    private var isReadyShow = false
    private lateinit var mViewModel: MineSceneViewModel
    private lateinit var mUserInfoViewModel: UserInfoViewModel
    /**
     * Count of the user's scenes, excluding items with itemType 2; it is sent with the
     * create-scene click report.
     */
    private var mMineSceneSize: Int = 0
    private lateinit var tabs: Array<String>
    /**
     * Starts as true until the account LiveData first emits, so checkUnLogin lets actions through
     * before then.
     */
    private var mIsLogin = true
    /**
     * Set by onPause and cleared by onResume; the Capability given to HomeSceneUtils returns its
     * inverse from isEnabled.
     */
    private var isPaused = false

    /**
     * Receives events from EventTransManager between registration in initEvent and removal in
     * onDestroy.
     */
    private val mEventTransListener = object : DefaultEventTransListener() {
        override fun lookFamily() {
            TclRouter.getInstance().build("/app/home").withString("index", "2").navigation()
        }

        override fun refreshSceneList() {
            // Page 1 is MineSceneFragment, the second entry in the list built in initView.
            mBinding.viewpager.currentItem = 1
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.smart_fragment
    }

    override fun initBinding() {
        initView()
        initEvent()
    }

    override fun initViewModel() {
        mUserInfoViewModel = BaseApplication.getInstance()
            .getAppViewModelProvider()[UserInfoViewModel::class.java]
        // A null userInfo or a null accessToken both count as logged out.
        mUserInfoViewModel.accountLiveData.observe(this) { userInfo ->
            mIsLogin = userInfo?.accessToken != null
        }

        mViewModel = activityViewModelProvider[MineSceneViewModel::class.java]
        mViewModel.init(this)
        // When the flag is true, the dialog shows at once if resumed, otherwise it waits for
        // onResume; false values are ignored.
        mViewModel.sceneSplit.observe(this) {
            if (it) {
                if (isResumed) {
                    showSplitDialog()
                } else {
                    isReadyShow = true
                }
            }

        }
        mViewModel.sceneDataLiveData
            .observe(this) {
                // Null data gives 0; for example, five items where one has itemType 2 give 4.
                mMineSceneSize = it?.filter { !(it.itemType == 2) }?.size ?: 0
            }
    }

    override fun loadData() {
        // Acts only when the host activity was started by the scene shortcut action and
        // ShortcutsHelper reports the user as authorized.
        val intent = requireActivity().intent ?: return
        if (intent.action == null || "com.ralsadex.shortcuts.scene.CLICK" != intent.action) {
            return
        }
        if (!ShortcutsHelper.isUserAuthorized()) {
            return
        }
        val sceneType = intent.getStringExtra("sceneType") ?: ""
        // "recommend" selects tab 0, and any other value, including a missing extra, selects tab
        // 1.
        if (TextUtils.equals("recommend", sceneType)) {
            val tab = mBinding.tabLayout.getTabAt(0)
            if (tab != null) {
                mBinding.tabLayout.selectTab(tab)
            }
        } else {
            val tab = mBinding.tabLayout.getTabAt(1)
            if (tab != null) {
                mBinding.tabLayout.selectTab(tab)
            }
        }
    }

    private fun initView() {
        showSuccess()
        // Pushes the tabs below the status bar by setting the top margin to its height; the params
        // must be set again for the change to apply.
        val lp = mBinding.tabLayout.layoutParams as ConstraintLayout.LayoutParams
        lp.apply {
            topMargin = getStatusBarHeight()
        }

        mBinding.tabLayout.layoutParams = lp

        val fragments: List<Fragment> = listOf(
            RecommendSceneFragment(),
            MineSceneFragment()
        )

        // A limit of 2 covers both pages, so each page stays alive while the other is shown.
        mBinding.viewpager.offscreenPageLimit = 2
        mBinding.viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment = fragments[position]

        }
        // Must be loaded before the mediator is attached, because its configuration callback reads
        // tabs[position] for every tab.
        tabs = resources.getStringArray(R.array.smart_tab)
        TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewpager
        ) { tab: TabLayout.Tab, position: Int ->
            val smartTab = TextView(context)
            smartTab.text = tabs[position]
            smartTab.isSingleLine = true
            smartTab.includeFontPadding = false
            TextViewCompat.setTextAppearance(smartTab, R.style.TabLayoutUnSelectedTextSize)
            smartTab.gravity = Gravity.CENTER
            tab.customView = smartTab
        }.attach()

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                changeTabSelected(tab, true)
                // Saves the index that initView reads back through sceneTab to restore the tab on
                // the next build.
                IotInfoHelper.getInstance().setSceneTabIndex(tab.position)
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                changeTabSelected(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
        // Restores the saved tab; the listener above is already registered, so selecting it runs
        // changeTabSelected when the tab changes.
        val tab =
            mBinding.tabLayout.getTabAt(IotInfoHelper.getInstance().sceneTab)
        if (tab != null) {
            val textView: TextView = tab.customView as TextView
            // Applies the selected text size directly so the restored tab starts in its selected
            // style.
            TextViewCompat.setTextAppearance(textView, R.style.TabLayoutSelectedTextSize)
            tab.select()
        }

        mBinding.viewpager.registerOnPageChangeCallback(changeCallback)

    }

    private var lastValue = -1
    private val changeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            tabs.forEachIndexed { index, tabName ->
            }
        }

        // positionOffset is 0 when a page is fully settled, so sizes change only mid-swipe;
        // lastValue holds the previous pixel offset to tell the swipe direction.
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            val subViewSize = mBinding.tabLayout.tabCount
            //手指在屏幕上滑动的时候
            if (positionOffset != 0f) { //从右向左滑动
                // A rising pixel offset means the swipe moves toward the next page; with
                // positionOffset 0.25 the right tab goes to min(16 + 1, 20) = 17 dip and the left
                // to max(20 - 1, 16) = 19 dip.
                if (lastValue < positionOffsetPixels) {
                    mBinding.tabLayout.getTabAt(position)?.customView?.let {
                        val tabItemLeft = it as TextView
                        val tabItemRight =
                            if (position + 1 <= subViewSize) {
                                mBinding.tabLayout.getTabAt(position + 1)?.customView as TextView?
                            } else {
                                null
                            }
                        tabItemRight?.post {
                            tabItemRight.setTextSize(
                                TypedValue.COMPLEX_UNIT_DIP,
                                (min(16 + abs(4 * positionOffset), 20f))
                            )
                        }
                        tabItemLeft.post {
                            tabItemLeft.setTextSize(
                                TypedValue.COMPLEX_UNIT_DIP,
                                max(20 - abs(4 * positionOffset), 16f)
                            )
                        }
                    } ?: return
                } else {
                    //从左向右滑动
                    mBinding.tabLayout.getTabAt(position + 1)?.customView?.let {
                        val tabItemRight = it as TextView
                        val tabItemLeft =
                            if (position <= subViewSize) {
                                mBinding.tabLayout.getTabAt(position)?.customView as TextView?
                            } else {
                                null
                            }
                        tabItemLeft?.post {
                            tabItemLeft.setTextSize(
                                TypedValue.COMPLEX_UNIT_DIP,
                                min(16 + abs(4) * (1 - positionOffset), 20f)
                            )
                        }
                        tabItemRight.post {
                            tabItemRight.setTextSize(
                                TypedValue.COMPLEX_UNIT_DIP,
                                max(20 - abs(4 * (1 - positionOffset)), 16f)
                            )
                        }
                    } ?: return
                }
            }
            // Saved after each call so that the next call can compare against it and find the
            // direction.
            lastValue = positionOffsetPixels
        }


    }

    private fun initEvent() {
        // Both buttons briefly disable the clicked view to block repeated taps, and act only when
        // checkUnLogin finds the user logged in.
        mBinding.ivSceneLog.setOnClickListener {
            ClickUtils.disableClickTemporarily(it)
            if (!checkUnLogin("sceneLog")) {
                TclRouter.getInstance()
                    .from(mBinding.root)
                    .build("/scene/log")
                    .navigation()
            }
        }
        mBinding.ivAdd.setOnClickListener {
            ClickUtils.disableClickTemporarily(it)
            if (!checkUnLogin("addScene")) {
                // A power value of 1 shows a creation-failed toast instead of opening
                // AddSceneActivity; the click is reported in both cases.
                if (CommVarUtils.power == 1) {
                    ToastPlus.showShort(R.string.scene_mem_create_fail_tip)

                } else {
                    AddSceneActivity.start(requireContext())
                }
                SceneTracker.trackCreateSceneClick(TAG, mMineSceneSize)
            }
        }
        EventTransManager.getInstance().registerListener(mEventTransListener);

        HomeSceneUtils.setHomeSceneData(context, object : Capability {
            override fun isEnabled(): Boolean = !isPaused

            // Returns the center of the scene log icon in window coordinates; for example, a
            // location of (100, 40) with a 48 by 48 icon gives (124, 64).
            override fun getSizes(): IntArray {
                val location = IntArray(2)
                mBinding.ivSceneLog.getLocationInWindow(location)
                val w = mBinding.ivSceneLog.width
                val h = mBinding.ivSceneLog.height
                location[0] = location[0] + w / 2
                location[1] = location[1] + h / 2
                return location
            }

        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registers the notice manager each time the view is created, before the base class
        // creates the view.
        SceneNoticeManager.register()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Removes the listener and the page callback registered in initEvent and initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventTransManager.getInstance().unRegisterListener(mEventTransListener)
        mBinding.viewpager.unregisterOnPageChangeCallback(changeCallback)
    }

    override fun onResume() {
        super.onResume()
        TLog.i(TAG, "onResume")
        // Clears the flag before showing, so a deferred dialog is attempted only once per
        // deferral.
        if (isReadyShow) {
            isReadyShow = false
            showSplitDialog()
        }
        isPaused = false
        Report2024.pageViewStart("SceneFragment")
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
        Report2024.pageViewEnd("SceneFragment", "", null, null)
    }


    /**
     * Returns true when logged out, after recording the element name and starting the account flow
     * with a target for the home activity; callers then skip their action.
     */
    private fun checkUnLogin(element: String): Boolean {
        if (!mIsLogin) {
            LoginDotReport.getInstance().setElement(element)
            AccountManager.getInstance()
                .execute(PageTarget(getString(R.string.scene_name_page), "com.ralsadex.bmmain.HomeActivity")).run()
            return true
        }
        return false
    }

    /**
     * Selected tabs get a bold typeface and the full color, and unselected tabs get a normal
     * typeface and the 60 color resource; text size is handled separately.
     */
    private fun changeTabSelected(tab: TabLayout.Tab, isSelected: Boolean) {
        TLog.d(TAG, "changeTabSelected${tab.position}")
        val mTab: TextView = tab.customView as TextView
        val textStyle: Typeface?
        if (isSelected) {
            mTab.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_212126
                )
            ) //选中字体颜色
            textStyle = Typeface.defaultFromStyle(Typeface.BOLD) //字体
        } else {
            mTab.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_212126_60
                )
            )
            textStyle = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        mTab.typeface = textStyle
    }

    /**
     * True sets the top background to white; false sets it to the F2F4F8 color resource.
     */
    fun changeBgColorInSlide(autoChange: Boolean) {
        if (autoChange) mBinding.topBg.setBackgroundResource(R.color.white)
        else mBinding.topBg.setBackgroundResource(R.color.color_F2F4F8)
    }

    /**
     * Turns swiping between pages on or off; tabs can still change pages.
     */
    fun setViewPagerEnable(enable: Boolean) {
        mBinding.viewpager.isUserInputEnabled = enable
    }

    private fun showSplitDialog() {
        // The stored flag makes the dialog appear once: after the first show, every later call
        // returns early.
        val mmkv = AppMmkv.get("iot_scene_info_protected", true)
        if (mmkv.getBool("scene_split_key", false)) return
        CommonDialog.SingleOptionBuilder(activity?.supportFragmentManager)
            .setTitle(getString(R.string.scene_split_scene_tip_title))
            .setContent(getString(R.string.scene_split_scene_tip))
            .setButtonText(getString(R.string.scene_comm_fine))
            .setDismissOnClick(true)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .build()
            .show()
        // The flag is written right after show() is called, not when the user taps the button.
        mmkv.setBool("scene_split_key", true)
    }

    companion object {
        private val TAG = SceneFragment::class.java.simpleName
    }


}
