/*
 * Formats a double with a fixed number of decimals and a dot separator: format2(3.14159, 2) gives
 * "3.14".
 */
package com.ralsadex.bmcomm.utils

import java.util.Locale

class NumberFormatter {

    companion object {

        // 返回保留指定位小数的字符串
        @JvmStatic
        fun format2(number: Double, digits: Int): String {
            return String.format(Locale.ENGLISH, "%." + digits + "f", number)
        }
    }

}
