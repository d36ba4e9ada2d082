/*
 * Renders the income explanation card (view type 13) in a multi-type list of PhotovoltaicItem
 * rows. The list adapter calls convert for each bound row. convert wires the card background so
 * that a tap reports a click event and shows PvIncomeExplainFragment through the FragmentManager
 * given at construction.
 */
package com.ralsadex.bmphotovoltaic.view.adapter

import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmphotovoltaic.R
import com.ralsadex.bmphotovoltaic.databinding.PhotovoltaicViewIncomeConstructingBinding
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicItemIncomeConstructing
import com.ralsadex.bmphotovoltaic.view.fragment.PvIncomeExplainFragment
import com.ralsadex.libsensors.report.Report2024
import com.chad.library.adapter.base.provider.BaseItemProvider
import photovoltaic.station.ItemType as PhotovoltaicItem

class IncomeConstructingProvider(private val fragmentManager: FragmentManager) : BaseItemProvider<PhotovoltaicItem>() {
    private val viewType = 13
    private val layoutRes = R.layout.photovoltaic_view_income_constructing

    override val itemViewType: Int get() {
        return viewType
    }

    override val layoutId: Int get() {
        return layoutRes
    }

    override fun convert(helper: BaseViewHolder, item: PhotovoltaicItem) {
        // Rows whose data is not PhotovoltaicItemIncomeConstructing are returned from untouched,
        // so a recycled view keeps any click listener set by an earlier bind.
        if (item !is PhotovoltaicItemIncomeConstructing) return
        val pvIcBg = PhotovoltaicViewIncomeConstructingBinding.bind(helper.itemView).pvIcBg
        // Disabled for 800 ms after a tap to ignore repeated taps
        pvIcBg.setOnClickListener {
            pvIcBg.isClickable = false
            Report2024.pageClickPv("我的收益")
            PvIncomeExplainFragment.show(fragmentManager)
            pvIcBg.postDelayed({ pvIcBg.isClickable = true }, 800L)
        }
    }
}
