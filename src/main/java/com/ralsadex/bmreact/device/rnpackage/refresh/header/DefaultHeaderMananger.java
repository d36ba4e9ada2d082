/*
 * Exposes RnTclRefreshHeader to JS as "RCTDefaultHeader". Only primaryColor reaches the header,
 * where it becomes the refresh background color.
 */
package com.ralsadex.bmreact.device.rnpackage.refresh.header;

import android.graphics.Color;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

public class DefaultHeaderMananger extends SimpleViewManager<RnTclRefreshHeader> {

    @Override
    protected RnTclRefreshHeader createViewInstance(ThemedReactContext reactContext) {
        return new RnTclRefreshHeader(reactContext);
    }

    @Override
    public String getName() {
        return "RCTDefaultHeader";
    }

    @ReactProp(name = "accentColor")
    public void setAccentColor(RnTclRefreshHeader header, String primaryColor) {
    }

    @ReactProp(name = "primaryColor")
    public void setPrimaryColor(RnTclRefreshHeader header, String primaryColor) {
        // The parsed int goes to RnTclRefreshHeader.setPrimaryColor, which stores it and paints it
        // at once if the layout has already initialized the header, or later otherwise.
        header.setPrimaryColor(Color.parseColor(primaryColor));
    }
}
