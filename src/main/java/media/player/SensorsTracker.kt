package media.player

import com.ralsadex.libsensors.report.TclSensorsReport
import com.ralsadex.bmcomm.utils.LogUtils2
import org.json.JSONObject

/**
 * 神策数据埋点工具类
 */
object SensorsTracker {

    /**
     * 上报功能开关事件
     * @param pageUrl 当前页面URL
     * @param pageName 当前页面名称
     * @param switchName 开关名称
     * @param switchStatus 开关状态
     * @param switchContent 开关内容
     */
    fun trackFunctionSwitch(
        pageUrl: String,
        pageName: String,
        switchName: String,
        switchStatus: String,
        switchContent: String
    ) {
        // Reporting or JSON errors are only printed, never thrown to the caller.
        runCatching {
            val data = JSONObject().apply {
                put("current_page_url", pageUrl)
                put("current_page_name", pageName)
                // Keys are sent exactly as written, so their mixed casing is part of the event
                // format.
                put("Switch_Name", switchName)
                put("Switch_Status", switchStatus)
                put("Switch_content", switchContent)
            }
            TclSensorsReport.track("Function_Switch", data)
            LogUtils2.logDebug("Function_Switch + jsonObject: $data")
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * 上报页面点击事件
     * @param pageUrl 当前页面URL
     * @param pageName 当前页面名称
     * @param resourceContentTitle 资源内容标题
     * @param switchName 元素名称
     * @param elementContent 元素内容
     * @param toPageName 目标页面名称
     */
    fun trackPageClick(
        pageUrl: String,
        pageName: String,
        resourceContentTitle: String? = null,
        switchName: String? = null,
        elementContent: String? = null,
        toPageName: String? = null
    ) {
        runCatching {
            val data = JSONObject().apply {
                put("current_page_url", pageUrl)
                put("current_page_name", pageName)
                // Optional properties are omitted rather than sent as empty values.
                resourceContentTitle?.let { put("resource_content_title", it) }
                switchName?.let { put("element_name", it) }
                elementContent?.let { put("element_content", it) }
                toPageName?.let { put("to_page_name", it) }
            }
            TclSensorsReport.track("page_click", data)
            LogUtils2.logDebug("page_click + jsonObject: $data")
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * 上报页面浏览事件
     * @param currentPageUrl 当前页面URL
     * @param currentPageName 当前页面名称
     * @param duration 页面停留时长
     * @param resourceContentTitle 资源内容标题
     * @param switchName 元素名称
     */
    fun trackPageView(
        currentPageUrl: String?,
        currentPageName: String?,
        duration: Long = 0L,
        resourceContentTitle: String? = null,
        switchName: String? = null
    ) {
        runCatching {
            val data = JSONObject().apply {
                // org.json drops a key whose value is null, so a null URL or name is simply
                // absent.
                put("current_page_url", currentPageUrl)
                put("current_page_name", currentPageName)
                // Zero or negative durations, including the default, are not reported.
                if (duration > 0) {
                    put("duration", duration)
                }
                resourceContentTitle?.let { put("resource_content_title", it) }
                // Always sent with this fixed value, whatever page preceded.
                put("from_page_name", "其他")
                switchName?.let { put("element_name", it) }
            }
            TclSensorsReport.track("page_view", data)
            LogUtils2.logDebug("page_view + jsonObject: $data")
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * A page view with the default fields (see [trackPageView]): [duration] in milliseconds,
     * [elementName] what the page showed.
     */
    fun pageViewDefaults(pageUrl: String, pageName: String, duration: Long, elementName: String?) {
        trackPageView(pageUrl, pageName, duration, null, elementName)
    }

    /** A click with the default fields (see [trackPageClick]). */
    fun pageClickDefaults(pageUrl: String, pageName: String, title: String?, elementName: String?) {
        trackPageClick(pageUrl, pageName, title, elementName)
    }
}
