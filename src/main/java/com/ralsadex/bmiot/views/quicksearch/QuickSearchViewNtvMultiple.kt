/*
 * Lists several discovered soft-AP devices in the quick search dialog and starts configuration for
 * the one the user taps. refreshData filters its input down to SoftApDevice items, and updateUi
 * writes the count and feeds the shared adapter. initView must run first to set viewModel and
 * attach the listeners. Until then the dismiss writes do nothing, through the null-safe calls.
 */
package com.ralsadex.bmiot.views.quicksearch

import android.content.Context
import com.ralsadex.bmiot.utils.DeviceConfigNavigator.getStringById
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralsadex.bmcomm.ui.view.BaseWidget
import com.ralsadex.bmcomm.utils.RecyclerDecoration
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.adapter.QuickSearchNtvMultiAdapter
import com.ralsadex.bmiot.databinding.IotQuickViewNtvMultipleBinding
import com.ralsadex.bmiot.utils.DeviceConfigNavigator
import com.ralsadex.bmiot.viewmodel.SearchDialogViewModel
import com.ralsadex.bmiot_device_search.beans.SoftApDevice
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.liblog.TLog

class QuickSearchViewNtvMultiple : BaseWidget<IotQuickViewNtvMultipleBinding>, QuickSearchCallback {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val multiAdapter by lazy {
        QuickSearchNtvMultiAdapter()
    }

    private var viewModel: SearchDialogViewModel? = null
    var viewStatus = 0 // 0 init; 2 connect
    /**
     * Holds only the SoftApDevice entries from the last refreshData. This same list is handed to
     * the adapter.
     */
    var devices = arrayListOf<SoftApDevice>()

    /**
     * 多台
     */
    private val multiDecoration by lazy {
        RecyclerDecoration(
                spaceTopMargin = DensityUtils.intDipToPx(4),
                spaceBottomMargin = DensityUtils.intDipToPx(4),
                spaceHMargin = DensityUtils.intDipToPx(16)
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.iot_quick_view_ntv_multiple
    }

    override fun initData() {
        logMessage("1. init data")
    }

    /**
     * Turns true once an item has been tapped, since only the item click sets viewStatus to 2 and
     * nothing here resets it.
     */
    override fun needIntercept(): Boolean {
        return viewStatus != 0
    }

    override fun refreshData(newDevices: List<*>) {
        // Cleared before the empty check. An empty or null input leaves devices empty but returns
        // before updateUi, so the count and adapter keep what they last showed.
        devices.clear()
        if (newDevices.isNullOrEmpty()) {
            logMessage("2. refresh data failed, device is null")
            return
        }
        // Other element types are dropped. For example, [A, "x", B] with A and B as SoftApDevice
        // gives devices [A, B] and a count of "2台".
        newDevices.forEach { any ->
            if (any is SoftApDevice) {
                devices.add(any)
            }
        }
        logMessage("2. refresh ntv data success, device is $devices")
        updateUi()
    }

    private fun updateUi() {
        if (devices.isNullOrEmpty()) {
            logMessage("3. refresh ntv ui failed, device is null")
            return
        }

        logMessage("3. refresh ntv ui success, devices = $devices")
        mBinding.apply {
            quickMultiCount.text = "${devices.size}台"
            multiAdapter.setList(devices)
        }
    }

    fun initView(viewModelProvider: ViewModelProvider, lifecycleOwner: LifecycleOwner) {
        viewModel = viewModelProvider.get(SearchDialogViewModel::class.java)
        multiAdapter.setOnItemClickListener { _, _, position ->
            viewStatus = 2
            multiAdapter.getItem(position).also {
                // Navigation and dismissal happen only inside the callback given to
                // checkUpgradeAndProceed.
                DeviceConfigNavigator.checkUpgradeAndProceed(it) {
                    DeviceConfigNavigator.navigateByConfigType(context, it)
                    dismissDialog()
                }
            }
        }

        mBinding.apply {
            quickTitle.text = this.getStringById(R.string.iot_quick_search_title_searching)
            quickClose.setOnClickListener {
                viewModel?.dismissLiveData?.value = true
            }

            quickMultiList.apply {
                // Each guard checks first, so a repeated initView call does not stack a second
                // decoration or swap the adapter.
                if (adapter == null) adapter = multiAdapter
                if (layoutManager == null) layoutManager = LinearLayoutManager(context)
                if (itemDecorationCount == 0) addItemDecoration(multiDecoration)
            }

            quickMore.text =
                this.getStringById(R.string.iot_quick_switch_setting)
            quickMore.setOnClickListener {
                DeviceConfigNavigator.openQuickSearch()
            }
        }
    }


    private fun dismissDialog() {
        // The close button writes true while a finished navigation writes false, so the two exits
        // reach dismissLiveData with different values.
        viewModel?.dismissLiveData?.value = false
    }

    private fun logMessage(message: String) {
        TLog.i("QS_TAG QSNM", message)
    }
}
