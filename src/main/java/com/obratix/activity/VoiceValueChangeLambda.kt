/*
 * On a progress change, the adjusted value is shown in tvVoiceValue and sent as the surround
 * volume.
 */
package com.obratix.activity

import app.controller.ControllerDataUtil

class VoiceValueChangeLambda(
    private val isQSeries: Boolean,
    private val activity: IotSoundbarP9SoundSettingActivity
) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        var progressFix = progress
        // non-Q series shows the value shifted by 5
        if (!isQSeries) {
            progressFix -= 5
        }

        activity.mBinding.tvVoiceValue.text = progressFix.toString()

        // For example, progress 12 on a non-Q device shows and sends 7.
        ControllerDataUtil.sendCommand(activity, ControllerDataUtil.buildSetSurroundVolume(progressFix))
    }
}
