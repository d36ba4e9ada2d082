/*
 * Sends page_click and page_view events to TclSensorsReport as JSONObject properties. Click events
 * always report ServiceCenterActivity's simple class name and a fixed page name, so they describe
 * the service home page whatever the caller. View events take both values from the caller.
 */
package com.ralsadex.bmservice2.utils

import android.view.View
import com.ralsadex.bmservice2.ui.activity.ServiceCenterActivity
import com.ralsadex.libsensors.report.TclSensorsReport
import org.json.JSONObject

object PageTrackUtils {

    fun trackPageClick(v: View?, resource_content_title: String?, element_content: String?, element_name: String?) {
        var params = JSONObject()
        params.put("resource_content_title", resource_content_title)
        params.put("element_content", element_content)
        params.put("element_name", element_name)
        params.put("current_page_url", ServiceCenterActivity::class.java.simpleName)
        params.put("current_page_name", "服务主页")
        TclSensorsReport.track("page_click", params)
    }
    fun trackPageView(pageUrl: String, pageName: String) {
        var params = JSONObject()
        params.put("current_page_url", pageUrl)

        params.put("current_page_name", pageName)

        TclSensorsReport.track("page_view", params)
    }
}
