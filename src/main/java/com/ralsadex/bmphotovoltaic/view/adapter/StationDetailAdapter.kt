/*
 * Fills the station detail card from a PhotovoltaicItemStationDetail entry, under view type 15. It
 * shows the name and a status label, whose color and corner drawable come from
 * PhotovoltaicStationMapper. It then shows the station id, installed capacity, generation number,
 * install address and lease expiry. The id, generation number and address each have a copy button,
 * which copyButtonVisibility shows only for real values. A tap on a shown button puts that value
 * on the clipboard and ignores further taps on that button for 800 ms.
 */
package com.ralsadex.bmphotovoltaic.view.adapter

import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmphotovoltaic.R
import com.ralsadex.bmphotovoltaic.databinding.PhotovoltaicViewStationDetailBinding
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicItemStationDetail
import com.ralsadex.libbaseui.utils.ClipboardUtils
import photovoltaic.station.ItemType
import photovoltaic.station.PhotovoltaicStationMapper
import com.chad.library.adapter.base.provider.BaseItemProvider

class StationDetailAdapter() : BaseItemProvider<ItemType>() {

    private val viewType = 15
    private val layoutRes = R.layout.photovoltaic_view_station_detail

    override val itemViewType: Int get() = viewType

    override val layoutId: Int get() = layoutRes

    override fun convert(helper: BaseViewHolder, item: ItemType) {
        if (item !is PhotovoltaicItemStationDetail) {
            return
        }
        PhotovoltaicViewStationDetailBinding.bind(helper.itemView).apply {
            pvSdName.text = item.stationName
            pvSdStatus.text = item.statusText
            pvSdStatus.setTextColor(PhotovoltaicStationMapper.getInstance().getStatusColor(item.statusType))
            pvSdStatus.setBackgroundResource(PhotovoltaicStationMapper.getInstance().getStatusCornerDrawable(item.statusType))

            pvSdStationIdData.text = item.stationId
            // For example, a null, empty or "- -" station id hides the button, while "1001" shows
            // it.
            pvSdStationIdCopy.isVisible = copyButtonVisibility(item.stationId)
            // Each button captures the item bound at this moment, so a recycled row copies its
            // current value and not an older one.
            pvSdStationIdCopy.setOnClickListener {
                it.isClickable = false
                // The context here is the provider's own context property, because the binding
                // object has no context of its own.
                ClipboardUtils.copyText(context, item.stationId)
                it.postDelayed({
                    it.isClickable = true
                }, 800)
            }

            // Installed capacity has no copy button.
            pvSdInstallCapacityData.text = item.installCapacity

            pvSdGenerationNumberData.text = item.generationNumber
            pvSdGenerationNumberCopy.isVisible = copyButtonVisibility(item.generationNumber)
            pvSdGenerationNumberCopy.setOnClickListener {
                it.isClickable = false
                ClipboardUtils.copyText(context, item.generationNumber)
                it.postDelayed({
                    it.isClickable = true
                }, 800)
            }

            pvSdInstallAddressData.text = item.installAddress
            pvSdInstallAddressCopy.isVisible = copyButtonVisibility(item.installAddress)
            pvSdInstallAddressCopy.setOnClickListener {
                it.isClickable = false
                ClipboardUtils.copyText(context, item.installAddress)
                it.postDelayed({
                    it.isClickable = true
                }, 800)
            }

            // Lease expiration is display only, with no copy button.
            pvSdLeaseExpirationData.text = item.leaseExpiration
        }
    }

    // The copy button is hidden for empty values and the "- -" placeholder
    private fun copyButtonVisibility(text: String?): Boolean {
        // The placeholder check needs an exact match: "- -" hides the button, but "--" or " - - "
        // still shows it.
        return !(text.isNullOrEmpty() || "- -" == text)
    }
}
