/*
 * Formats a millisecond epoch timestamp with a SimpleDateFormat supplied by the caller.
 */
package app.fileio

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

object DateFormatUtils {

    /**
     * Each thread starts with its own empty map from string key to format.
     */
    private val formatCache: ThreadLocal<MutableMap<String, SimpleDateFormat>> = object : ThreadLocal<MutableMap<String, SimpleDateFormat>>() {
        override fun initialValue(): MutableMap<String, SimpleDateFormat> {
            return HashMap()
        }
    }

    /**
     * Format date to string
     */
    fun format(date: Long, format: SimpleDateFormat): String {
        return format.format(Date(date))
    }
}
