/*
 * Converts between epoch milliseconds and date-time strings, and builds relative labels such as
 * hours or days ago. Every call creates its own SimpleDateFormat or java.time formatter, so no
 * formatter state is shared between calls. Most methods use the device's default zone.
 * parseDateTimeToMillis fixes UTC+8, and getCurrentDate and formatDateUtc use UTC, so one instant
 * can fall on different dates depending on the method. formatChatTime chooses a pattern through
 * isSameDay and isSameYear, and diffDays rests on diffMillis and timestampToMillis.
 */
package com.ralsadex.bmcomm.utils

import android.annotation.SuppressLint
import android.text.TextUtils
import com.ralsadex.libbaseui.utils.StringCheckUtils
import java.sql.Timestamp
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

object DateUtils2 {

    /**
     * Reads "yyyy-MM-dd HH:mm:ss" in Etc/GMT-8, which the tz database's inverted sign convention
     * makes UTC+8, whatever the device zone is. Input that StringCheckUtils rejects and
     * unparseable text both give 0.
     */
    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun parseDateTimeToMillis(strDate: String?): Long {
        if (!StringCheckUtils.isValidString(strDate)) {
            return 0;
        }
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            dateFormat.timeZone = TimeZone.getTimeZone("Etc/GMT-8")
            val date = dateFormat.parse(strDate)
            if (date != null) {
                return date.time
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * Today's date in UTC, not in the device zone: on a device at UTC+8 it still shows the
     * previous day until 08:00 local time.
     */
    @JvmStatic
    fun getCurrentDate(): String {
        var strDate = ""
        try {
            // 格式化当前时间为 yyyy-MM-dd 格式
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val currentDate = Date(System.currentTimeMillis()) // 当前时间
            strDate = dateFormat.format(currentDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return strDate
    }

    fun getCurrentYear() = Calendar.getInstance().get(Calendar.YEAR)

    /**
     * 将时间戳转换为指定格式的日期时间字符串
     *
     * @param time 时间戳（毫秒）
     * @param dateFormat 日期格式，如 "yyyy 年 MM 月 dd 日 HH:mm"
     * @return 转换后的日期时间字符串
     */
    @SuppressLint("SimpleDateFormat")
    fun formatWithPattern(time: Long, dateFormat: String?): String? {
        // Uses the default zone. Pattern letters are ASCII only, so the Chinese characters in
        // formatChatTime's patterns print literally.
        val date = Date(time)
        val sdf = SimpleDateFormat(dateFormat)
        return sdf.format(date)
    }

    fun formatChatTime(
        targetMillis: Long,
        currentMillis: Long
    ): String? {
        // Gives the time only for the same local day, month and day within the same year, and the
        // full date otherwise. The tests and the formatting share the default zone.
        if (isSameDay(targetMillis, currentMillis)) {
            return formatWithPattern(targetMillis, "HH:mm")
        } else if (isSameYear(targetMillis, currentMillis)) {
            return formatWithPattern(targetMillis, "MM月dd日 HH:mm")
        } else {
            return formatWithPattern(targetMillis, "yyyy年MM月dd日 HH:mm")
        }
    }

    // 将毫秒转换为时分 (HH:mm)
    @SuppressLint("SimpleDateFormat")
    fun formatHourMinute(millis: Long): String {
        val format = SimpleDateFormat("HH:mm")
        return format.format(Date(millis))
    }

    @SuppressLint("SimpleDateFormat")
    fun isSameYear(time1: Long, time2: Long): Boolean {
        // Each instant becomes its local "yyyy" string and is parsed back to that year's first
        // midnight, so equal millis mean equal local years. A parse failure gives false.
        val format = SimpleDateFormat("yyyy")
        val year1 = format.format(Date(time1))
        val year2 = format.format(Date(time2))
        return try {
            val year1Millis = format.parse(year1)!!.time
            val year2Millis = format.parse(year2)!!.time
            year2Millis - year1Millis == 0L
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            false
        }
    }

    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun formatToTime(dateString: String?): String {
        if (TextUtils.isEmpty(dateString)) {
            return ""
        }
        // Both formatters use the default zone, so the clock time is kept: "... 09:05:30" gives
        // "09:05". Empty, null or unparseable input gives "".
        val outputFormat = SimpleDateFormat("HH:mm")
        try {
            // 定义输入日期时间的格式
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

            // 将字符串转换成Date对象
            val date = inputFormat.parse(dateString)
            // 使用输出格式化对象格式化日期
            return outputFormat.format(date!!)
        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }
    }

    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun formatTimeWithPattern(
        dateString: String?,
        format: String = "yyyy-MM-dd HH:mm"
    ): String {
        if (TextUtils.isEmpty(dateString)) {
            return ""
        }
        // format describes only the input; the output is always "HH:mm".
        val outputFormat = SimpleDateFormat("HH:mm")
        try {
            // 定义输入日期时间的格式
            val inputFormat = SimpleDateFormat(format)

            // 将字符串转换成Date对象
            val date = inputFormat.parse(dateString)
            // 使用输出格式化对象格式化日期
            return outputFormat.format(date!!)
        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }
    }

    @JvmStatic
    fun convertIsoToDateTime(string: String): String {
        return if (TextUtils.isEmpty(string)) {
            ""
        } else {
            // Needs both "T" and "+": "<date>T10:30:00+08:00" becomes "<date> 10:30:00" with the
            // offset dropped. If either character is missing, indexOf gives -1 and substring
            // throws StringIndexOutOfBoundsException.
            string.substring(0, string.indexOf("T")) + " " + string.substring(
                string.indexOf("T") + 1,
                string.indexOf("+")
            )
        }
    }

    @JvmStatic
    fun replaceTWithSpace(string: String): String {
        return if (TextUtils.isEmpty(string)) {
            ""
        } else {
            string.replace("T", " ")
        }
    }

    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun toDateOnly(dateString: String?): String {
        if (TextUtils.isEmpty(dateString)) {
            return ""
        }
        // SimpleDateFormat.parse(String) ignores text after the matched pattern, so input that
        // includes seconds still parses. Unparseable input gives "".
        val outputFormat = SimpleDateFormat("yyyy-MM-dd")
        try {
            // 定义输入日期时间的格式
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")

            // 将字符串转换成Date对象
            val date = inputFormat.parse(dateString)
            // 使用输出格式化对象格式化日期
            return outputFormat.format(date!!)
        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }

    }

    /**
     * 将时间戳转换为 UTC 时区的日期字符串
     *
     * @param timestamp  时间戳（毫秒）
     * @return 转换后的日期字符串，格式：yyyy-MM-dd
     */
    @JvmStatic
    fun formatDateUtc(timestamp: Long): String {
        var strDate = ""
        try {
            // 格式化时间为 yyyy-MM-dd 格式
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val currentDate = Date(timestamp)
            strDate = dateFormat.format(currentDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return strDate
    }

    @JvmStatic
    fun isSameDay(time1: Long, time2: Long): Boolean {
        // Same round trip as isSameYear at day level: 23:59 and 00:01 of the next local day
        // differ, while 00:01 and 23:59 of one day match.
        val format = SimpleDateFormat("yyyy-MM-dd")
        val date1 = format.format(Date(time1)) // 将毫秒数转换为日期
        val date2 = format.format(Date(time2))
        return try {
            val millis1 = format.parse(date1)!!.time
            val millis2 = format.parse(date2)!!.time
            millis2 - millis1 == 0L
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            false
        }
    }

    @JvmStatic
    @SuppressLint("NewApi")
    fun isTomorrow(timestamp: Long): Boolean {
        val date = Instant.ofEpochMilli(timestamp).atZone(ZoneId.systemDefault()).toLocalDate()
        val tomorrow = LocalDate.now().plusDays(1)
        return date == tomorrow
    }

    @JvmStatic
    @SuppressLint("NewApi")
    fun isTomorrowWithPattern(dateString: String?, type: String = "yyyy-MM-dd HH:mm"): Boolean {
        return try {
            val formatter = DateTimeFormatter.ofPattern(type)
            // The text must match the whole pattern, time included, before only the date is kept.
            // A mismatch or null input is caught and gives false.
            val date = LocalDate.parse(dateString, formatter)
            val tomorrow = LocalDate.now().plusDays(1)
            date == tomorrow
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun formatDateTime(timestamp: Long): String {
        val date = Date(timestamp)
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return sdf.format(date)
    }

    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun formatMillisWithPattern(timestamp: Long, pattern: String): String {
        val date = Date(timestamp)
        val sdf = SimpleDateFormat(pattern)
        return sdf.format(date)
    }

    @JvmStatic
    fun diffMillis(firstStr: String, secondStr: String): Long {
        if (TextUtils.isEmpty(firstStr) || TextUtils.isEmpty(secondStr)) {
            return 0
        }
        val firstDate = timestampToMillis(firstStr)
        val secondDate = timestampToMillis(secondStr)
        // Positive when firstStr is the later time. Both strings must suit Timestamp.valueOf.
        return firstDate - secondDate
    }

    @JvmStatic
    fun timestampToMillis(s: String): Long {
        LogUtils2.logDebug("s: $s")
        return if (TextUtils.isEmpty(s)) {
            0
        } else {
            // Timestamp.valueOf accepts only "yyyy-[m]m-[d]d hh:mm:ss[.f...]", read in the default
            // zone, and throws IllegalArgumentException otherwise, for example on a "T" separator
            // or an offset.
            val timestamp = Timestamp.valueOf(s) //转为Timestamp 类型
            timestamp.time // 转为毫秒
        }
    }

    @JvmStatic
    fun diffDays(firstStr: String, secondStr: String): Long {
        if (TextUtils.isEmpty(firstStr) || TextUtils.isEmpty(secondStr)) {
            return -1
        }
        val millis = DateUtils2.diffMillis(firstStr, secondStr)
        // Truncates toward zero: 47 hours gives 1, and -47 hours gives -1.
        return millis / (1000 * 60 * 60 * 24)
    }

    fun formatTimeAgo(currentMillis: Long, messageMillis: Long): String {
        val diffMillis = currentMillis - messageMillis
        // A future message time, or 0 on either side, gives "".
        if ((diffMillis < 0) || currentMillis == 0L || messageMillis == 0L) {
            return ""
        }
        val diffHours = diffMillis / (1000 * 60 * 60)
        val diffDays = diffMillis / (1000 * 60 * 60 * 24)
        // A week, 604,800,000 ms, still fits in Int. 30 and 365 days exceed Int.MAX_VALUE, which
        // is why the two lines below start from 1000L.
        val diffWeeks = diffMillis / (1000 * 60 * 60 * 24 * 7)
        // 一个月按 30 天、一年按 365 天计算
        val diffMonths = diffMillis / (1000L * 60 * 60 * 24 * 30)
        val diffYears = diffMillis / (1000L * 60 * 60 * 24 * 365)
        return when {
            // Each branch is taken while the next larger unit is still 0. For example, 90 minutes
            // gives "1小时前". 40 days gives diffWeeks 5 but diffMonths 1, so it reads "1个月前".
            // Anything under a minute reads as one minute.
            diffHours <= 0L -> {
                val diffMinutes = diffMillis / (1000 * 60)
                if (diffMinutes == 0L) {
                    "1分钟前"
                } else {
                    "${diffMinutes}分钟前"
                }
            }

            diffDays <= 0L -> {
                "${diffHours}小时前"
            }

            diffWeeks <= 0L -> {
                "${diffDays}天前"
            }

            diffMonths <= 0L -> {
                "${diffWeeks}周前"
            }

            diffYears <= 0L -> {
                "${diffMonths}个月前"
            }

            else -> {
                "${diffYears}年前"
            }
        }
    }

}
