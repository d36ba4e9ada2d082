package com.ralsadex.bmcomm.utils

/**
 * Short form of a module element click report.
 */
object Event {

    /** A click on [elementName] inside the module [moduleName] of the page. */
    @JvmStatic
    @JvmOverloads
    fun track(pageId: String?, pageName: String?, moduleName: String?, elementName: String? = null) {
        AnalyticsUtils.trackEvent(pageId, pageName, elementName = elementName, aModuleId = moduleName)
    }
}
