/*
 * Turns photovoltaic station responses into list models for display: a header switch item plus an
 * ordered list of cards for one station, and counts per status. Status codes drive the look
 * throughout: "0" is green, "3" is grey and labelled by sub-status, and every other value, null
 * included, is red. Missing values become "- -", and values with units are split into number and
 * unit by a regex. Labels come from paired string arrays loaded lazily on first use. The H5 link
 * templates are built once from the configured base URL when the companion initializes.
 */
package photovoltaic.station

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmcomm.utils.HostUrlConfig
import com.ralsadex.bmcomm.utils.MapUtils
import com.ralsadex.bmphotovoltaic.R
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicItem
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicItemIncomeConstructing
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicItemIncomeManage
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicItemIncomePure
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicItemPowerOutput
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicItemSocialContribution
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicItemStationDetail
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicListItemResponse
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicListStatusResponse
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicSwitchQuantityStatistics
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicSwitchStationItem

/**
 * The constructor is private, and the one shared instance comes from getInstance.
 */
class PhotovoltaicStationMapper private constructor() {
    private fun buildNextPaymentNotice(item: PhotovoltaicListItemResponse): SpannableString {
        val allPaySuccess = item.allPaySuccess
        // Only the value 1 counts as fully paid, so null or any other number shows the
        // next-payment notice.
        val isAllPaySuccess =
            allPaySuccess != null && allPaySuccess == 1
        if (!isAllPaySuccess) {
            // A missing day count gives the days text "- -天", which is still placed and
            // highlighted like a number.
            val daysUntilNextPayment = item.daysUntilNextPayment ?: "- -"
            val days = "${daysUntilNextPayment}天"
            val text = getFormattedString(
                R.string.photovoltaic_income_notice_time,
                days, item.nextPaymentTime ?: "- -"
            )
            // indexOf finds the first occurrence, so if the days text appears twice only the
            // earlier one is highlighted.
            val position = text.indexOf(days)
            val result = SpannableString(text)
            // The span is set only when the days text sits strictly inside the string. Not found
            // (-1), at index 0, or ending on the last character leaves it plain; for example, text
            // of length 20 with "5天" at 18 gives 18 + 2 = 20, so no colour is applied.
            if (position > 0 && position + days.length < text.length) {
                result.setSpan(
                    ForegroundColorSpan(
                        Color.parseColor("#FF4040")
                    ), position, position + days.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return result
        } else {
            return SpannableString(getFormattedString(R.string.photovoltaic_already_arrived))
        }
    }

    /**
     * Green for "0", grey for "3", red for any other code including null; getStatusStrokeDrawable
     * and getStatusColor use the same three-way split.
     */
    fun getStatusCornerDrawable(status: String?): Int {
        return if ("0" == status) {
            R.drawable.pv_bg_label_green_corners
        } else {
            if ("3" == status) {
                R.drawable.pv_bg_label_grey_corners
            } else R.drawable.pv_bg_label_red_corners
        }
    }

    fun getStatusStrokeDrawable(status: String?): Int {
        return if ("0" == status) {
            R.drawable.pv_bg_label_green_stroke
        } else {
            if ("3" == status) {
                R.drawable.pv_bg_label_grey_stroke
            } else R.drawable.pv_bg_label_red_stroke
        }
    }

    /**
     * Status "3" is labelled by its sub-status and every other status by itself. A code missing
     * from the arrays, or null, returns null.
     */
    fun getStatusLabel(status: String?, subStatus: String?): String? {
        if ("3" == status) {
            return subStatusLabels[subStatus]
        } else {
            return statusLabels[status]
        }
    }

    fun getStatusColor(status: String?): Int {
        return BaseApplication.getInstance()
            .getColor(
                if ("0" == status)
                    R.color.color_66CC66
                else
                    if ("3" == status)
                        R.color.color_212126_80
                    else
                        R.color.color_default_theme
            )
    }

    fun buildStationItem(response: PhotovoltaicListItemResponse): PhotovoltaicItem {
        val stationItem = PhotovoltaicItem()
        // The boolean is true only for status "1" or "2", the same codes buildQuantityStatistics
        // counts as faults.
        val switchItem = PhotovoltaicSwitchStationItem(
            response.name ?: "- -",
            response.address ?: "- -",
            response.orderId ?: "- -",
            response.status ?: "- -",
            getStatusLabel(response.status, response.subStatus),
            listOf("1", "2").contains(response.status),
            response.agentPhone
        )
        stationItem.setSwitchItem(switchItem)
        val infoList: MutableList<ItemType> = ArrayList<ItemType>()
        val unitDegree = getFormattedString(R.string.photovoltaic_unit_degree)
        // Daily generation passes fallbackDash false, so a missing or unit-only value shows an
        // empty number instead of the "- -" the other periods show.
        val dailyGeneration =
            splitValueUnit(response.dailyGeneration, unitDegree, false)
        val monthGeneration =
            splitValueUnit(response.monthGeneration, unitDegree)
        val yearlyGeneration =
            splitValueUnit(response.yearlyGeneration, unitDegree)
        val totalGeneration =
            splitValueUnit(response.totalGeneration, unitDegree)
        // A null generationDataUpdateTime is replaced by a fixed build-progress prompt. The link
        // goes to the step page when viewStatus is 0 and to the particulars page otherwise, which
        // also carries orderType; every link passes 1 for isNew.
        val pvOutputItem = PhotovoltaicItemPowerOutput(
            response.address ?: "- -",
            response.status ?: "- -",
            getStatusLabel(response.status, response.subStatus),
            dailyGeneration.first,
            dailyGeneration.second,
            monthGeneration.first,
            monthGeneration.second,
            yearlyGeneration.first,
            yearlyGeneration.second,
            totalGeneration.first,
            totalGeneration.second,
            response.generationDataUpdateTime ?: "查看建设进度",
            if (response.viewStatus == 0) stepUrlFormat.format(
                response.orderId, response.agentPhone, 1
            ) else particularsUrlFormat.format(
                response.orderId,
                response.agentPhone,
                response.orderType,
                1
            )
        )
        infoList.add(pvOutputItem)
        // Card order is fixed: power output, then at most one income card, then social
        // contribution except for status "3", and station detail last.
        if ("3" == response.status) {
            infoList.add(PhotovoltaicItemIncomeConstructing())
        } else {
            // Status "3" always gets the constructing card. Otherwise orderType "2" gets the rent
            // card, "1" the payment-only card, and any other orderType, null included, gets no
            // income card.
            if ("2" == response.orderType) {
                val unitYuan = getFormattedString(R.string.photovoltaic_unit_yuan)
                val nextRent = splitValueUnit(response.nextRent, unitYuan)
                val totalPaymentAmt =
                    splitValueUnit(response.totalPaymentAmt, unitYuan)
                val totalRentAmt =
                    splitValueUnit(response.totalRentAmt, unitYuan)
                infoList.add(
                    PhotovoltaicItemIncomePure(
                        nextRent.first,
                        nextRent.second,
                        totalPaymentAmt.first,
                        totalPaymentAmt.second,
                        totalRentAmt.first,
                        totalRentAmt.second,
                        buildNextPaymentNotice(response),
                        incomeDetailUrlFormat.format(
                            response.orderId,
                            response.agentPhone,
                            1
                        )
                    )
                )
            } else if ("1" == response.orderType) {
                val unitYuan = getFormattedString(R.string.photovoltaic_unit_yuan)
                val totalPaymentAmt =
                    splitValueUnit(response.totalPaymentAmt, unitYuan)
                infoList.add(
                    PhotovoltaicItemIncomeManage(
                        totalPaymentAmt.first,
                        totalPaymentAmt.second,
                        incomeDetailUrlFormat.format(
                            response.orderId,
                            response.agentPhone,
                            1
                        )
                    )
                )
            }
        }
        if ("3" != response.status) {
            infoList.add(
                PhotovoltaicItemSocialContribution(
                    response.savedStandardCoal ?: "- -",
                    response.co2Reduction ?: "- -",
                    response.equivalentTreePlanting ?: "- -"
                )
            )
        }
        // Fields wrapped in valueOrDash turn both null and empty into "- -". installedCapacity is
        // replaced only when null, and status is passed through unchanged and may be null.
        infoList.add(
            PhotovoltaicItemStationDetail(
                valueOrDash(response.orderId),
                valueOrDash(response.name),
                response.status,
                getStatusLabel(response.status, response.subStatus),
                response.installedCapacity ?: "- -",
                valueOrDash(response.generationAccountNumber),
                valueOrDash(response.address),
                valueOrDash(response.leaseExpiryDate)
            )
        )
        stationItem.setStationInfo(infoList)
        return stationItem
    }

    fun buildQuantityStatistics(listStatusResponse: List<PhotovoltaicListStatusResponse>?): PhotovoltaicSwitchQuantityStatistics {
        val quantityStatistics = PhotovoltaicSwitchQuantityStatistics()
        // A null list returns the statistics object with its default values.
        if (listStatusResponse != null) {
            for (info in listStatusResponse) {
                // Every entry adds to the total before the null check, so entries with a null
                // status or an unlisted code still count toward hugSum.
                quantityStatistics.hugSum += info.count
                if (info.status == null) {
                    continue
                }
                // "3" and "0" overwrite, so a repeated code keeps its last count, while "1" and
                // "2" add up. For example, entries 0→4, 1→2, 2→1 and null→3 give hugSum 10,
                // hugRunning 4 and hugFault 3.
                when (info.status) {
                    "3" -> quantityStatistics.hugConstructing = info.count
                    "0" -> quantityStatistics.hugRunning = info.count
                    "1", "2" -> quantityStatistics.hugFault += info.count
                }
            }
        }
        return quantityStatistics
    }

    companion object {
        private val instance: PhotovoltaicStationMapper = PhotovoltaicStationMapper()

        fun getInstance(): PhotovoltaicStationMapper {
            return instance
        }

        /**
         * This map is built on first access from two parallel resource arrays, keys and values,
         * through the application instance, which must exist by then.
         */
        private val statusLabelMap: Lazy<Map<String, String>> = lazy {
            MapUtils.arrayToMap(
                BaseApplication.getInstance(),
                R.array.photovoltaic_status_key,
                R.array.photovoltaic_status_value
            )
        }

        private val statusLabels: Map<String, String>
        get() = statusLabelMap.value

        private val subStatusLabelMap: Lazy<Map<String, String>> = lazy {
            MapUtils.arrayToMap(
                BaseApplication.getInstance(),
                R.array.photovoltaic_sub_status_key,
                R.array.photovoltaic_sub_status_value
            )
        }

        private val subStatusLabels: Map<String, String>
            get() {
                return subStatusLabelMap.value
            }

        /**
         * These templates are evaluated once when the companion object initializes, so a later
         * change to the H5 base URL does not reach them.
         */
        private val stepUrlFormat =
            HostUrlConfig.getH5BaseUrl() +
                "/#/subpackages/h5-power-station/pages/step/index?orderId=%s&agentPhone=%s&isNew=%d"

        private val particularsUrlFormat =
            HostUrlConfig.getH5BaseUrl() +
                "/#/subpackages/h5-power-station/pages/my-power-station/particulars?orderId=%s&agentPhone=%s&orderType=%s&isNew=%d"

        private val incomeDetailUrlFormat =
            HostUrlConfig.getH5BaseUrl() +
                "/#/subpackages/h5-power-station/pages/Income-detail/index?orderId=%s&agentPhone=%s&isNew=%d"

        /**
         * Group 2 may be empty, so a bare number such as "12" matches with no unit.
         */
        private val powerValuePattern: Lazy<Regex> = lazy { Regex("([\\d\\\\.]+)(.*)") }

        /**
         * With no arguments the resource string is returned as is, so a literal % in it is not
         * read as a format specifier.
         */
        private fun getFormattedString(resId: Int, vararg args: String): String {
            if (args.isEmpty()) {
                return BaseApplication.getInstance().getString(resId)
            }
            return String.format(BaseApplication.getInstance().getString(resId), *args)
        }

        /**
         * Both null and the empty string become "- -".
         */
        private fun valueOrDash(value: String?): String {
            return if (value == null || value.isEmpty()) "- -" else value
        }

        // Splits a value such as "12.5kWh" into its number and unit; falls back to defaultUnit.
        private fun splitValueUnit(
            rawValue: String?,
            defaultUnit: String,
            fallbackDash: Boolean = true
        ): Pair<String, String> {
            // E.g. "12.5kWh" gives ("12.5", "kWh"); "12" gives ("12", defaultUnit); null or
            // "kWh" give (placeholder, defaultUnit).
            val placeholder = if (fallbackDash) "- -" else ""
            // find is not anchored, so leading text without digits is skipped: "about 12kWh" gives
            // ("12", "kWh").
            val groups = numberUnitRegex.find(rawValue ?: "")
                ?.groupValues
            if (groups == null || groups.isEmpty()) {
                return Pair(placeholder, defaultUnit)
            }
            // A match always has three groups: the whole text, the number and the rest. The
            // captured unit is used whenever any text follows the number and keeps its spaces, so
            // "12 kWh" gives the unit " kWh".
            return if (groups.size > 2 && groups[2].isNotEmpty()) Pair<String, String>(
                groups[1],
                groups[2]
            ) else Pair<String, String>(groups[1], defaultUnit)
        }

        private val numberUnitRegex: Regex
            get() = powerValuePattern.value
    }
}
