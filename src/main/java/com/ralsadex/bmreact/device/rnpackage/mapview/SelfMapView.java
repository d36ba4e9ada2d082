/*
 * AMap 2D map view that prepares its map when constructed and can centre the camera on a
 * coordinate. Each centring also sends an asynchronous reverse-geocode query, but only if the
 * geocoder could be built. GeocodeSearch creation may fail, which leaves the searcher null;
 * locationForLatLon checks for that before querying.
 */
package com.ralsadex.bmreact.device.rnpackage.mapview;

import android.content.Context;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;

/**
 * description: RnPage上加载的地图定位模块View
 */

public class SelfMapView extends com.amap.api.maps2d.MapView
{
    private AMap aMap;
    private GeocodeSearch    mGeocodeSearch;

    public SelfMapView(Context context)
    {
        super(context);

        // Runs the map's create lifecycle step with no saved state before getMap is read.
        onCreate(null);

        aMap = getMap();

        try
        {
            // A failure here is swallowed, and mGeocodeSearch stays null.
            mGeocodeSearch = new GeocodeSearch(context);
        }
        catch (Exception e)
        {
        }
    }

    public void locationForLatLon(double doubleLatitude, double doubleLongtitude)
    {
        LatLng latLng = new LatLng(doubleLatitude, doubleLongtitude);
        LatLonPoint latLonPoint = new LatLonPoint(doubleLatitude, doubleLongtitude);
        // The query uses a search radius of 1000 and the coordinate type string given here.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 1000f, "autonavi");
        if (mGeocodeSearch != null)
        {
            mGeocodeSearch.getFromLocationAsyn(query);
        }

        //设置缩放等级
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 18, 30, 0)));
    }

}
