/*
 * Holds an order's code and times; only the close time may be null.
 */
package com.ralsadex.bmservice2.model.bean

import androidx.annotation.Keep

@Keep
data class ServiceOrderDetailCaseBean (
    val caseCode: String,    // 工单号
    val closetime: String?,  // 关闭日期
    val createtime: String   // 创建时间
)
