/*
 * Shows the user's located city, lets them refresh the location or open app settings, and fills a
 * letter-indexed city picker plus the search history and stores for that city. Data comes from a
 * SearchCityViewModel obtained through the activity provider. initBinding seeds myLocation from
 * the view model's last location or the "MY_LOCATION" argument, and loadData then requests data
 * for that city. The location observer replaces myLocation on each valid city and reloads.
 * onResume redraws the header and starts a silent location request when permission is granted but
 * no valid city is known.
 */
package com.ralsadex.bmnearstores.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import com.amap.api.location.AMapLocation
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmnearstores.R
import com.ralsadex.bmnearstores.databinding.FragmentChangeCityBinding
import com.ralsadex.bmnearstores.viewmodel.SearchCityViewModel
import com.ralsadex.bmnearstores.widgets.map.MapHelper
import com.ralsadex.bmpermission.PermissionRequester
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.StringCheckUtils

class ChangeCityFragment: BaseDataBindingFragment<FragmentChangeCityBinding>() {
    /**
     * Null until a city is found; getDataByCity passes it on even when null.
     */
    private var myLocation: String? = null
    /**
     * Allows one automatic silent retry after a result without a valid city. A valid city re-arms
     * it, so two invalid results in a row give one retry, not a loop.
     */
    private var reLocation = true

    /**
     * Built on first access, and init receives the host activity at that point.
     */
    private val searchViewModel: SearchCityViewModel by lazy {
        getActivityViewModelProvider().get(SearchCityViewModel::class.java).apply {
            this.init(requireActivity())
        }
    }

    /**
     * Both requests read the current myLocation, so callers set it first.
     */
    private fun getDataByCity() {
        searchViewModel.getSearchHistory(myLocation)
        searchViewModel.getStoreByCity(myLocation)
    }

    private var roAnimator: ObjectAnimator? = null
    /**
     * With ui true a spinning icon is shown, and with false the request is silent. Either way the
     * location request starts, and it does nothing when the view model has no location object.
     */
    private fun getLocation(ui: Boolean) {
        if (ui) {
            mBinding.ivAnimation.visibility = View.VISIBLE
            // The animator is built once and reused; its end listener hides the icon after each
            // one-second turn.
            if (null == roAnimator) {
                roAnimator = ObjectAnimator.ofFloat(mBinding.ivAnimation, "rotation", 0f, 360f)
                roAnimator!!.duration = 1000
                roAnimator!!.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        mBinding.ivAnimation.visibility = View.GONE
                    }
                })
            }
            roAnimator!!.start()
        }
        searchViewModel.location?.startLocation()
    }

    /**
     * Without location permission the header shows a prompt and the button text for opening
     * settings instead of a city.
     */
    private fun showUi() {
        if (MapHelper.hasLocationPermission(requireContext())){
            // A null city falls back to a fixed text.
            mBinding.tvCity.text = myLocation ?: "定位失败"
            mBinding.tvRefresh.text = resources.getText(R.string.str_refresh_loc)
        }else{
            mBinding.tvCity.text = resources.getText(R.string.str_un_open_navigation)
            mBinding.tvRefresh.text = resources.getText(R.string.str_nav_to_setting)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_change_city
    }

    override fun initBinding() {
        // A plain let, not ?.let, so a null city also reaches the block and falls back to the
        // argument passed in.
        myLocation = (searchViewModel.location?.value as? AMapLocation)?.city
            .let {
                if (it == null) {
                    arguments?.getString("MY_LOCATION")
                }else{
                    it
                }
            }
    }

    override fun initViewModel() {
        searchViewModel.hasStoreListData.observe(this){
            mBinding.tvStoresNull.visibility = if (it) View.GONE else View.VISIBLE
        }

        searchViewModel.cityListData.observe(this) {
            mBinding.letterView.setData(it?.toMutableList())
        }

        searchViewModel.hotCityLiveData.observe(this) {
            mBinding.letterView.setHotData(it?.toMutableList())
        }

        searchViewModel.searchHistoryLiveData.observe(this) {
            // A null or empty history is skipped, so the letter view keeps its previous history.
            if (!it.isNullOrEmpty()) mBinding.letterView.setHistoryData(it.toMutableList())
        }

        searchViewModel.location?.observe(this) {
            // Only a non-null location with a valid city name updates the screen and reloads the
            // history and stores.
            if (it != null && StringCheckUtils.isValidString(it.city)){
                reLocation = true
                myLocation = it.city
                showUi()
                mBinding.tvStoresNull.visibility = View.GONE
                getDataByCity()
            }else if (reLocation){
                reLocation = false
                getLocation(false)
            }
        }

        mBinding.tvRefresh.setOnClickListener {
            // Taps within 1000 ms of the last one are ignored.
            if (ClickUtils.isFastClickViewWithin(it, 1000L)) return@setOnClickListener
            if (MapHelper.hasLocationPermission(requireContext())) {
                getLocation(true)
            }else{
                //跳转application页面，打开定位服务
                PermissionRequester.openAppSettings(null)
            }
        }
    }

    override fun loadData() {
        showSuccess()
        getDataByCity()
        searchViewModel.getHotCity()
        // Empty key and filter, which fill cityListData for the letter view.
        searchViewModel.getCityByKey("","")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling a running animation also fires its end listener, which hides the icon.
        roAnimator?.cancel()
        roAnimator = null
    }

    override fun onResume() {
        super.onResume()
        showUi()
        // Lets a user who has just granted permission in settings get located on return without a
        // tap.
        if (MapHelper.hasLocationPermission(requireContext()) && !StringCheckUtils.isValidString(myLocation)) {
            getLocation(false)
        }
    }
}
