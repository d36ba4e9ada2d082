/*
 * Binds a list of Device items to rows that show location, nickname and product icon, plus an add
 * button. Each bind asks ShortcutsHelper whether a shortcut for the device's id is already pinned.
 * If it is, the button reads as added and stays unclickable. If not, a tap hands the device to the
 * block callback.
 */
package com.fenreria.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.fenreria.R
import com.fenreria.databinding.ShortcutsItemDeviceBinding
import com.bumptech.glide.Glide
import com.galvavia.utils.ActivityRegistryUtils
import com.tortator.ShortcutsHelper
import com.syvitra.bmrecyclerview.base.BaseVBAdapter
import com.syvitra.bmrecyclerview.base.BaseVBViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmiotcommon.utils.IotCommonUtils

/**
 * The block is supplied by the caller and receives the tapped device; this adapter does not create
 * the shortcut itself.
 */
class ShortcutsDevicesAdapter(private val context: Context,
                              val block: (device: Device) -> Unit
) :
    BaseVBAdapter<Device, BaseVBViewHolder<in Device, out ViewBinding>>() {

    /**
     * The inflater is created lazily on the first view holder creation, from the context passed
     * in.
     */
    private val mInflate: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseVBViewHolder<Device, ShortcutsItemDeviceBinding> {
        return ItemDeviceViewHolder(
            ShortcutsItemDeviceBinding.inflate(
                mInflate,
                parent,
                false
            )
        )
    }

    inner class ItemDeviceViewHolder(private val mBinding: ShortcutsItemDeviceBinding) :
        BaseVBViewHolder<Device, ShortcutsItemDeviceBinding>(mBinding) {
        override fun bindUI(device: Device, position: Int) {
            binding.tvLocation.text = device.locationName
            binding.tvDeviceType.text = device.nickName
            // IRC devices use a bundled drawable. Every other device loads an image URL built from
            // its productKey and the "material-object" type.
            if (IotCommonUtils.isIRCDevice(device)) {
                Glide.with(mBinding.ivIconProduct.context)
                    .load(R.drawable.iot_ic_irc_small)
                    .into(mBinding.ivIconProduct)
            } else {
                val matUrl = ActivityRegistryUtils.buildMaterialImageUrl(device.productKey, "material-object")
                Glide.with(mBinding.ivIconProduct.context)
                    .load(matUrl)
                    .into(mBinding.ivIconProduct)
            }

            // The button is reset to unclickable on every bind because view holders are recycled.
            // Only the unpinned branch turns it back on.
            binding.tvAdd.isClickable = false
            // The pinned state is read fresh on each bind, so a row only shows as added after it
            // is bound again, for example after the list is refreshed.
            if (ShortcutsHelper.isShortcutPinned(context, device.deviceId)) {
                binding.tvAdd.text = "已添加"
                binding.tvAdd.setTextColor(ContextCompat.getColor(context, R.color.color_212126_20))
            } else {
                binding.tvAdd.isClickable = true
                binding.tvAdd.text = "添加"
                binding.tvAdd.setTextColor(ContextCompat.getColor(context, R.color.color_212126))
                binding.tvAdd.setOnClickListener {
                    // Disabling the button before calling block and re-enabling it after 800 ms
                    // stops a double tap from requesting the same shortcut twice.
                    binding.tvAdd.isClickable = false
                    block.invoke(device)
                    binding.tvAdd.postDelayed({ binding.tvAdd.isClickable = true }, 800)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }

            // Visibility is reset first so that a recycled row that was last in the list does not
            // keep its divider hidden. Then only the final row, at position data.size - 1, hides
            // it.
            binding.vLine.visibility = View.VISIBLE
            if (position == data.size - 1) {
                binding.vLine.visibility = View.GONE
            }
        }
    }
}
