/*
 * Renders one photovoltaic station as a card: name, address, status label, today's and yesterday's
 * energy, and the next income payment. The binding is inflated once in init, which also attaches
 * two click listeners; those listeners read listItem and binding back and call openWebPage. The
 * isSingle flag chooses between the single and multi layouts' views and drawables. setData reads
 * that flag when it runs, so setType must come before setData. setData stores the item and then
 * runs the header, status, energy and income updates in that order.
 */
package com.ralsadex.bmphotovoltaic.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.ralsadex.bmcomm.utils.ViewUtils
import com.ralsadex.bmphotovoltaic.R
import com.ralsadex.bmphotovoltaic.databinding.PhotovoltaicCenterViewBinding
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicListItemBean
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicTextFormats
import com.ralsadex.librouter.TclRouter

class PhotovoltaicEnterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Internal so StationIncomeClickListener can check llStationIncome visibility.
     */
    internal val binding: PhotovoltaicCenterViewBinding
    /**
     * Only setData assigns this, and only with non-null data, so passing null keeps the previous
     * item for the click listeners.
     */
    internal var listItem: PhotovoltaicListItemBean? = null
        private set
    private var isSingle: Boolean

    init {
        binding = PhotovoltaicCenterViewBinding.inflate(LayoutInflater.from(context), this, true)
        isSingle = true
        // Both listeners block their view for 800 ms after each click.
        binding.viewGeneratedEnergy.setOnClickListener(
            GeneratedEnergyClickListener(binding.viewGeneratedEnergy, 800, this)
        )
        binding.viewStationIncome.setOnClickListener(
            StationIncomeClickListener(binding.viewStationIncome, 800, this, context)
        )
    }

    /**
     * Null or empty becomes the "- -" placeholder, e.g. "" gives "- -" while "12.5" stays "12.5".
     */
    private fun valueOrDash(value: String?) = if (value.isNullOrEmpty()) "- -" else value

    private fun getLocationView(): TextView {
        return if (isSingle) binding.tvSingleLocation else binding.tvLocation
    }

    private fun getStatusView(): TextView {
        return if (isSingle) binding.tvSingleStatus else binding.tvStatus
    }

    internal fun openWebPage(url: String) {
        TclRouter.getInstance().from(this).build("/uikit/web").withString("url", url).navigation()
    }

    private fun updateHeader(data: PhotovoltaicListItemBean) {
        binding.tvTitle.text = data.name
        getLocationView().text = data.address
    }

    /**
     * Only statuses "0" to "3" change color and background; any other status sets just the text
     * and leaves the previous styling.
     */
    private fun updateStatus(data: PhotovoltaicListItemBean) {
        val statusView = getStatusView()
        statusView.text = PhotovoltaicTextFormats.statusText(data.status, data.subStatus)
        when (data.status) {
            "0" -> {
                statusView.setTextColor(ColorUtils.getColor(R.color.color_66CC66))
                statusView.setBackgroundResource(
                    if (isSingle) R.drawable.pv_bg_label_green_stroke else R.drawable.photovoltaic_shape_status_running
                )
            }

            "1", "2" -> {
                statusView.setTextColor(ColorUtils.getColor(R.color.color_ff4040))
                statusView.setBackgroundResource(
                    if (isSingle) R.drawable.pv_bg_label_red_stroke else R.drawable.photovoltaic_shape_device_status_abnormal
                )
            }

            "3" -> {
                statusView.setTextColor(ColorUtils.getColor(R.color.color_212126_80))
                statusView.setBackgroundResource(
                    if (isSingle) R.drawable.pv_bg_label_grey_stroke else R.drawable.photovoltaic_shape_status_construction
                )
            }
        }
    }

    private fun updateEnergy(data: PhotovoltaicListItemBean) {
        // Status "3": station is under construction, no energy figures yet
        if (data.status == "3") {
            binding.tvLightToday.text = "- -"
            binding.tvLightYesterday.text = "- -"
            return
        }
        val today = valueOrDash(data.powerAmount)
        binding.tvLightToday.text = today
        binding.tvLightYesterday.text = valueOrDash(data.yesterdayEnergyGeneration)
        // Single mode repeats today's figure in layoutSingleEnergy. setData hid that view first,
        // and the under-construction early return above leaves it hidden.
        if (isSingle) {
            binding.layoutSingleEnergy.visibility = VISIBLE
            binding.tvSingleEnergy.text = today
        }
    }

    private fun updateIncome(data: PhotovoltaicListItemBean) {
        // With orderType "1" the whole income panel is hidden and no other income view is touched.
        if (data.orderType == "1") {
            ViewUtils.hide(binding.viewStationIncome)
            return
        }
        ViewUtils.show(binding.tvPowerUnit)
        ViewUtils.show(binding.viewStationIncome)
        // Under construction, llStationIncome is hidden, which makes StationIncomeClickListener
        // show the explanation fragment instead of the web page.
        if (data.status == "3") {
            ViewUtils.show(binding.tvUnderConstructionTip)
            ViewUtils.hide(binding.groupHasIncome)
            ViewUtils.hide(binding.llStationIncome)
            return
        }
        ViewUtils.hide(binding.tvUnderConstructionTip)
        ViewUtils.show(binding.llStationIncome)
        // When allPaySuccess is 1, the already-arrived text replaces the amount, and the unit and
        // payment details are hidden.
        if (data.allPaySuccess == 1) {
            binding.tvPowerIncome.text = context.getString(R.string.photovoltaic_already_arrived)
            ViewUtils.hide(binding.groupHasIncome)
            ViewUtils.hide(binding.tvPowerUnit)
            return
        }
        // Each field falls back to "- -", e.g. a null nextPaymentTime is formatted into the
        // arrival string as "- -".
        binding.tvPowerIncome.text = valueOrDash(data.nextRent)
        binding.tvEstimatedArrival.text = context.getString(
            R.string.photovoltaic_estimated_time_of_arrival, valueOrDash(data.nextPaymentTime)
        )
        binding.tvLeftDays.text = context.getString(
            R.string.photovoltaic_left_days, valueOrDash(data.daysUntilNextPayment)
        )
        ViewUtils.show(binding.groupHasIncome)
    }

    fun setData(data: PhotovoltaicListItemBean?) {
        // The group visibility is reset on every call, even when data is null.
        binding.singleGroup.visibility = if (isSingle) VISIBLE else GONE
        binding.multiGroup.visibility = if (isSingle) GONE else VISIBLE
        // Hidden first so that only updateEnergy can show it again for this item.
        binding.layoutSingleEnergy.visibility = GONE
        data?.let {
            listItem = it
            updateHeader(it)
            updateStatus(it)
            updateEnergy(it)
            updateIncome(it)
        }
    }

    fun setType(isSingleType: Boolean) {
        // Nothing is redrawn here; the new flag takes effect on the next setData.
        isSingle = isSingleType
    }

}
