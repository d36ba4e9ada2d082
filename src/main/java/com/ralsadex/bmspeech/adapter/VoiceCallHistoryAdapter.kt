/*
 * Renders call history as one flat list that mixes date headers (itemType 0) with call entries
 * (any other type, registered as 1). Each entry picks its background and divider by looking at its
 * neighbours in data, so a run of entries between two headers is drawn as one rounded card.
 * Entries show the device icon, a mine-or-shared label, a location, the nickname with a record
 * count, and the call time through CallRecordFormatter. Taps on an entry go to itemClickCallback.
 */
package com.ralsadex.bmspeech.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmcomm.utils.ImageLoader2
import com.ralsadex.bmcomm.utils.setGone
import com.ralsadex.bmcomm.utils.setVisible
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.databinding.SpeechItemHistoryContentBinding
import com.ralsadex.bmspeech.databinding.SpeechItemHistoryDateBinding
import com.ralsadex.bmspeech.model.bean.RecordHistoryBean
import media.player.CallRecordFormatter
import media.player.DateUtils2

class VoiceCallHistoryAdapter : BaseMultiItemQuickAdapter<RecordHistoryBean, BaseViewHolder>() {
    /**
     * The owner sets this and it receives the tapped entry; while it is null, taps do nothing.
     */
    var itemClickCallback: ((RecordHistoryBean) -> Unit)? = null

    init {
        addItemType(0, R.layout.speech_item_history_date)
        addItemType(1, R.layout.speech_item_history_content)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: RecordHistoryBean) {
        if (item.itemType == 0) {
            SpeechItemHistoryDateBinding.bind(holder.itemView).tvDate.text =
                DateUtils2.formatRelativeDay(item.date)
        } else {
            SpeechItemHistoryContentBinding.bind(holder.itemView).run {
                // Neighbours are looked up in data by this position, and getOrNull returns null
                // past either end of the list.
                val currentPosition = holder.layoutPosition
                val lastItem = data.getOrNull(currentPosition - 1)
                val nextItem = data.getOrNull(currentPosition + 1)

                // Example with data [date, call, call, date, call]: position 1 is first but not
                // last, so it gets a top-rounded background and a divider. Position 2 is last, so
                // it gets a bottom-rounded background and no divider. Position 4 is both first and
                // last, so it is fully rounded with no divider.
                val isFirstInType = lastItem == null || item.itemType != lastItem.itemType
                val isLastInType = nextItem == null || item.itemType != nextItem.itemType
                if (isFirstInType && !isLastInType) {
                    rootView.setBackgroundResource(R.drawable.comm_bg_white_top_10dp)
                    viewDivide.setVisible()
                } else if (!isFirstInType && !isLastInType) {
                    rootView.setBackgroundResource(R.drawable.bg_base_white)
                    viewDivide.setVisible()
                } else if (!isFirstInType && isLastInType) {
                    rootView.setBackgroundResource(R.drawable.comm_bg_white_bottom_10dp)
                    viewDivide.setGone()
                } else {
                    rootView.setBackgroundResource(R.drawable.comm_bg_white_10dp)
                    viewDivide.setGone()
                }

                // The same 800 ms click lock as elsewhere, so a double tap invokes the callback
                // once.
                root.setOnClickListener {
                    it.isClickable = false
                    itemClickCallback?.invoke(item)
                    it.postDelayed({
                        it.isClickable = true
                    }, 800)
                }

                val callSummarize = item.callSummarize
                callSummarize?.deviceIcon?.let {
                    ImageLoader2.loadImage(ivIcon, it, ivIcon)
                }

                // oneself == 2 marks a shared device. Any other value counts as mine and also
                // shows the root name as a location.
                val isShare = callSummarize?.oneself == 2
                // This stays null when there is no nickname, which blanks tvDeviceName and skips
                // the count suffix.
                var deviceName: StringBuilder? = null
                if (isShare) {
                    tvDeviceType.text = context.getString(R.string.speech_voice_share)
                    tvLocation.setGone()
                } else {
                    tvDeviceType.text = context.getString(R.string.speech_voice_mine)
                    tvLocation.setVisible()
                    tvLocation.text = " | ${callSummarize?.rootName}"
                }

                callSummarize?.deviceNickName?.let {
                    deviceName = StringBuilder(it)
                }

                // Example: nickname "Hall" with 3 call records becomes "Hall (3)". A single
                // record, or a null list, shows the nickname alone.
                if (item.callRecords != null && item.callRecords.size > 1 && deviceName != null) {
                    deviceName.append(" (${item.callRecords.size})")
                }
                tvDeviceName.text = deviceName
                // The detail adapter uses the same formatter, here fed the summary instead of a
                // single record.
                CallRecordFormatter.bindCallRecord(context, tvTimeInfo, ivCallOut, callSummarize)
            }
        }
    }
}
