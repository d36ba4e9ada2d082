package exposure

/** Told when a watched part of a page is shown or left. */
interface ExposureReportListener {
    fun onExposureEvent(event: ExposureEvent)
}
