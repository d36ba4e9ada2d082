/*
 * Holds the non-null identifiers of an after-sale response, each defaulting to an empty string.
 */
package com.galvavia.repository.bean

import androidx.annotation.Keep

@Keep
data class AfterSaleResponseBean(
    
    var deviceId:String = "",
    var productKey:String = "",
    var userId:String = "",
    var category:String = "",
    var orderId:String = "",

)
