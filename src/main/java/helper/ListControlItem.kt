package helper

import java.util.concurrent.TimeUnit

/**
 * The account-cancel cool-off's remaining time as (days, hours) for the countdown text.
 */
object ListControlItem {

    /**
     * Whole days, then the whole hours left over; a negative time counts as zero.
     * For example 1 day 5 hours 30 minutes gives ("1", "5").
     */
    @JvmStatic
    fun formatRestTime(millis: Long): Pair<String, String> {
        val rest = millis.coerceAtLeast(0L)
        val days = TimeUnit.MILLISECONDS.toDays(rest)
        val hours = TimeUnit.MILLISECONDS.toHours(rest - TimeUnit.DAYS.toMillis(days))
        return Pair(days.toString(), hours.toString())
    }
}
