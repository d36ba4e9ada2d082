/*
 * Hosts the store search screen: a toolbar titled "搜索门店" with a back button, a search box that
 * takes focus on load, and a navigation host that is sent to search_stores_navigation when
 * bindings are set up. Each submitted keyword is posted to the activity's SearchStoresViewModel.
 * Submitting does not navigate anywhere itself.
 */
package com.ralsadex.bmnearstores.ui.activity

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmnearstores.R
import com.ralsadex.bmnearstores.databinding.ActivitySearchStoresBinding
import com.ralsadex.bmnearstores.viewmodel.SearchStoresViewModel
import page.PageTitle

@PageTitle("搜索门店")
@Route(path = "/bmnearstores/searchStores")
class SearchStoresActivity : BaseDataBindingActivity<ActivitySearchStoresBinding>() {

    /**
     * Lazily created and initialised with this activity the first time a keyword is sent.
     */
    private val searchViewModel by lazy { activityViewModelProvider.get(SearchStoresViewModel::class.java).apply { init(this@SearchStoresActivity) } }

    override fun getLayoutId(): Int {
        return R.layout.activity_search_stores
    }

    override fun initTitle() {
        super.initTitle()
        // The back button finishes the screen and records the click. The right button only records
        // the click.
        val titleBean = TitleBean.Build.newBuild()
            .setMainTitle("搜索门店")
            .setLeftDrawableId(R.drawable.title_back_black)
            .setViewLineVisibility(View.GONE)
            .setLeftListener {
                finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
            }
            .setRightListener {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            .build()
        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun loadData() {
        showSuccess()
        // The search box gets focus and shows the keyboard as soon as the screen reports success.
        binding.search.focusShowInput()
    }

    override fun initViewModel() {
    }

    override fun initBinding() {

        val fragment = this.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        // If the host is missing or is not a NavHostFragment, the navigation graph is never
        // entered, and no error is raised.
        if (fragment is NavHostFragment) {
            val navController = fragment.navController
            navController.navigate(R.id.search_stores_navigation)
        }

        binding.search.sendKeyListener = {
            searchViewModel.searchKeyListData.postValue(it)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }


}
