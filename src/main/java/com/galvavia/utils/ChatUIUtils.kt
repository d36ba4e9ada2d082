/*
 * Builds analytics payloads as JSON objects and works out which rows of a RecyclerView are on
 * screen. Both page-view reporters always put the page name. They add each optional field only
 * when it is non-null, or for durations only when positive, and send the event as "page_view"
 * through AnalyticsUtils. Any error while building or sending is caught and printed.
 * getVisibleItemPositions returns the first and last visible adapter positions, or null when they
 * cannot be found. Resource exposure goes straight to SensorsReporter with a fixed page url and
 * name.
 */
package com.galvavia.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.galvavia.fragment.GalvaViaFragment
import com.ralsadex.bmcomm.utils.AnalyticsUtils
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.liblog.TLog
import org.json.JSONObject
import app.iot.report.SensorsReporter

class ChatUIUtils {
    companion object {
        fun reportPageView(
            currentPageUrl: String?,
            currentPageName: String?,
            duration: Long = 0L,
            elementName: String? = null,
            resourceContentTitle: String? = null,
            elementContent: String? = null,
            fromPageName: String? = null,
            dimensionInfoValue: String? = null,
            dimensionInfoName: String? = null,
            currentPageLinkId: String? = null
        ) {
            // Any Throwable from building or sending is printed and swallowed, so a broken payload
            // never reaches the caller.
            try {
                val jsonObject = JSONObject()
                // With org.json, putting a null value removes the key, so a null page url or name
                // simply leaves that key out.
                jsonObject.put("current_page_url", currentPageUrl)
                jsonObject.put("current_page_name", currentPageName)
                // A duration of 0 or less is left out, so the default 0L sends no "duration" key
                // at all.
                if (duration > 0L) jsonObject.put("duration", duration)
                if (elementName != null) jsonObject.put("element_name", elementName)
                if (resourceContentTitle != null) {
                    jsonObject.put("resource_content_title", resourceContentTitle)
                }
                if (elementContent != null) jsonObject.put("element_content", elementContent)
                if (fromPageName != null) jsonObject.put("from_page_name", fromPageName)
                if (dimensionInfoValue != null) jsonObject.put("dimension_info_value", dimensionInfoValue)
                if (dimensionInfoName != null) jsonObject.put("dimension_info_name", dimensionInfoName)
                if (currentPageLinkId != null) jsonObject.put("current_page_link_id", currentPageLinkId)
                AnalyticsUtils.reportEvent("page_view", jsonObject)
                LogUtils2.logDebug("page_view + jsonObject: $jsonObject")
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        /**
         * Page view of a talk page: its name, the domain it belongs to, how long it was seen, the
         * ids of what it showed and where the user came from.
         */
        fun reportPageView(
            pageName: String?,
            domain: String?,
            browseDuration: Long = 0L,
            contentOnScreenIds: String? = null,
            from: String? = null
        ) {
            try {
                val jsonObject = JSONObject()
                jsonObject.put("current_page_name", pageName)
                jsonObject.put("domain", domain)
                // Same rule as the other overload: 0 or a negative value omits "duration".
                if (browseDuration > 0L) jsonObject.put("duration", browseDuration)
                if (contentOnScreenIds != null) jsonObject.put("content_on_screen_ids", contentOnScreenIds)
                if (from != null) jsonObject.put("from_page_name", from)
                AnalyticsUtils.reportEvent("page_view", jsonObject)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        /**
         * Returns the pair (first, last) of visible positions, or null when there is no layout
         * manager, the layout manager is of an unhandled type, or either end is
         * RecyclerView.NO_POSITION.
         */
        fun getVisibleItemPositions(recyclerView: RecyclerView): Pair<Int, Int>? {
            val layoutManager = recyclerView.layoutManager ?: return null

            var firstVisiblePosition = -1
            var lastVisiblePosition = -1

            when (layoutManager) {
                is LinearLayoutManager -> {
                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                }

                is GridLayoutManager -> {
                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                }

                is StaggeredGridLayoutManager -> {
                    // A staggered grid reports one position per span. The smallest first and the
                    // largest last give the overall range, for example firsts [3, 4] and lasts
                    // [10, 11] give (3, 11).
                    val firstVisibleItemPositions = IntArray(layoutManager.spanCount)
                    layoutManager.findFirstVisibleItemPositions(firstVisibleItemPositions)
                    // A span that reports NO_POSITION (-1) wins the minimum. For example, [-1, 4]
                    // gives -1, and the check below then returns null.
                    firstVisiblePosition = firstVisibleItemPositions.minOrNull() ?: RecyclerView.NO_POSITION

                    val lastVisibleItemPositions = IntArray(layoutManager.spanCount)
                    layoutManager.findLastVisibleItemPositions(lastVisibleItemPositions)
                    lastVisiblePosition = lastVisibleItemPositions.maxOrNull() ?: RecyclerView.NO_POSITION
                }

                else -> return null
            }
            TLog.i("ChatUIUtils","getVisibleItemPositions: firstVisiblePosition $firstVisiblePosition  lastVisiblePosition $lastVisiblePosition")

            // Both variables start at -1, the value of NO_POSITION, so an empty or not yet laid
            // out list also ends here with null.
            if (firstVisiblePosition == RecyclerView.NO_POSITION || lastVisiblePosition == RecyclerView.NO_POSITION) {
                return null
            }
            return Pair(firstVisiblePosition, lastVisiblePosition)
        }

        /**
         * Unlike the page-view reporters, this has no try/catch, so an exception from building the
         * payload or tracking reaches the caller.
         */
        fun reportResourceExposure(position: Int, title: String?) {
            val jsonObject = JSONObject()
            jsonObject.put("current_page_url", GalvaViaFragment::class.java.simpleName)
            jsonObject.put("current_page_name", "智能助手")
            jsonObject.put("resource_content_position", position)
            jsonObject.put("resource_content_title", title)
            SensorsReporter.track("resource_position_expo", jsonObject)
            LogUtils2.logDebug("resource_position_expo + jsonObject: $jsonObject")
        }
    }
}
