/*
 * Builds a new VoiceContactAllAdapter on each call and serves as a lazy initializer.
 */
package com.ralsadex.bmspeech.fragment

import com.ralsadex.bmspeech.adapter.VoiceContactAllAdapter

object AllAdapterFactory : () -> VoiceContactAllAdapter {
    override fun invoke(): VoiceContactAllAdapter = VoiceContactAllAdapter()
}
