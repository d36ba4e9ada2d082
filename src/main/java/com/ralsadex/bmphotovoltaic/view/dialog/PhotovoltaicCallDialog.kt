/*
 * Shows a bottom sheet with a phone number, where tapping the call area opens the system dialer
 * prefilled with that number and closes the sheet, while cancel only closes it; initBinding wires
 * both taps and initLayoutParams sizes the window to wrap its content at the bottom.
 */
package com.ralsadex.bmphotovoltaic.view.dialog

import android.content.Intent
import android.net.Uri
import android.view.WindowManager
import com.ralsadex.bmdialog.comm.BaseDialogFragment
import com.ralsadex.bmphotovoltaic.databinding.PhotovoltaicCallDialogBinding

class PhotovoltaicCallDialog(
    private val phone: String,
) : BaseDialogFragment<PhotovoltaicCallDialogBinding>() {

    override fun initBinding() {
        with(binding) {
            pvCdCallPhone.text = phone
            // Each button stays disabled for 800 ms after a tap to ignore repeated clicks
            pvCdCallArea.setOnClickListener {
                pvCdCallArea.isClickable = false
                // The number is read back from the text view rather than from the phone field, so
                // it dials whatever the view shows.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${binding.pvCdCallPhone.text}"))
                startActivity(intent)
                dismiss()
                pvCdCallArea.postDelayed({ pvCdCallArea.isClickable = true }, 800)
            }
            pvCdCallCancel.setOnClickListener {
                pvCdCallCancel.isClickable = false
                dismiss()
                pvCdCallCancel.postDelayed({ pvCdCallCancel.isClickable = true }, 800)
            }
        }
    }

    override fun initLayoutParams(): WindowManager.LayoutParams = this.setBottomHeightLp(
        WindowManager.LayoutParams.WRAP_CONTENT
    )
}
