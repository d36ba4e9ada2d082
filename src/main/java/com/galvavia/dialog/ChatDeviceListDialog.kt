/*
 * Shows a bottom dialog with devices in a two-column grid, and tapping a device routes to it by
 * deviceId through ChatMessageHelper. Data arrives through setData, which replaces the adapter
 * contents. If chatViewModel is set before initViewModel runs, each deviceId emitted on
 * changeDeviceIdLiveData redraws only the first grid cell with that id.
 */
package com.galvavia.dialog

import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.galvavia.R
import com.galvavia.adapter.ChatDeviceAdapter
import com.galvavia.base.BaseGalvaViaViewModel
import com.galvavia.databinding.ChatDialogDeviceListBinding
import com.galvavia.utils.ChatMessageHelper
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmdialog.comm.BaseDialogFragment
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter
import com.ralsadex.libbaseui.utils.DensityUtils

class ChatDeviceListDialog : BaseDialogFragment<ChatDialogDeviceListBinding>() {

    init {
        setStyle(STYLE_NORMAL, R.style.dialog)
    }

    /**
     * When this is null, no device-change updates are observed.
     */
    var chatViewModel: BaseGalvaViaViewModel? = null

    /**
     * The adapter is created on first access, so data passed to setData before initBinding still
     * shows once initBinding attaches this adapter.
     */
    private val deviceAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ChatDeviceAdapter().apply {
            onItemClickListener = object : BaseViewBindingAdapter.OnItemClickListener<Device> {
                override fun onItemClick(position: Int, bean: Device) {
                    ChatMessageHelper.navigateToRoute(binding.root.context, bean.deviceId)
                }

            }
        }
    }

    override fun initBinding() {
        binding.rvDevice.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = deviceAdapter
            // With no item animator, notifyItemChanged redraws the cell without a change
            // animation.
            itemAnimator = null
        }
        // Ignores further taps for 800 ms after a click
        val btnCancel = binding.btnCancel
        btnCancel.setOnClickListener {
            btnCancel.isClickable = false
            dismissAllowingStateLoss()
            btnCancel.postDelayed({ btnCancel.isClickable = true }, 800L)
        }
    }


    override fun initLayoutParams(): WindowManager.LayoutParams {
        return setBottomHeightLp(DensityUtils.intDipToPx(616))
    }


    override fun initViewModel() {
        super.initViewModel()
        // The fragment is the lifecycle owner, so updates stop when the fragment's lifecycle ends.
        chatViewModel?.changeDeviceIdLiveData?.observe(this) {
            val list = deviceAdapter.data
            if (list.isEmpty()) {
                return@observe
            }
            // This is a linear scan that stops at the first match, so with duplicate ids only one
            // cell refreshes. For example, with ids [a, b, b] and an emitted b, only position 1 is
            // notified.
            for (i in list.indices) {
                if (list[i].deviceId == it) {
                    deviceAdapter.notifyItemChanged(i)
                    break
                }
            }
        }
    }

    fun setData(deviceList: List<Device>) {
        // This replaces the existing items rather than appending to them.
        deviceAdapter.addDataListWithClear(deviceList)
    }
}
