/*
 * Speech view model that inherits all its behaviour from BaseSpeechViewModel.
 */
package com.ralsadex.bmspeech.viewmodel

import android.app.Application
import com.ralsadex.bmspeech.viewmodel.base.BaseSpeechViewModel

class VoiceManagerViewModel(app: Application) : BaseSpeechViewModel(app) {
}
