/*
 * Registers the library's ClassicsHeader as "RCTClassicsHeader", a leaf view with no JS children,
 * and maps its two color props onto the header's setters through Color.parseColor.
 */
package com.ralsadex.bmreact.device.rnpackage.refresh.header;

import android.graphics.Color;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.scwang.smart.refresh.header.ClassicsHeader;

public class ClassicsHeaderManager extends SimpleViewManager<ClassicsHeader> {

    @Override
    protected ClassicsHeader createViewInstance(ThemedReactContext reactContext) {
        return new ClassicsHeader(reactContext);

    }

    @Override
    public String getName() {
        return "RCTClassicsHeader";
    }

    @ReactProp(name = "accentColor")
    public void setAccentColor(ClassicsHeader header, String primaryColor) {
        // The JS string must be a form that Color.parseColor accepts, such as "#RRGGBB" or a color
        // name. An unparsable value makes it throw IllegalArgumentException.
        header.setAccentColor(Color.parseColor(primaryColor));
    }

    @ReactProp(name = "primaryColor")
    public void setPrimaryColor(ClassicsHeader header, String primaryColor) {
        header.setPrimaryColor(Color.parseColor(primaryColor));
    }
}
