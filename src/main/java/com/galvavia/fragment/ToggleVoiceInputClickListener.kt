/*
 * Click listener that swaps the input bar between typing and voice modes. It flips the visibility
 * of the edit box and the voice view, changes the switch icon, and disables the button for
 * delayMillis against repeated taps.
 */
package com.galvavia.fragment

import android.view.View
import com.galvavia.R
import com.galvavia.databinding.ItemGalvaViaEditBottomBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 切换语音输入点击事件处理器
 */
class ToggleVoiceInputClickListener(
    private val button: View,
    private val delayMillis: Long,
    private val binding: ItemGalvaViaEditBottomBinding
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        button.isClickable = false
        // A visible voice view means voice mode is on, so this click goes back to the keyboard.
        // For example, tvVoice VISIBLE makes etQuestion VISIBLE and enabled, then hides tvVoice.
        val isVoiceVisible = binding.tvVoice.visibility == View.VISIBLE
        binding.etQuestion.visibility = if (isVoiceVisible) View.VISIBLE else View.GONE
        // The edit box is disabled whenever it is hidden, so it cannot take input in voice mode.
        binding.etQuestion.isEnabled = isVoiceVisible
        if (isVoiceVisible) {
            binding.ivVoice.setImageResource(R.drawable.chat_voice_change_selector)
        } else {
            binding.ivVoice.setImageResource(R.drawable.chat_keyboard_change_selector)
        }
        // tvVoice is flipped last because the branches above read the old mode from
        // isVoiceVisible.
        binding.tvVoice.visibility = if (isVoiceVisible) View.GONE else View.VISIBLE
        button.postDelayed({
            button.isClickable = true
        }, delayMillis)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
