/*
 * Shows SoftApDevice entries in a list inside a search dialog and sends a tapped device to
 * configuration. refreshData keeps only SoftApDevice items in devices, and refreshUi hands a copy
 * of them to the adapter; initBinding wires the list and also renders any devices already held. A
 * click sets viewStatus to 2, which makes needIntercept return true. After the upgrade check it
 * navigates and closes the dialog through the shared SearchDialogViewModel, which initViewModel
 * must have fetched first.
 */
package com.ralsadex.bmiot.views.quicksearch

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.base.BaseFragment
import com.ralsadex.bmcomm.utils.RecyclerDecoration
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.adapter.QuickSearchNtvMultiAdapter
import com.ralsadex.bmiot.databinding.IotQuickFragmentSortNtvBinding
import com.ralsadex.bmiot.utils.DeviceConfigNavigator
import com.ralsadex.bmiot.utils.DeviceConfigNavigator.getStringById
import com.ralsadex.bmiot.viewmodel.SearchDialogViewModel
import com.ralsadex.bmiot_device_search.beans.SoftApDevice
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.liblog.TLog

class QuickSearchFragmentSortNtv(private val dialogViewModelProvider: ViewModelProvider?) :
    BaseFragment<IotQuickFragmentSortNtvBinding>(), QuickSearchCallback {

    var devices = ArrayList<SoftApDevice>()

    private val multiAdapter: QuickSearchNtvMultiAdapter by lazy {
        QuickSearchNtvMultiAdapter()
    }

    private val multiDecoration by lazy {
        RecyclerDecoration(
            spaceTopMargin = DensityUtils.intDipToPx(4),
            spaceHMargin = DensityUtils.intDipToPx(16),
            spaceBottomMargin = DensityUtils.intDipToPx(4)
        )
    }

    var viewStatus : Int = 0 // 0: idle, 2: an item was clicked
    private var dialogViewModel: SearchDialogViewModel? = null

    /**
     * True once an item has been clicked; nothing in this class sets viewStatus back to 0.
     */
    override fun needIntercept(): Boolean {
        return viewStatus != 0
    }

    override fun initViewModel() {
        // Stays null when no provider was passed, and closeDialog then does nothing.
        dialogViewModel = dialogViewModelProvider?.get(SearchDialogViewModel::class.java)
    }

    override fun loadData() {

    }

    override fun initBinding() {
        showSuccess()
        log("init binding show")

        multiAdapter.setOnItemClickListener { _, _, position ->
            viewStatus = 2

            val device = multiAdapter.getItem(position)
            DeviceConfigNavigator.checkUpgradeAndProceed(device) {
                DeviceConfigNavigator.navigateByConfigType(context, device)
                closeDialog()
            }
        }

        mBinding.quickMultiList.apply {
            // These guards make a repeated initBinding harmless: a second call sees
            // itemDecorationCount 1 and adds no duplicate spacing.
            if (adapter == null) adapter = multiAdapter
            if (layoutManager == null) layoutManager = LinearLayoutManager(this@QuickSearchFragmentSortNtv.context)
            if (itemDecorationCount == 0) addItemDecoration(multiDecoration)
        }

        mBinding.quickMore.apply {
            text = mBinding.getStringById(R.string.iot_quick_switch_setting)
            setOnClickListener {
                DeviceConfigNavigator.openQuickSearch()

                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        refreshUi()
    }

    override fun refreshData(newDevices: List<*>) {
        // An empty list returns early, so the previous devices stay on screen instead of being
        // cleared.
        if (newDevices.isEmpty()) {
            log("sort ntv refresh failed, device is null")
            return
        }
        devices.clear()
        newDevices.forEach {
            // Other item types are dropped, so a list of three with one non-SoftApDevice leaves
            // devices at size 2.
            if (it is SoftApDevice)
                devices.add(it)
        }
        log("sort ntv refresh data size = ${devices.size}")
        refreshUi()
    }

    private fun refreshUi() {
        if (devices.isEmpty()) {
            return
        }
        log("sort ntv refresh ui")
        // The adapter gets a separate list object, not devices itself, so a later devices.clear()
        // doesn't touch the list passed to setList.
        val tdevice = ArrayList<SoftApDevice>()
        tdevice.addAll(devices)
        multiAdapter.setList(tdevice)
    }

    private fun closeDialog(){
        // The safe calls make this a no-op when the view model is missing.
        dialogViewModel?.dismissLiveData?.value = false
    }

    private fun log(str: String) {
        TLog.w("QS_TAG QSF_NTV", str)
    }
}
