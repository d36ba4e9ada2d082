/*
 * Lists Device items for the AC widget and calls block with the tapped device. Each row shows
 * location, nickname and a product image that Glide loads from a URL built from productKey.
 * tvSelected appears only on the row whose deviceId matches the widget device id stored for the
 * current user. The divider is hidden on the last row.
 */
package com.selvivo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.selvivo.databinding.WidgetItemWidgetDeviceBinding
import com.selrinia.helper.ACWidgetHelper
import com.bumptech.glide.Glide
import com.galvavia.utils.ActivityRegistryUtils
import com.galvavia.utils.ChatMmkvStore
import com.syvitra.bmrecyclerview.base.BaseVBAdapter
import com.syvitra.bmrecyclerview.base.BaseVBViewHolder
import com.ralsadex.bmdb.iot.entities.Device

class ACWidgetDevicesAdapter(val context: Context, val block: (Device) -> Unit) :
    BaseVBAdapter<Device, BaseVBViewHolder<in Device, out ViewBinding>>() {

    private val mInflate by lazy {
        LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVBViewHolder<Device, ViewBinding> {
        val binding: WidgetItemWidgetDeviceBinding =
            WidgetItemWidgetDeviceBinding.inflate(mInflate, parent, false)
        // The cast widens the holder's binding type to ViewBinding to match the adapter's declared
        // holder type. It is unchecked at runtime.
        return ItemDeviceViewHolder(binding) as BaseVBViewHolder<Device, ViewBinding>
    }


    inner class ItemDeviceViewHolder(private val mBinding: WidgetItemWidgetDeviceBinding) :
        BaseVBViewHolder<Device, WidgetItemWidgetDeviceBinding>(mBinding) {

        override fun bindUI(device: Device, position: Int) {
            // The view stays unclickable for 800 ms after a click to ignore repeated taps.
            binding.clContent.setOnClickListener {
                binding.clContent.isClickable = false
                block(device)
                // ReenableClickRunnable sets the view clickable again once the 800 ms delay
                // expires.
                binding.clContent.postDelayed(
                    ReenableClickRunnable(binding.clContent), 800L
                )
            }
            binding.tvLocation.text = device.locationName
            binding.tvDeviceType.text = device.nickName
            Glide.with(mBinding.ivIconProduct.context)
                .load(ActivityRegistryUtils.buildMaterialImageUrl(device.productKey, "material-object"))
                .into(mBinding.ivIconProduct)
            // The stored id is read on every bind, so the selection marker follows whatever id is
            // stored when rows are rebound.
            binding.tvSelected.isVisible =
                device.deviceId == ChatMmkvStore.getWidgetDeviceId(ACWidgetHelper.getUserId())
            // Reset to visible first because a recycled holder may still have the hidden state
            // from an earlier last row. For example, with 5 items only position 4 hides the line.
            binding.vLine.isVisible = true
            if (position == this@ACWidgetDevicesAdapter.data.size - 1) {
                binding.vLine.isVisible = false
            }
        }

    }
}
