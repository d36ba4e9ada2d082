package report

import tracking.EventReporter

/**
 * The IoT home page's module exposure and click events (same shape as [EventReporter]).
 */
object IotReporter {
    @JvmStatic
    fun reportClick(page: String, pageName: String, index: Int, module: String, element: String, content: String?, type: String) {
        EventReporter.reportClick(page, pageName, index, module, element, content, type)
    }

    @JvmStatic
    fun reportExposure(page: String, pageName: String, index: Int, module: String, element: String, content: String?) {
        EventReporter.reportExpose(page, pageName, index, module, element, content)
    }
}
