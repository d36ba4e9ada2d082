/*
 * Formats a message time as today, yesterday, a month and day, or a full date, each followed by
 * HH:mm:ss. The passed calendar is the reference point, and the message time is compared against
 * it by year and day of year.
 */
package com.galvavia.viewholder

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object MessageTimeFormatter {
    fun formatMessageTime(timeMillis: Long, calendar: Calendar): String {
        return formatTimeText(timeMillis, calendar)
    }

    private fun formatTimeText(timeMillis: Long, calendar: Calendar): String {
        // Despite its name, this holds the message time, while the calendar argument is the
        // reference moment.
        val now = Calendar.getInstance().apply { setTimeInMillis(timeMillis) }
        val isThisYear = calendar[Calendar.YEAR] == now[Calendar.YEAR]
        val isToday = isThisYear && calendar[Calendar.DAY_OF_YEAR] == now[Calendar.DAY_OF_YEAR]
        val yesterday = Calendar.getInstance().apply { setTimeInMillis(calendar.timeInMillis); add(Calendar.DAY_OF_YEAR, -1) }
        // Yesterday is the reference minus one day. For a reference on day 61, a message on day 60
        // of the same year gets "昨天", but a reference on January 1 fails the same-year check, so a
        // December 31 message gets the full date.
        val isYesterday = isThisYear && yesterday[Calendar.DAY_OF_YEAR] == now[Calendar.DAY_OF_YEAR]
        val formatter = when {
            isToday -> SimpleDateFormat("今天 HH:mm:ss", Locale.getDefault())
            isYesterday -> SimpleDateFormat("昨天 HH:mm:ss", Locale.getDefault())
            isThisYear -> SimpleDateFormat("M月d日 HH:mm:ss", Locale.getDefault())
            else -> SimpleDateFormat("yyyy年M月d日 HH:mm:ss", Locale.getDefault())
        }
        return formatter.format(Date(timeMillis))
    }
}
