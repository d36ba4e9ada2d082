package com.ralsadex.bmspeech.adapter

import android.view.View

/**
 * A tap on a device row switches its check box, which reports the change through the adapter's
 * checked listener.
 */
class DeviceClickListener(private val holder: VoiceDeviceAdapter.VoiceDeviceVH) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.binding.checkbox.toggle()
    }
}
