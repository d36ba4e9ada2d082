/*
 * Shows one row per CallRecord and fills it through CallRecordFormatter.bindCallRecord, the same
 * formatter the history list uses, into the history text and the call-out icon.
 */
package com.ralsadex.bmspeech.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.databinding.SpeechItemCallRecordDetailBinding
import com.ralsadex.bmspeech.model.bean.CallRecord
import media.player.CallRecordFormatter

class VoiceCallRecordDetailAdapter : BaseQuickAdapter<CallRecord, BaseViewHolder>(
    layoutResId = R.layout.speech_item_call_record_detail
) {
    override fun convert(holder: BaseViewHolder, item: CallRecord) {
        SpeechItemCallRecordDetailBinding.bind(holder.itemView).run {
            CallRecordFormatter.bindCallRecord(context, tvHistory, ivCallOut, item)
        }
    }
}
