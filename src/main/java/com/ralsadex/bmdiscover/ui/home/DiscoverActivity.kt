/*
 * Shows a discover home screen reachable through ARouter, with a back-arrow toolbar titled 发现, and
 * marks the page successful as soon as loading starts.
 */
package com.ralsadex.bmdiscover.ui.home

import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.databinding.ActivityDiscoverHomeBinding

@Route(path = "/discover/main",extras = 1)
class DiscoverActivity() :BaseDataBindingActivity<ActivityDiscoverHomeBinding>(){
    override fun initBinding() {
    }

    override fun initTitle() {
        super.initTitle()
        val titleBean = TitleBean
            .Build
            .newBuild()
            .setLeftDrawableId(R.drawable.title_back_black)
            .setMainTitle("发现")
            .setLeftListener({
                // Tapping the left icon acts like the system back button.
                onBackPressed()
            })
            .build()
        // Assigning value calls LiveData setValue, so this must run on the main thread.
        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun initViewModel() {
    }

    override fun loadData() {
        // Nothing is fetched, so the page is marked successful right away.
        showSuccess()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_discover_home
    }


}
