/*
 * Lazy initializer that fetches VoiceCallViewModel from BaseApplication's appViewModelProvider,
 * used as SpeechInitializer's by lazy delegate.
 */
package com.ralsadex.bmspeech.startup

import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmspeech.viewmodel.VoiceCallViewModel

object VoiceCallViewModelLoader: () -> VoiceCallViewModel {
    override fun invoke(): VoiceCallViewModel {
        return BaseApplication.getInstance().appViewModelProvider.get(VoiceCallViewModel::class.java)
    }
}
