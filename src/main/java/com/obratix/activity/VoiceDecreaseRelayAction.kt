/*
 * Function object that passes a volume value unchanged to the wrapped decrease callback.
 */
package com.obratix.activity

internal class VoiceDecreaseRelayAction(private val sendVoiceDecreaseCommand: (Int) -> Unit) :
    (Int) -> Unit {
    override fun invoke(volume: Int) {
        sendVoiceDecreaseCommand.invoke(volume)
    }
}
