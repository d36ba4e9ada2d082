/*
 * Lists the user's third-party platform accounts and starts either the detail page or the
 * authorization flow for the tapped account. initViewModel registers a bind listener under TAG,
 * and onDestroy removes it. Tapping an authorized row opens ThirdDeviceDetailActivity. Tapping any
 * other row requests bind parameters, builds an authorization URL from them and routes to the
 * authorization web page. When that page reports a bind, the listener reloads the list and opens
 * the detail page for the row tapped last.
 */
package com.ralsadex.devices.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmbase.loadsir.ErrorCallback
import com.ralsadex.bmbase.loadsir.HttpErrorCallback
import com.ralsadex.bmbase.loadsir.LoadingCallback
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.ui.view.EmptyTipCallback
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper
import com.ralsadex.devices.R
import com.ralsadex.devices.bean.ThirdDeviceBean
import com.ralsadex.devices.bean.ThirdDeviceBindBean
import com.ralsadex.devices.databinding.ThirdDevicesListActivityBinding
import com.ralsadex.devices.ui.adapter.ThirdDeviceAdapter
import com.ralsadex.devices.viewmodel.ThirdDevicesViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.librouter.TclRouter
import app.device2.DeviceListListener
import com.kingja.loadsir.core.LoadSir
import page.PageTitle

/**
 *第三方平台账号列表
 */
@Route(path = "/devices/third_list")
@PageTitle("第三方平台账号")
class ThirdDevicesListActivity : BaseDataBindingActivity<ThirdDevicesListActivityBinding>() {
    private lateinit var viewModel: ThirdDevicesViewModel
    private lateinit var adapter: ThirdDeviceAdapter
    /**
     * The last non-header row tapped. The bind callback uses it to know which account's detail
     * page to open.
     */
    private var clickBean: ThirdDeviceBean? = null

    companion object {
        const val TAG = "ThirdDevicesListActivity_TAG"
    }

    private val dataEvent = DeviceEventListener()

    private inner class DeviceEventListener : DeviceListListener<Device> {
        override fun onThirdDeviceBind(result: Boolean, thirdLabel: String) {
            // The list is reloaded whether the bind succeeded or not. The detail page is opened
            // only on success and only when a row has been tapped.
            loadData()
            //绑定到最新的条目，直接进入详情
            if (result && clickBean != null) {
                clickBean?.thirdLabel?.let { ThirdDeviceDetailActivity.open(baseContext, it, clickBean?.thirdName) }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.third_devices_list_activity
    }

    override fun getLoadSir(): LoadSir {
        return LoadSir.beginBuilder()
            .addCallback(ErrorCallback())
            .addCallback(
                EmptyTipCallback(
                    getString(R.string.base_empty),
                    false,
                    R.drawable.base_no_content
                )
            )
            .addCallback(HttpErrorCallback())
            .addCallback(LoadingCallback())
            .build()
    }


    override fun initTitle() {
        super.initTitle()
        val bean: TitleBean = TitleBean.Build.newBuild()
            .setMainTitle(getString(R.string.device_third_devices_account))
            .setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener { view: View? ->
                finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            } //标题栏分割线去掉
            .setViewLineVisibility(View.GONE)
            .build()
        toolbarViewModel.titleLiveData.value = bean
    }

    override fun initViewModel() {
        viewModel = activityViewModelProvider[ThirdDevicesViewModel::class.java]
        viewModel.init(this)
        // Errors from the view model close the submit dialog opened before the bind-parameter
        // request and show the error message as a toast.
        viewModel.errorTipLivedata.observe(this) {
            hiddenSubmitDialog()
            ToastPlus.showShort(it.message)
        }
        IotDeviceEventHelper.registerDeviceDataEvent(Companion.TAG, dataEvent)
    }

    override fun initBinding() {
        showLoading()
        adapter = ThirdDeviceAdapter()
        adapter.setOnItemClickListener { _, view, position ->
            ClickUtils.disableClickTemporarily(view)
            val data = adapter.data[position]
            // Rows with itemType 1 do nothing when tapped, and clickBean is left unchanged.
            if (data.itemType == 1) return@setOnItemClickListener
            clickBean = data
            //1：已授权
            if (data.isValid == "1") {
                val thirdLabel = data?.thirdLabel
                thirdLabel?.let {
                    ThirdDeviceDetailActivity.open(
                        baseContext,
                        it,
                        data.thirdName
                    )
                }
            } else {
                // The dialog is closed either when the parameters arrive or through the error
                // observer.
                showSubmitDialog()
                val thirdLabel = data?.thirdLabel
                thirdLabel?.let { getBindParam(it) }
            }

        }

        binding.rvList.layoutManager = LinearLayoutManager(baseContext)
        binding.rvList.adapter = adapter
    }

    override fun loadData() {
        // The pair holds a success flag first and the account list second. A failed request shows
        // the error page rather than the empty page.
        viewModel.getThirdAccountList().observe(this) {
            showSuccess()
            if (it.first) {
                // An empty result shows the empty page, and the adapter keeps its previous rows.
                if (it.second.isEmpty())
                    showEmpty()
                else
                    adapter.setList(it.second)
            } else {
                showError()
            }
        }
    }

    private fun getBindParam(label: String) {
        viewModel.getThirdBindParams(label).observe(this) {
            hiddenSubmitDialog()
            // This route is the one declared by ThirdDeviceWebActivity. That page's exit bridge
            // later triggers onThirdDeviceBind in this activity.
            TclRouter.getInstance().build("/devices/third_detail_accredit")
                .withString("url", jointUrl(it))
                .navigation()
        }
    }

    /**
     * The bind fields are joined into a query string. For example, authorizeUrl "A", clientId "c",
     * scope "s", redirectUrl "r" and state "x" give
     * "A?client_id=c&scope=s&redirect_uri=r&state=x". When extend is present, access_type and
     * response_type are appended to that string. A null bean yields an empty string.
     */
    private fun jointUrl(bean: ThirdDeviceBindBean?): String {
        var url = ""
        bean?.apply {
            url =
                "$authorizeUrl?client_id=$clientId&scope=$scope&redirect_uri=$redirectUrl&state=$state"
            extend?.let {
                url += "&access_type=${it.access_type}&response_type=${it.response_type}"
            }
        }
        return url
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters by the same TAG used in initViewModel, so the event helper no longer calls
        // back into this destroyed activity.
        IotDeviceEventHelper.unRegisterDeviceDataEvent(Companion.TAG)
    }

    override fun showEmpty() {
        // Shows the empty callback that getLoadSir configured with the base_empty text and the
        // no-content image.
        mLoadService?.showCallback(EmptyTipCallback::class.java)
    }


}
