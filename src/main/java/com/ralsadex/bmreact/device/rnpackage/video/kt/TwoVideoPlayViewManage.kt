/*
 * Registers TwoVideoPlayView with React Native under the name "TwoVideoPlayView" and turns the
 * inherited url prop into a no-op. Content for this view arrives through the uiData prop instead:
 * it is parsed into IOTUIData and handed to the view.
 */
package com.ralsadex.bmreact.device.rnpackage.video.kt

import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp
import com.ralsadex.bmreact.device.rnpackage.video.kt.view.TwoVideoPlayView
import com.ralsadex.bmreact.device.rnpackage.video.kt.view.VideoPlayView
import com.ralsadex.bmreact.device.rnpackage.video.rtc.IOTUIData
import com.ralsadex.liblog.TLog

class TwoVideoPlayViewManage() : BaseVideoPlayViewManage<TwoVideoPlayView>() {

    override fun createViewInstance(reactContext: ThemedReactContext): TwoVideoPlayView {
        return TwoVideoPlayView(reactContext).apply {
            TLog.d(TAG, "createViewInstance")
        }
    }

    override fun getName(): String {
        return "TwoVideoPlayView"
    }

    /**
     * Only logs an error, so a url sent from JS never reaches this view.
     */
    override fun setUrl(view: VideoPlayView, src: String?) {
        TLog.e(view.TAG, "disable setUrl[$src]")
    }

    @ReactProp(name = "uiData")
    fun onRequest4uiData (view: TwoVideoPlayView?, jsonData: String?) {
        if (view != null && jsonData != null) {
            // When parsing gives null, the prop is dropped and the view's current UI data is left
            // unchanged.
            val uiData = IOTUIData.from(jsonData) ?: return
            view.setUIData(uiData)
        }
    }
}
