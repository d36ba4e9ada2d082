/*
 * Fills the income card of a multi-type list from a PhotovoltaicItemIncomePure entry. The owning
 * adapter picks this provider by its view type 11 and inflates the layout that layoutId names.
 * Then convert binds the row's view and copies three value and unit pairs plus a notice into it. A
 * tap on the card background calls Report2024.pageClickPv with a fixed label and opens the item's
 * jumpUrl through WelbeTixStore.openWeb.
 */
package com.ralsadex.bmphotovoltaic.view.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmphotovoltaic.R
import com.ralsadex.bmphotovoltaic.databinding.PhotovoltaicViewIncomePureBinding
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicItemIncomePure
import com.ralsadex.libsensors.report.Report2024
import app.welbetix.WelbeTixStore
import photovoltaic.station.ItemType
import com.chad.library.adapter.base.provider.BaseItemProvider

class IncomePureAdapter() : BaseItemProvider<ItemType>() {

    /**
     * Each provider in the same list must return its own type number; the adapters here use 10,
     * 11, 14, 15, 20 and 21.
     */
    private val viewType = 11
    private val layoutRes = R.layout.photovoltaic_view_income_pure

    override val itemViewType: Int get() = viewType

    override val layoutId: Int get() = layoutRes

    override fun convert(helper: BaseViewHolder, item: ItemType) {
        // Any other ItemType is skipped, and the recycled view keeps whatever it showed before.
        if (item !is PhotovoltaicItemIncomePure) {
            return
        }
        PhotovoltaicViewIncomePureBinding.bind(helper.itemView).apply {
            pvIpNextPeriodData.text = item.nextPeriod
            pvIpNextPeriodUnit.text = item.nextPeriodUnit

            pvIpAlreadyReceivedData.text = item.alreadyReceived
            pvIpAlreadyReceivedUnit.text = item.alreadyReceivedUnit

            pvIpEstimateTotalData.text = item.estimateTotal
            pvIpEstimateTotalUnit.text = item.estimateTotalUnit

            pvIpNoticeTxt.text = item.noticeTxt

            // The listener is replaced on every bind, so it always uses the jumpUrl of the item
            // bound last.
            pvIpBg.setOnClickListener {
                // Ignore repeated clicks for a short while
                it.isClickable = false
                Report2024.pageClickPv("我的收益")
                WelbeTixStore.openWeb(item.jumpUrl)
                // The card is clickable again 800 ms later, which covers the time openWeb takes to
                // start.
                it.postDelayed({
                    it.isClickable = true
                }, 800)
            }
        }
    }
}
