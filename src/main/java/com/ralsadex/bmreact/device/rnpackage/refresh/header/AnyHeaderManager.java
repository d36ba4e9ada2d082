/*
 * Exposes AnyHeader to React Native as the view type "RCTAnyHeader", building one per mounted
 * element and forwarding two JS props to it. As a ViewGroupManager, it also lets JS place child
 * views inside the header.
 */
package com.ralsadex.bmreact.device.rnpackage.refresh.header;

import android.graphics.Color;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.ralsadex.bmreact.device.rnpackage.refresh.smartrefreshlayout.SpinnerStyleConstants;

public class AnyHeaderManager extends ViewGroupManager<AnyHeader> {

    @Override
    protected AnyHeader createViewInstance(ThemedReactContext reactContext) {
        return new AnyHeader(reactContext);
    }

    @Override
    public String getName() {
        return "RCTAnyHeader";
    }

    @ReactProp(name = "primaryColor")
    public void setPrimaryColor(AnyHeader header, String primaryColor) {
        // A null or empty value is skipped, so the last color stays. Other text, such as
        // "#3399FF", is parsed into an ARGB int.
        if (primaryColor != null && !"".equals(primaryColor)) {
            header.setPrimaryColor(Color.parseColor(primaryColor));
        }
    }

    @ReactProp(name = "spinnerStyle")
    public void setSpinnerStyle(AnyHeader header, String spinnerStyle) {
        // The JS string is looked up in SpinnerStyleMap, and the result is passed straight to the
        // header.
        header.setSpinnerStyle(SpinnerStyleConstants.SpinnerStyleMap.get(spinnerStyle));
    }
}
