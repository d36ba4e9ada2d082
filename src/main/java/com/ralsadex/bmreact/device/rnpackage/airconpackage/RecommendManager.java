/*
 * Exposes RecommendView to React Native under the JS name "IotRecommendView". Each view it creates
 * is initialised with the Device given to the constructor.
 */
package com.ralsadex.bmreact.device.rnpackage.airconpackage;

import androidx.annotation.NonNull;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.ralsadex.bmdb.iot.entities.Device;

public class RecommendManager extends SimpleViewManager<RecommendView> {

    private final Device curDevice;
    private static final String RECOMMEND_VIEW = "IotRecommendView";
    /**
     * Only the most recently created view is kept here. Each new instance overwrites the previous
     * reference.
     */
    private RecommendView recommendView;

    @NonNull
    @Override
    public String getName() {
        return RECOMMEND_VIEW;
    }

    @NonNull
    @Override
    protected RecommendView createViewInstance(@NonNull ThemedReactContext reactContext) {
        recommendView = new RecommendView(reactContext);
        // init must run before the view is returned. It binds the child views and adapters and
        // posts the first data load.
        recommendView.init(curDevice);
        return recommendView;
    }

    public RecommendManager(Device device) {
       this.curDevice = device;
    }

}
