/*
 * Base React Native view manager that passes JS props on to a VideoPlayView subclass: dash
 * parameters, rotation, media info and URL. Subclasses supply the view instance and the component
 * name, and may override setUrl.
 */
package com.ralsadex.bmreact.device.rnpackage.video.kt

import com.facebook.react.bridge.ReadableMap
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.annotations.ReactProp
import com.ralsadex.bmreact.device.rnpackage.video.kt.view.DashVideoParams
import com.ralsadex.bmreact.device.rnpackage.video.kt.view.VideoPlayView
import com.ralsadex.libbaseui.utils.isValidString
import com.ralsadex.liblog.TLog

abstract class BaseVideoPlayViewManage <T: VideoPlayView> : SimpleViewManager<T>() {

    @ReactProp(name = "dashVideoParams")
    fun dashVideoParams (view: VideoPlayView, json: String?) {
        // When fromJson returns null (blank, malformed or incomplete JSON), the call returns early
        // and the view keeps whatever dash parameters it already had.
        val params = DashVideoParams.fromJson(json) ?: return
        view.setDashVideoParams(params)
    }

    @ReactProp(name = "rotateAngle")
    fun rotateAngle(view: VideoPlayView, angle: Int) {
        TLog.d(view.TAG, "rotateAngle[$angle]")
        view.rotateAngle(angle)
    }

    @ReactProp(name = "mediaInfo")
    fun setMediaInfo(view: VideoPlayView, map: ReadableMap?) {
        TLog.d(view.TAG, "setMediaInfo[$map]")
        // A null map is ignored rather than clearing the media info already on the view.
        map?.let {
            view.setMediaInfo(it)
        }
    }

    @ReactProp(name = "url")
    open fun setUrl(view: VideoPlayView, src: String?) {
        TLog.d(view.TAG, "setUrl[$src]")
        // Null or invalid strings are skipped, so a previously set URL stays in effect.
        if (src.isValidString()) {
            view.setVideoUrl(src)
        }
    }
}
