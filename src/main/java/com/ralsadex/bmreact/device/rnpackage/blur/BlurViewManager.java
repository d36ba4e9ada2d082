/*
 * Exposes the blur widget to React Native. Each JS instance gets a fresh view, and getName gives
 * the component name the JS side must use to request it.
 */
package com.ralsadex.bmreact.device.rnpackage.blur;

import androidx.annotation.NonNull;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class BlurViewManager extends SimpleViewManager<BlurRnView> {

    @NonNull
    @Override
    protected BlurRnView createViewInstance(@NonNull ThemedReactContext reactContext) {
        return new BlurRnView(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "TCLBlurEffectView";
    }
}
