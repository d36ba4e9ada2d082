/*
 * Registers TclRefreshHeader under the JS name "TclRefreshHeader" with no props. Each mounted
 * element gets a fresh instance built from the React context.
 */
package com.ralsadex.bmreact.device.rnpackage.refresh.header;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.ralsadex.bmcomm.ui.view.TclRefreshHeader;

public class TclHeaderManager extends SimpleViewManager<TclRefreshHeader> {

    @Override
    protected TclRefreshHeader createViewInstance(ThemedReactContext reactContext) {
        return new TclRefreshHeader(reactContext);
    }

    @Override
    public String getName() {
        return "TclRefreshHeader";
    }

}
