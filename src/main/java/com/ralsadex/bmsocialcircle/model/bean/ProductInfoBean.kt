/*
 * Holds one product record in mutable fields and exposes its text score as a number.
 */
package com.ralsadex.bmsocialcircle.model.bean

/**
 * Equality, hashing and copy cover only the constructor fields, so productScoreDouble never
 * affects them.
 */
data class ProductInfoBean(
    var backgroundImg: String,
    var categoryId: String,
    var categoryName: String,
    var commentNum: Int,
    var createTime: Long,
    var creator: String,
    var deleteFlag: Int,
    var entranceFlag: Int,
    var homeCardImg: String? = null,
    var id: String,
    var labels: String,
    var miniProgramBuyLink: String,
    var onlineStatus: Int,
    var productName: String?,
    var productPosition: Int,
    var productScore: String,
    var updateTime: Long,
    var updator: String
){
    /**
     * Parsed anew on each read: "4.5" gives 4.5, while non-numeric text such as "n/a" gives 0.0.
     */
    val productScoreDouble: Double get() {
        return productScore.toDoubleOrNull()?:0.0
    }
}
