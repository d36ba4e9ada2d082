/*
 * Carries device detail data and turns its warranty into a status text.
 */
package com.ralsadex.bmservice2.model.bean

data class DeviceDetailBean(
    val activity: List<RecommendBean>?, val page: List<Page>?,
    val warranty: Warranty?, val pro: Pro?, val iscard: Int?
) {
    fun getWarrantyText(): String {
        var s = "包修未激活"
        // A null warranty or an unmatched status keeps the first default; statuses "0" and "1"
        // share one text.
        if (warranty != null && warranty.hasWarranty()) s = warranty.realTime(false)
        else if (warranty?.status == "0" || warranty?.status == "1") s = "包修审核中"
        else if (warranty?.status == "4") s = "包修卡领取失败"
        return s
    }
}
