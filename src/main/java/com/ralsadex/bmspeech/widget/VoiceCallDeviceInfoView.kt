/*
 * Compound view that inflates its layout into itself and shows one device's icon, name, group,
 * room and mine-or-shared label. The constructor reads the optional tipText and showTipText
 * attributes. setData fills the fields from a CommunicableDevice and hides the group and room
 * details for shared devices.
 */
package com.ralsadex.bmspeech.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.bumptech.glide.Glide
import com.ralsadex.bmcomm.utils.setGone
import com.ralsadex.bmcomm.utils.setVisible
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.databinding.SpeechLayoutVoiceDeviceInfoBinding
import com.ralsadex.bmspeech.model.bean.CommunicableDevice

class VoiceCallDeviceInfoView : FrameLayout {

    /**
     * Property initializers run after the super call and before the constructor body, so binding
     * is ready when the attributes are applied.
     */
    val binding: SpeechLayoutVoiceDeviceInfoBinding =
        SpeechLayoutVoiceDeviceInfoBinding.inflate(LayoutInflater.from(context),this,true)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null,defAttr : Int = 0) : super(context, attrs,defAttr){
        attrs?.let { attr ->
            context.obtainStyledAttributes(attr, R.styleable.VoiceCallDeviceInfoView).apply {
                val tipText = getText(R.styleable.VoiceCallDeviceInfoView_tipText)
                val showTipText = getBoolean(R.styleable.VoiceCallDeviceInfoView_showTipText, true)
                // Both values are copied out before recycle, so using them afterwards is fine.
                recycle()
                if (!tipText.isNullOrEmpty()) {
                    binding.tvTip.text = tipText
                }
                // INVISIBLE keeps the tip's space in the layout, while GONE would collapse it.
                binding.tvTip.visibility = if (showTipText)  VISIBLE else INVISIBLE

            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setData(device: CommunicableDevice?){
        // A null device leaves the view unchanged.
        device ?: return
        Glide.with(binding.ivIcon).load(device.deviceIcon).into(binding.ivIcon)
        binding.tvDeviceName.text = device.deviceNickName

        if (!device.groupName.isNullOrEmpty()){
            binding.tvDeviceInfo.text = device.groupName
        }
        if (!device.roomLocation.isNullOrEmpty()){
            // The divider shows only when a group name is already set, so a group and a room
            // together appear separated and a room alone does not.
            if (!binding.tvDeviceInfo.text.isNullOrEmpty()){
                binding.viewDivide.setVisible()
            }
            binding.tvDeviceRoom.setVisible()
            binding.tvDeviceRoom.text = device.roomLocation
        }
        //是否是分享列表查询的
        binding.tvDeviceType.text =
            context.getString( if (device.isShareDevice) R.string.speech_voice_share else R.string.speech_voice_mine)
        // Shared devices hide the group, divider and room even if they were filled in above.
        if(device.isShareDevice){
            binding.tvDeviceInfo.setGone()
            binding.viewDivide.setGone()
            binding.tvDeviceRoom.setGone()
        }
    }
}
