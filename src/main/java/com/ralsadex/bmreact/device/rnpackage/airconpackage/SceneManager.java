/*
 * Exposes SceneView to React Native as "IotSceneView". Height changes reported by the view are
 * sent to JS as the direct event "onSceneHeightChange" with a "sceneHeight" field. The
 * "deviceInfo" prop takes a JSON string whose "disabled" flag is applied to the view. The event
 * name must be listed in getExportedCustomDirectEventTypeConstants for JS to receive it.
 */
package com.ralsadex.bmreact.device.rnpackage.airconpackage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmreact.utils.RnSceneManager;
import com.ralsadex.liblog.TLog;

import java.util.Map;

import org.json.JSONObject;

public class SceneManager extends SimpleViewManager<SceneView> {

    private SceneView sceneView;
    private static final String SCENE_VIEW = "IotSceneView";
    private static final String ON_SCENE_HEIGHT_READY = "onSceneHeightChange";
    private final Device curDevice;

    @NonNull
    @Override
    public String getName() {
        return SCENE_VIEW;
    }

    @NonNull
    @Override
    protected SceneView createViewInstance(@NonNull ThemedReactContext reactContext) {
        // The view is built from the current activity, with a style flag read from RnSceneManager.
        final SceneView view = new SceneView(reactContext.getCurrentActivity(), RnSceneManager.getInstance().isRN30Style());
        sceneView = view;
        // The callback captures the final local view, not the sceneView field. The field is
        // overwritten for each new instance, so each event must carry the id of the view that
        // reported it.
        sceneView.init(curDevice, height -> {
            WritableMap writableMap = Arguments.createMap();
            writableMap.putInt("sceneHeight", height);
            // receiveEvent routes the event by the view's React tag (getId) to the handler
            // registered for this event name.
            reactContext.getJSModule(RCTEventEmitter.class)
                    .receiveEvent(view.getId(),ON_SCENE_HEIGHT_READY,writableMap);
            TLog.d(SCENE_VIEW,"the height is " + height);
        });
        return sceneView;
    }


    public SceneManager(Device device){
        this.curDevice = device;
    }

    @ReactProp(name = "deviceInfo")
    public void deviceInfo(SceneView view, String jsonData) {
        TLog.i("scenelog", "deviceInfo jsonData is " + jsonData);
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            boolean disabled = jsonObject.optBoolean("disabled",false);
            view.setDisabled(disabled);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Nullable
    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        // registrationName maps the native event to the JS prop of the same name, so JS listens
        // with an onSceneHeightChange prop.
        return MapBuilder.<String, Object>builder()
                .put(
                        ON_SCENE_HEIGHT_READY,
                        MapBuilder.of("registrationName", ON_SCENE_HEIGHT_READY))
                .build();
    }
}
