package analytics2

import com.ralsadex.libsensors.report.TclSensorsReport

import org.json.JSONObject

/**
 * 统一上报语句
 */
fun track(eventName: String, properties: JSONObject) {
    TclSensorsReport.track(eventName, properties)
}

/**
 * 统一上报点击事件，所有页面点击时此处统一上报
 * @param currentPageUrl    当前页面Url，固定写法，使用 baseActivity?.javaClass?.name ?: ""
 * @param currentPageName   当前页面名称，参考文档写法
 * @param resourceContentTitle  默认为 空调复位
 * @param elementName   点击位置名称，参考文档写法
 * @param elementContent    点击位置内容，参考文档写法
 * @param toPageName   跳转目的地，参考文档写法
 */
fun trackPageClick(
    currentPageUrl: String?,
    currentPageName: String?,
    resourceContentTitle: String? = "空调复位",
    elementName: String? = null,
    elementContent: String? = null,
    toPageName: String? = null
) {
    // Any failure is printed and swallowed, so reporting never breaks the click.
    try {
        // org.json's put drops the key when the value is null, so omitted arguments are absent
        // from the event rather than sent as JSON null.
        val jsonObject = JSONObject()

        // 当前页面Url
        jsonObject.put("current_page_url", currentPageUrl)
        // 当前页面名称
        jsonObject.put("current_page_name", currentPageName)
        // 资讯标题
        jsonObject.put("resource_content_title", resourceContentTitle)
        // 元素名称（点击位置）
        jsonObject.put("element_name", elementName)
        // 元素内容（点击位置）
        jsonObject.put("element_content", elementContent)
        // 跳转页面名称
        jsonObject.put("to_page_name", toPageName)

        // Every click goes out under the single event name "page_click".
        track("page_click", jsonObject)
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
