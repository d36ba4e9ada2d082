/*
 * Turns trial-product state into analytics events and sends them through TclSensorsReport.track.
 * The two status helpers map numeric codes to the labels used as event properties. Each tracking
 * method fills a JSONObject with page, activity and product fields, then reports it under a fixed
 * or given event name. Errors raised while building or sending are caught and printed, not passed
 * to the caller.
 */
package app.trial

import android.text.TextUtils
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmnewproducttrial.model.bean.TrialProductBean
import com.ralsadex.libsensors.report.TclSensorsReport
import org.json.JSONObject

object TrialTracker {

/**
 * The label combines realityScheduleStatus (1, 2 or 3) with easyStatus. Pairs with no branch yield
 * "". Only status 2 has an else branch: schedule 2 with easyStatus 2 gives "筛选中-已申请", but schedule
 * 3 with easyStatus 2 gives "".
 */
fun getScheduleStatusText(productBean: TrialProductBean): String {
    val sb = StringBuilder()
    if (productBean.realityScheduleStatus == 1) {
        //申请中
        when (productBean.easyStatus) {
            1 -> {
                sb.append("申请中-未申请")
            }

            2 -> {
                sb.append("申请中-已申请")
            }

            21 -> {
                sb.append("申请中-已申请-提醒我")
            }

            23 -> {
                sb.append("申请中-已申请-可打卡")
            }

            22 -> {
                sb.append("申请中-已申请-已预约")
            }
        }
    } else
    //筛选中
        if (productBean.realityScheduleStatus == 2) {
            when (productBean.easyStatus) {
                1 -> {
                    sb.append("筛选中-未申请")
                }

                21 -> {
                    sb.append("筛选中-已申请-提醒我")
                }

                22 -> {
                    sb.append("筛选中-已申请-已预约")
                }

                23 -> {
                    sb.append("筛选中-已申请-可打卡")
                }

                else -> {
                    sb.append("筛选中-已申请")
                }
            }
        } else
        //名单公布
            if (productBean.realityScheduleStatus == 3) {
                when (productBean.easyStatus) {
                    1 -> {
                        sb.append("已公布-未申请")
                    }

                    42 -> {
                        sb.append("已公布-已申请-已中奖")
                    }

                    41 -> {
                        sb.append("已公布-已申请-未中奖")
                    }
                }
            }
    return sb.toString()
}

/**
 * Unlisted codes, such as 5, return an empty string. Codes 22 and 23 get labels different from
 * those in getScheduleStatusText.
 */
fun getEasyStatusText(status: Int): String {
    val sb = StringBuilder()
    when (status) {
        1 -> sb.append("0元申请")
        2 -> sb.append("已申请")
        3 -> sb.append("筛选名单中")
        4 -> sb.append("已公布名单")
        23 -> sb.append("立即打卡")
        22 -> sb.append("可打卡")
    }
    return sb.toString()
}

/**
 * Every tracking method below sends through this one call.
 */
fun report(eventName: String, properties: JSONObject) {
    TclSensorsReport.track(eventName, properties)
}

/**
 * 活动页曝光事件相关参数
 */
fun trackActivityClick(
    eventName: String?,
    currentPageUrl: String?,

    currentPageName: String?,
    activityId: String?,
    activityName: String?,
    activityType: String?,
    commodityName: String?,
    isBuyLink: Boolean?,
    resourceContentTitle: String?,
    duration: Float?,
    elementName: String?,
) {
    // With Android's JSONObject, putting a null value removes the key, so null arguments leave
    // their fields out instead of storing null.
    try {
        val jsonObject = JSONObject()
        jsonObject.put("current_page_url", currentPageUrl)

        jsonObject.put("current_page_name", currentPageName)
        jsonObject.put("activity_id", activityId)
        jsonObject.put("activity_name", activityName)
        jsonObject.put("activity_type", activityType)
        jsonObject.put("commodity_name", commodityName)
        jsonObject.put("is_buy_link", isBuyLink)
        //投放资源（广告/弹窗/刷新）标题及内容
        jsonObject.put("resource_content_title", resourceContentTitle)
        duration?.let { jsonObject.put("duration", it) }
        //点击控件标题及内容
        elementName?.let {
            jsonObject.put("element_name", elementName)
        }
        LogUtils2.logDebug("jsonObject: ${jsonObject}")
        // A null eventName throws here. The Throwable catch swallows it, so nothing is sent.
        report(eventName!!, jsonObject)
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}

/**
 * 活动页收藏，预约等按钮点击事件埋点
 */
fun trackDetailClick(
    currentPageUrl: String?,
    bean: TrialProductBean?,
    elementName: String?,
    isBuyLink: Boolean = false
) {
    // Nothing is reported when elementName is null or empty or bean is null.
    if (TextUtils.isEmpty(elementName))
        return
    if (bean == null)
        return
    try {
        val jsonObject = JSONObject()
        jsonObject.put("current_page_url", currentPageUrl)

        jsonObject.put("current_page_name", "试用产品详情页")
        jsonObject.put("activity_id", bean.id)
        jsonObject.put("activity_name", "新品试用活动")
        jsonObject.put("activity_type", bean.activityType)
        jsonObject.put("commodity_name", bean.productName)
        // Set to true only when bean.buyLink is non-empty.
        jsonObject.put(
            "is_buy_link", !TextUtils.isEmpty(bean.buyLink)
        )
        // The schedule label from getScheduleStatusText is sent as the resource title.
        val scheduleStatusText = getScheduleStatusText(bean)
        //投放资源（广告/弹窗/刷新）标题及内容
        jsonObject.put("resource_content_title", scheduleStatusText)
        //点击控件标题及内容
        jsonObject.put("element_name", elementName)
        LogUtils2.logDebug("trackDetailClick: ${jsonObject}")
        report("activity_page_click", jsonObject)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 活动页停留时长事件曝光时长
 */
fun trackDetailView(
    currentPageUrl: String?,
    duration: Long,
    bean: TrialProductBean?,
    isBuyLink: Boolean
) {

    if (bean == null)
        return
    try {
        val jsonObject = JSONObject()
        jsonObject.put("current_page_url", currentPageUrl)

        jsonObject.put("current_page_name", "试用产品详情页")
        jsonObject.put("activity_id", bean.id)
        jsonObject.put("activity_name", "新品试用活动")
        jsonObject.put("activity_type", bean.activityType)
        jsonObject.put("commodity_name", bean.productName)
        jsonObject.put(
            "is_buy_link", !TextUtils.isEmpty(bean.buyLink)
        )
        val scheduleStatusText = getScheduleStatusText(bean)
        //投放资源（广告/弹窗/刷新）标题及内容
        jsonObject.put("resource_content_title", scheduleStatusText)
        // Sent as passed. trackListView instead divides its duration by 1000.0.
        jsonObject.put("duration", duration)

        LogUtils2.logDebug("trackDetailPage: $jsonObject")
        report("activity_page_view", jsonObject)
    } catch (e: Exception) {
        e.printStackTrace()
    }

}


//弹窗页点击事件
fun trackPopupClick(
    eventName: String?,
    currentPageUrl: String?,
    currentPageName: String?,
    resourceContentTitle: String?,
    activityId: String?,
    activityName: String?,
    activityType: String?,
    poppageType: String?,
    commodityName: String?,
    elementName: String?
) {

    try {
        val jsonObject = JSONObject()
        jsonObject.put("current_page_url", currentPageUrl)
        jsonObject.put("current_page_name", currentPageName)
        jsonObject.put("resource_content_title", resourceContentTitle)

        jsonObject.put("activity_id", activityId)
        jsonObject.put("activity_name", activityName)
        jsonObject.put("activity_type", activityType)
        jsonObject.put("poppage_type", poppageType)
        jsonObject.put("commodity_name", commodityName)
        elementName?.let {
            jsonObject.put("element_name", elementName)
        }
        LogUtils2.logDebug("jsonObject: ${jsonObject}")
        // As in trackActivityClick, a null eventName throws here and the catch stops the report.
        report(eventName!!, jsonObject)
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}

//卡片点击事件
fun trackCardClick(
    currentPageUrl: String?,
    currentSectionPosition: Int,
    commodityName: String,
    easyStatus: Int
) {
    try {
        val jsonObject = JSONObject()
        jsonObject.put("current_page_url", currentPageUrl)
        jsonObject.put("current_page_name", "新品试用列表")
        jsonObject.put("current_section_position", currentSectionPosition)
        jsonObject.put("commodity_name", commodityName)
        jsonObject.put("element_name", "卡片")
        //获取这个status的字符串
        val statusString = getEasyStatusText(easyStatus)
        jsonObject.put("element_content", statusString)

        // The event name is "page_click", not the "activity_page_click" used on the detail page.
        report("page_click", jsonObject)
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}

//列表页停留时长
fun trackListView(
    currentPageUrl: String?,
    duration: Long
) {
    try {
        val jsonObject = JSONObject()
        jsonObject.put("current_page_url", currentPageUrl)
        jsonObject.put("current_page_name", "新品试用列表")
        // Divides by 1000.0, so 4500 is sent as 4.5.
        jsonObject.put("duration", duration / 1000.0)
        report("page_view", jsonObject)
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
}
