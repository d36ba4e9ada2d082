/*
 * Sends analytics events along three paths. trackClick and reportDiversion build a JSONObject and
 * pass it to trackEvent, which adds page fields and calls TclSensorsReport.track. The page-click
 * helpers go through trackPage to AnalyticsUtils with a fixed activity and page name, and the
 * activity and fragment helpers call ActivityUtils directly. Every reporting path checks the
 * shared enabled flag and returns without sending anything while it is true, so setEnabled(true)
 * silences all of them.
 */
package com.ralsadex.bmscreen.utils

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.ralsadex.bmcomm.utils.ActivityUtils
import com.ralsadex.bmcomm.utils.AnalyticsUtils
import com.ralsadex.libsensors.report.TclSensorsReport
import notice.ReportNotice
import page.PageTitle
import org.json.JSONObject

/**
 * 神策数据上报工具类
 */
object SensorsReporter {

    /**
     * Read by every reporting method: true makes them return early, false lets them report. It
     * starts as false.
     */
    private var enabled = false

    /**
     * 热点点击
     * @param diversionContent 热点层级
     * @param positiveProperties 配置神策推广位上报参数
     */
    fun trackClick(
        activity: AppCompatActivity,
        diversionContent: String? = null,
        elementName: String? = null,
        positiveProperties: Any? = null
    ) {
        val customJson = JSONObject()
        diversionContent?.let { customJson.put("diversion_content", it) }
        elementName?.let { customJson.put("element_name", it) }
        // The object is serialized with Gson, so extra_properties holds a JSON string rather than
        // a nested object; null arguments add no key.
        positiveProperties?.let {
            val json = Gson().toJson(positiveProperties)
            customJson.put("extra_properties", json)
        }

        // The page is identified by the activity's runtime class, so its PageTitle annotation
        // decides the reported page name.
        trackEvent(activity.javaClass, "diversion_click", customJson)
    }

    /**
     * 热点展示埋点
     */
    fun reportDiversion(activity: Activity?, diversionContent: String?) {
        reportDiversionView(activity?.javaClass, diversionContent)
    }

    /**
     * 热点展示
     * @param diversionContent 热点层级
     */
    private fun reportDiversionView(javaClass: Class<*>?, diversionContent: String?) {
        val customJson = JSONObject()
        diversionContent?.let { customJson.put("diversion_content", diversionContent) }
        trackEvent(javaClass, "diversion_view", customJson)
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    /**
     * 主页
     */
    fun trackMainPageClick(
        elementName: String? = null,
        extraProperties: Any? = null
    ) {
        // Page helpers pass a fixed activity name string rather than a class, so no PageTitle
        // lookup happens on this path.
        trackPage("MultiScreenMainActivity", "全部影视", elementName, extraProperties)
    }

    /**
     * 详情页
     */
    fun trackDetailPageClick(
        elementName: String? = null,
        extraProperties: Any? = null
    ) {
        trackPage("MultiScreenDetailMainFragment", "影视详情", elementName, extraProperties)
    }

    /**
     * 历史页
     */
    fun trackHistoryPageClick(
        elementName: String?,
        extraProperties: Any?
    ) {
        trackPage("MultiScreenHistoryActivity", "我的收藏", elementName, extraProperties)
    }

    /**
     * 遥控器埋点
     */
    fun trackTvControlClick(
        key: String?,
        isConnectTv: Boolean?
    ) {
        // A null isConnectTv counts as not connected and gives is_connect_tv 0.
        val extraProperties = mapOf(
            "is_connect_tv" to if (isConnectTv == true) 1 else 0
        )
        trackPage("TVControlActivity", "遥控器", key, extraProperties)

    }

    /**
     * 上报遥控器按键
     */
    fun trackKeyPress(
        key: String?,
        isConnectTv: Boolean
    ) {
        // Each known key maps to a fixed label, which is then reported as the element name; e.g.
        // "4" is sent under its label through trackTvControlClick. Null or unmapped keys such as
        // "6" and "7" report nothing.
        val keyCode = when (key) {
            "1" -> "电源开关"
            "2" -> "主页"
            "3" -> "更多设置"
            "4" -> "音量+"
            "5" -> "音量-"
            "8" -> "返回"
            "9" -> "OK键"
            "10" -> "左键"
            "11" -> "上键"
            "12" -> "右键"
            "13" -> "下键"
            else -> null
        }
        if (keyCode != null) {
            trackTvControlClick(keyCode, isConnectTv)
        }
    }

    fun reportFragmentNotice(fragment: Fragment, reportNotice: ReportNotice?) {
        if (enabled) return

        ActivityUtils.reportFragment(
            fragment,
            null,
            null,
            null,
            "设备",
            null,
            true,
            reportNotice
        )
    }

    fun trackActivityElement(
        activity: Activity,
        elementName: String? = null,
        extraProperties: Any? = null
    ) {
        if (enabled) return
        ActivityUtils.reportElement(
            activity,
            null,
            null,
            "设备",
            null,
            elementName,
            null,
            extraProperties
        )
    }

    fun trackActivityView(activity: AppCompatActivity) {
        if (enabled) return
        ActivityUtils.reportActivity(
            activity,
            null,
            null,
            "设备",
            null,
            true,
        )
    }

    private fun trackPage(
        activityName: String,
        pageName: String,
        elementName: String?,
        extraProperties: Any?
    ) {
        if (enabled) return
        AnalyticsUtils.reportPageElement(
            activityName,
            pageName,
            null,
            "设备",
            null,
            elementName,
            null,
            null,
            extraProperties
        )
    }

    private fun trackEvent(
        javaClass: Class<*>?,
        event: String,
        customJson: JSONObject
    ) {
        if (enabled) return
        // A null class, as when reportDiversion gets a null activity, sends nothing.
        val clazz = javaClass ?: return
        // The page name is the first value of the class's PageTitle annotation, or null when the
        // class has none; the class's simple name is sent as current_page_url.
        val pt = clazz.getAnnotation(PageTitle::class.java)
        val pageName = pt?.value?.get(0)
        customJson.put("current_page_url", clazz.simpleName)
        customJson.put("current_page_name", pageName)
        customJson.put("resource_content_title", "设备")
        TclSensorsReport.track(
            event,
            customJson
        )
    }
}
