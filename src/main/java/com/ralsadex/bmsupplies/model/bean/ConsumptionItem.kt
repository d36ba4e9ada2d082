/*
 * Holds one consumption entry: an integer progress and feature type plus optional display strings.
 */
package com.ralsadex.bmsupplies.model.bean

import androidx.annotation.Keep

/**
 * Only progress and featureType have no defaults; every other field defaults to null.
 */
@Keep
data class ConsumptionItem(
    val identifierName: String? = null,
    val progress: Int,
    val progressColor: String? = null,
    val progressDesc: String? = null,
    val progressDescColor: String? = null,
    val serviceUrl: String? = null,
    val serviceUrlDesc: String? = null,
    val featureType: Int,
    val updateTime: String? = null,
    val sinceLastLeaning:String? = null
)
