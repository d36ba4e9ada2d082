/*
 * Shows one device's details and its service recommendations inside a ServiceView placed in the
 * layout's container. loadData shows the loading state and asks ServiceViewModel for the device
 * named by the "deviceId" extra. The device observer then fills the view, requests the product and
 * recommendation data, and switches to the success or error state. The recommendation and manual
 * observers push each non-null result into the same ServiceView.
 */
package com.ralsadex.bmservice2.ui.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.databinding.ActivityServiceRecommendBinding
import com.ralsadex.bmservice2.model.bean.DeviceDetailBean
import com.ralsadex.bmservice2.rnrecommend.ServiceView
import com.ralsadex.bmservice2.viewmodel.ServiceViewModel
import page.PageTitle

@Route(path = "/bmservice2/serviceRecommend")
@PageTitle("我的设备")
class ServiceRecommendActivity : BaseDataBindingActivity<ActivityServiceRecommendBinding>() {

    /**
     * Written only by the device observer, which also reads it to choose between the success and
     * error states.
     */
    private var deviceBean: DeviceDetailBean? = null
    private var titleBean: TitleBean? = null

    private val serviceView by lazy {
        ServiceView(this)
    }

    /**
     * Resolved through the activity's provider on first access, and init receives this activity
     * once at that moment, not on every use.
     */
    private val viewModel by lazy {
        getActivityViewModelProvider()[ServiceViewModel::class.java].apply {
            init(this@ServiceRecommendActivity)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_service_recommend
    }

    override fun initBinding() {
        // addView throws if the view already has a parent, so without this check a second
        // initBinding call would crash.
        if (serviceView.parent == null) {
            binding.llView.addView(serviceView)
        }
    }

    override fun initTitle() {
        super.initTitle()
        titleBean = TitleBean.Build.newBuild().setMainTitle(getString(R.string.str_my_device))
            .setLeftDrawableId(R.drawable.title_back_black).setViewLineVisibility(View.GONE)
            .setLeftListener {
                onBackPressed()
            }.build()
        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun initViewModel() {
        viewModel.deviceDetailData.observe(this) { deviceDetail ->
            // Keep the last known device when an empty update arrives
            if (deviceDetail != null) deviceBean = deviceDetail
            // The error state appears only when no device has arrived yet; every later non-null
            // update sends both follow-up requests again.
            if (deviceBean != null) {
                serviceView.updateDeviceDetail(deviceBean!!, false)
                // Missing ids are passed as empty strings, not null.
                viewModel.getProductBean(deviceBean?.pro?.deviceid ?: "", deviceBean?.pro?.sn ?: "")
                viewModel.getServiceRecommend("", deviceBean?.pro?.protype, deviceBean?.pro?.productkey)
                showSuccess()
            } else {
                showError()
            }
        }
        viewModel.recommendListData.observe(this) { recommendList ->
            if (recommendList != null) {
                serviceView.setRecommendData(recommendList)
            }
        }
        viewModel.manualBeanData.observe(this) { manualBean ->
            if (manualBean != null) {
                serviceView.setManual(manualBean)
            }
        }
    }

    override fun loadData() {
        showLoading()
        // A missing extra becomes an empty id; the result arrives later through deviceDetailData,
        // not from this call.
        viewModel.getDeviceDetail(intent?.getStringExtra("deviceId") ?: "")
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
