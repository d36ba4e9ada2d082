package com.ralsadex.bmiot.viewmodel.groupcontrol

import com.ralsadex.bmiot.views.groupcontrol.dialog.WindMode
import com.ralsadex.bmiot.views.groupcontrol.dialog.WorkMode
import java.math.BigDecimal

/**
 * Texts of the group-control pages: sensor numbers without a trailing ".0", and the names of a
 * work mode and a wind speed. A value that is not set gives an empty text.
 */
object GroupControlFormatter {

    /** 26.0 gives "26", 26.50 gives "26.5". */
    fun formatTrimmedNumber(value: Double): String {
        if (value.isNaN() || value.isInfinite()) return value.toString()
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString()
    }

    /** The number followed by its unit ("26℃"), or "" when there is no number. */
    fun formatNumberWithUnit(value: Double?, unit: String): String {
        return if (value == null) "" else formatTrimmedNumber(value) + unit
    }

    /** The work mode's name, or "" when no mode is given. */
    fun workModeText(workMode: Int?): String {
        return if (workMode == null) "" else WorkMode.fromValue(workMode).getLocalizedName()
    }

    /** The wind speed's name (7-gear scale), or "" when no speed is given. */
    fun windSpeedText(windSpeed: Int?): String {
        return if (windSpeed == null) "" else WindMode.fromValue(windSpeed).getLocalizedName()
    }
}
