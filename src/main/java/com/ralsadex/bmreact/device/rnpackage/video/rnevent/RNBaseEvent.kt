/*
 * Base for events sent from a native view to React Native. Subclasses fill args through their
 * setArgs, then send() logs the map under the event name and passes the name, view id and map to
 * RNUtil.receiveEvent.
 */
package com.ralsadex.bmreact.device.rnpackage.video.rnevent

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.ThemedReactContext
import com.ralsadex.bmreact.device.rnpackage.video.utils.RNUtil
import com.ralsadex.liblog.TLog

abstract class RNBaseEvent(val reactContext: ThemedReactContext, val viewId: Int, val eventName: String) {

    protected val args: WritableMap = Arguments.createMap()

    fun send() {
        TLog.d("RNBaseEvent.$eventName", args.toString())
        RNUtil.receiveEvent(reactContext, viewId, eventName, args)
    }

}
