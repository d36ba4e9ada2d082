/*
 * Holds the binding data for a device: a required deviceId plus an optional name and mac.
 */
package com.ralsadex.qpairbox.model.bean

data class AirBoxBindInfo(
    val deviceId:String,
    val name:String?,
    val mac:String?
)
