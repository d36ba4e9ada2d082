package notice

/** What a page tells its analytics: it is shown again (exposure) or it is left. */
enum class NoticeEvent {
    ON_EXPOSURE,
    ON_LEAVE
}

/** Receives a page's exposure and leave notices. */
fun interface NoticeListener {
    fun onNotice(event: NoticeEvent)
}

/**
 * A page's channel to its analytics: the page keeps one and sends its exposure and leave notices
 * to whatever listener the page-view reporting set (none until then).
 */
class ReportNotice {
    @Volatile
    private var noticeListener: NoticeListener? = null

    fun getListener(): NoticeListener? = noticeListener

    fun setListener(listener: NoticeListener?) {
        noticeListener = listener
    }
}
