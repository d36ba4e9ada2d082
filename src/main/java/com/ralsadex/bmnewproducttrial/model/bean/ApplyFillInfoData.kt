/*
 * Holds the product details and question list for an application form; every field may be null.
 */
package com.ralsadex.bmnewproducttrial.model.bean

data class ApplyFillInfoData(
    val originalPrice: String?,
    val productName: String?,
    val productPicture: String?,
    val questionVos: List<ApplyFillInfoQuestionVo>?,
    val typeTag: String?,
    val buyLink: String?,
    val activityType: String?
)
