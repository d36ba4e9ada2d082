/*
 * Holds one latitude and longitude pair as non-null Double values.
 */
package com.ralsadex.bmservice2.model.bean

data class MapCustomerBean(
    val latitude: Double,
    val longitude: Double
)
