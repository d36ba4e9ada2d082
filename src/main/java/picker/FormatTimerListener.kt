package picker

/**
 * Listener of a time-range picker: each call gives the start time's text ([formatTime]) and the
 * end time's text ([endTime]).
 */
interface FormatTimerListener {

    fun startTimeChanged(formatTime: String, endTime: String)

    fun endTimeChanged(formatTime: String, endTime: String)

    fun onAllTimeChanaged(formatTime: String, endTime: String)

    fun onTimeInitail(formatTime: String, endTime: String)
}
