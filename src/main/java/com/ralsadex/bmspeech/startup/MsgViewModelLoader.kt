/*
 * Lazy initializer that fetches MsgViewModel from BaseApplication's appViewModelProvider, used as
 * SpeechInitializer's by lazy delegate.
 */
package com.ralsadex.bmspeech.startup

import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmpush.viewmodel.MsgViewModel

object MsgViewModelLoader: () -> MsgViewModel {
    override fun invoke(): MsgViewModel {
        return BaseApplication.getInstance().appViewModelProvider.get(MsgViewModel::class.java)
    }

}
