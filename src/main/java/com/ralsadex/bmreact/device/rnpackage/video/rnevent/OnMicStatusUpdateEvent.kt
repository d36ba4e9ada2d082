/*
 * Builds the onGetMicStatus event for one view; setArgs puts the microphone state in the "type"
 * field as the string "1" for open or "0" for closed.
 */
package com.ralsadex.bmreact.device.rnpackage.video.rnevent

import com.facebook.react.uimanager.ThemedReactContext

class OnMicStatusUpdateEvent(reactContext: ThemedReactContext, viewId: Int) :
    RNBaseEvent(reactContext, viewId, EVENT_NAME) {



    companion object {
        const val EVENT_NAME = "onGetMicStatus"
    }

    fun setArgs(isOpen: Boolean): OnMicStatusUpdateEvent {
        args.putString("type", if (isOpen) { "1" } else { "0" } )
        return this
    }


}
