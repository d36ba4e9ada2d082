package exposure

/** A view or page that tells one listener when it is shown or left; null clears it. */
interface ExposureReportNotice {
    fun setReportObserver(observer: ExposureReportListener?)
}
