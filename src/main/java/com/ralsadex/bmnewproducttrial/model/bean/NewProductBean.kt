/*
 * Holds one product trial entry. Because it is not a data class, equality and hashing are by
 * identity. Times are Longs and counts are mostly Strings.
 */
package com.ralsadex.bmnewproducttrial.model.bean

class NewProductBean(
    val id: String, //id
    val activityType: String,//activityType
    val productName: String,
    val productPicture: String,
    val productChart: String,
    val buyLink: String,
    val trialNumber: String,
    val originalPrice: String,
    val appliedNumber: String,
    val easyStatus: Int,
    val remainDays: String,
    val surplusCanClockTime: Long,
    val applyBeginTime: Long,
    val applyEndTime: Long,
    val listPublishTime: Long,
    val isOn: Int,
)
