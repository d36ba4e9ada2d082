package com.ralsadex.bmcomm.utils

import formatter.ListControlItem

/**
 * Phone numbers for display: grouped 3-4-4, or masked in the middle (138****8000).
 */
object PhoneUtils {

    /** An 11-digit number as "138 0013 8000"; other text unchanged, null as "". */
    @JvmStatic
    fun formatPhone(phone: String?): String = ListControlItem.formatPhone(phone) ?: ""

    @JvmStatic
    fun formatMobile(mobile: String?): String = formatPhone(mobile)

    /** The 4th to 7th digits of an 11-digit number hidden: "138****8000"; other text unchanged. */
    @JvmStatic
    fun maskPhone(phone: String?): String {
        if (phone == null) return ""
        return if (phone.length == 11) phone.substring(0, 3) + "****" + phone.substring(7) else phone
    }
}

fun String?.maskPhone(): String = PhoneUtils.maskPhone(this)
