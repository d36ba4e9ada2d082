package picker

/**
 * Told the range of a time dial as "HH:mm" start and end: once when it is first shown, when the
 * start or the end handle moves, and when the whole range is moved.
 */
interface FormatTimerListener {
    fun onTimeInitail(formatTime: String, endTime: String)

    fun startTimeChanged(formatTime: String, endTime: String)

    fun endTimeChanged(formatTime: String, endTime: String)

    fun onAllTimeChanaged(formatTime: String, endTime: String)
}
