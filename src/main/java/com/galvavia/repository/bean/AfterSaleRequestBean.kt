/*
 * Carries an after-sale request's fields in one mutable data class; every field has a default, so
 * an empty instance can be filled in later.
 */
package com.galvavia.repository.bean

import androidx.annotation.Keep

/**
 * Only op and buyShop are non-null; requireDate defaults to null and pics defaults to an empty
 * mutable list.
 */
@Keep
data class AfterSaleRequestBean(
    var deviceId: String? = "",
    var devicePicUrl: String? = "",
    var deviceName: String? = "",
    var productKey:String? = "",
    var productPattern:String? = "",
    var roomName:String? = "",
    var op:String = "",
    var addressId:String? = "",
    var address:String? = "",
    var productId:String? = "",
    var protypeId:String? = "",
    var requireDate:String? = null,
    var buyShop:String = "",
    var faultType1Id:String? ="",
    var faultTypeName:String? = "",
    var remark:String? = "",
    var pics:MutableList<String>? = mutableListOf(),
    var conversationId:String? = "",
    var topics:String? = "",
    var messageId:String? = "",
    var userId:String? = "",
    var category:String? = "",
    var token:String? = ""
)
