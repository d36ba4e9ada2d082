/*
 * Shows a list of sound-feature devices. Each row has a name, room, an optional family name, a
 * picture loaded by Glide and a switch. The host fills the base adapter's data and gets (deviceId,
 * checked) through checkedListener when the user flips a switch. isSameFamily is read on every
 * bind and decides whether the family name and its separator appear.
 */
package com.ralsadex.bmspeech.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.ralsadex.bmspeech.base.BaseSpeechAdapter
import com.ralsadex.bmspeech.base.BaseSpeechViewBindingVH
import com.ralsadex.bmspeech.databinding.SpeechItemDeviceBinding
import com.ralsadex.bmspeech.model.bean.SoundFeatureDeviceBean
import app.drawable2.PlaceholderDrawable

class VoiceDeviceAdapter(val checkedListener: ((String, Boolean) -> Unit)?) :
    BaseSpeechAdapter<SoundFeatureDeviceBean, VoiceDeviceAdapter.VoiceDeviceVH>() {
    // 是否同一家庭
    var isSameFamily: Boolean = true

    inner class VoiceDeviceVH(parent: ViewGroup) :
        BaseSpeechViewBindingVH<SoundFeatureDeviceBean, SpeechItemDeviceBinding>(
            SpeechItemDeviceBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        ) {
        override fun bindUI(bean: SoundFeatureDeviceBean, position: Int, count: Int) {
            with(binding) {
                tvDeviceName.text = bean.deviceName
                tvFamilyName.text = bean.homeName
                tvRoomName.text = bean.roomName
                // The family name and separator show only when isSameFamily is false, so changing
                // the flag takes effect only on rows bound afterwards.
                tvFamilyName.isVisible = !isSameFamily
                split.isVisible = !isSameFamily
                // Hides the divider on the last row only: with 3 items, position 2 equals
                // itemCount - 1 and gets no line.
                bottomLine.isVisible = position != itemCount - 1
                Glide.with(ivDevicePoster).load(bean.picUrl)
                    .placeholder(PlaceholderDrawable(ivDevicePoster.context))
                    .into(ivDevicePoster)
                // Removing the listener first stops the isChecked assignment below from reporting
                // a change, possibly for the previous bean of a recycled holder.
                checkbox.setOnCheckedChangeListener(null)
                checkbox.isChecked = bean.isSwitchOpen
                checkbox.setOnCheckedChangeListener { buttonView, newState ->
                    bean.deviceId?.let {
                        checkedListener?.invoke(it, newState)
                    }
                }
                parentLayout.setOnClickListener(DeviceClickListener(this@VoiceDeviceVH))
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoiceDeviceVH {
        return VoiceDeviceVH(parent)
    }

    override fun onBindViewHolder(holder: VoiceDeviceVH, position: Int) {
        holder.initStyle()
        holder.bindUI(
            bean = data[position],
            position = position,
            count = data.size
        )
    }
}
