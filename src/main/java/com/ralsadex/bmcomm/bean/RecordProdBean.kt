/*
 * Describes a product record and works out display names from devicename, falling back to dict.
 */
package com.ralsadex.bmcomm.bean

import com.ralsadex.libbaseui.utils.StringCheckUtils

data class RecordProdBean(
    val proname:String?,
    val devicename:String?,
    val protype:String?,
    val dict:String?
){
    /**
     * Wraps a valid device name in full-width parentheses, so "A" becomes "（A）"; otherwise it
     * returns an empty string.
     */
    fun deviceName():String{
        return if (StringCheckUtils.isValidString(devicename)){
            "（$devicename）"
        }else{
            ""
        }
    }
    fun realName():String{
        return if (StringCheckUtils.isValidString(devicename)){
            // This assumes isValidString accepts only non-null values; otherwise the !! throws.
            devicename!!
        }else{
            dict ?: ""
        }
    }
}
