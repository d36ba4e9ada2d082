/*
 * Navigation callback for the voice call route. It clears the VoiceCallViewModel's workDeviceId
 * when the router cannot find the target or the navigation is interrupted. That workDeviceId is
 * the value jumpToCall set just before navigating.
 */
package com.ralsadex.bmspeech.startup

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.ralsadex.liblog.TLog

class CallNavigationCallback internal constructor(private val initializer: SpeechInitializer) :
    NavigationCallback {
    override fun onFound(postcard: Postcard) {}
    override fun onLost(postcard: Postcard) {
        TLog.i("SpeechInitializer", "onLost")
        initializer.callViewModel.workDeviceId = null
    }

    override fun onArrival(postcard: Postcard) {}
    override fun onInterrupt(postcard: Postcard?) {
        initializer.callViewModel.workDeviceId = null
        TLog.i("SpeechInitializer", "onInterrupt")
    }

}
