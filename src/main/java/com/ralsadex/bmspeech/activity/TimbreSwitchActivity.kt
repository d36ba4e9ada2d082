/*
 * Hosts timbre selection as a ViewPager2 of fragment pages (system timbre at position 0, clone
 * timbre at 1) linked to a TabLayout through TabLayoutMediator. When
 * DeviceImageLoader.isDeviceType4() is true, only the system page exists, and the tabs and custom
 * back button are hidden in favour of a toolbar title. Otherwise each tab carries a custom
 * TextView that the selection listener restyles. initBinding sets the adapter and registers the
 * tab listener before attaching the mediator, and onStop reports a page view naming the selected
 * tab.
 */
package com.ralsadex.bmspeech.activity

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.base.BaseSpeechActivity
import com.ralsadex.bmspeech.databinding.ActivityChangeVoiceBinding
import com.ralsadex.bmspeech.fragment.TimbreCloneFragment
import com.ralsadex.bmspeech.fragment.TimbreSystemFragment
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.utils.StatusBarUtils
import media.player.DeviceImageLoader
import media.player.SensorsTracker
import media.player.SwitchStyleResolver

/**
 * 音色切换
 * 标签页：系统音色|克隆音色
 */
@Route(path = "/bmSpeech/voiceChange")
class TimbreSwitchActivity : BaseSpeechActivity<ActivityChangeVoiceBinding>() {

    /**
     * Casts the tab's custom view to TextView, so it relies on onConfigureTab having installed one
     * on every tab; a tab without a TextView would throw here. Selected tabs get the full colour
     * in bold, unselected ones the 60 colour variant in normal weight.
     */
    private fun changeTabSelected(tab: TabLayout.Tab, boolean: Boolean) {
        val textView = tab.customView as TextView
        val textColor = if (boolean) R.color.color_212126 else R.color.color_212126_60
        textView.setTextColor(getColor(textColor))
        val textStyle = if (boolean) Typeface.BOLD else Typeface.NORMAL
        textView.typeface = Typeface.defaultFromStyle(textStyle)
    }

    /**
     * Pushes the back button and the tab layout below the status bar, for example 72 px of status
     * bar plus 7 dp (21 px at density 3) gives a 93 px top margin. The params are reassigned so
     * the view lays out again with the new margin.
     */
    private fun initTopMargin() {
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
        val ivBackParam = binding.ivBack.layoutParams as ConstraintLayout.LayoutParams
        ivBackParam.topMargin = statusBarHeight + DensityUtils.intDipToPx(7)
        binding.ivBack.layoutParams = ivBackParam
        val speechTabLay = binding.speechTabLayout.layoutParams as ConstraintLayout.LayoutParams
        speechTabLay.topMargin = statusBarHeight + DensityUtils.intDipToPx(7)
        binding.speechTabLayout.layoutParams = speechTabLay
    }

    override fun initBinding() {
        initTopMargin()
        // Type-4 devices get a single page, so the clone fragment is never created there.
        val isType4 = DeviceImageLoader.isDeviceType4()
        val count = if (isType4) 1 else 2
        // An offscreen limit equal to the page count keeps every page alive while swiping.
        binding.speechViewPager2.offscreenPageLimit = count
        binding.speechViewPager2.adapter =
            object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int {
                    return count
                }

                // Position 0 builds the system fragment and any other position the clone fragment,
                // each receiving the activity's deviceId and productKey at creation.
                override fun createFragment(position: Int): Fragment {
                    return if (position == 0) {
                        TimbreSystemFragment().apply {
                            deviceId = this@TimbreSwitchActivity.deviceId
                            productKey = this@TimbreSwitchActivity.productKey
                        }
                    } else {
                        TimbreCloneFragment().apply {
                            deviceId = this@TimbreSwitchActivity.deviceId
                            productKey = this@TimbreSwitchActivity.productKey
                        }
                    }
                }
            }
        // Opens on the system page without a scroll animation.
        binding.speechViewPager2.setCurrentItem(0, false)
        // Without tabs or the custom back button, type-4 devices navigate through the toolbar
        // title built by initTitle.
        if (isType4) {
            binding.speechTabLayout.visibility = View.GONE
            binding.ivBack.visibility = View.GONE
            initTitle()
        }
        // The mediator creates one tab per adapter item, each with a centred single-line TextView
        // in the unselected text style; changeTabSelected later casts exactly this view.
        val mediator = TabLayoutMediator(
            binding.speechTabLayout,
            binding.speechViewPager2.viewPager2,
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    val textView = TextView(this@TimbreSwitchActivity)
                    textView.isSingleLine = true
                    textView.includeFontPadding = false
                    TextViewCompat.setTextAppearance(textView, R.style.Speech_TabLayoutUnSelectedTextSize)
                    textView.gravity = Gravity.CENTER
                    if (position == 0) {
                        textView.text = getString(R.string.speech_system_timbre)
                    } else {
                        textView.text = getString(R.string.speech_clone_timbre)
                    }
                    tab.setCustomView(textView)
                }
            }
        )
        // Registered before attach(), so the tab that attach() selects also receives the bold
        // selected style.
        binding.speechTabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {}
                override fun onTabSelected(tab: TabLayout.Tab) {
                    changeTabSelected(tab, true)
                    // Reports the tab switch to the analytics SDK.
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    changeTabSelected(tab, false)
                }
            })
        // The adapter is already set at this point, which attach() requires.
        mediator.attach()

        // The back button finishes the activity and ignores further clicks for 800 ms.
        binding.ivBack.setOnClickListener(object :
                ClickDebounceListener(binding.ivBack, 800L, this@TimbreSwitchActivity) {})
    }

    override fun initStyle() {
        // Called before super.initStyle so the base styling runs after it.
        initRNStyle("1")
        super.initStyle()
        // The indicator drawable and colour come from the shared style resolver.
        binding.speechTabLayout.setSelectedTabIndicator(SwitchStyleResolver.getIndicatorLineDrawable())
        binding.speechTabLayout.setSelectedTabIndicatorColor(SwitchStyleResolver.getLinkColor())
    }

    /**
     * On devices other than type 4 this does nothing, not even the base title setup. setValue is
     * used, so it must run on the main thread.
     */
    override fun initTitle() {
        if (DeviceImageLoader.isDeviceType4()) {
            super.initTitle()
            val build = TitleBean.Build.newBuild()
                .setMainTitle(getString(R.string.speech_voice_change_title))
                .setBgColor(ContextCompat.getColor(this, R.color.transparent))
                .setTitleColor(ContextCompat.getColor(this, R.color.color_2D3132))
                .setLeftDrawableId(R.drawable.title_back_black)
                .setViewLineVisibility(View.GONE)
                .setLeftListener {
                    finish()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                .build()
            toolbarViewModel.titleLiveData.value = build
        }
    }

    override fun loadData() {
        // No data to fetch, so the content state is shown immediately.
        showSuccess()
    }

    override fun onStop() {
        super.onStop()
        // Reports the Chinese label of the selected tab: position 0 gives the system timbre label,
        // anything else the clone label. Type-4 devices have only one tab, so they always report
        // the system label.
        val tabName = if (binding.speechTabLayout.selectedTabPosition == 0) "系统音色" else "克隆音色"
        SensorsTracker.pageViewDefaults(
            TimbreSwitchActivity::class.java.simpleName,
            "音色切换",
            displayTime,
            tabName
        )
    }

    /**
     * Disables the view given at construction, finishes the activity, and posts a runnable that
     * restores clickability after the delay. The disabled view is the constructor's view, while
     * the clicked view is the one tracked.
     */
    internal open class ClickDebounceListener(
        private val v: View,
        private val delay: Long,
        private val speechActivity: TimbreSwitchActivity
    ) :
        View.OnClickListener {
        override fun onClick(v: View) {
            this.v.isClickable = false
            speechActivity.finish()
            this.v.postDelayed(ReenableClickRunnable(this.v), delay)
            // 神策统计埋点
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        /**
         * Runs after the delay and makes the view clickable again.
         */
        private class ReenableClickRunnable(private val v: View) : Runnable {
            override fun run() {
                v.isClickable = true
            }
        }
    }
}
