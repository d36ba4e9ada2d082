/*
 * Builds the JSON properties of the member centre's tracking events and passes each one to
 * TclSensorsReport under one of four event names. Page-level events start from page(), which adds
 * the page URL and name, and then add their own keys through putIfSet. trackPageClickView instead
 * leaves the page to trackWithCurrPage, which works it out from the view. trackClick only forwards
 * to trackPageClickDetail, so both send the same page_click event.
 */
package analytics

import android.view.View
import com.ralsadex.libsensors.report.TclSensorsReport
import org.json.JSONException
import org.json.JSONObject

/**
 * The member centre's tracking events (page views, clicks, pop-up diversions), reported through
 * [TclSensorsReport]. Empty values drop their keys.
 */
object PageEvents {
    private const val EVENT_PAGE_VIEW = "page_view"
    private const val EVENT_PAGE_CLICK = "page_click"
    private const val EVENT_DIVERSION_VIEW = "diversion_view"
    private const val EVENT_DIVERSION_CLICK = "diversion_click"

    /** A page left after [durationSeconds] seconds. */
    @JvmStatic
    fun trackPageView(pageUrl: String?, pageName: String?, durationSeconds: Int) {
        val params = page(pageUrl, pageName)
        // The duration is added whatever its value, including zero or a negative number, because
        // putIfSet only filters strings.
        params.put("event_duration", durationSeconds)
        TclSensorsReport.track(EVENT_PAGE_VIEW, params)
    }

    /** A click on [view]; the page is the one the view is shown in. */
    @JvmStatic
    fun trackPageClickView(view: View?, section: String?, elementContent: String?, elementName: String?) {
        // No page keys are added here; trackWithCurrPage gets the page from the view, which may be
        // null.
        val params = JSONObject()
        params.putIfSet("section", section)
        params.putIfSet("element_content", elementContent)
        params.putIfSet("element_name", elementName)
        TclSensorsReport.trackWithCurrPage(view, EVENT_PAGE_CLICK, params)
    }

    @JvmStatic
    fun trackPageClickDetail(pageUrl: String?, pageName: String?, section: String?, elementName: String?, elementContent: String?) {
        val params = page(pageUrl, pageName)
        params.putIfSet("section", section)
        params.putIfSet("element_name", elementName)
        params.putIfSet("element_content", elementContent)
        TclSensorsReport.track(EVENT_PAGE_CLICK, params)
    }

    @JvmStatic
    fun trackClick(pageUrl: String?, pageName: String?, section: String?, elementName: String?, elementContent: String?) {
        trackPageClickDetail(pageUrl, pageName, section, elementName, elementContent)
    }

    /** A pop-up shown on the page: [activityName] is what it offers, [popType] its kind. */
    @JvmStatic
    fun trackDiversionView(pageUrl: String?, pageName: String?, activityName: String?, popType: String?) {
        val params = page(pageUrl, pageName)
        params.putIfSet("activity_name", activityName)
        params.putIfSet("poppage_type", popType)
        TclSensorsReport.track(EVENT_DIVERSION_VIEW, params)
    }

    @JvmStatic
    fun trackDiversionClick(pageUrl: String?, pageName: String?, activityName: String?, popType: String?, elementName: String?) {
        val params = page(pageUrl, pageName)
        params.putIfSet("activity_name", activityName)
        params.putIfSet("poppage_type", popType)
        params.putIfSet("element_name", elementName)
        TclSensorsReport.track(EVENT_DIVERSION_CLICK, params)
    }

    /**
     * Each key is left out when its value is null or empty, so a call with no page information
     * gives an empty object.
     */
    private fun page(pageUrl: String?, pageName: String?): JSONObject = JSONObject().apply {
        putIfSet("current_page_url", pageUrl)
        putIfSet("current_page_name", pageName)
    }

    private fun JSONObject.putIfSet(key: String, value: String?) {
        // isNullOrEmpty drops only null and ""; a blank value such as " " is still sent.
        if (value.isNullOrEmpty()) return
        try {
            put(key, value)
        } catch (e: JSONException) {
            // A failed put is only logged, and the event is still sent without that key.
            e.printStackTrace()
        }
    }
}
