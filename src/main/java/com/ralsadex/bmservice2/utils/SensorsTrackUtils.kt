/*
 * Builds analytics properties for service-order and warranty-card submissions and sends them
 * through the track wrapper around TclSensorsReport. Each builder also logs the properties as JSON
 * at debug level. Any Throwable from building, tracking or logging is printed and swallowed, so
 * the caller continues either way.
 */
package com.ralsadex.bmservice2.utils

import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.libsensors.report.TclSensorsReport
import org.json.JSONObject

fun track(eventName: String, properties: JSONObject) {
    TclSensorsReport.track(eventName, properties)
}

fun trackServiceOrder(
    type: String?, orderId: String?,
    firstCategory: String?,
    castId2: String?, deviceModel: String?,
    province: String?, city: String?, district: String?,
    fromPageName: String?
) {

    try {
        val params = JSONObject()
        // Nullable arguments go to put unchanged, and org.json removes a key whose value is null,
        // so missing fields are left out of the event rather than sent as null.
        params.put("type", type)
        params.put("order_id", orderId)
        params.put("first_category", firstCategory)
        params.put("cast_id2", castId2)
        params.put("device_model", deviceModel)
        params.put("province", province)
        params.put("city", city)
        params.put("district", district)
        params.put("from_page_name", fromPageName)

        track("submit_server_order", params)
        LogUtils2.logDebug("submit_server_order：${com.blankj.utilcode.util.GsonUtils.toJson(params)}")
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
    }

}

fun trackWarrantyCard(
    orderId: String, firstCategory: String,
    castId2: String, deviceModel: String, snCode: String
) {
    try {
        val params = JSONObject()
        params.put("order_id", orderId)
        params.put("first_category", firstCategory)
        params.put("cast_id2", castId2)
        params.put("device_model", deviceModel)
        params.put("sn_code", snCode)

        track("submit_warranty_card", params)
        LogUtils2.logDebug("submit_warranty_card：${com.blankj.utilcode.util.GsonUtils.toJson(params)}")
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
    }
}
