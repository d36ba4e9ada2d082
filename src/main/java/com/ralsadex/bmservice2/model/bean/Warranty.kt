/*
 * Holds one device's warranty record and turns its raw date and status strings into display text.
 * The private replace normalizes dates, and sectionTime joins a start and end date into a range.
 * realTime, bjWarrantyTime and zjWarrantyTime build their text on these two helpers. realTime also
 * uses overTime, and status checks go through hasWarranty.
 */
package com.ralsadex.bmservice2.model.bean

import com.ralsadex.libbaseui.utils.isValidString

data class Warranty(
    val activatetime: String?,
    /**
     * 包修类型
     */
    val bjbaotype: String?,
    /**
     * 包修时间-截至
     */
    val bjdqtime: String?,
    /**
     * 包修时间-起始
     */
    val bjsxtime: String?,
    val buyproof: String?,
    val buytime: String?,
    val content: String?,
    val createTel: String?,
    val createtime: String?,
    /**
     * 产品名(设备种类)
     */
    var dict: String?,
    val dict_img: String?,
    val effectivetime: String?,

    /**
     * 补充/协议依据说明
     */
    val ep_basis: String?,

    /**
     * 补充/协议依据说明编码
     */
    val ep_basis_code: String?,
    /**
     * 是否已过期（"1" 为已过期）
     */
    val expired: String?,
    val id: String?,
    val installationdate: Any,
    /**
     * 产品名(设备种类)
     */
    var proname: String?,
    var protype: String?,
    /**
     * 产品类型id
     */
    val protype_id: String?,
    val dict_id: String?,
    val sn: String?,
    val status: String?,
    val status_content: String?,
    /**
     * 质保类型
     */
    val zjbaotype: String?,
    /**
     * 质保时间-截至
     */
    val zjdqtime: String?,
    /**
     * 质保时间-起始
     */
    val zjsxtime: String?,
    val policy: List<PolicyItem>?,
    /**
     * 设备型号
     */
    var devicename: String?,
    /**
     * 产品图片
     */
    val big_image: String?,
    val productid: String?,

    /**
     * 产品 key
     */
    var productkey: String?,
) {
    // 把日期中的 "-" 换成 "."，空值返回 ""
    private fun replace(append: String?): String {
        // Every hyphen is swapped, so "a-b-c" becomes "a.b.c"; a null input gives "".
        return append?.replace(Regex("-"), ".") ?: ""
    }

    /**
     * Both ends must be valid; if either is missing, the result is "去查看" rather than a half-filled
     * range.
     */
    private fun sectionTime(beginTime: String?, endTime: String?) = if (beginTime.isValidString() && endTime.isValidString()) {
        "${replace(beginTime)}—${replace(endTime)}"
    } else {
        "去查看"
    }

    fun realName(): String {
        // A valid devicename wins; otherwise dict is used, or "" when dict is null.
        return if (devicename.isValidString()) devicename!! else (dict ?: "")
    }

    /**
     * 包保时间
     */
    fun realTime(sectionText: Boolean): String {
        return when {
            // The order matters: a record without bjdqtime reports "去查看" before expiry is checked,
            // so expired == "1" alone never reaches "包修期已过".
            bjdqtime.isValidString().not() -> {//未激活
                "包修期：去查看"
            }

            overTime() -> {//保修已过期
                "包修期已过"
            }

            else -> {//激活Or保修中
                // When true, the full start—end range is shown, which still falls back to "去查看" if
                // bjsxtime is missing; when false, only the end date is shown.
                if (sectionText) {
                    "包修期至：${sectionTime(bjsxtime, bjdqtime)}"
                } else {
                    "包修期至：${replace(bjdqtime)}"
                }
            }
        }
    }

    fun bjWarrantyTime() = if (bjdqtime.isValidString()) {
        sectionTime(bjsxtime, bjdqtime)
    } else "去查看"

    fun zjWarrantyTime() = if (zjdqtime.isValidString()) {
        sectionTime(zjsxtime, zjdqtime)
    } else "去查看"

    data class PolicyItem constructor(
        val img: String?,
        val content: String?,
        val title: String?,
    )

    /**
     * Only status "2" or "3" counts as having a warranty.
     */
    fun hasWarranty(): Boolean = status.isValidString() && (status == "2" || status == "3")
    fun overTime(): Boolean = expired.isValidString() && (expired == "1")
    fun deviceName() = if (this.devicename.isValidString()) {
        "（${this.devicename}）"
    } else ""
}
