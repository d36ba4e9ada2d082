/*
 * Wraps a list of after-sale history records in one object.
 */
package com.ralsadex.bmpvaftersale.model.bean

import androidx.annotation.Keep

@Keep
data class PVHistoryDataBean(val list: List<PVHistoryBean>)
