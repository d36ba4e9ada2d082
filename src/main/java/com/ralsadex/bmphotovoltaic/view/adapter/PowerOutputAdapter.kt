/*
 * Fills the power output card of a multi-type list from a PhotovoltaicItemPowerOutput entry, under
 * view type 10. The convert method shows the station address and a status label.
 * PhotovoltaicStationMapper turns the item's statusType into the label's text color and a stroke
 * drawable. It then shows generation figures for today, month, year and total, each with its own
 * unit, plus the server time. A tap on the card background calls Report2024.pageClickPv with a
 * fixed label and opens the item's jumpUrl.
 */
package com.ralsadex.bmphotovoltaic.view.adapter

import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmphotovoltaic.R
import com.ralsadex.bmphotovoltaic.databinding.PhotovoltaicViewPowerOutputBinding
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicItemPowerOutput
import com.ralsadex.libsensors.report.Report2024
import app.welbetix.WelbeTixStore
import photovoltaic.station.ItemType
import photovoltaic.station.PhotovoltaicStationMapper
import com.chad.library.adapter.base.provider.BaseItemProvider

class PowerOutputAdapter() : BaseItemProvider<ItemType>() {

    private val viewType = 10
    private val layoutRes = R.layout.photovoltaic_view_power_output

    override val itemViewType: Int get() = viewType

    override val layoutId: Int get() = layoutRes

    override fun convert(helper: BaseViewHolder, item: ItemType) {
        if (item !is PhotovoltaicItemPowerOutput) {
            return
        }
        PhotovoltaicViewPowerOutputBinding.bind(helper.itemView).apply {
            pvPoLocation.text = item.stationAddress
            pvPoStatus.text = item.statusText
            // This card asks for the stroke drawable, while the detail and switch rows ask for the
            // corner drawable for the same statusType.
            pvPoStatus.setTextColor(PhotovoltaicStationMapper.getInstance().getStatusColor(item.statusType))
            pvPoStatus.setBackgroundResource(PhotovoltaicStationMapper.getInstance().getStatusStrokeDrawable(item.statusType))

            // Only the today row can be hidden, and only when powerToday is null or empty. The
            // month, year and total rows are always shown, even when their text is empty.
            pvPoTodayLayout.isVisible = !item.powerToday.isNullOrEmpty()
            pvPoTodayData.text = item.powerToday
            pvPoTodayDataUnit.text = item.powerTodayUnit

            pvPoMonthData.text = item.powerMonth
            pvPoMonthUnit.text = item.powerMonthUnit

            pvPoYearData.text = item.powerYear
            pvPoYearUnit.text = item.powerYearUnit

            pvPoTotalData.text = item.powerTotal
            pvPoTotalUnit.text = item.powerTotalUnit

            pvPoTime.text = item.serverTime

            // Clicks are turned off right away, so a fast second tap within 800 ms neither reports
            // again nor opens a second page.
            pvPoBg.setOnClickListener {
                // Ignore repeated clicks for a short while
                it.isClickable = false
                Report2024.pageClickPv("我的电站")
                WelbeTixStore.openWeb(item.jumpUrl)
                it.postDelayed({
                    it.isClickable = true
                }, 800)
            }
        }
    }
}
