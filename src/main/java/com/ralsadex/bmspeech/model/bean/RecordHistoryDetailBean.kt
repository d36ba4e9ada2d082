/*
 * Groups a day label with the call records belonging to that day.
 */
package com.ralsadex.bmspeech.model.bean

import androidx.annotation.Keep

@Keep
data class RecordHistoryDetailBean(val callRecords: List<CallRecord>,val day:String)
