package com.ralsadex.bmsupplies.adapter

import android.view.View
import android.widget.LinearLayout

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmsupplies.R
import com.ralsadex.bmsupplies.databinding.ItemSuppliesDeviceBinding
import com.ralsadex.bmsupplies.databinding.ItemSuppliesDeviceInfoBinding
import com.ralsadex.bmsupplies.model.bean.SuppliesButtonBean
import com.ralsadex.bmsupplies.model.bean.SuppliesDeviceBean
import com.ralsadex.bmsupplies.view.DeviceMaterialView
import com.ralsadex.libcommonapi.utils.CommonApiProvider

import event.dispatch.EventDispatcher

import ui.drawable.PlaceholderDrawable

import com.chad.library.adapter.base.provider.BaseItemProvider

/**
 * Fills a SuppliesDeviceBean row with its icon, name, location, materials and update time. Items
 * of any other type leave the row untouched.
 */
class DeviceItemProvider(private val btnClickListener: (View, SuppliesButtonBean) -> Unit) : BaseItemProvider<com.chad.library.adapter.base.entity.MultiItemEntity>() {
    override val itemViewType: Int get() = 1

    override val layoutId: Int get() = R.layout.item_supplies_device

    /**
     * Built once, on first use, and then shared by every row.
     */
    private val placeholder by lazy {
        PlaceholderDrawable(
            context,
            0xFFF4F5F7.toInt(),
        )
    }

    override fun convert(helper: BaseViewHolder, item: com.chad.library.adapter.base.entity.MultiItemEntity) {
        if (item is SuppliesDeviceBean) {
            val binding = ItemSuppliesDeviceBinding.bind(helper.itemView)
            item.apply {
                binding.isdDevice.apply {
                    bindOnlineState(isOnline,this,item)
                    sdImage.loadImage(deviceIcon, placeholder)
                    sdName.text = deviceName
                    sdLocation.text = deviceLocation

                    // Built anew on each bind so a reused row dispatches the item it now shows.
                    // Taps within 800 ms of a handled tap are ignored.
                    root.setOnClickListener(
                        DeviceClickListener(
                            root,
                            800L,
                            this@DeviceItemProvider,
                            item
                        )
                    )
                }

                binding.isdLayout.apply {
                    // Reused rows still hold the previous item's material views, so they are
                    // cleared first. A null materialList leaves the layout empty.
                    removeAllViews()
                    materialList?.forEach {
                        addView(
                            DeviceMaterialView(context).apply {
                                layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                bindMaterial(it, btnClickListener)
                            }
                        )
                    }
                }
                // The divider and update time show only while the device is offline.
                val updateVisibility = if (isOnline) View.GONE else View.VISIBLE
                binding.isdDivider.visibility = updateVisibility
                binding.isdTime.apply {
                    visibility = updateVisibility
                    text = item.updateTime
                }
            }
        }
    }

    /**
     * Offline rows are dimmed. The icon drops to 0.4 alpha, and the name colour alpha goes from
     * 0xFF to 0x66 (102/255 ≈ 40%).
     */
    private fun bindOnlineState(isOnline: Boolean, binding: ItemSuppliesDeviceInfoBinding,item: SuppliesDeviceBean) {
        if (isOnline) {
            binding.sdImage.alpha = 1f
            binding.sdName.setTextColor(0xFF212126.toInt())
        } else {
            binding.sdImage.alpha = 0.4f
            binding.sdName.setTextColor(0x66212126)

        }
    }

    // Disables the clicked view until delayMillis have passed to ignore repeated clicks.
    class DeviceClickListener(val clickView: View, val delayMillis: Long, val provider: DeviceItemProvider, val item: com.chad.library.adapter.base.entity.MultiItemEntity) : View.OnClickListener {
        override fun onClick(view: View?) {
            clickView.isClickable = false
            CommonApiProvider.getCommonApi2(provider.context, EventDispatcher::class.java)
                ?.dispatchSimpleEvent((item as SuppliesDeviceBean).deviceId, provider.context)
            clickView.postDelayed(ReEnableClickRunnable(clickView), delayMillis)
        }

        class ReEnableClickRunnable(val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }
}
