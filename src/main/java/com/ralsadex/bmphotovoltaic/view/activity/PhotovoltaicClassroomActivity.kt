/*
 * Shows the classroom's sections as swipeable tabs. loadData shows a loading state and asks the
 * view model for the section list, and the observer set up in initViewModel hands the result to
 * loadFragment, or shows the error state if the request failed. loadFragment builds one
 * PhotovoltaicClassroomFragment per section and links the pager and tab layout through a mediator.
 * Each tab gets a custom TextView whose text style changes between selected and unselected.
 * initBinding pushes the tab strip below the status bar, and initTitle sets a back-arrow title.
 */
package com.ralsadex.bmphotovoltaic.view.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmphotovoltaic.R
import com.ralsadex.bmphotovoltaic.databinding.PhotovoltaicClassroomActivityBinding
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicTagBean
import com.ralsadex.bmphotovoltaic.view.fragment.PhotovoltaicClassroomFragment
import com.ralsadex.bmphotovoltaic.viewmodel.PhotovoltaicTabViewModel
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.utils.StatusBarUtils
import page.PageTitle

@PageTitle("光伏课堂")
@Route(path = "/pv/classroom")
class PhotovoltaicClassroomActivity :
    BaseActivity<PhotovoltaicClassroomActivityBinding>() {

    private val viewModel by viewModels<PhotovoltaicTabViewModel>()

    /**
     * Swaps the text style of a tab's custom view. This relies on the mediator in loadFragment
     * having set a TextView as every tab's customView; any other view would make the cast throw.
     */
    private fun changeTabSelected(view: TabLayout.Tab, selected: Boolean) {
        val tab = view.customView as TextView
        when (selected) {
            true -> {
                TextViewCompat.setTextAppearance(tab, R.style.TabLayoutSelectedTextSize)
            }
            else -> {
                TextViewCompat.setTextAppearance(tab, R.style.TabLayoutUnSelectedTextSize)
            }
        }
    }

    /**
     * A null or empty list shows the empty state and builds nothing. Three sections give three
     * fragments, three pages and three tabs, matched by index.
     */
    private fun loadFragment(list: List<PhotovoltaicTagBean>?) {
        if (list.isNullOrEmpty()) {
            showEmpty()
            return
        }
        showSuccess()

        // All fragments are created up front, each holding its section under "keyTabData". The
        // adapter returns these same instances by position.
        val fragments = mutableListOf<Fragment>()
        for (i in list.indices) {
            val fragment = PhotovoltaicClassroomFragment()
            val bundle = Bundle()
            bundle.putParcelable("keyTabData", list[i])
            fragment.arguments = bundle
            fragments.add(fragment)
        }
        // Keeps one page on each side of the current page alive.
        binding.pager?.offscreenPageLimit = 1
        binding.pager?.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }

        }
        // The mediator calls this block once per position. It gives each tab a single-line,
        // centred TextView in the unselected style, which is what changeTabSelected later casts.
        binding.tabLayout?.let {
            TabLayoutMediator(it, binding.pager) { tab, position ->
                val view = TextView(this)
                view.text = list[position].sectionName
                view.isSingleLine = true
                view.includeFontPadding = false
                TextViewCompat.setTextAppearance(view, R.style.TabLayoutUnSelectedTextSize)
                view.gravity = Gravity.CENTER
                tab.customView = view
            }.attach()
        }

        // Selecting a tab restyles it and sends an analytics event; deselecting only restyles it.
        binding.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            @SensorsDataInstrumented
            override fun onTabSelected(tab: TabLayout.Tab) {
                changeTabSelected(tab, true)
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                changeTabSelected(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // The listener was added after attach had already selected the first tab, so it never saw
        // that selection; the first tab is styled by hand here.
        binding.tabLayout?.getTabAt(0)?.run {
            changeTabSelected(this, true)
        }
    }

    /**
     * The loading state stays until the observer in initViewModel gets a result.
     */
    override fun loadData() {
        showLoading()
        viewModel.getClassroomTab()
    }

    override fun initBinding() {
        // The tab layout's parent must be a LinearLayout, or the cast throws. The top margin is
        // the status bar height plus 55 dp, so a 24 px status bar at density 2 gives 24 + 110 =
        // 134 px.
        val layoutParams = binding.tabLayout.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin =
            StatusBarUtils.getStatusBarHeight(this) + DensityUtils.intDipToPx(55)
        binding.tabLayout.layoutParams = layoutParams
    }

    override fun initTitle() {
        super.initTitle()
        // The back arrow calls onBackPressed first and then records the click.
        val titleBean = TitleBean.Build.newBuild()
            .setMainTitle(getString(R.string.photovoltaic_classroom))
            .setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener { view ->
                onBackPressed()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            .build()
        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun initViewModel() {
        // A success carrying a null or empty list still goes to loadFragment, which shows the
        // empty state.
        viewModel.classroomTabLiveData.observe(this) { result ->
            if (result.isSuccess) {
                loadFragment(result.getOrNull())
            } else {
                showError()
            }
        }
    }


}
