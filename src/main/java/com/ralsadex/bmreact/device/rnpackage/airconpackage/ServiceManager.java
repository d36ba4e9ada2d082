/*
 * Exposes the service recommendation view to React Native under the name NewIotRecommendView. Each
 * view it creates is a new ServiceView bound to the device given to the constructor, so every
 * instance from one manager shows the same device.
 */
package com.ralsadex.bmreact.device.rnpackage.airconpackage;

import androidx.annotation.NonNull;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmservice2.rnrecommend.ServiceView;

public class ServiceManager extends SimpleViewManager<ServiceView> {

    private static final String RECOMMEND_VIEW = "NewIotRecommendView";
    private final Device curDevice;

    public ServiceManager(Device curDevice) {
        this.curDevice = curDevice;
    }

    @NonNull
    @Override
    public String getName() {
        return RECOMMEND_VIEW;
    }

    @NonNull
    @Override
    protected ServiceView createViewInstance(@NonNull ThemedReactContext reactContext) {
        ServiceView view = new ServiceView(reactContext);
        view.bindDevice(curDevice);
        return view;
    }

}
