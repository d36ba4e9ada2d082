/*
 * One progress step of an after-sale order, carrying its orderNo; every field is non-null.
 */
package com.ralsadex.bmpvaftersale.model.bean

import androidx.annotation.Keep

@Keep
data class AfterSaleProgress(
    val id: Int,
    val orderNo: String,
    val processName: Int,
    val status: Int,
    val remark: String,
    val createBy: String
)
