/*
 * Shows the progress of one service order: the order number and case code come from the intent,
 * and the order detail is requested through OrderRecordViewModel. The detail then fills in the
 * status-dependent map and time blocks, the engineer and site panel, a progress log list, and
 * customer and engineer markers on the map. loadData shows a loading state and starts the request.
 * The observers in initViewModel switch the page to success or error. The map's camera target and
 * the engineer's phone number are kept in fields, so the locate and call buttons use whatever the
 * last detail supplied, and the embedded MapView is driven by forwarding the activity's lifecycle
 * callbacks.
 */
package com.ralsadex.bmservice2.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.CameraUpdate
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.LatLngBounds
import com.amap.api.maps2d.model.MarkerOptions
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.databinding.ActivityServiceProcessBinding
import com.ralsadex.bmservice2.ui.adapter.ServiceProcessAdapter
import com.ralsadex.bmservice2.utils.openCustomerService
import com.ralsadex.bmservice2.utils.showDialPhoneDialog
import com.ralsadex.bmservice2.viewmodel.OrderRecordViewModel
import com.ralsadex.libbaseui.utils.ClickUtils
import page.PageTitle

@PageTitle("服务进程")
@Route(path = "/bmservice2/serviceProcess")
class ServiceProcessActivity : BaseDataBindingActivity<ActivityServiceProcessBinding>() {

    private val serviceProcessAdapter by lazy { ServiceProcessAdapter() }

    private val orderRecordViewModel by lazy {
        // Because the property is lazy, the view model is fetched from the activity-scoped
        // provider and init runs only on first access.
        activityViewModelProvider.get(OrderRecordViewModel::class.java).apply { init(this@ServiceProcessActivity) }
    }

    private lateinit var aMap: AMap

    /**
     * Assigned only when a detail containing map data arrives, so until then the locate button
     * does nothing.
     */
    private lateinit var cameraUpdate: CameraUpdate

    private var orderNo: String? = ""

    private var caseCode: String? = ""

    /**
     * Refreshed by the detail observer; the call button reads it at click time, not when the
     * listener is set.
     */
    private var engineerMobile: String? = ""

    override fun getLayoutId() = R.layout.activity_service_process

    override fun initBinding() {
        // getStringExtra returns null for a missing extra, replacing the empty-string defaults;
        // the values go to the view model unchanged.
        orderNo = intent.getStringExtra("orderNo")
        caseCode = intent.getStringExtra("caseCode")
        binding.rvServiceProcess.run {
            layoutManager = LinearLayoutManager(this@ServiceProcessActivity)
            adapter = serviceProcessAdapter
        }
        aMap = binding.mapView.map
        aMap.uiSettings.isZoomControlsEnabled = false
        binding.ivLocationCurrent.setOnClickListener {
            // The isInitialized check avoids the exception a lateinit read would throw if no map
            // data has arrived yet.
            if (::cameraUpdate.isInitialized) aMap.moveCamera(cameraUpdate)
        }
        binding.includeEngineerInfo.flEngineerCall.setOnClickListener {
            showDialPhoneDialog(it, engineerMobile, this@ServiceProcessActivity)
        }
    }

    override fun initTitle() {
        super.initTitle()
        val bean = TitleBean.Build.newBuild()
                .setMainTitle("服务进程")
                .setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener {
                    finish()
                }
                .setRightDrawableId(R.drawable.icon_customer_service)
                .setRightListener {
                    // Returns early when ClickUtils reports a fast click, so a rapid second tap
                    // does not open customer service again.
                    if (ClickUtils.isFastClickView(it)) {
                        return@setRightListener
                    }
                    openCustomerService(it)
                }
                .build()
        toolbarViewModel.titleLiveData.value = bean
    }

    @SuppressLint("SetTextI18n")
    override fun initViewModel() {
        orderRecordViewModel.serviceOrderDetailLiveData.observe(this) {
            // The page is marked successful before the null check, so a null detail still leaves
            // the success state showing the earlier view contents.
            showSuccess()
            it ?: return@observe
            // The map and service-time blocks are visible only when orderstatus is 1; a null top
            // leaves their visibility as it was.
            it.top?.let { top ->
                binding.clMap.isVisible = top.orderstatus == 1
                binding.clServiceTime.isVisible = top.orderstatus == 1
            }
            it.map?.let { map ->
                val bounds = LatLngBounds.Builder()
                map.customer?.let { customerSitePoint ->
                    val view = LayoutInflater.from(this).inflate(R.layout.layout_customer_marker, null)
                    val lt = LatLng(customerSitePoint.latitude, customerSitePoint.longitude)
                    addMarker(customerSitePoint.latitude, customerSitePoint.longitude, view)
                    bounds.include(lt)
                }
                map.engine?.let { engineGeoPoint ->
                    val view = LayoutInflater.from(this).inflate(R.layout.layout_engineer_marker, null)
                    addMarker(engineGeoPoint.latitude, engineGeoPoint.longitude, view)
                    bounds.include(LatLng(engineGeoPoint.latitude, engineGeoPoint.longitude))
                }
                // The camera fits every point added to the builder with 40 pixels of padding; with
                // both a customer and an engineer point, both markers end up in view.
                cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds.build(), 40)
                aMap.moveCamera(cameraUpdate)
            }

            binding.tvServiceTitle.text = it.page?.content ?: ""
            binding.tvServiceTime.text = it.service?.appointTime ?: ""

            //工程师匹配（工程师信息模块）
            binding.includeEngineerInfo.apply {
                it.site?.let { site ->
                    //是否显示工程师信息
                    binding.showEngineer = !(site.engineerName.isNullOrEmpty() && site.shop.isNullOrEmpty())
                    tvMatching.isVisible = site.engineerName.isNullOrEmpty() && site.shop.isNullOrEmpty()
                    //工程师信息模块
                    clEngineerInfo.isVisible = !site.engineerName.isNullOrEmpty()
                    tvEngineerName.text = site.engineerName
                    clServiceSite.isVisible = !site.shop.isNullOrEmpty()
                    tvServiceSite.text = site.shop
                    flEngineerCall.isVisible = !site.engineerMobile.isNullOrEmpty()
                    engineerMobile = site.engineerMobile
                }
            }
            // Replaces the log list wholesale with a mutable copy of the log entries, or null when
            // the detail has no log.
            serviceProcessAdapter.setNewInstance(it.log?.toMutableList())
        }
        orderRecordViewModel.serviceOrderDetailFailure.observe(this) {
            showError()
        }
    }

    override fun loadData() {
        showLoading()
        orderRecordViewModel.serviceOrderDetailData(orderNo, caseCode)
    }

    //--------------------------地图--------------------------
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map view must receive onCreate with the saved state before it can render; the
        // binding is used only after super.onCreate.
        binding.mapView.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    private fun addMarker(latitude: Double, longitude: Double, view: View) {
        val markerOptions = MarkerOptions()
        // fromView renders the inflated marker layout into the bitmap used as the marker icon.
        markerOptions.icon(BitmapDescriptorFactory.fromView(view))
        markerOptions.position(LatLng(latitude, longitude))
        aMap.addMarker(markerOptions)
    }
}
