/*
 * SmartRefreshLayout views are created here with load-more off, filled by addView in child order,
 * tuned by the prop setters and watched by one listener that addEventEmitters installs. That
 * listener turns library callbacks into direct events aimed at the view's React tag. JS calls
 * arrive at either receiveCommand overload; the string one forwards to the int one, which ends the
 * current refresh. The manager keeps nothing per view, so all state lives in each layout.
 */
package com.ralsadex.bmreact.device.rnpackage.refresh.smartrefreshlayout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.PixelUtil;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.ralsadex.bmreact.device.rnpackage.refresh.header.AnyHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import java.util.Map;

/**
 * The "SmartRefreshLayout" component of the JS pull-to-refresh control. Its first child is the
 * header (a RefreshHeader as is, any other view wrapped in an AnyHeader), its second the scrolled
 * content. Loading more is off. JS hears onRefresh, onPullDownToRefresh, onReleaseToRefresh,
 * onHeaderPulling (percent, offset and headerHeight in dp) and onHeaderReleased, and ends a
 * refresh with the finishRefresh command (delay in ms, success).
 */
public class SmartRefreshLayoutManager extends ViewGroupManager<SmartRefreshLayout> {

    /**
     * JS looks the native component up by this name, so changing it breaks the component on the JS
     * side.
     */
    private static final String REACT_CLASS = "SmartRefreshLayout";
    private static final String COMMAND_FINISH_REFRESH = "finishRefresh";
    /**
     * getCommandsMap exports this id for finishRefresh, and the int receiveCommand compares
     * against it. The string overload also accepts its decimal text "0".
     */
    private static final int COMMAND_FINISH_REFRESH_ID = 0;

    /**
     * Each event name is also its own registrationName in
     * getExportedCustomDirectEventTypeConstants, so the JS prop that receives an event has the
     * same name as the event.
     */
    static final String EVENT_REFRESH = "onRefresh";
    static final String EVENT_PULL_DOWN_TO_REFRESH = "onPullDownToRefresh";
    static final String EVENT_RELEASE_TO_REFRESH = "onReleaseToRefresh";
    static final String EVENT_HEADER_PULLING = "onHeaderPulling";
    static final String EVENT_HEADER_RELEASED = "onHeaderReleased";

    @NonNull
    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @NonNull
    @Override
    protected SmartRefreshLayout createViewInstance(@NonNull ThemedReactContext reactContext) {
        SmartRefreshLayout layout = new SmartRefreshLayout(reactContext);
        layout.setEnableLoadMore(false);
        return layout;
    }

    @Override
    protected void addEventEmitters(@NonNull ThemedReactContext reactContext, @NonNull SmartRefreshLayout view) {
        // setOnMultiListener takes a single listener, so this one object serves every callback,
        // and any later call on the same view would replace it.
        view.setOnMultiListener(new SimpleMultiListener() {
            private void send(String event, @Nullable WritableMap data) {
                // Events are addressed to the view's id, which is its React tag. data stays null
                // for events that carry no payload.
                reactContext.getJSModule(RCTEventEmitter.class).receiveEvent(view.getId(), event, data);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                send(EVENT_REFRESH, null);
            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                WritableMap data = Arguments.createMap();
                data.putDouble("percent", percent);
                data.putDouble("offset", PixelUtil.toDIPFromPixel(offset));
                data.putDouble("headerHeight", PixelUtil.toDIPFromPixel(headerHeight));
                send(EVENT_HEADER_PULLING, data);
            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight) {
                WritableMap data = Arguments.createMap();
                // percent is always 1 here, and no offset is sent, unlike onHeaderPulling.
                data.putDouble("percent", 1);
                data.putDouble("headerHeight", PixelUtil.toDIPFromPixel(headerHeight));
                send(EVENT_HEADER_RELEASED, data);
            }

            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                // Only these two states are forwarded; every other transition produces no event.
                if (newState == RefreshState.PullDownToRefresh) {
                    send(EVENT_PULL_DOWN_TO_REFRESH, null);
                } else if (newState == RefreshState.ReleaseToRefresh) {
                    send(EVENT_RELEASE_TO_REFRESH, null);
                }
            }
        });
    }

    @Nullable
    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        return MapBuilder.<String, Object>builder()
                .put(EVENT_REFRESH, MapBuilder.of("registrationName", EVENT_REFRESH))
                .put(EVENT_PULL_DOWN_TO_REFRESH, MapBuilder.of("registrationName", EVENT_PULL_DOWN_TO_REFRESH))
                .put(EVENT_RELEASE_TO_REFRESH, MapBuilder.of("registrationName", EVENT_RELEASE_TO_REFRESH))
                .put(EVENT_HEADER_PULLING, MapBuilder.of("registrationName", EVENT_HEADER_PULLING))
                .put(EVENT_HEADER_RELEASED, MapBuilder.of("registrationName", EVENT_HEADER_RELEASED))
                .build();
    }

    @Nullable
    @Override
    public Map<String, Integer> getCommandsMap() {
        return MapBuilder.of(COMMAND_FINISH_REFRESH, COMMAND_FINISH_REFRESH_ID);
    }

    @Override
    public void receiveCommand(@NonNull SmartRefreshLayout root, int commandId, @Nullable ReadableArray args) {
        if (commandId != COMMAND_FINISH_REFRESH_ID) {
            return;
        }
        // With args [300, false], delayed is 300 and success is false, so finishRefresh(300,
        // false, FALSE) runs. With [] or null, delayed is -1 and success is true, which takes the
        // one-argument path. A negative first argument such as -5 also takes that path.
        int delayed = args != null && args.size() > 0 ? args.getInt(0) : -1;
        boolean success = args == null || args.size() < 2 || args.getBoolean(1);
        if (delayed >= 0) {
            root.finishRefresh(delayed, success, Boolean.FALSE);
        } else {
            root.finishRefresh(success);
        }
    }

    @Override
    public void receiveCommand(@NonNull SmartRefreshLayout root, String commandId, @Nullable ReadableArray args) {
        // The bridge may deliver the command as a string. Both the name and the id text lead to
        // the int path, and any other string is ignored.
        if (COMMAND_FINISH_REFRESH.equals(commandId) || String.valueOf(COMMAND_FINISH_REFRESH_ID).equals(commandId)) {
            receiveCommand(root, COMMAND_FINISH_REFRESH_ID, args);
        }
    }

    @Override
    public void addView(SmartRefreshLayout parent, View child, int index) {
        // Child order decides the role: index 0 becomes the header and index 1 the content. A
        // child at any other index is never attached to the layout.
        if (index == 0) {
            RefreshHeader header;
            if (child instanceof RefreshHeader) {
                header = (RefreshHeader) child;
            } else {
                // A plain view is wrapped so that it satisfies RefreshHeader. The wrapper, not the
                // child, becomes the header, and it carries AnyHeader's translate spinner style.
                AnyHeader anyHeader = new AnyHeader(parent.getContext());
                anyHeader.addView(child);
                header = anyHeader;
            }
            parent.setRefreshHeader(header);
        } else if (index == 1) {
            parent.setRefreshContent(child);
        }
    }

    /**
     * Because the default is true, removing the prop turns pull-to-refresh back on.
     */
    @ReactProp(name = "enableRefresh", defaultBoolean = true)
    public void setEnableRefresh(SmartRefreshLayout view, boolean enableRefresh) {
        view.setEnableRefresh(enableRefresh);
    }

    @ReactProp(name = "headerHeight")
    public void setHeaderHeight(SmartRefreshLayout view, float headerHeight) {
        // 0 (the prop unset) keeps the header's own height.
        if (headerHeight != 0f) {
            view.setHeaderHeight(headerHeight);
        }
    }

    @ReactProp(name = "primaryColor", customType = "Color")
    public void setPrimaryColor(SmartRefreshLayout view, @Nullable Integer primaryColor) {
        if (primaryColor != null) {
            // A null colour, as when the prop is removed, changes nothing, so the last colour set
            // stays.
            view.setPrimaryColors(primaryColor);
        }
    }

    /**
     * The setter receives these defaults, 0.5 here and 2.0 for maxDragRate, when JS removes the
     * prop.
     */
    @ReactProp(name = "dragRate", defaultFloat = 0.5f)
    public void setDragRate(SmartRefreshLayout view, float dragRate) {
        view.setDragRate(dragRate);
    }

    @ReactProp(name = "maxDragRate", defaultFloat = 2.0f)
    public void setMaxDragRate(SmartRefreshLayout view, float maxDragRate) {
        view.setHeaderMaxDragRate(maxDragRate);
    }

    @ReactProp(name = "overScrollBounce", defaultBoolean = true)
    public void setOverScrollBounce(SmartRefreshLayout view, boolean overScrollBounce) {
        view.setEnableOverScrollBounce(overScrollBounce);
    }

    @ReactProp(name = "overScrollDrag", defaultBoolean = true)
    public void setOverScrollDrag(SmartRefreshLayout view, boolean overScrollDrag) {
        view.setEnableOverScrollDrag(overScrollDrag);
    }

    /**
     * No default is declared, so a removed prop arrives as false and turns pure scroll mode off.
     */
    @ReactProp(name = "pureScroll")
    public void setPureScroll(SmartRefreshLayout view, boolean pureScroll) {
        view.setEnablePureScrollMode(pureScroll);
    }

    /**
     * {refresh: true, time: ms} starts a refresh as the page opens, after time when it is above 0.
     */
    @ReactProp(name = "autoRefresh")
    public void setAutoRefresh(SmartRefreshLayout view, @Nullable ReadableMap autoRefresh) {
        // A missing or false refresh key does nothing, and a later false does not stop a refresh
        // already started. For example, {refresh: true, time: 500} calls autoRefresh(500), while a
        // time of 0, negative or absent calls the no-argument autoRefresh().
        if (autoRefresh == null || !autoRefresh.hasKey("refresh") || !autoRefresh.getBoolean("refresh")) {
            return;
        }
        int time = autoRefresh.hasKey("time") ? autoRefresh.getInt("time") : 0;
        if (time > 0) {
            view.autoRefresh(time);
        } else {
            view.autoRefresh();
        }
    }
}
