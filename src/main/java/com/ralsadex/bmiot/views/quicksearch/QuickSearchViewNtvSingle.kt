/*
 * Shows one discovered soft-AP device with its name and icon, and starts configuration for it on
 * confirm. refreshData keeps the first element when it is a SoftApDevice, and updateDevice renders
 * whatever device is held. initView sets viewModel and the click listeners. viewStatus goes to 2
 * on confirm, which needIntercept reports.
 */
package com.ralsadex.bmiot.views.quicksearch

import android.content.Context
import com.ralsadex.bmiot.utils.DeviceConfigNavigator.getStringById
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.ralsadex.bmcomm.ui.view.BaseWidget
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.databinding.IotQuickViewNtvSingleBinding
import com.ralsadex.bmiot.utils.DeviceConfigNavigator
import com.ralsadex.bmiot.viewmodel.SearchDialogViewModel
import com.ralsadex.bmiot_device_search.beans.SoftApDevice
import com.ralsadex.bmiotcommon.utils.TvQuickConst

class QuickSearchViewNtvSingle : BaseWidget<IotQuickViewNtvSingleBinding>, QuickSearchCallback {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var viewModel: SearchDialogViewModel? = null
    var viewStatus = 0 // 0 init; 2 connect
    /**
     * Keeps the last SoftApDevice received and is never set back to null here.
     */
    var device: SoftApDevice? = null

    override fun getLayoutId(): Int {
        return R.layout.iot_quick_view_ntv_single
    }

    override fun initData() {

    }

    override fun needIntercept(): Boolean {
        return viewStatus != 0
    }

    override fun refreshData(newDevices: List<*>) {
        // Only the first element is checked. An empty list, or a first element that is not a
        // SoftApDevice, leaves device unchanged, and updateDevice renders that device again.
        if(newDevices.isNotEmpty()){
            val any = newDevices.first()
            if(any is SoftApDevice){
                device = any
            }
        }
        updateDevice()
    }

    private fun updateDevice() {
        // Returns without touching the views when no device has arrived yet.
        device?:return
        device?.let {
            mBinding.quickSingleName.text = it.device_name

            // The icon comes from the device's auto-config info, and a null along that chain gives
            // Glide a null model.
            Glide.with(mBinding.quickSingleImg).load(it.getAutoConfigInfo()?.getDeviceIcon())
                .into(mBinding.quickSingleImg)
        }
    }

    fun initView(viewModelProvider: ViewModelProvider, lifecycleOwner: LifecycleOwner) {
        viewModel = viewModelProvider.get(SearchDialogViewModel::class.java)

        mBinding.apply {
            quickTitle.text = this.getStringById(R.string.iot_quick_search_title_searching)
            quickClose.setOnClickListener {
                viewModel?.dismissLiveData?.value = true
            }
            quickConfirm.text =
                this.getStringById(R.string.iot_quick_search_confirm_searching)
            quickConfirm.setOnClickListener {
                // Records the click before the status change and the upgrade check.
                TvQuickConst.trackDiversionClick("添加")
                viewStatus = 2
                // device may still be null here if refreshData never delivered one.
                DeviceConfigNavigator.checkUpgradeAndProceed(device) {
                    DeviceConfigNavigator.navigateByConfigType(context, device)
                    dismissDialog()
                }
            }
            quickMore.text =
                this.getStringById(R.string.iot_quick_switch_setting)
            quickMore.setOnClickListener {
                DeviceConfigNavigator.openQuickSearch()
            }
        }
    }

    private fun dismissDialog() {
        // Writes false, unlike the close button's true, so a finished navigation is told apart
        // from a plain close.
        viewModel?.dismissLiveData?.value = false
    }
}
