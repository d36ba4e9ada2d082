/*
 * Shows two shortcut pages, one for devices and one for scenes, in a ViewPager2 tied to a
 * TabLayout, with a title bar for going back and opening help. TabLayoutMediator gives each tab a
 * custom view and a label. A tab-selected listener then swaps the label between the selected and
 * unselected text appearance as the user moves between tabs. The right title icon routes to
 * "/shortcuts/helper" with a bottom-to-top transition.
 */
package com.fenreria.activity

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.fenreria.R
import com.fenreria.databinding.ShortcutsActivityLayoutBinding
import com.fenreria.fragment.LabShortcutsDeviceFragment
import com.fenreria.fragment.LabShortcutsSceneFragment
import com.galvavia.adapter.ChatTopicPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.librouter.TclRouter

@Route(path = "/shortcuts/shortcuts")
class LabShortcutsActivity : BaseActivity<ShortcutsActivityLayoutBinding>(){

    override fun initBinding() {
        // The list order fixes the page positions: index 0 is the device page and index 1 is the
        // scene page, which must match the labels chosen by position below.
        val fragments = listOf(
            LabShortcutsDeviceFragment(),
            LabShortcutsSceneFragment()
        )
        val topicAdapter = ChatTopicPagerAdapter(this@LabShortcutsActivity, fragments)
        // The adapter is set before the mediator is created and attached, because
        // TabLayoutMediator.attach() requires the ViewPager2 to already have an adapter.
        binding.viewPager.adapter = topicAdapter
        val tabLayout = binding.tabLayout
        val tabLayoutMediator = TabLayoutMediator(
            tabLayout, binding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.setCustomView(com.fenreria.R.layout.shortcuts_item_tab)
            val textView: TextView? = tab.customView
                ?.findViewById(com.galvavia.R.id.tabText)
            // The style is decided once, when the tab is built, from the pager's current page. On
            // first attach currentItem is 0, so tab 0 starts selected and tab 1 starts unselected;
            // later changes come from the listener below.
            val selected = position == binding.viewPager.currentItem
            if (textView != null) {
                updateTabTextStyle(textView, selected)
                // Any position other than 0 or 1 gets an empty label.
                val tabText = when (position) {
                    0 -> "设备"
                    1 -> "场景"
                    else -> ""
                }
                textView.text = tabText
            }
        }
        tabLayoutMediator.attach()
        binding.tabLayout
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {}

                @SensorsDataInstrumented
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Only the custom view set by the mediator has this text view; a tab without
                    // it is left unstyled.
                    val textView: TextView? = tab.customView
                        ?.findViewById(com.fenreria.R.id.tabText)
                    if (textView != null) {
                        updateTabTextStyle(textView, true)
                    }
                    // The analytics call runs after the style update, so tracking does not delay
                    // the visual change.
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    val textView: TextView? = tab.customView
                        ?.findViewById(com.fenreria.R.id.tabText)
                    if (textView != null) {
                        updateTabTextStyle(textView, false)
                    }
                }
            })
    }

    override fun initTitle() {
        super.initTitle()
        // The built TitleBean is published through toolbarViewModel.titleLiveData rather than
        // being applied to views directly.
        val titleBean = TitleBean.Build.newBuild()
            .setMainTitle(getString(R.string.shortcuts_desktop))
            .setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener { v: View ->
                finish()
                // finish() runs before the tracking call, but the activity only closes after this
                // listener returns, so the click is still recorded.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            .setRightDrawableId(R.drawable.msg_help_icon)
            .setRightListener { v: View ->
                TclRouter.getInstance()
                    .build("/shortcuts/helper")
                    .withTransition(
                        com.galvavia.R.anim.anim_activity_bottom_to_top,
                        com.galvavia.R.anim.anim_activity_top_to_bottm_out
                    )
                    .navigation(this)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            .build()
        toolbarViewModel.titleLiveData.value = titleBean
    }

    /**
     * The one-argument setTextAppearance(int) exists only from API 23, so the NewApi lint check is
     * suppressed here.
     */
    @SuppressLint("NewApi")
    private fun updateTabTextStyle(textView: TextView, isSelected: Boolean) {
        if (isSelected) {
            textView.setTextAppearance(com.galvavia.R.style.CustomTabTextAppearance)
        } else {
            textView.setTextAppearance(com.galvavia.R.style.CustomTabTextDisAppearance)
        }
    }

    override fun initViewModel() {

    }

    override fun loadData() {
        // Nothing is fetched here; the page is marked as loaded at once.
        showSuccess()
    }

}
