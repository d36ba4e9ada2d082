/*
 * Shows a set of stores on a map, with a detail panel for one store and a navigation dialog opened
 * from that panel. The launching intent supplies STORES_LIST and a STORES_SELECT index. A valid
 * index fills the panel right away, and marker clicks fill it later. Location comes from
 * StoresViewModel.location: updates are cached in myLocation and passed to the map. A fix is
 * requested on resume only while none is cached and permission is held, and the location button
 * asks for permission first. The activity forwards its own lifecycle calls to the map view.
 */
package com.ralsadex.bmnearstores.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmnearstores.R
import com.ralsadex.bmnearstores.databinding.ActivityStoresDetailBinding
import com.ralsadex.bmnearstores.model.bean.StoresBean
import com.ralsadex.bmnearstores.viewmodel.StoresViewModel
import com.ralsadex.bmnearstores.widgets.map.MapHelper
import com.ralsadex.bmnearstores.widgets.map.StoreMarkerOverlay
import com.ralsadex.bmpermission.PermissionRequester
import com.ralsadex.libbaseui.utils.ClickUtils
import app.navigation.NavigationDialog
import page.PageTitle
import kotlinx.coroutines.launch

@PageTitle("附近门店")
@Route(path = "/bmnearstores/storesDetail")
class StoresDetailActivity : BaseDataBindingActivity<ActivityStoresDetailBinding>() {


    private val storesViewModel by lazy { activityViewModelProvider.get(StoresViewModel::class.java).apply { init(this@StoresDetailActivity) } }

    /**
     * Built in initBinding from the map view's map and released in onDestroy.
     */
    private var markerOverlay: StoreMarkerOverlay? = null

    /**
     * Null until the first non-null location update. It is used to move the camera and is passed
     * to NavigationDialog.
     */
    private var myLocation: AMapLocation? = null

    private var storesList: List<StoresBean>? = ArrayList()
    /**
     * Index of the store shown first; -1 means none.
     */
    private var select = -1


    override fun getLayoutId(): Int {
        return R.layout.activity_stores_detail
    }

    override fun initTitle() {
        super.initTitle()
        val titleBean = TitleBean.Build.newBuild()
            .setMainTitle("附近门店")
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
        storesList = intent?.getParcelableArrayListExtra("STORES_LIST")
        select = intent.getIntExtra("STORES_SELECT", -1)
        // Example: with 3 stores, select 0 fills the panel with the first store, while select 3 or
        // -1 leaves the panel untouched.
        if (select > -1 && select < storesList!!.size) {
            showDetailDialog((storesList as ArrayList<StoresBean>)[select])
        }
        // Launched in lifecycleScope, so the map update is cancelled if the activity is destroyed
        // first. The same list and index are passed on so the map can mark the selection.
        lifecycleScope.launch {
            binding.mapView.updateStores(storesList, select)
        }
    }

    override fun initViewModel() {
        // No observer is added when location is null. Each update reaches the map, including null,
        // but only non-null values replace the cached fix.
        storesViewModel.location?.observe(this@StoresDetailActivity) {
            if (null != it) myLocation = it
            binding.mapView.onLocationUpdated(it)
        }
        // Tapping a marker refills the detail panel with that store.
        binding.mapView.clickMarkerListener = {
            showDetailDialog(it)
        }

        binding.ivLocation.setOnClickListener {
            // Rapid repeat taps skip the permission request, but every tap is still tracked.
            if(!ClickUtils.isFastClickView(it)){
                checkPermission()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun initBinding() {
        binding.mapView.setShowSelect(true)
        markerOverlay = StoreMarkerOverlay(binding.mapView.map)
        // The overlay is attached together with whatever myLocation holds at this moment.
        binding.mapView.attachPresenter(markerOverlay, myLocation)
    }

    override fun onDestroy() {
        // The overlay reference is dropped before the map view itself is destroyed.
        markerOverlay = null
        binding.mapView.onDestroy()
        super.onDestroy()
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map view receives the same saved state that onSaveInstanceState writes into.
        binding.mapView.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // Location is started only when permission is granted and no fix is cached yet, so coming
        // back to the screen after a fix does not restart it.
        if (MapHelper.hasLocationPermission(this@StoresDetailActivity)) {
            if (null == myLocation) {
                storesViewModel.location?.startLocation()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }


    private fun checkPermission() {
        PermissionRequester.requestLocation(
            this,
            {
                // With location services on, a new fix is requested and the camera moves to the
                // cached fix, if there is one. With them off, the user is sent through the
                // settings fallback.
                if (PermissionRequester.isLocationModeOn(this)) {
                    storesViewModel.location?.startLocation()
                    if (myLocation != null) {
                        binding.mapView.moveCamera(
                            myLocation!!.latitude,
                            myLocation!!.longitude
                        )
                    }
                } else {
                    PermissionRequester.requestLocationWithSettingsFallback(this)
                }
            })
    }

    private fun showDetailDialog(bean: StoresBean?) {
        bean?.let {
            showDetail(it)
        }
    }

    private fun showNavDialog(bean: StoresBean?) {
        bean?.let {
            // A new dialog is built on each tap with the current myLocation, which may still be
            // null, and it is shown only while the activity is not finishing.
            val  navigationDialog = NavigationDialog(this, myLocation, it)
            if(!navigationDialog.isShowing && !isFinishing) {
                navigationDialog.show()
            }
        }
    }

    private fun showDetail(bean: StoresBean) {
        binding?.apply {
            // A missing name or address is shown as empty text. The navigation click is rebound to
            // this store, replacing the listener for any store shown earlier.
            inDetail?.tvTitle?.text = bean.shopName ?: ""
            inDetail?.tvAddress?.text = bean.shopAddres ?: ""
            inDetail?.tvDistance?.text = bean.disStr
            inDetail?.ivNavigation?.setOnClickListener {
                showNavDialog(bean)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

}
