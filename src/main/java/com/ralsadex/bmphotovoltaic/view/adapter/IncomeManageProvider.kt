/*
 * Renders the received-income card (view type 12), showing the item's total and unit, and passes
 * the item's jumpUrl to openWeb when tapped. The adapter calls convert for each bound row, and
 * only PhotovoltaicItemIncomeManage data is bound.
 */
package com.ralsadex.bmphotovoltaic.view.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmphotovoltaic.R
import com.ralsadex.bmphotovoltaic.databinding.PhotovoltaicViewIncomeManageBinding
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicItemIncomeManage
import com.ralsadex.libsensors.report.Report2024
import com.chad.library.adapter.base.provider.BaseItemProvider
import photovoltaic.station.ItemType as PhotovoltaicItem
import app.welbetix.WelbeTixStore

class IncomeManageProvider : BaseItemProvider<PhotovoltaicItem>() {
    private val viewType = 12
    private val layoutRes = R.layout.photovoltaic_view_income_manage

    override val itemViewType: Int get() {
        return viewType
    }

    override val layoutId: Int get() {
        return layoutRes
    }

    override fun convert(helper: BaseViewHolder, item: PhotovoltaicItem) {
        if (item !is PhotovoltaicItemIncomeManage) return
        val binding = PhotovoltaicViewIncomeManageBinding.bind(helper.itemView)
        // Both texts are set on every bind, so a recycled view never keeps another row's total;
        // the values are shown exactly as the item holds them, with no formatting.
        binding.pvImData.text = item.receivedTotal
        binding.pvImUnit.text = item.receivedTotalUnit
        val pvImBg = binding.pvImBg
        // Disabled for 800 ms after a tap to ignore repeated taps
        pvImBg.setOnClickListener {
            pvImBg.isClickable = false
            Report2024.pageClickPv("我的收益")
            // The listener captures this bind's item, so each rebind replaces it and a tap opens
            // the current row's jumpUrl.
            WelbeTixStore.openWeb(item.jumpUrl)
            pvImBg.postDelayed({ pvImBg.isClickable = true }, 800L)
        }
    }
}
