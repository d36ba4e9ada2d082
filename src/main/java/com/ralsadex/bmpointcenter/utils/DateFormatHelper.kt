/*
 * Formats epoch-millisecond timestamps as yyyy-MM-dd strings in the default time zone, optionally
 * shifting six months back first, with a new formatter built on each call.
 */
package com.ralsadex.bmpointcenter.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateFormatHelper {

/**
 * 获取指定时间6个月前的日期字符串
 */
fun getDateSixMonthsAgo(currentTimeMillis: Long): String {
    val calendar = Calendar.getInstance()
    calendar.time = Date(currentTimeMillis)
    // The day clamps to the month's end, so Aug 31 minus six months gives Feb 28 or 29.
    calendar.add(Calendar.MONTH, -6)
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    return sdf.format(calendar.time)
}

fun formatDate(timeStamp: Long): String {
    val date = Date(timeStamp)
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    return sdf.format(date)
}
}
