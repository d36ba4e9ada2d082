/*
 * Shows soft-AP devices in the quick-search row layout for display only. The status icon and arrow
 * are hidden, the image is the auto-config device icon loaded through Glide, and the name comes
 * from device_name.
 */
package com.ralsadex.bmiot.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.databinding.IotTvLayoutQuickMultiItemBinding
import com.ralsadex.bmiot_device_search.beans.SoftApDevice

class QuickSearchNtvMultiAdapter :
    BaseQuickAdapter<SoftApDevice, BaseDataBindingHolder<IotTvLayoutQuickMultiItemBinding>>(R.layout.iot_tv_layout_quick_multi_item) {

    override fun convert(holder: BaseDataBindingHolder<IotTvLayoutQuickMultiItemBinding>, item: SoftApDevice) {
        holder.dataBinding?.apply {
            itemStatus.visibility = View.GONE
            itemArrow.visibility = View.GONE
            Glide.with(itemImg).load(item.autoConfigInfo?.deviceIcon).into(itemImg)
            itemName.text = item.device_name
        }
    }
}
