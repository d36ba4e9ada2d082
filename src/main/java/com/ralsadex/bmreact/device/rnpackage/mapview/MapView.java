/*
 * Exposes SelfMapView to React Native as "RNMapView" for one device. On creation it centres on the
 * saved home location, if there is one. Command 1 ("sendLatitude") passes latitude, longitude and
 * address strings, which are saved for the device before the map recentres. The manager holds the
 * last created view and a single marker, which setMarker replaces on each call.
 */
package com.ralsadex.bmreact.device.rnpackage.mapview;

import com.amap.api.maps2d.model.Marker;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmiotcommon.utils.IotInfoHelper;
import com.ralsadex.bmreact.R;

import java.util.Map;

/**
 * description: RnPage上加载地图定位模块View
 */

public class MapView extends SimpleViewManager<SelfMapView>
{
    private static final String TAG = "MapView";
    private static final String MAP_VIEW_NAME = "RNMapView";
    /**
     * The page sends commands by name, getCommandsMap maps "sendLatitude" to this id, and
     * receiveCommand switches on the id.
     */
    private static final int HANDLE_METHOD_ID = 1;
    private static final String HANDLE_METHOD_NAME = "sendLatitude";
    /**
     * Most recently created view; onChooseLocation and setMarker always act on this instance.
     */
    private SelfMapView mapView;
    private final String deviceId;
    /**
     * Only one marker is kept: the previous one is removed before a new one is added.
     */
    private Marker marker;

    public MapView(String deviceId)
    {
        this.deviceId = deviceId;
    }

    @Override protected SelfMapView createViewInstance(ThemedReactContext reactContext)
    {
        Log.d("createViewInstance", "--->");

        mapView = new SelfMapView(reactContext);

        //如果选择了位置，取选择的位置
        if (!TextUtils.isEmpty(IotInfoHelper.getInstance().getHomeLongtitude(deviceId)))
        {
            double latitude = Double.parseDouble(IotInfoHelper.getInstance().getHomeLatitude(deviceId));
            double longtitude = Double.parseDouble(IotInfoHelper.getInstance().getHomeLongtitude(deviceId));
            mapView.locationForLatLon(latitude, longtitude);
            setMarker(latitude, longtitude);
        }

        return mapView;
    }

    @Override public Map<String, Integer> getCommandsMap()
    {
        return MapBuilder.of(HANDLE_METHOD_NAME, HANDLE_METHOD_ID);
    }

    @Override public String getName()
    {

        return MAP_VIEW_NAME;
    }

    @Override public void receiveCommand(SelfMapView root, int commandId, ReadableArray args)
    {
        Log.d(TAG, "receiveCommand");
        // All three arguments must be non-null; otherwise the command is ignored.
        if (args.getString(0) != null && args.getString(1) != null && args.getString(2) != null)
        {
            Log.d(TAG, "args1 = " + args.getString(0) + ", args2 = " + args.getString(1) + ", commandId = " + commandId + ", args3 = " + args.getString(2));
            switch (commandId)
            {
                case HANDLE_METHOD_ID:

                    String latitude = args.getString(0);
                    String longtitude = args.getString(1);
                    String address = args.getString(2);
                    // The values are saved per device before recentring, so the next
                    // createViewInstance starts at the chosen place.
                    IotInfoHelper.getInstance().setHomeLatitude(deviceId, latitude + "");
                    IotInfoHelper.getInstance().setHomeLongtitude(deviceId, longtitude + "");
                    IotInfoHelper.getInstance().setHomeAddress(deviceId, address);

                    onChooseLocation(latitude, longtitude);
                    break;
                // Unknown command ids are ignored.
                default:
            }
        }
    }

    /**
     * 选择了对应地点后回调
     */
    public void onChooseLocation(String latitude, String longtitude)
    {
        double doubleLatitude = Double.parseDouble(latitude);
        double doubleLongtitude = Double.parseDouble(longtitude);

        mapView.locationForLatLon(doubleLatitude, doubleLongtitude);
        setMarker(doubleLatitude, doubleLongtitude);
    }

    public void setMarker(double doubleLatitude, double doubleLongtitude)
    {
        try
        {
            LatLng latLng = new LatLng(doubleLatitude, doubleLongtitude);
            MarkerOptions options = new MarkerOptions();// 在地图上添加marker
            options.position(latLng);// 设置标记的经纬度
            options.draggable(false);
            // The marker icon is decoded from the application resources, not from the view's
            // context.
            options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(BaseApplication.getInstance().getApplicationContext().getResources(), R.mipmap.bmreact_location_home_icon_big))); // 设置标记覆盖物图片

            if (marker != null)
            {
                marker.remove();
            }

            // The new marker replaces the field and opens its info window straight away.
            marker = mapView.getMap().addMarker(options);
            marker.showInfoWindow();
        } catch (Exception e)
        {
            // Any failure while building or adding the marker is only printed, so the map can be
            // left with no marker.
            e.printStackTrace();
        }
    }
}
