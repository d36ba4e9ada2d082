/*
 * Builds property objects for two analytics events, page_play and page_view, then sends each
 * through TclSensorsReport.track and writes the payload to the debug log. Both methods are static,
 * and any Throwable raised while building or sending is caught and printed, so it never reaches
 * the caller.
 */
package com.ralsadex.bmmusic.utils

import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.libsensors.report.TclSensorsReport
import org.json.JSONObject

object MusicReport {

    /**
     * 开始播放上报
     */
    @JvmStatic
    fun trackPagePlay(currentPageUrl: String?, resourceContentTitle: String?,audioId:String?,audio_name: String){
        try {
            // With Android's org.json, putting a null value removes the key, so null arguments
            // leave those fields out of the event.
            val jsonObject = JSONObject().apply {
                put("current_page_url" , currentPageUrl)
                put("resource_content_title" , resourceContentTitle)
                put("audio_id" , audioId)
                put("audio_name" , audio_name)
            }
            TclSensorsReport.track("page_play",jsonObject)
            LogUtils2.logDebug("page_play + jsonObject: $jsonObject")
        }catch (e: Throwable){
            e.printStackTrace()
        }
    }

    /**
     * 页面停留时长
     */
    @JvmStatic
    fun trackPageView(currentPageUrl: String?,
                      currentPageName: String?,
                      duration : Long = 0L ,
                      resourceContentTitle : String? = null,
                      elementName : String? = null){
        try {
            val jsonObject = JSONObject()
            jsonObject.put("current_page_url", currentPageUrl)
            jsonObject.put("current_page_name", currentPageName)
            // A zero or negative duration is left out, so trackPageView(url, name) sends only the
            // page url, page name and from_page_name.
            if (duration > 0){
                jsonObject.put("duration",duration)
            }
            if (resourceContentTitle != null) {
                jsonObject.put("resource_content_title", resourceContentTitle)
            }
            // from_page_name is sent with this fixed value on every call.
            jsonObject.put("from_page_name", "其他")
            if (elementName != null) {
                jsonObject.put("element_name", elementName)
            }
            TclSensorsReport.track("page_view", jsonObject)
            LogUtils2.logDebug("page_view + jsonObject: $jsonObject")
        }catch (e: Throwable){
            e.printStackTrace()
        }
    }

}
