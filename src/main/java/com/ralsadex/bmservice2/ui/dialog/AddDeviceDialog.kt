/*
 * Bottom sheet dialog with two ways to add a device: picking one for repair, or scanning. The
 * layout calls AddDeviceHandler through data binding, and initBinding sets the handler and then
 * fills the included scan row with its text, tips and icon from resources. Each handler action
 * drops fast repeated taps, dismisses the dialog and only then routes to the chosen screen,
 * passing the value fromServiceCenter.
 */
package com.ralsadex.bmservice2.ui.dialog

import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.databinding.DialogAddDeviceBinding
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.librouter.TclRouter

class AddDeviceDialog : BaseDataBindingDialogFragment<DialogAddDeviceBinding>() {

    companion object {
        const val REQUEST_CHOSE_DEVICE = 0x75

        /**
         * Held in the companion object, so one listener is shared by every instance of the dialog.
         */
        private var onConfirmListener: OnConfirmListener? = null

        /**
         * 实例化对话框
         */
        fun newInstance(): AddDeviceDialog {
            return AddDeviceDialog()
        }

        fun setOnConfirmListener(onDeleteListener: OnConfirmListener?) {
            this.onConfirmListener = onDeleteListener
        }
    }

    /**
     * 布局文件
     */
    override fun getLayoutId(): Int {
        return R.layout.dialog_add_device
    }

    override fun initBinding() {
        binding.handler = AddDeviceHandler()
        binding.inScan.tv.text = requireContext().getString(R.string.str_add_device_scan)
        binding.inScan.tvTips.text = requireContext().getString(R.string.str_add_device_scan_tips)
        binding.inScan.iv.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_add_device_scan)
    }

    override fun initLayoutParams(): WindowManager.LayoutParams {
        // Height wraps the content, so the sheet is only as tall as its rows.
        return setBottomHeightLp(WindowManager.LayoutParams.WRAP_CONTENT)
    }

    fun setOnConfirmListener(onDeleteListener: OnConfirmListener) {
    }

    inner class AddDeviceHandler {

        fun onCloseClick(view: View) {
            if ( ClickUtils.isFastClick()) return
            dismiss()
        }

        fun onRepairClick(view: View) {
            if ( ClickUtils.isFastClick()) return
            dismiss()
            // This route takes the value under the key serviceFrom, while the scan route below
            // uses the key from.
            TclRouter.getInstance().build("/service/repairChoseDevice").withString("serviceFrom", "fromServiceCenter").navigation()
        }

        fun onScanClick(view: View) {
            if ( ClickUtils.isFastClick()) return
            dismiss()
            TclRouter.getInstance().from(view).withString("from", "fromServiceCenter").build("/iot/service_scan").navigation()
        }
    }

    /**
     * 确认回调
     */
    interface OnConfirmListener {

    }
}
