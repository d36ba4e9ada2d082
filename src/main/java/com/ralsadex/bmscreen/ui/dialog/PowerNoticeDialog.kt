/*
 * A two-button notice dialog with a "don't notify again" toggle that is stored per device. Tapping
 * either the image or the text flips isNotNotice and swaps the checkbox drawable. The right button
 * writes the flag to the "logout_protected" store and then notifies the host. The left button only
 * notifies the host. Both buttons dismiss the dialog. The host is the Context captured in
 * onAttach, and it must implement DualClickListener to receive the callbacks. Create the dialog
 * through newInstance so the device id is in its arguments.
 */
package com.ralsadex.bmscreen.ui.dialog

import android.content.Context
import android.os.Bundle

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmdialog.comm.CommonDialogFragment
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.databinding.DialogPowerNoticeBinding
import com.ralsadex.libmmkv.AppMmkv

class PowerNoticeDialog constructor() :
        CommonDialogFragment<DialogPowerNoticeBinding>() {

    private var clickListener: DualClickListener<PowerNoticeDialog>? = null
    /**
     * Starts false on every new instance. It reaches storage only when the right button is tapped.
     */
    private var isNotNotice = false

    override fun getLayoutId(): Int {
        return R.layout.dialog_power_notice
    }

    override fun initBinding() {
        // Null when no device id was passed. The string template then builds the key
        // "TV_POWER_NOT_NOTICEnull". For "abc" it builds "TV_POWER_NOT_NOTICEabc".
        val deviceId = arguments?.getString(KEY_DEVICE_ID)
        binding.imgNotice.setOnClickListener {
            isNotNotice = !isNotNotice
            if (isNotNotice) {
                binding.imgNotice.setImageResource(R.drawable.ic_power_notice_selected)
            } else {
                binding.imgNotice.setImageResource(R.drawable.ic_power_notice_unselect)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)

        }
        // The text repeats the image's toggle, so both targets flip the same flag and keep the
        // drawable in step with it.
        binding.tvNotice.setOnClickListener {
            isNotNotice = !isNotNotice
            if (isNotNotice) {
                binding.imgNotice.setImageResource(R.drawable.ic_power_notice_selected)
            } else {
                binding.imgNotice.setImageResource(R.drawable.ic_power_notice_unselect)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)

        }
        // Declining does not write the flag, so any earlier stored choice stays as it was.
        binding.includeHorizontalOption.tvLeft.setOnClickListener {
            clickListener?.onClickLeft(this)
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)

        }
        // Replaces the label that the shared option layout shows on the right button.
        binding.includeHorizontalOption.tvRight.text = "确定"
        binding.includeHorizontalOption.tvRight.setOnClickListener {
            // If AppMmkv.get returns null, nothing is saved, but the callback and dismiss still
            // run. The write happens before onClickRight, so the host can read the new value
            // there.
            AppMmkv.get("logout_protected")?.setBool("TV_POWER_NOT_NOTICE$deviceId", isNotNotice)
            clickListener?.onClickRight(this)
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)

        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the attaching Context is checked, so a parent fragment that implements
        // DualClickListener is not picked up. The cast is unchecked because the generic type
        // cannot be checked at runtime.
        clickListener = if (context is DualClickListener<*>) {
            context as DualClickListener<PowerNoticeDialog>
        } else {
            null
        }
    }


    companion object {
        private const val KEY_DEVICE_ID = "key_device_id"
        /**
         * The device id travels in the arguments Bundle, which the system keeps when it recreates
         * the fragment. A constructor parameter would be lost.
         */
        fun newInstance(deviceId: String?): PowerNoticeDialog {
            val args = Bundle()
            val fragment = PowerNoticeDialog()
            args.putString(KEY_DEVICE_ID, deviceId)
            fragment.arguments = args
            return fragment
        }

    }
}
