/*
 * Shows one device's AI control run: nickname, room, control time, a device icon and one colored
 * chip per command. bind sets the text fields directly and loads the icon with Glide from the URL
 * that IotCommonUtils returns for the productKey. It then rebuilds the command chips from scratch
 * on each call, so nothing carries over from the item the recycled row showed before.
 */
package com.galvavia.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvavia.R
import com.galvavia.base.DeviceInferenceInfo
import com.galvavia.databinding.ItemDeviceAirIntelligenceRunBinding
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.libbaseui.utils.DensityUtils

/**
 * @Desc: 空智AI - 运行总览
 */
class AirIntelligenceOverviewVH(val binding: ItemDeviceAirIntelligenceRunBinding) :
    BaseViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(item: DeviceInferenceInfo) {
        binding.tvDeviceName.text = item.deviceNickName
        binding.tvDeviceLocation.text = item.roomName
        val deviceImgUrl = IotCommonUtils.getDeviceSmallIcon(item.productKey)
        Glide.with(binding.ivDeviceIcon.context).load(deviceImgUrl).into(binding.ivDeviceIcon)
        binding.tvTime.text = item.controlTime
        val commands = item.commands
        // The box is emptied before the null check, so a row whose item has null commands shows no
        // chips rather than the previous item's.
        binding.flexBoxCommands.removeAllViews()
        commands?.run {
            binding.flexBoxCommands.apply {
                this@run.forEach {
                    val textView = TextView(itemView.context)
                    val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    params.apply {
                        // Each chip sits 6 dp below the previous line and 8 dp before the next
                        // chip.
                        topMargin = DensityUtils.intDipToPx(6)
                        marginEnd = DensityUtils.intDipToPx(8)
                    }
                    textView.apply {
                        layoutParams = params
                        background = GradientDrawable().apply {
                            cornerRadius = DensityUtils.intDipToPx(14).toFloat()
                            // A color string that Color.parseColor rejects turns the chip cyan
                            // instead of failing the bind.
                            setColor(try { Color.parseColor(it.color) } catch (e: Exception) { Color.CYAN })
                        }
                        setPadding(
                            DensityUtils.intDipToPx(16),
                            DensityUtils.intDipToPx(4),
                            DensityUtils.intDipToPx(16),
                            DensityUtils.intDipToPx(4)
                        )
                        text = it.command
                        setTextColor(itemView.context.getColor(R.color.color_212126_80))
                        textSize = 12f
                    }
                    addView(textView)
                }
            }
        }
    }
}
