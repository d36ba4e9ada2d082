package com.ralsadex.libcommonapi.utils

import android.content.Context
import app.callback.ResultCallback2

object ChatAssistantUtils {

    @JvmStatic
    fun sendChatMessage(context: Context, text: String?, url: String?) {
        // Does nothing when no view model is found for this context or no receiver is set.
        val viewModel = CommonApiProvider.getViewModel(context) ?: return
        viewModel.iGalvaVia?.onResult(text, url)
    }

    @JvmStatic
    fun setChatAssistant(context: Context, iGalvaVia: ResultCallback2) {
        val viewModel = CommonApiProvider.getViewModel(context) ?: return
        viewModel.iGalvaVia = iGalvaVia
    }
}
