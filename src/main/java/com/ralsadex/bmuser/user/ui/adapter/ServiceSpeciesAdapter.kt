/*
 * Renders each service entry's image and name through data binding. A tap becomes an analytics
 * page click plus a jump to the entry's URL, unless it is a fast repeat.
 */
package com.ralsadex.bmuser.user.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.bean.MyDeviceServicePage
import com.ralsadex.bmuser.R
import com.ralsadex.bmuser.databinding.ItemServiceSpeciesBinding
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.librouter.JumpSupport
import analytics.PageEvents

class ServiceSpeciesAdapter : BaseQuickAdapter<MyDeviceServicePage, BaseDataBindingHolder<ItemServiceSpeciesBinding>>(
    R.layout.item_service_species) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemServiceSpeciesBinding>,
        item: MyDeviceServicePage
    ) {
        val binding = holder.dataBinding
        // When dataBinding is null, the row is left unbound and gets no click listener.
        binding?.let {
            binding.ivImage.loadImage(item.image, null)
            binding.tvTitle.text = item.name

            holder.itemView.setOnClickListener {
                // A repeated tap inside ClickUtils' fast-click window is still passed to the
                // auto-tracker. It is neither logged as a page click nor navigated.
                if (ClickUtils.isFastClickView(it)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    return@setOnClickListener
                }
                PageEvents.trackPageClickView(it,"设备服务",item.name,"服务入口")
                JumpSupport.jumpByUrl(it, item.url)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            // Flushes the binding now, so a recycled row shows this item's values immediately
            // rather than on the next frame.
            binding.executePendingBindings()
        }
    }
}
