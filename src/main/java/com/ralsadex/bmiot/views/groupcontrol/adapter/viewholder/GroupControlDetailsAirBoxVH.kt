/*
 * Binds one air-quality device row in the group control details list: the device name, an
 * online/offline switch between an empty view and a content block, and six readings (TVOC, PM2.5,
 * PM10, CO2, temperature, humidity). Every reading follows the same path. Its number is formatted
 * through GroupControlFormatter into the value text. When its enum is present, the enum gives a
 * label appended in a tinted span and a hex colour for the flag view; otherwise the flag goes
 * transparent and only the title is shown. A row click goes through a nested listener that
 * disables the row, forwards the device id to GroupControlDetailsListener, and re-enables the row
 * from a Runnable posted with a delay.
 */
package com.ralsadex.bmiot.views.groupcontrol.adapter.viewholder

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.adapter.groupcontrol.setRoundCorners
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlDetailsBoxBean
import com.ralsadex.bmiot.viewmodel.groupcontrol.GroupControlFormatter
import com.ralsadex.bmiot.views.groupcontrol.adapter.GroupControlDetailsListener
import com.ralsadex.libbaseui.utils.DensityUtils

/**
 * The listener is optional; when it is null, a tap still runs the debounce and click tracking but
 * reaches no handler.
 */
class GroupControlDetailsAirBoxVH(
            val onTopListener: GroupControlDetailsListener?, view: View
        ) : BaseGroupControlDetailsVH<GroupControlDetailsBoxBean>(view) {

    /**
     * Each lookup runs once on first access and is reused on later binds;
     * LazyThreadSafetyMode.NONE skips locking, which holds up only while every access stays on one
     * thread.
     */
    private val tvDeviceName by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.tv_air_box_name) }
    private val tvEmptyView by lazy(LazyThreadSafetyMode.NONE) { getView<View>(R.id.tv_no_content_air_box) }
    private val clContentView by lazy(LazyThreadSafetyMode.NONE) { getView<View>(R.id.cl_content_air_box) }
    private val tvocValue: TextView by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.tv_tvoc_value) }
    private val tvocFlag: View by lazy(LazyThreadSafetyMode.NONE) { getView<View>(R.id.v_tvoc_flag) }
    private val tvocDesc: TextView by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.tv_tvoc_desc) }

    private val tvPm25Value: TextView by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.tv_pm2_5_value) }
    private val tvPm25Flag: View by lazy(LazyThreadSafetyMode.NONE) { getView<View>(R.id.v_pm2_5_flag) }
    private val tvPm25Desc: TextView by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.tv_pm2_5_desc) }

    private val tvPm10Value: TextView by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.tv_pm10_value) }
    private val tvPm10Flag: View by lazy(LazyThreadSafetyMode.NONE) { getView<View>(R.id.v_pm10_flag) }
    private val tvPm10Desc: TextView by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.tv_pm10_desc) }

    private val tvCo2Value: TextView by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.tv_co2_value) }
    private val tvCo2Flag: View by lazy(LazyThreadSafetyMode.NONE) { getView<View>(R.id.v_co2_flag) }
    private val tvCo2Desc: TextView by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.tv_co2_desc) }

    private val tvTemperatureValue: TextView by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.tv_temperature_value) }
    private val tvTemperatureFlag: View by lazy(LazyThreadSafetyMode.NONE) { getView<View>(R.id.v_temperature_flag) }
    private val tvTemperatureDesc: TextView by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.tv_temperature_desc) }

    private val tvHumidityValue: TextView by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.tv_humidity_value) }
    private val tvHumidityFlag: View by lazy(LazyThreadSafetyMode.NONE) { getView<View>(R.id.v_humidity_flag) }
    private val tvHumidityDesc: TextView by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.tv_humidity_desc) }


    /**
     * Every view is rewritten on each call, including the fallback branches, because a recycled
     * holder keeps whatever the previous item set.
     */
    override fun bind(item: GroupControlDetailsBoxBean, position: Int) {
        tvDeviceName.text = item.deviceName
        // 处理离线状态
        if (item.online) {
            tvEmptyView.visibility = View.GONE;
            clContentView.visibility = View.VISIBLE;
        } else {
            tvEmptyView.visibility = View.VISIBLE;
            clContentView.visibility = View.GONE;
        }
        // A null reading clears the text to an empty string instead of leaving the previous item's
        // value.
        tvocValue.text = item.tvocValue?.let { GroupControlFormatter.formatTrimmedNumber(it) }?.toString() ?: ""
        val targetString = itemView.context.getString(R.string.air_box_tvoc)
        val tmp = item.tvocEnum

        if (tmp != null) {
            val tmpDesc = tmp.label()
            // Title and description are joined by one space, so the description starts at title
            // length + 1. For example, a 4-char title and a 4-char description give 9 characters,
            // with the span covering indices 5 to 9 (end exclusive), and the title keeps the
            // default colour.
            val spannable = SpannableString("$targetString $tmpDesc")
            spannable.setSpan(
                ForegroundColorSpan(itemView.context.getColor(R.color.color_212126_80)),
                targetString.length + 1,
                targetString.length + 1 + tmpDesc.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
            // would abort the rest of this bind.
            tvocFlag.setBackgroundColor(Color.parseColor(tmp.colorHex()))
            tvocDesc.text = spannable
        } else {
            // The transparent flag and plain title keep a recycled row from showing the previous
            // item's colour and label.
            tvocFlag.setBackgroundColor(Color.TRANSPARENT)
            tvocDesc.text = targetString
        }

        // This runs in both branches, after the colour is set, with a radius of 2 dp converted to
        // pixels.
        tvocFlag.setRoundCorners(DensityUtils.dipToPx(2f))
        tvPm25Value.text = item.pm25Value?.let { GroupControlFormatter.formatTrimmedNumber(it) }?.toString() ?: ""
        val targetString25 = itemView.context.getString(R.string.air_box_pm_2_5)
        val tmp25 = item.pm25Enum
        if (tmp25 != null) {
            val pm25Desc = tmp25.label()
            val spannablePm25 = SpannableString("$targetString25 $pm25Desc")
            spannablePm25.setSpan(
                ForegroundColorSpan(itemView.context.getColor(R.color.color_212126_80)),
                targetString25.length + 1,
                targetString25.length + 1 + pm25Desc.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tvPm25Flag.setBackgroundColor(Color.parseColor(tmp25.colorHex()))
            tvPm25Desc.text = spannablePm25
        } else {
            tvPm25Flag.setBackgroundColor(Color.TRANSPARENT)
            tvPm25Desc.text = targetString25
        }

        tvPm25Flag.setRoundCorners(DensityUtils.dipToPx(2f))
        // PM10 repeats the TVOC steps with its own title string, enum and views.
        tvPm10Value.text = item.pm10Value?.let { GroupControlFormatter.formatTrimmedNumber(it) }?.toString() ?: ""
        val targetString10 = itemView.context.getString(R.string.air_box_pm_10)
        val tmp10 = item.pm10Enum
        if (tmp10 != null) {
            val pm10Desc = tmp10.label()
            val spannablePm10 = SpannableString("$targetString10 $pm10Desc")
            spannablePm10.setSpan(
                ForegroundColorSpan(itemView.context.getColor(R.color.color_212126_80)),
                targetString10.length + 1,
                targetString10.length + 1 + pm10Desc.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tvPm10Flag.setBackgroundColor(Color.parseColor(tmp10.colorHex()))
            tvPm10Desc.text = spannablePm10
        } else {
            tvPm10Flag.setBackgroundColor(Color.TRANSPARENT)
            tvPm10Desc.text = targetString10
        }

        tvPm10Flag.setRoundCorners(DensityUtils.dipToPx(2f))
        // CO2 repeats the same value, span and flag steps.
        tvCo2Value.text = item.co2Value?.let { GroupControlFormatter.formatTrimmedNumber(it) }?.toString() ?: ""
        val targetStringCo2 = itemView.context.getString(R.string.air_box_co2)
        val tmpCo2 = item.co2Enum
        if (tmpCo2 != null) {
            val co2Desc = tmpCo2.label()
            val spannableCo2 = SpannableString("$targetStringCo2 $co2Desc")
            spannableCo2.setSpan(
                ForegroundColorSpan(itemView.context.getColor(R.color.color_212126_80)),
                targetStringCo2.length + 1,
                targetStringCo2.length + 1 + co2Desc.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tvCo2Flag.setBackgroundColor(Color.parseColor(tmpCo2.colorHex()))
            tvCo2Desc.text = spannableCo2
        } else {
            tvCo2Flag.setBackgroundColor(Color.TRANSPARENT)
            tvCo2Desc.text = targetStringCo2
        }
        tvCo2Flag.setRoundCorners(DensityUtils.dipToPx(2f))

        // Temperature repeats the same value, span and flag steps.
        tvTemperatureValue.text = item.temperatureValue?.let { GroupControlFormatter.formatTrimmedNumber(it) }?.toString() ?: ""
        val targetStringTemp = itemView.context.getString(R.string.air_box_temperature)
        val tmpTemp = item.temperatureEnum
        if (tmpTemp != null) {
            val tempDesc = tmpTemp.label()
            val spannableTemp = SpannableString("$targetStringTemp $tempDesc")
            spannableTemp.setSpan(
                ForegroundColorSpan(itemView.context.getColor(R.color.color_212126_80)),
                targetStringTemp.length + 1,
                targetStringTemp.length + 1 + tempDesc.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tvTemperatureFlag.setBackgroundColor(Color.parseColor(tmpTemp.colorHex()))
            tvTemperatureDesc.text = spannableTemp
        } else {
            tvTemperatureFlag.setBackgroundColor(Color.TRANSPARENT)
            tvTemperatureDesc.text = targetStringTemp
        }
        tvTemperatureFlag.setRoundCorners(DensityUtils.dipToPx(2f))

        // Humidity repeats the same value, span and flag steps.
        tvHumidityValue.text = item.humidityValue?.let { GroupControlFormatter.formatTrimmedNumber(it) }?.toString() ?: ""
        val targetStringHum = itemView.context.getString(R.string.air_box_humidity)
        val tmpHum = item.humidityEnum
        if (tmpHum != null) {
            val humidityDesc = tmpHum.label()
            val spannableHumidity = SpannableString("$targetStringHum $humidityDesc")
            spannableHumidity.setSpan(
                ForegroundColorSpan(itemView.context.getColor(R.color.color_212126_80)),
                targetStringHum.length + 1,
                targetStringHum.length + 1 + humidityDesc.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tvHumidityFlag.setBackgroundColor(Color.parseColor(tmpHum.colorHex()))
            tvHumidityDesc.text = spannableHumidity
        } else {
            tvHumidityFlag.setBackgroundColor(Color.TRANSPARENT)
            tvHumidityDesc.text = targetStringHum
        }
        tvHumidityFlag.setRoundCorners(DensityUtils.dipToPx(2f))


        // A new listener is made on each bind so the click carries this item's deviceId, with an
        // 800 ms debounce window.
        itemView.setOnClickListener(DebounceClickListener(itemView, 800, this, item))
    }

    /**
     * Captures the holder and the item at bind time; a click reads only holder.onTopListener and
     * item.deviceId.
     */
    class DebounceClickListener(
        private val target: View,           // 目标控件
        private val delayMillis: Long,      // 防抖时间
        private val holder: GroupControlDetailsAirBoxVH,
        private val item: GroupControlDetailsBoxBean
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {

            // The row is disabled before the listener is called, so a tap arriving within
            // delayMillis is not handled as a click.
            target.isClickable = false
            holder.onTopListener?.onDeviceItemClick(item.deviceId)
            // The reset runs from the view's message queue delayMillis later, which is 800 ms for
            // rows bound above.
            target.postDelayed(ResetClickableTask(target), delayMillis)
            // Reports each handled tap to the analytics helper, after the listener call.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        /**
         * A nested, non-inner Runnable that holds only the view, so the posted task keeps no
         * reference to the listener or the item.
         */
        class ResetClickableTask(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }
}
