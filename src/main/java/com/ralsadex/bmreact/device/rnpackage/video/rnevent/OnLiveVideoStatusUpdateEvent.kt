/*
 * Builds the onLiveVideoEvent event for one view; setArgs copies the value of a LiveVideoStatus
 * into the "type" field and returns the same event, so send() can be chained.
 */
package com.ralsadex.bmreact.device.rnpackage.video.rnevent

import com.facebook.react.uimanager.ThemedReactContext
import com.ralsadex.bmreact.device.rnpackage.video.utils.LiveVideoStatus

class OnLiveVideoStatusUpdateEvent(reactContext: ThemedReactContext, viewId: Int) :
    RNBaseEvent(reactContext, viewId, EVENT_NAME) {



    companion object {
        const val EVENT_NAME = "onLiveVideoEvent"
    }

    fun setArgs(liveVideoStatus: LiveVideoStatus): OnLiveVideoStatusUpdateEvent {
        args.putString("type", liveVideoStatus.value)
        return this
    }


}
