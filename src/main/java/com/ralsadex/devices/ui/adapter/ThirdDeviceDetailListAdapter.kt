/*
 * Adapter for a single-layout list of `ThirdDeviceBean` items that uses a data-binding view
 * holder; `convert` only reads the holder's binding and sets no fields.
 */
package com.ralsadex.devices.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralsadex.devices.R
import com.ralsadex.devices.bean.ThirdDeviceBean
import com.ralsadex.devices.databinding.ItemThirdDeviceDetailBinding

class ThirdDeviceDetailListAdapter : BaseQuickAdapter<ThirdDeviceBean, BaseDataBindingHolder<ItemThirdDeviceDetailBinding>>(R.layout.item_third_device_detail) {
    override fun convert(holder: BaseDataBindingHolder<ItemThirdDeviceDetailBinding>, item: ThirdDeviceBean) {
        val dataBinding = holder.dataBinding
    }
}
