/*
 * Renders one device row for the AI intelligence list: icon, name, room, the function's on/off
 * status, and either an action label or a description. fillView binds a DeviceInferenceInfo and
 * wires the row's click through a DebouncedClickListener. The overridden setOnClickListener only
 * stores the listener, which that debouncer later calls. Clicks therefore reach the caller's
 * listener only after fillView has run at least once.
 */
package com.galvavia.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.galvavia.R
import com.galvavia.base.DeviceInferenceInfo
import com.galvavia.databinding.LayoutDeviceAirIntelligenceBinding
import com.ralsadex.bmiotcommon.utils.IotCommonUtils

/**
 * 设备AI智能项view
 */
class DeviceAirIntelligenceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutDeviceAirIntelligenceBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the caller's listener instead of attaching it directly, so DebouncedClickListener can
     * call it after disabling the row.
     */
    internal var onClickListener: View.OnClickListener? = null

    fun fillView(deviceInferenceInfo: DeviceInferenceInfo) {
        // The icon is picked from the product key and loaded asynchronously by Glide into the icon
        // view.
        Glide.with(context).load(IotCommonUtils.getDeviceSmallIcon(deviceInferenceInfo.productKey)).into(binding.ivDeviceIcon)
        binding.tvDeviceName.text = deviceInferenceInfo.deviceNickName
        binding.tvDeviceLocation.text = deviceInferenceInfo.roomName
        // Only switchStatus 1 counts as on; any other value, such as 0 or 2, is shown as off.
        val switchOn = deviceInferenceInfo.switchStatus == 1

        // The shadow flag only chooses the label text, "去设置" versus "去开启"; the visibility rule is
        // the same in both branches.
        if (deviceInferenceInfo.isIntelligenceBelong2Shadow) {
            // A scheduledSwitchStatus of 1 shows the function description and hides the action
            // label; any other value shows the label instead.
            if (deviceInferenceInfo.scheduledSwitchStatus != 1) {
                binding.tvAiIntelligence.visibility = VISIBLE
                binding.tvAirIntelligenceDesc.visibility = GONE
            } else {
                binding.tvAiIntelligence.visibility = GONE
                binding.tvAirIntelligenceDesc.visibility = VISIBLE
            }
            binding.tvAiIntelligence.text = "去设置"
        } else {
            if (deviceInferenceInfo.scheduledSwitchStatus != 1) {
                binding.tvAiIntelligence.visibility = VISIBLE
                binding.tvAirIntelligenceDesc.visibility = GONE
            } else {
                binding.tvAiIntelligence.visibility = GONE
                binding.tvAirIntelligenceDesc.visibility = VISIBLE
            }
            binding.tvAiIntelligence.text = "去开启"
        }
        binding.tvAirIntelligenceDesc.text = deviceInferenceInfo.functionDesc

        // Builds, for example, "Fan 开 " when switchStatus is 1, with a trailing space.
        binding.tvStatus.text = "${deviceInferenceInfo.functionName} ${if (switchOn) {
            "开"
        } else {
            "关"
        }} "
        // The off state uses the _40 variant of the same colour; a null theme is passed to
        // getColor.
        binding.tvStatus.setTextColor(context.resources.getColor(if (switchOn) {
            R.color.color_2D3132
        } else {
            R.color.color_2D3132_40
        }, null))

        // The debouncer is attached to the inflated root, and each fillView call replaces the
        // previous one with an 800 ms lock.
        binding.root.setOnClickListener(DebouncedClickListener(binding.root, 800, this))
    }

    fun setDividerVisible(visible: Boolean) {
        // The hidden state uses INVISIBLE, so the divider keeps its layout space and rows keep the
        // same height.
        binding.vSplitLine.visibility = if (visible) {
            View.VISIBLE
        } else {
            INVISIBLE
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        this.onClickListener = l
    }
}
