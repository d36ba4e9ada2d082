/*
 * Formats day strings, durations and epoch times into short Chinese labels, and compares end and
 * execute times against the server time from AdTimeUtil. Day strings use the yyyy-MM-dd pattern in
 * the default locale. Bad or null input gives an empty string or false rather than an exception.
 */
package media.player

import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.libad.utils.AdTimeUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils2 {

    /**
     * Reduces a yyyy-MM-dd string to MM-dd; an unparsable or null string gives an empty string.
     */
    private fun toMonthDay(dayStr: String?): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outFmt = SimpleDateFormat("MM-dd", Locale.getDefault())
        try {
            val d = sdf.parse(dayStr)
            return outFmt.format(d!!)
        } catch (e: Exception) {
            return ""
        }
    }

    @JvmStatic
    fun formatRelativeDay(dayStr: String?): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date: Date = try {
            if (dayStr != null) {
                sdf.parse(dayStr)
            } else {
                null
            }
        } catch (e: Exception) {
            return ""
        } ?: return ""

        // “今天00:00” 和 “昨天00:00” 用来做对比
        val cal = Calendar.getInstance()
        cal.time = Date() // 当前时间
        // 归零时分秒毫秒，只留天
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        val todayStart = cal.time

        // 昨天
        cal.add(Calendar.DAY_OF_YEAR, -1)
        val yesterdayStart = cal.time

        // 前天
        cal.add(Calendar.DAY_OF_YEAR, -1)
        val dayBeforeYesterdayStart = cal.time

        // 判断
        return when {
            date >= todayStart -> "今天"
            date >= yesterdayStart -> "昨天"
            date >= dayBeforeYesterdayStart -> "前天"
            else -> {
                if(isSameYear(dayStr)){
                   toMonthDay(dayStr)
                } else{
                    dayStr?:""
                }
            }
        }
    }

    /**
     * Compares only the year of the parsed day with the current year; a parse failure counts as a
     * different year.
     */
    private  fun isSameYear(dayStr: String?): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return try {
            val inputDate = sdf.parse(dayStr)
            val cal1 = Calendar.getInstance()
            val cal2 = Calendar.getInstance()
            inputDate?.let { cal1.time = it }
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)  // 年份一样
        } catch (e: Exception) {
            false
        }

    }


    /**
     * A missing or non-numeric end time counts as not exceeded. Otherwise the limit is exceeded
     * only once the server time is strictly past the end.
     */
    fun isLimitExceeded(endTimeMs: String?): Boolean {
        if (endTimeMs.isNullOrEmpty()) return false
        val endTime = try {
            endTimeMs.toLong()
        } catch (_: Exception) {
            return false
        }
        val nowTime = AdTimeUtil.getServerTime(BaseApplication.getInstance())
        return nowTime > endTime
    }

    fun formatDuration(durationSeconds: Long?): String {
        return if (null == durationSeconds) {
            ""
        } else {
            // For 3725 seconds: hours 1, remainder 125, minutes 2, seconds 5, giving 1小时2分5秒. 3605
            // gives 1小时0分5秒, because minutes show whenever hours do, and 0 gives 0秒.
            val hours: Long = durationSeconds / 3600
            val remainderAfterHours: Long = durationSeconds % 3600
            val minutes: Long = remainderAfterHours / 60
            val Sec: Long = durationSeconds % 60
            val sb = StringBuilder()
            if (hours > 0L) {
                sb.append("$hours"+"小时")
            }
            if (minutes > 0L || hours > 0L) {
                sb.append("$minutes"+"分")
            }
            sb.append("$Sec"+"秒").toString()
        }
    }

    /**
     * The time of day of a scene log entry, "HH:mm" (epoch milliseconds); null gives "".
     */
    fun formatTime(timeMs: Long?): String {
        if (timeMs == null) {
            return ""
        }
        return SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(timeMs))
    }

    /**
     * The countdown of a timed manual scene: the time left until [executeTimeMs] (epoch
     * milliseconds, against the server time) as [formatDuration] gives it, followed by "后执行";
     * null or a time already passed gives "".
     */
    fun formatExecuteTime(executeTimeMs: Long?): String {
        if (executeTimeMs == null) {
            return ""
        }
        val left = executeTimeMs - AdTimeUtil.getServerTime(BaseApplication.getInstance())
        if (left <= 0L) {
            return ""
        }
        // The division truncates, so 1500 ms left shows as 1秒 and 999 ms as 0秒.
        return formatDuration(left / 1000) + "后执行"
    }
}
