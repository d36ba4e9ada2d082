/*
 * Handles the send button of the chat input. On a click it makes the button unclickable, passes
 * the input box's current text to the fragment's sendMessage, makes the button clickable again
 * after delayMillis, then reports the click to Sensors Data tracking.
 */
package com.galvavia.fragment

import android.view.View
import com.galvavia.databinding.ItemGalvaViaEditBottomBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 输入框发送按钮点击事件：发送输入框中的文字，delayMillis 内不可再次点击
 */
internal class SendClickListener(
    private val button: View,
    private val delayMillis: Long,
    private val fragment: GalvaViaFragment,
    private val binding: ItemGalvaViaEditBottomBinding
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        button.isClickable = false
        fragment.sendMessage(binding.etQuestion.text.toString())
        button.postDelayed({
            button.isClickable = true
        }, delayMillis)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
