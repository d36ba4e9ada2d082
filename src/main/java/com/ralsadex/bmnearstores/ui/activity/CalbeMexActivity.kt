/*
 * Shows nearby stores on a map with a bottom-sheet list, and picks which stores to load from the
 * chosen city and the device location. Location updates feed changeCity, which asks for stores
 * near the fix when the fix's city matches the chosen city, and otherwise for all stores of that
 * city; it then loads the city's area list. Results reach pointList, the map and the sheet through
 * the storesListData and cityListData observers. Sheet callbacks narrow the query by county or
 * distance. A city picker opened through the router returns its choice to onActivityResult, which
 * reruns changeCity.
 */
package com.ralsadex.bmnearstores.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocation
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmnearstores.R
import com.ralsadex.bmnearstores.databinding.ActivityCalbeMexBinding
import com.ralsadex.bmnearstores.model.bean.AreaBean
import com.ralsadex.bmnearstores.model.bean.CityBean
import com.ralsadex.bmnearstores.model.bean.HistoryCityBean
import com.ralsadex.bmnearstores.model.bean.StoresBean
import com.ralsadex.bmnearstores.viewmodel.StoresViewModel
import com.ralsadex.bmnearstores.widgets.AreaTypeView
import com.ralsadex.bmnearstores.widgets.map.MapHelper
import com.ralsadex.bmnearstores.widgets.map.StoreMarkerOverlay
import com.ralsadex.bmpermission.PermissionRequester
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.librouter.TclRouter
import app.navigation.NavigationDialog
import page.PageTitle
import jaldemex.CalbeMexTracker
import jaldemex.StoreUtils
import listener.BottomSheetListener
import kotlinx.coroutines.launch

@PageTitle("附近门店页")
@Route(path = "/bmnearstores/calbeMex")
class CalbeMexActivity : BaseDataBindingActivity<ActivityCalbeMexBinding>() {

    /**
     * Lazy, so the view model is fetched and init-ed on first use, which is in initViewModel or
     * loadData, whichever runs first.
     */
    private val storesViewModel: StoresViewModel by lazy {
        getActivityViewModelProvider().get(StoresViewModel::class.java).apply {
            this.init(this@CalbeMexActivity)
        }
    }

    /**
     * Cached params of the location button; setParams edits topMargin and reassigns them so the
     * view relays out.
     */
    private var layoutParams: RelativeLayout.LayoutParams? = null

    /**
     * Last non-null fix; a null update from the observer never clears it.
     */
    var myLocation: AMapLocation? = null

    /**
     * Remembered tab, restored by showPermissionUi whenever location permission is granted.
     */
    private var selectTab: Int = AreaTypeView.TYPE_AREA

    /**
     * City that drives every store query by cityNameExt; an empty id is resolved later by name in
     * changeCityNoPid.
     */
    var myCityBean: HistoryCityBean? = null

    /**
     * Request code that onActivityResult matches to accept the city picker's result.
     */
    private var NEAR_REQUEST_CODE = 1001

    private var normalCity = "深圳市"

    override fun getLayoutId() = R.layout.activity_near_stores

    override fun initTitle() {
    }

    override fun initBinding() {
        // The cast assumes ivLocation sits in a RelativeLayout; any other parent throws
        // ClassCastException here.
        layoutParams = binding.ivLocation.layoutParams as RelativeLayout.LayoutParams
        // Created here and attached to the map in each onResume, which runs after this setup.
        markerOverlay = StoreMarkerOverlay(binding.mapView.map)
        CalbeMexTracker.instance.showTitle(this)
    }

    override fun initViewModel() {
        // If the view model exposes no location source, no observer is added and only dealCityData
        // or the picker ever calls changeCity.
        storesViewModel.location?.observe(this) {
            if (null != it) {
                myLocation = it
            }
            binding.mapView.onLocationUpdated(it)
            // With no cached city, every update resets myCityBean to the fix's city (or
            // normalCity) with an empty id, so the id is looked up again by name.
            if (storesViewModel.lastCity == null) {
                myCityBean = HistoryCityBean(it?.city ?: normalCity, "")
            }
            // clickMyLocation is set by checkPermission; an update the user asked for only clears
            // the flag and skips reloading the list, so the sheet keeps its current filter.
            if (clickMyLocation) {
                //用户主动定位
                clickMyLocation = false
            } else {
                changeCity()
            }
        }

        /*marker's click listener*/
        binding.mapView.clickMarkerListener = { store ->
            if (pointList.size > 0) {
                // Opens details with the whole list and the position of the tapped store in it.
                StoreUtils.openStoreDetail(this@CalbeMexActivity, pointList, pointList.indexOf(store))
            }
        }

        binding.tbs.setOnChangeListener(object : BottomSheetListener {
            override fun onCitySelected(bean: CityBean?) {
                bean?.run {
                    // The "unlimited" option means the whole city, so the city query is used
                    // instead of a county query.
                    if (StringCheckUtils.isValidString(bean.cityNameExt) && bean.cityNameExt == getString(
                            R.string.str_unlimited
                        )
                    ) {
                        storesViewModel.getStoreByCity(myCityBean?.cityNameExt ?: "")
                    } else {
                        storesViewModel.getStoreByCounty(
                            myCityBean?.cityNameExt ?: "",
                            bean.cityNameExt ?: ""
                        )
                    }
                }
            }

            override fun onStoreSelected(bean: StoresBean?) {
                // 显示点击门店弹窗
                bean?.let {
                    showNavDialog(it)
                }
            }

            override fun onAreaSelected(bean: AreaBean?) {
                //重新计算距离
                val it = myLocation ?: return
                // Needs a fix with positive coordinates and a positive radius; for example a
                // distance of "5" calls getNearStore(lat, lng, "5"), while a fix at latitude 0
                // does nothing.
                if (bean != null && it.latitude > 0 && it.longitude > 0 && bean.distance.toDouble() > 0) {
                    storesViewModel.getNearStore(
                        "${it.latitude}", "${it.longitude}",
                        bean.distance
                    )
                }
            }

            override fun onLocationRequest() {
                // Debounced so repeated taps do not stack permission requests.
                if (!ClickUtils.isFastClick()) {
                    checkPermission()
                }
            }

            override fun onHeightChanged(height: Int) {
                // The button's top margin follows the reported sheet height less 23dp.
                setParams(height - DensityUtils.dipToPx(23f))
                // The banner shows only once the height is above 54dp.
                showBanner(if (height > DensityUtils.dipToPx(54f)) View.VISIBLE else View.GONE)
            }

            override fun onTabChanged(type: Int) {
                type.let {
                    // The value is compared with BottomSheetBehavior states: expanded hides the
                    // button, and any other state restores it only if it was hidden.
                    if (it == BottomSheetBehavior.STATE_EXPANDED) {
                        binding.ivLocation.visibility = View.GONE
                    } else if (binding.ivLocation.visibility == View.GONE) {
                        binding.ivLocation.visibility = View.VISIBLE
                    }
                }
                showNoLocation()
            }
        })

        storesViewModel.cityListData.observe(this) {
            if (null != it) {
                binding.tbs.setAreaData(it)
            }
        }

        storesViewModel.storesListData.observe(this) {
            // Cleared first so a null or empty result also empties the map and the list.
            pointList.clear()
            if (!it.isNullOrEmpty()) {
                pointList.addAll(it)
            }
            // Runs in lifecycleScope, so the updates are cancelled if the activity is destroyed.
            lifecycleScope.launch {
                binding.mapView.updateStores(pointList, null)
                binding.tbs.setStoresData(pointList)
            }
        }

        binding.ivLocation.setOnClickListener {
            if (!ClickUtils.isFastClickView(it)) {
                checkPermission()
            }
        }
        binding.goNav.setOnClickListener {
            if (!ClickUtils.isFastClickViewWithin(it, 1000L)) {
                PermissionRequester.openAppSettings(this)
            }
        }
        binding.includeTitle.ivLeft.setOnClickListener {
            if (!ClickUtils.isFastClickView(it)) {
                finish()
            }
        }
        binding.includeTitle.tvRigth.setOnClickListener {
            if (!ClickUtils.isFastClickViewWithin(it, 1000L)) {
                val postcard = TclRouter.getInstance().from(it).build("/bmnearstores/changeCity")
                // Passes the fix's city (null when there is no fix); the picker's answer comes
                // back through onActivityResult with NEAR_REQUEST_CODE.
                postcard.withString("MY_LOCATION", myLocation?.city)
                    .withString("needLogin", "true")
                    .navigation(this@CalbeMexActivity, NEAR_REQUEST_CODE)
            }
        }
    }

    /*管理定位逻辑*/
    private fun checkPermission() {
        // The block runs once permission is granted; if location services are off, the settings
        // fallback is requested instead.
        PermissionRequester.requestLocation(this@CalbeMexActivity, {
            if (PermissionRequester.isLocationModeOn(this)) {
                clickMyLocation = true
                storesViewModel.location?.startLocation()
                // Moves the camera to the last fix at once; the fresh fix arrives later through
                // the observer with clickMyLocation set.
                if (myLocation != null) {
                    binding.mapView.moveCamera(myLocation!!.latitude, myLocation!!.longitude)
                }
            } else {
                PermissionRequester.requestLocationWithSettingsFallback(this@CalbeMexActivity)
            }
        })
    }

    override fun loadData() {
        showSuccess()
        dealCityData()
        binding.adView.setAdList(this)
        // First button offset is 40.3% of screen height, e.g. 2000px gives a topMargin of 806.
        setParams(height = (resources.displayMetrics.heightPixels * 0.403).toInt())
    }

    private fun changeCity() {
        //定位城市和当前城市如果相同，则定位城市，否则城市门店
        myCityBean?.let { city ->
            binding.includeTitle.tvRigth.text =
                if (StringCheckUtils.isValidString(city.cityNameExt)) city.cityNameExt else normalCity
            myLocation?.let {
                // City names must match exactly for the distance query to be used.
                if (it.city == city.cityNameExt) {
                    //距离
                    storesViewModel.getNearStore(
                        "${it.latitude}",
                        "${it.longitude}",
                        "15"
                    )
                    selectTab = AreaTypeView.TYPE_DISTANCE
                    binding.tbs.selectTab(AreaTypeView.TYPE_DISTANCE)
                } else {
                    storesViewModel.getStoreByCity(city.cityNameExt ?: "")
                    selectTab = AreaTypeView.TYPE_AREA
                    binding.tbs.selectTab(AreaTypeView.TYPE_AREA)
                }
            } ?: run {
                storesViewModel.getStoreByCity(city.cityNameExt ?: "")
                selectTab = AreaTypeView.TYPE_AREA
                binding.tbs.selectTab(AreaTypeView.TYPE_AREA)
            }
            // Runs after every branch, whether the distance or the area tab was chosen.
            binding.tbs.setDistanceSelect()
            // A known id loads the areas directly; otherwise the id is first looked up by city
            // name.
            if (StringCheckUtils.isValidString(city.id)) {
                storesViewModel.getCityByKey("", city.id)
            } else {
                changeCityNoPid()
            }
        }
    }

    private fun changeCityNoPid() {
        myCityBean?.let {
            storesViewModel.getCityByKeyNoPid(it.cityNameExt) { id ->
                id?.run {
                    // Storing the id lets later changeCity calls on the same bean skip the lookup.
                    myCityBean?.id = id
                    storesViewModel.getCityByKey("", id)
                }
            }
        }
    }

    /*显示定位的地理位置*/
    private fun dealCityData() {
        //城市数据缓存
        storesViewModel.lastCity.let {
            // Starts from the cached city; with permission, changeCity is left to the location
            // observer, so it runs here only without permission.
            myCityBean = it
            binding.includeTitle.tvRigth.text = if (StringCheckUtils.isValidString(
                    it?.cityNameExt
                )
            ) myCityBean?.cityNameExt else normalCity
            if (!MapHelper.hasLocationPermission(this)) {
                it ?: run {
                    // No cached city and no permission: fall back to normalCity with an empty id.
                    myCityBean = HistoryCityBean(normalCity, "")
                }
                changeCity()
            }
        }
    }

    private var clickMyLocation = false
    var pointList = mutableListOf<StoresBean>()
    private var markerOverlay : StoreMarkerOverlay? = null


    /*设置切换位置的按钮的位置*/
    private fun setParams(height: Int) {
        layoutParams?.run {
            topMargin = height
            binding.ivLocation.layoutParams = this
        }
    }

    /*管理广告*/
    private fun showBanner(state: Int) {
        binding?.run {
            adView.visibility = state
        }
    }

    /*点击API导航弹窗*/
    private fun showNavDialog(storeBean: StoresBean?) {
        storeBean ?: return
        val dialog = NavigationDialog(this, myLocation, storeBean)
        // Not shown when the activity is finishing, which would fail to attach the dialog window.
        if (!dialog.isShowing && !isFinishing) {
            dialog.show()
        }
    }

    /*展示位置服务不可用的提示*/
    private fun showNoLocation() {
        binding?.run {
            if (MapHelper.hasLocationPermission(this@CalbeMexActivity)) {
                this.clNav.visibility = View.GONE
            } else {
                // The hint is visible only without permission and while the sheet is not
                // collapsed.
                if (tbs.getBehavior() != BottomSheetBehavior.STATE_COLLAPSED) {
                    this.clNav.visibility = View.VISIBLE
                } else {
                    this.clNav.visibility = View.GONE
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.mapView.isHardwareAccelerated()
        // The map view needs the saved state forwarded on create, like each later lifecycle call
        // below.
        binding.mapView.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume so permission granted in app settings updates the UI on
        // return.
        showPermissionUi()
        binding.mapView.onResume()
        binding.mapView.setShowSelect(true)
        // Attached each resume with the current fix; released in onDestroy.
        binding.mapView.attachPresenter(markerOverlay, myLocation)
    }

    /*控制当前状态*/
    private fun showPermissionUi() {
        if (MapHelper.hasLocationPermission(this)) {
            // Location starts only while there is no fix yet.
            myLocation ?: storesViewModel.location?.startLocation()
            binding.tsNav.visibility = View.GONE
            binding.tbs.showDistance(true, selectTab)
        } else {
            binding.tsNav.visibility = View.VISIBLE
            // Without permission the distance tab is hidden and the area tab is forced.
            binding.tbs.showDistance(false, AreaTypeView.TYPE_AREA)
        }
        showNoLocation()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // The presenter is released before the map is destroyed and before super.onDestroy.
        binding.mapView.releasePresenter()
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker returns no data and leaves the city unchanged.
        data ?: return
        if (requestCode == NEAR_REQUEST_CODE && resultCode == RESULT_OK) {
            val cityName = data.getStringExtra("CHANGE_CITY_KEY")
            val pid = data.getStringExtra("CHANGE_CITY_PID_KEY")
            if (StringCheckUtils.isValidString(cityName)) {
                // The pid becomes the id; an empty one makes changeCity look the id up by name.
                myCityBean = HistoryCityBean(cityName, pid)
                changeCity()
            }
        }
    }
}
