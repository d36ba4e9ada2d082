/*
 * Air report settings with three string flags, each read through a helper that is true only when
 * the string passes StringCheckUtils.isValidString and equals "1"; for example, a last of "0" or
 * null makes canLast false.
 */
package com.ralsadex.bmscene.entitys

import com.ralsadex.libbaseui.utils.StringCheckUtils

data class AirReportBean(
    val pushSwitch: String?,
    val next: String?,
    val last: String?,
    val reportInfo: MutableList<ReportInfo>?
) {
    /**
     * 推送上一次设置标识位
     */
    fun canLast(): Boolean {

        return StringCheckUtils.isValidString(last) && last == "1"
    }

    /**
     * 推送下次设置标识位
     */
    fun canNext(): Boolean {

        return StringCheckUtils.isValidString(next) && next == "1"
    }

    /**
     * 推送开关
     */
    fun isSwitch(): Boolean {
        return StringCheckUtils.isValidString(pushSwitch) && pushSwitch == "1"
    }
}
