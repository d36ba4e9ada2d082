package com.ralsadex.bmcomm.bean

import androidx.annotation.Keep

/**
 * 查询咨询方式和链接
 */
@Keep
data class CustomServiceContact(
    val supporterPhone: String?,
    val supporterPhone2: String?,
    val customerServiceUrl: String?
)
