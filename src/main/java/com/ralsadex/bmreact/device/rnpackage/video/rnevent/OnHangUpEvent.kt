/*
 * Event named onHangUp for one view; it adds no arguments, so send() delivers an empty map.
 */
package com.ralsadex.bmreact.device.rnpackage.video.rnevent

import com.facebook.react.uimanager.ThemedReactContext

class OnHangUpEvent(reactContext: ThemedReactContext, viewId: Int) :
    RNBaseEvent(reactContext, viewId, EVENT_NAME) {



    companion object {
        const val EVENT_NAME = "onHangUp"
    }


}
