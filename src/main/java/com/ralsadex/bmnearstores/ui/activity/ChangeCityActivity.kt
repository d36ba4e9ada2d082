/*
 * Lets the user pick a city and hands it back to the caller as an activity result. A navigation
 * host switches between two fragments: a city list, opened with the caller's location text, and a
 * result list, opened with each submitted keyword. Submitted keywords are also posted to
 * SearchStoresViewModel. A city click listener set through StoreUtils stores a search history row,
 * sets RESULT_OK with the city's name and id, and finishes.
 */
package com.ralsadex.bmnearstores.ui.activity

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmdb.calbemex.CalbeMexDbManager
import com.ralsadex.bmdb.calbemex.entities.CalbeMexHistory
import com.ralsadex.bmnearstores.R
import com.ralsadex.bmnearstores.databinding.ActivitySearchCityBinding
import com.ralsadex.bmnearstores.model.bean.CityBean
import com.ralsadex.bmnearstores.viewmodel.SearchStoresViewModel
import com.ralsadex.libbaseui.utils.StringCheckUtils
import page.PageTitle
import jaldemex.StoreUtils
import listener.CityClickListener

@PageTitle("更改城市")
@Route(path = "/bmnearstores/changeCity")
class ChangeCityActivity : BaseDataBindingActivity<ActivitySearchCityBinding>() {

    /**
     * Location text from the launching intent. It stays null when the extra is missing, and
     * goClear then sends an empty string instead.
     */
    private var myLocation: String? = null

    /**
     * Created on first use and initialised once with this activity; the send-key lambda is the
     * first thing to touch it.
     */
    private val searchViewModel by lazy { activityViewModelProvider.get(SearchStoresViewModel::class.java).apply { init(this@ChangeCityActivity) } }

    /**
     * The cast throws if nav_fragment is not a NavHostFragment, so this must not be read before
     * the layout holding it exists.
     */
    private val navController by lazy {
        val host = supportFragmentManager.findFragmentById(R.id.nav_fragment) as NavHostFragment
        host.navController
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search_city
    }

    override fun initTitle() {
    }

    override fun loadData() {
        showSuccess()
        // myLocation has to be read before goClear, because goClear forwards it to the city list.
        myLocation = intent.getStringExtra("MY_LOCATION")
        goClear()
    }

    override fun initViewModel() {
        // City taps come back through this listener. A null bean, or a city whose cityNameExt
        // fails isValidString, is ignored and the screen stays open.
        StoreUtils.setOnCityClickListener(object : CityClickListener {
            override fun onCityClick(bean: CityBean?) {
                bean ?: return
                val context: Activity = this@ChangeCityActivity
                if(StringCheckUtils.isValidString(bean.cityNameExt)) {
                    //增加搜索历史
                    CalbeMexDbManager.getDatabase().searchHistoryDao().insert(
                        CalbeMexHistory (
                            System.currentTimeMillis(),
                            bean.cityNameExt ?: "",
                            bean.id
                        )
                    )
                    //携带地址
                    val intent = context.intent
                    // The result reuses this activity's own launching intent, so MY_LOCATION goes
                    // back to the caller as well, together with the chosen name and id.
                    intent.putExtra("CHANGE_CITY_KEY", bean.cityNameExt)
                    intent.putExtra("CHANGE_CITY_PID_KEY", bean.id)
                    // The result must be set before finish for the caller to receive it.
                    context.setResult(Activity.RESULT_OK, intent)
                    context.finish()
                }
            }
        })
    }

    override fun initBinding() {
        // Posts the keyword to the view model and then opens the result fragment with the same
        // keyword.
        binding.search.sendKeyListener = {
            searchViewModel.searchKeyListData.postValue(it)
            goSearch(it)
        }

        // Clearing hides the keyboard and returns to the city list.
        binding.search.clearClickListener = {
            binding.search.closeInput()
            goClear()
        }

        binding.search.cancelClickListener = { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun goSearch(key: String) {
        val bundle = android.os.Bundle()
        bundle.putString("SEARCH_KEY", key)
        // With single-top, navigating while city_result_fragment is already on top reuses that
        // fragment instead of stacking a second copy.
        val navOptions = NavOptions.Builder().setLaunchSingleTop(true).build()
        navController.navigate(
            R.id.city_result_fragment,
            bundle,
            navOptions
        )
    }

    private fun goClear() {
        val bundle = android.os.Bundle()
        bundle.putString("MY_LOCATION", myLocation ?: "")
        // Single-top here too, so repeated clears do not pile up city-list fragments.
        val navOptions = NavOptions.Builder().setLaunchSingleTop(true).build()
        navController.navigate(R.id.change_city_fragment, bundle, navOptions)
    }

}
