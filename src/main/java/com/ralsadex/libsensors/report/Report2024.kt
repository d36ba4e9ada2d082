/*
 * Builds analytics events as JSON and sends them through TclSensorsReport.track, either as
 * page_click events for taps or as page_view events that carry a measured duration. Page
 * identifiers also serve as keys into pageName, which supplies the display name in the payload.
 * Durations come from the shared recordStart map. A start call stores the current time under a tag
 * or page URL, and the matching end call reads that time, removes it and subtracts it, so each
 * start must come before its end and is used only once. The map is a plain HashMap with no
 * locking.
 */
package com.ralsadex.libsensors.report

import android.view.View
import com.ralsadex.liblog.TLog
import org.json.JSONException
import org.json.JSONObject

object Report2024 {
    private const val TAG = "Report2024"

    /**
     * Maps page class names (the PAGE_ constants) to display names; any other key looks up to
     * null.
     */
    private val pageName = mapOf(
        "IotFragment" to "设备首页", "PointCenterActivity" to "积分商城",
        "PhotovoltaicFragment" to "光伏首页", "PhotovoltaicClassroomActivity" to "光伏课堂", "WifiSwitchActivity" to "更新设备Wi-Fi",
        "SceneFragment" to "场景", "YzMallFragment" to "商城", "MyFragment" to "我的",
    )

    /**
     * 页面埋点：只带元素名称和跳转页面的点击上报
     */
    @JvmStatic
    fun pageClick(pageUrl: String, elementName: String?, toPageUrl: String?) {
        // Delegates with resourceContentTitle and elementContent set to null, which the full
        // overload sends as empty strings.
        pageClick(pageUrl, null, elementName, null, toPageUrl)
    }

    /**
     * 页面埋点：首页、点击时上报
     * @param pageUrl 当前页面连接
     * @param resourceContentTitle 被点击的内容名称
     */
    fun pageClick(
        pageUrl: String,
        resourceContentTitle: String? = null,
        elementName: String? = null,
        elementContent: String? = null,
        toPageUrl: String? = null,
    ) {
        // Null text fields are sent as empty strings. current_page_name is left out when pageUrl
        // has no pageName entry, because org.json drops a key that is put with null. A
        // JSONException is logged and the event is still sent with the keys added so far.
        var jsObj = JSONObject()
        try {
            jsObj.put("current_page_url", pageUrl) // 链接类型：page链接或event链接
            jsObj.put("current_page_name", pageName[pageUrl])
            jsObj.put(
                "resource_content_title",
                resourceContentTitle ?: ""
            ) // 当前页面URL的页面标题
            jsObj.put("element_name", elementName ?: "") // 例如：设备图片，设备名称
            jsObj.put("element_content", elementContent ?: "") // 点击按钮的文案（点击效果不同的保持相同即可）
            // A null toPageUrl is looked up as an empty key, which is not in pageName, so the
            // field ends up empty.
            jsObj.put("to_page_name", pageName[toPageUrl?:""] ?: "")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        TLog.d(TAG, "page_click: $jsObj")
        TclSensorsReport.track("page_click", jsObj)
    }


    @JvmStatic
    fun getString(data: Collection<String>):String{
        // Joins with commas and no spaces, e.g. [a, b] gives "a,b"; an empty collection gives an
        // empty string.
        return data.joinToString(",")
    }

    /**
     * 计算 view 在 visibleBottom 之上可见部分占自身高度的百分比
     */
    @JvmStatic
    fun getVisiblePercent(view: View?, visibleBottom: Int): Int {
        // Returns 0 for a null, zero-height or detached view; the zero-height check also prevents
        // division by zero.
        if (view != null && view.height != 0 && view.isAttachedToWindow) {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            // Uses the view's top in screen coordinates, e.g. top 400, height 200 and
            // visibleBottom 500 give 50. The result is not clamped, so it can be below 0 or above
            // 100.
            return (visibleBottom - location[1]) * 100 / view.height
        }
        return 0
    }

    /**
     * @param waitTime 计时时长注意准确性
     */

    fun viewEnd(
        pageUrl: String,
        resourceContentTitle: String? = null,
        elementName: String? = null,
        deviceinfo: String? = null,
        waitTime: Long,
        fromPageName: String? = null,
        toPageName: String? = null,
    ) {
        // Unlike pageClick, a null title, element name or device info is put as null, so that key
        // is left out of the payload. A missing fromPageName becomes a fixed fallback label.
        var jsObj = JSONObject()
        try {
            jsObj.put("current_page_url", pageUrl) // 链接类型：page链接或event链接
            jsObj.put("current_page_name", pageName[pageUrl])
            jsObj.put(
                "resource_content_title",
                resourceContentTitle
            ) // 当前页面URL的页面标题
            jsObj.put("element_name", elementName) // 例如：设备图片，设备名称
            jsObj.put("deviceinfo", deviceinfo) // 被点击的设备信息
            // The duration is whatever the caller passes; the callers in this object pass
            // milliseconds.
            jsObj.put("duration", waitTime) // 停留时长
            jsObj.put("from_page_name", fromPageName ?: "其他")
            jsObj.put("to_page_name", toPageName ?: "")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        TLog.d(TAG, "page_view:$jsObj")
        TclSensorsReport.track("page_view", jsObj)
    }


    @JvmStatic
    fun tagViewStart(tag: String) {
        // A second start for the same tag before its end overwrites the earlier time.
        recordStart[tag] = System.currentTimeMillis()
    }
    /**
     * Tags and page URLs share this one map, so a tag equal to a page URL would use the same
     * entry.
     */
    private var recordStart = HashMap<String, Long>()

    @JvmStatic
    fun tagViewEnd(
        tag: String,
        pageUrl: String,
        resourceContentTitle: String? = null,
        elementName: String? = null,
    ) {
        // Delegates with no device info and no from-page, which viewEnd reports with its fallback
        // label.
        tagViewEnd(tag, pageUrl, resourceContentTitle, elementName, null, null)
    }

    @JvmStatic
    fun tagViewEnd(
        tag:String,
        pageUrl: String,
        resourceContentTitle: String?=null,
        elementName: String?=null,
        deviceinfo: String?=null,
        fromPageName: String?=null
    ) {
        // With no matching start nothing is reported. The entry is removed so each start serves
        // one end only.
        val start = recordStart[tag] ?: return
        recordStart.remove(tag)
        val end = System.currentTimeMillis()
        // toPageName is not passed, so to_page_name is reported empty.
        viewEnd(
            pageUrl,
            resourceContentTitle,
            elementName,
            deviceinfo,
            end - start,
            fromPageName
        )
    }


    @JvmStatic
    fun pageClickPv(
        resourceContentTitle: String? = null,
        elementName: String? = null,
    ) {
        // The click is reported against PAGE_PV with no element content and no target page.
        pageClick(PAGE_PV, resourceContentTitle = resourceContentTitle, elementName = elementName)
    }


    @JvmStatic
    fun pageClickPointMall(
        resourceContentTitle: String? = null,
        elementName: String? = null,
        elementContent: String? = null,
    ) {
        // Arguments are positional and follow the full overload's order after pageUrl; no target
        // page is set.
        pageClick(PAGE_POINT_MALL, resourceContentTitle, elementName, elementContent)
    }

    /**
     * 页面浏览开始
     */
    @JvmStatic
    fun pageViewStart(pageUrl: String){
        recordStart[pageUrl] = System.currentTimeMillis()
    }


    /**
     * 页面浏览结束
     */
    @JvmStatic
    fun pageViewEnd(pageUrl: String, modelName: String, formPageName:String? = null, toPageName: String? = null) {
        // modelName is reported as resource_content_title; if pageUrl has no start, nothing is
        // sent.
        val start = recordStart[pageUrl] ?: return
        recordStart.remove(pageUrl)
        val interval = System.currentTimeMillis() - start
        viewEnd(pageUrl, modelName, waitTime = interval, fromPageName = formPageName, toPageName = toPageName)
    }

    @JvmStatic
    fun tabViewEnd(pageUrl: String, modelName: String?=null, formPageName:String? = null, ) {
        // Returns before touching recordStart, so with an empty modelName the start entry stays
        // for a later end.
        if (modelName.isNullOrEmpty()) return
        val start = recordStart[pageUrl] ?: return
        recordStart.remove(pageUrl)
        val interval = System.currentTimeMillis() - start
        // The entry is already removed at this point, so views shorter than 2000 ms are dropped.
        // For example, 1500 ms after pageViewStart nothing is sent, and a new start is needed.
        if (interval >= 2000) {
            viewEnd(pageUrl, modelName, waitTime = interval, fromPageName = formPageName)
        }
    }

    /**
     * These values are also the keys of pageName.
     */
    const val PAGE_IOT = "IotFragment"
    const val PAGE_POINT_MALL = "PointCenterActivity"
    const val PAGE_PV = "PhotovoltaicFragment"
    const val PAGE_PV_CLASS = "PhotovoltaicClassroomActivity"
    const val PAGE_WIFI_SWITCH = "WifiSwitchActivity"
    const val PAGE_SCENE = "SceneFragment"
    const val PAGE_MALL = "YzMallFragment"
    const val PAGE_MINE = "MyFragment"
}
