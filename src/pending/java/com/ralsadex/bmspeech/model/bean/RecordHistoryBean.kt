package com.ralsadex.bmspeech.model.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Not a data class, so equality is by reference, not field values.
 */
@Keep
@Parcelize
class RecordHistoryBean(
    override val itemType: Int = 0
    , var date: String? = null
    , var callSummarize: CallRecord? = null
    , val callRecords: ArrayList<CallRecord>? = null
) :MultiItemEntity, Parcelable
