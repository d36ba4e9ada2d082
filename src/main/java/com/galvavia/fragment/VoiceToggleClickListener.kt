/*
 * Switches the input bar between voice and text mode on each tap, and keeps guardView unclickable
 * until the delay ends.
 */
package com.galvavia.fragment

import android.view.View

import com.galvavia.R
import com.galvavia.databinding.ItemGalvaViaEditBottomBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class VoiceToggleClickListener(
    private val guardView: View,
    private val delay: Long,
    private val binding: ItemGalvaViaEditBottomBinding
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        guardView.isClickable = false
        // A visible tvVoice means voice mode, so this tap switches to text. Any other visibility,
        // INVISIBLE included, counts as text mode and switches to voice.
        val isVoiceToText = binding.tvVoice.visibility == View.VISIBLE
        // In voice mode etQuestion is GONE and disabled, so it takes no typing.
        binding.etQuestion.visibility = if (isVoiceToText) View.VISIBLE else View.GONE
        binding.etQuestion.isEnabled = isVoiceToText
        if (isVoiceToText) {
            binding.ivVoice.setImageResource(R.drawable.chat_voice_change_selector)
        } else {
            binding.ivVoice.setImageResource(R.drawable.chat_ic_keyboard_enable)
        }
        // tvVoice is set last. The earlier lines use the captured isVoiceToText, not its new
        // visibility.
        binding.tvVoice.visibility = if (isVoiceToText) View.GONE else View.VISIBLE
        guardView.postDelayed(VoiceToggleReEnableRunnable(guardView), delay)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
