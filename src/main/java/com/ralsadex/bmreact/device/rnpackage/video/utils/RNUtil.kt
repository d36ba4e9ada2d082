/*
 * React Native bridge helpers: one builds the direct-event table a view manager exports, and the
 * other sends a named event to JS for a view tag.
 */
package com.ralsadex.bmreact.device.rnpackage.video.utils

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.common.MapBuilder
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.events.RCTEventEmitter

object RNUtil {
    @JvmStatic
    fun getExportedCustomDirectEventTypeConstants(): Map<String, Any> {
        val builder: MapBuilder.Builder<String, Any> = MapBuilder.builder()
        val names = arrayOf(
            "onOpenDoor",
            "onHangUp",
            "onLiveVideoEvent",
            "onGetAudioStatus",
            "onGetMicStatus"
        )
        // Each name registers under itself, so onHangUp maps to {registrationName: onHangUp} and
        // the JS prop name equals the native event name.
        for (i in names.indices) {
            val name = names[i]
            builder.put(name, MapBuilder.of("registrationName", name))
        }
        return builder.build()
    }

    @JvmStatic
    fun receiveEvent(reactContext: ThemedReactContext, reactTag: Int, event: String, args: WritableMap? = null) {
        // A null args is replaced with an empty map, so JS handlers always receive an object.
        reactContext.getJSModule(RCTEventEmitter::class.java)?.receiveEvent(reactTag, event, args ?: Arguments.createMap())
    }
}
