/*
 * Pairs a non-null latitude and longitude, both Double, as one value type.
 */
package com.ralsadex.bmservice2.model.bean

data class MapEngineBean(

    val latitude: Double,

    val longitude: Double
)
