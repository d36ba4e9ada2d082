/*
 * Help page for quick search, opened at the route "/quick_search/help"; it only sets a titled
 * toolbar with a back button and, having nothing to load, shows its content at once.
 */
package com.ralsadex.bmiot.views

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.databinding.ActivityQuickSearchHelpBinding

@Route(path = "/quick_search/help")
class QuickSearchHelpActivity :
    BaseActivity<ActivityQuickSearchHelpBinding>() {

    override fun initBinding() {

    }

    override fun initTitle() {
        super.initTitle()
        val titleBean: TitleBean = TitleBean.Build.newBuild()
            .setMainTitle("帮助")
            .setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener { view ->
                onBackPressed()

                // The tap is reported to the analytics helper after the back navigation is
                // triggered.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            .setViewLineVisibility(View.VISIBLE)
            .build()
        toolbarViewModel.titleLiveData.value = titleBean
    }


    override fun initViewModel() {
    }

    override fun loadData() {
        // No data is fetched, so the page switches straight to its success state.
        showSuccess()
    }
}
