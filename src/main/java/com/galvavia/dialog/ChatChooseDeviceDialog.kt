/*
 * Shows a bottom dialog where the user picks devices from rnDeviceList and then passes the picked
 * devices to chooseDeviceListener when confirming. The caller sets rnDeviceList, descText and
 * chooseDeviceListener before the view is built, because initBinding reads the list and text only
 * once. Both the adapter's selection callback and initBinding enable tvRight only while the
 * adapter reports at least one selected device.
 */
package com.galvavia.dialog

import android.view.WindowManager
import com.galvavia.adapter.ChatSelectDeviceAdapter
import com.galvavia.databinding.ChatDialogChooseDeviceBinding
import com.galvavia.repository.bean.ChatRNDeviceInfo
import com.ralsadex.bmdialog.comm.BaseDialogFragment
import com.ralsadex.libbaseui.utils.DensityUtils

class ChatChooseDeviceDialog : BaseDialogFragment<ChatDialogChooseDeviceBinding>() {

    /**
     * initBinding treats null as an empty list.
     */
    var rnDeviceList: List<ChatRNDeviceInfo>? = null

    var chooseDeviceListener: ((List<ChatRNDeviceInfo>) -> Unit)? = null

    var descText = ""

    /**
     * The callback reads the adapter through this same lazy property, which works because the
     * callback only runs after the adapter has been created.
     */
    private val selectDeviceAdapter: ChatSelectDeviceAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ChatSelectDeviceAdapter {
            if (selectDeviceAdapter.getSelectedDevices().isEmpty()) {
                binding.tvRight.isEnabled = false
            } else {
                binding.tvRight.isEnabled = true
            }
        }
    }

    override fun initBinding() {
        binding.rvDevice.adapter = selectDeviceAdapter
        binding.tvDesc.text = descText
        // The list is filled before the selection check, so the button state matches whatever the
        // adapter reports as selected for the new data.
        selectDeviceAdapter.addDataListWithClear(rnDeviceList ?: arrayListOf())
        if (selectDeviceAdapter.getSelectedDevices().isEmpty()) {
            binding.tvRight.isEnabled = false
        } else {
            binding.tvRight.isEnabled = true
        }
        // Each button ignores further taps for 800 ms after a click
        val tvLeft = binding.tvLeft
        tvLeft.setOnClickListener {
            tvLeft.isClickable = false
            dismissAllowingStateLoss()
            tvLeft.postDelayed({ tvLeft.isClickable = true }, 800L)
        }
        val tvRight = binding.tvRight
        tvRight.setOnClickListener {
            tvRight.isClickable = false
            // The listener runs before the dialog is dismissed, while the adapter still holds the
            // current selection.
            chooseDeviceListener?.invoke(selectDeviceAdapter.getSelectedDevices())
            dismissAllowingStateLoss()
            tvRight.postDelayed({ tvRight.isClickable = true }, 800L)
        }
    }


    override fun initLayoutParams(): WindowManager.LayoutParams {
        // Passes a height of 616 dp, converted to pixels, to the base class's layout helper.
        return setBottomHeightLp(DensityUtils.intDipToPx(616))
    }
}
