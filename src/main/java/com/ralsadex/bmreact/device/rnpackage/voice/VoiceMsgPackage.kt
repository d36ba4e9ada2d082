/*
 * Registers VoiceMsgModule with React Native. Each createNativeModules call builds a fresh module
 * for the given context and returns it in a one-item list; no view managers are supplied.
 */
package com.ralsadex.bmreact.device.rnpackage.voice

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager
import java.util.Collections

class VoiceMsgPackage : ReactPackage {

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        return Collections.singletonList(VoiceMsgModule(reactContext))
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<View, ReactShadowNode<*>>> {
        return Collections.emptyList()
    }
}
