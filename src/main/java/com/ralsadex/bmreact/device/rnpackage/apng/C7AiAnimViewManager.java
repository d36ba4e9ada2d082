/*
 * Binds C7AiAnimView to React Native as "C7AiAnimView" and turns JS props into calls on the view.
 * initialData parses the init data and applies a layout chosen by its device type. The other props
 * toggle the radar, set the AC state and pass a list of human locations, whose distances the view
 * converts to pixels. Setting switchStatus also installs a callback that sends the human bottom
 * position back to JS as the direct event onHumanBottomChanged, through the context saved when a
 * view was created.
 */
package com.ralsadex.bmreact.device.rnpackage.apng;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.ralsadex.bmreact.widget.C7AiAnimView;
import com.ralsadex.bmreact.widget.HumanLocation;
import com.ralsadex.liblog.TLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class C7AiAnimViewManager extends SimpleViewManager<C7AiAnimView> {

    /**
     * The same string serves as the event name and the registrationName, so JS listens through an
     * onHumanBottomChanged prop.
     */
    private static final String ON_HUMAN_BOTTOM_CHANGED = "onHumanBottomChanged";
    private static final String TAG = "C7AiAnimViewManager";
    /**
     * Overwritten by every createViewInstance, so all views of this manager emit through the
     * context of the latest one created.
     */
    private ThemedReactContext context;

    @NonNull
    @Override
    protected C7AiAnimView createViewInstance(@NonNull ThemedReactContext reactContext) {
        this.context = reactContext;
        return new C7AiAnimView(reactContext);
    }

    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        return MapBuilder.<String, Object>builder()
                .put(ON_HUMAN_BOTTOM_CHANGED, MapBuilder.of("registrationName", ON_HUMAN_BOTTOM_CHANGED)).build();
    }

    @NonNull
    @Override
    public String getName() {
        return "C7AiAnimView";
    }

    @ReactProp(name = "initialData")
    public void initialData(C7AiAnimView aPngView, ReadableMap map) {
        // Init data is set before the layout info is applied. Unlike the other setters, this one
        // has no try/catch, so a parsing failure is not swallowed here.
        C7AiAnimViewInitData initData = C7AiAnimViewInitData.fromReadableMap(map);
        aPngView.setInitData(initData);
        LayoutInfo info = LayoutInfo.getLayoutInfo(initData.getDeviceType());
        aPngView.applyLayoutInfo(info);
    }

    @Deprecated
    @ReactProp(name = "apngImages")
    public void setApngImages(C7AiAnimView aPngView, ReadableMap map) {
        try {
            String humanLeftUri = map.getString("humanLeftUri");
            String humanRightUri = map.getString("humanRightUri");
            String humanCenterUri = map.getString("humanCenterUri");
            String acWindUri = map.getString("acWindUri");
            String acRadarUri = map.getString("acRadarUri");
            TLog.i(TAG, " humanLeftUri:" + humanLeftUri + " humanRightUri:" + humanRightUri +
                    " humanCenterUri:" + humanCenterUri + " acWindUri:" + acWindUri + " acRadarUri:" + acRadarUri);
            // The view takes the center URI before the right one, unlike the read order above.
            aPngView.setImageUris(humanLeftUri, humanCenterUri, humanRightUri, acWindUri, acRadarUri);
        } catch (Exception e) {
            TLog.e(TAG, "setImageUri Exception:" + e.getMessage());
        }
    }

    @ReactProp(name = "toggleRadarAnim")
    public void toggleRadarAnim(C7AiAnimView aPngView, ReadableMap map) {
        try {
            int toggleRadarAnimValue = map.getInt("toggleRadarAnim");
            // Only 1 shows the radar; 0 or any other value hides it.
            boolean isShown = toggleRadarAnimValue == 1;
            TLog.i(TAG, "toggleRadarAnim toggleRadarAnim:" + toggleRadarAnimValue);
            aPngView.setRadarShown(isShown);
        } catch (Exception e) {
            TLog.e(TAG, "toggleRadarAnim Exception:" + e.getMessage());
        }

    }

    @ReactProp(name = "humanLocation")
    public void updateHumanLocation(C7AiAnimView aPngView, ReadableMap map) {
        try {
            ReadableArray humanLocations = map.getArray("humanLocations");
            List<HumanLocation> humanLocationList = new ArrayList<>();
            // A null or empty array still reaches setHumanLocations as an empty list, and null
            // entries are skipped. Example: [{angle: 30, distance: 1.5}, null] gives one
            // HumanLocation with angle 30 and the pixel value that distanceToPx returns for 1.5.
            if (humanLocations != null) {
                int size = humanLocations.size();
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        ReadableMap humanLocationMap = humanLocations.getMap(i);
                        if (humanLocationMap != null) {
                            int angle = humanLocationMap.getInt("angle");
                            double distance = humanLocationMap.getDouble("distance");
                            int distanceInPixels = aPngView.distanceToPx(distance);
                            HumanLocation humanLocation = new HumanLocation(angle, distanceInPixels);
                            TLog.i(TAG, "humanLocation:" + humanLocation);
                            humanLocationList.add(humanLocation);
                        }
                    }
                }
            }
            aPngView.setHumanLocations(humanLocationList);
        } catch (Exception e) {
            TLog.e(TAG, "updateHumanLocation Exception:" + e.getMessage());
        }
    }

    @ReactProp(name = "switchStatus")
    public void updateSwitchStatus(C7AiAnimView aPngView, ReadableMap map) {
        try {
            int switchStatus = map.getInt("switchStatus");
            TLog.i(TAG, "switchStatus:" + switchStatus);
            // Any value other than 1 marks the AC as off.
            aPngView.setAcOpen(switchStatus == 1);

            // The callback is registered again on each switchStatus update. It posts humanBottom
            // to JS for this view's React tag, reading context at the moment it fires.
            aPngView.setHumanLocationBottomY((humanBottom) -> {
                WritableMap writableMap = Arguments.createMap();
                writableMap.putInt("humanBottom", humanBottom);
                TLog.i(TAG, "updateSwitchStatus: humanBottom:" + humanBottom);
                context.getJSModule(RCTEventEmitter.class).receiveEvent(aPngView.getId(), ON_HUMAN_BOTTOM_CHANGED, writableMap);
            });
        } catch (Exception e) {
            TLog.e(TAG, "updateBackground Exception:" + e.getMessage());
        }
    }

}
