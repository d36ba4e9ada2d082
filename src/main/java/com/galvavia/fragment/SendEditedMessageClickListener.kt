/*
 * Click listener that sends the edit box's current text through the fragment. It keeps the send
 * button unclickable for delayMillis, so a double tap does not send the text twice.
 */
package com.galvavia.fragment

import android.view.View
import com.galvavia.databinding.ItemGalvaViaEditBottomBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 发送编辑消息点击事件处理器
 */
class SendEditedMessageClickListener(
    private val button: View,
    private val delayMillis: Long,
    private val fragment: AIAsstFragment,
    private val binding: ItemGalvaViaEditBottomBinding
): View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        button.isClickable = false
        // No empty check is made here, so the raw text, possibly empty, is passed on as is.
        fragment.sendMessage(binding.etQuestion.text.toString())
        button.postDelayed({
            button.isClickable = true
        }, delayMillis)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
