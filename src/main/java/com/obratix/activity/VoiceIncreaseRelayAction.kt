/*
 * Function object that passes a volume value unchanged to the wrapped increase callback.
 */
package com.obratix.activity

internal class VoiceIncreaseRelayAction(private val sendVoiceIncreaseCommand: (Int) -> Unit) :
    (Int) -> Unit {
    override fun invoke(volume: Int) {
        sendVoiceIncreaseCommand.invoke(volume)
    }
}
