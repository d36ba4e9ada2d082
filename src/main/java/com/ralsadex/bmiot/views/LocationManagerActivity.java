/*
 * Lets the user pick a location for one device on an AMap 2D map and hands the result back through
 * EventTransManager. The map first centers on the device's stored home coordinate; if there is
 * none, it centers on the phone's first successful location fix. Each onCameraChange call does
 * four things: it copies the map center into homeLat/homeLon, redraws a single marker there,
 * reverse-geocodes the center into the address field and saves the coordinate to
 * SharedPreferences. Typing an address and pressing done geocodes it and moves the camera there.
 * Confirming sends the current center and address text, then closes the page.
 */
package com.ralsadex.bmiot.views;

import com.amap.api.maps2d.model.Marker;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.blankj.utilcode.util.BarUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.databinding.IotActivityLocationmanagerBinding;
import com.ralsadex.bmiotcommon.bean.LocationEventBusBean;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.bmiotcommon.utils.IotInfoHelper;
import com.ralsadex.bmpermission.PermissionRequester;
import com.ralsadex.liblog.TLog;

import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;

import app.appinfo.db.DeviceCache;

import page.PageTitle;

import me.jessyan.autosize.utils.AutoSizeUtils;

import kotlin.Unit;

/**
 * 地图页
 */
@Route(path = "/iot/coordinate")
@PageTitle(value = "地图选择页面")
public class LocationManagerActivity extends BaseDataBindingActivity<IotActivityLocationmanagerBinding> implements LocationSource, AMapLocationListener, AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener {


    public static final String TAG = LocationManagerActivity.class.getSimpleName();
    /**
     * Read from the "DEV_ID" extra in initTitle. It is used for the stored home-coordinate lookups
     * in initData and onLocationChanged, and as part of the preference keys written in
     * onCameraChange.
     */
    private String devId = "";
    /**
     * 高德地图
     */
    private AMap aMap;
    /**
     * Supplied by the map in activate and cleared in deactivate. It is only used to pass the first
     * successful fix to the map's own location layer.
     */
    private LocationSource.OnLocationChangedListener mListener;
    /**
     * 高德地图定位控件
     */
    private AMapLocationClient mapLocationClient;
    /**
     * Built once in activate together with the client, which uses a 3000 ms interval.
     */
    private AMapLocationClientOption mapLocationClientOption;
    /**
     * 控制地图界面
     */
    private UiSettings mUiSettings;
    /**
     * 设备默认纬度
     */
    private double homeLat = -1;
    /**
     * 设备默认经度
     */
    private double homeLon = -1;
    /**
     * 手机当前纬度
     */
    private double currentLat = -1;
    /**
     * 手机当前经度
     */
    private double currentLon = -1;

    /**
     * City scope for typed address searches. It is filled from the first phone fix and from every
     * reverse-geocode result. An empty or null value searches with no city.
     */
    private String cityCode = "";
    /**
     * True only when no complete stored home coordinate exists. It makes exactly one successful
     * fix get forwarded to mListener, after which it is cleared.
     */
    private boolean isMyLocation = false;
    /**
     * Guards against recentering on the phone's position more than once when no home longitude is
     * stored.
     */
    private boolean isInitLocation = false;
    private GeocodeSearch mGeocodeSearch;
    /**
     * The one marker at the map center. The previous marker is removed before each new one is
     * added, so only one is ever shown.
     */
    private Marker marker;


    @Override
    protected int getLayoutId() {
        return R.layout.iot_activity_locationmanager;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // devId is set here. initData and the preference keys depend on it, so it must be read
        // before loadData runs.
        devId = getIntent().getStringExtra("DEV_ID");
        TLog.d(TAG, "devId->" + devId);
        // If the device isn't in the cache, the main title stays empty.
        Device device = DeviceCache.getInstance().findDeviceById(devId);
        String deviceName = "";
        if (device != null) {
            deviceName = device.getShowName();
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Places the map container below the 44dp title bar plus the height BarUtils.getStatusBarHeight() returns.
        layoutParams.topMargin = BarUtils.getStatusBarHeight() + AutoSizeUtils.dp2px(this, 44);
        binding.locationBg.setLayoutParams(layoutParams);
        // The right-hand title action is the confirm button, which calls onClickOk and so
        // publishes the selected point.
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setTitleColor(Color.BLACK)
                .setBgColor(Color.WHITE)
                .setLeftDrawableId(R.mipmap.ic_comm_back)
                .setLeftListener(v -> {
                    LocationManagerActivity.this.onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setRightTitle("确定")
                .setRightListener(v -> {
                    onClickOk();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setMainTitle(deviceName)
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        showSuccess();
    }

    @Override
    protected void initBinding() {

    }

    @Override
    protected void loadData() {
        // initData must run first: it creates aMap and mGeocodeSearch, which the listeners set up
        // in initEvent depend on.
        initData();
        initEvent();
    }


    /**
     * 初始化数据
     */
    private void initData() {
        // A missing or empty stored value leaves the -1 sentinel in place, and that sentinel
        // decides below whether the map waits for a phone fix.
        if (!TextUtils.isEmpty(IotInfoHelper.getInstance().getHomeLatitude(devId))) {
            homeLat = Double.parseDouble(IotInfoHelper.getInstance().getHomeLatitude(devId));
        }
        if (!TextUtils.isEmpty(IotInfoHelper.getInstance().getHomeLongtitude(devId))) {
            homeLon = Double.parseDouble(IotInfoHelper.getInstance().getHomeLongtitude(devId));
        }
        TLog.d(TAG, "homeLat/homeLon->" + homeLat + "/" + homeLon);
        // Gets the map and its settings only once; later calls reuse the same objects.
        if (aMap == null) {
            aMap = binding.gaodeMap.getMap();
            mUiSettings = aMap.getUiSettings();
        }
        aMap.setLocationSource(this);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(2);
        // An alpha of 1 out of 255 makes the accuracy circle's stroke and fill almost invisible.
        myLocationStyle.strokeColor(Color.argb(1, 1, 1, 1));
        myLocationStyle.radiusFillColor(Color.argb(1, 1, 1, 1));
        myLocationStyle.strokeWidth(12);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        // Initial zoom before any target is known; locationForLatLon and geocode results later
        // zoom to 18.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        // Map labels follow the language of the device locale.
        String lan = getBaseContext().getResources().getConfiguration().locale.getLanguage();
        aMap.setMapLanguage(lan);
        mUiSettings.setZoomGesturesEnabled(true);
        mUiSettings.setScrollGesturesEnabled(true);
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setScaleControlsEnabled(true);
        mUiSettings.setLogoPosition(2);
        try {
            aMap.setOnCameraChangeListener(this);
            mGeocodeSearch = new GeocodeSearch(this);
            mGeocodeSearch.setOnGeocodeSearchListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both values must differ from -1 to count as a stored home. For example, a stored
        // latitude with an empty longitude still falls through to waiting for a phone fix.
        if (homeLat != -1 && homeLon != -1) {
            locationForLatLon(homeLat, homeLon);
        } else {
            isMyLocation = true;
        }
    }


    /**
     * 初始化事件监听
     */
    private void initEvent() {
        binding.addressEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the done action triggers a search. Returning false leaves the default
                // handling of the action in place.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.addressEdittext.clearFocus();
                    try {
                        InputMethodManager imm =
                                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Kept in its own try so that a failure to hide the keyboard does not
                        // prevent the geocode search below.
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        String address = binding.addressEdittext.getText().toString();
                        com.amap.api.services.geocoder.GeocodeQuery query;
                        // Without a known city code the query has no city restriction; otherwise
                        // it is limited to the last city reported by a fix or reverse geocode.
                        if (cityCode == null || "".equals(cityCode)) {
                            query = new com.amap.api.services.geocoder.GeocodeQuery(address, null);
                        } else {
                            query = new com.amap.api.services.geocoder.GeocodeQuery(address, cityCode);
                        }
                        // The result arrives asynchronously in onGeocodeSearched.
                        mGeocodeSearch.getFromLocationNameAsyn(query);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }
        });

        binding.mapLocation.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Does nothing until onLocationChanged has recorded at least one successful fix.
                if (currentLat != -1 && currentLon != -1) {
                    locationForLatLon(currentLat, currentLon);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 定位功能-根据经纬度定位
     *
     * @param lat 纬度
     * @param lon 经度
     */
    private void locationForLatLon(double lat, double lon) {
        // Does two things. It starts a reverse geocode, whose result fills the address field and
        // city code in onRegeocodeSearched. It also moves the camera to the point at zoom 18, tilt
        // 30 and bearing 0. Any failure, such as mGeocodeSearch being null, is logged and skipped.
        try {
            //地图移动到当前定位位置
            LatLng currentLatLon = new LatLng(lat, lon);
            LatLonPoint latLonPoint = new LatLonPoint(lat, lon);
            // 1000 is the search radius in meters around the point.
            RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 1000, "autonavi");
            mGeocodeSearch.getFromLocationAsyn(regeocodeQuery);
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(currentLatLon, 18f, 30, 0)));
        } catch (Exception ex) {
            TLog.e(TAG, "locationForLatLon ex : " + ex);
        }
    }

    /**
     * 点击确定按钮事件
     */
    private void onClickOk() {
        // Sends the last map center recorded by onCameraChange. If the camera never reported a
        // change and no home was stored, both fields are "-1.0", because "" + -1.0 gives that
        // string.
        LocationEventBusBean locationEventBusBean = new LocationEventBusBean();
        locationEventBusBean.setLatitude("" + homeLat);
        locationEventBusBean.setLongitude("" + homeLon);
        locationEventBusBean.setAddress(binding.addressEdittext.getText().toString());
        EventTransManager.getInstance().onChooseLocation(locationEventBusBean);
        // The page closes right after publishing, so the receiver of the event must handle it
        // independently of this activity.
        this.finish();
        TLog.d(TAG, "deviceId = " + devId + ", save lat = " + homeLat + ", lon = " + homeLon);
    }

    @Override
    public void onRegeocodeSearched(com.amap.api.services.geocoder.RegeocodeResult result, int rCode) {
        Log.d(TAG, "onRegeocodeSearched");
        try {
            String address = result.getRegeocodeAddress().getFormatAddress();
            // Updating the city code here means a later typed search is scoped to the city at the
            // current map center.
            cityCode = result.getRegeocodeAddress().getCityCode();
            Log.d(TAG, "formatAddress->" + address);
            binding.addressEdittext.setTextColor(getResources().getColor(R.color.comm_gray));
            binding.addressEdittext.setText(address);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGeocodeSearched(com.amap.api.services.geocoder.GeocodeResult result, int rCode) {
        Log.d(TAG, "onGeocodeSearched");
        // Proceeds only on AMap's success code 1000 with at least one match. Otherwise the camera
        // and field are left as they are.
        if (rCode == 1000) {
            if (result != null && result.getGeocodeAddressList() != null && result.getGeocodeAddressList().size() > 0) {
                try {
                    // Only the first match is used, even when the query is ambiguous.
                    GeocodeAddress address = result.getGeocodeAddressList().get(0);
                    LatLonPoint point = address.getLatLonPoint();
                    LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
                    aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 18f, 30, 0)));
                    String formatAddress = address.getFormatAddress();
                    binding.addressEdittext.setText(formatAddress);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /*****************Map生命周期start**********************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView must receive onCreate with the saved state before getMap is used in
        // loadData.
        binding.gaodeMap.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        Log.d(TAG, "onResume");
        super.onResume();
        // 在activity执行onResume时执行mMapView.onResume()，实现地图生命周期管理
        binding.gaodeMap.onResume();
    }

    @Override
    protected void onPause() {
        Log.d(TAG, "onPause");
        super.onPause();
        // 在activity执行onPause时执行mMapView.onPause()，实现地图生命周期管理
        binding.gaodeMap.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Log.d(TAG, "onSaveInstanceState");
        super.onSaveInstanceState(outState);
        // 在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        binding.gaodeMap.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        TLog.d(TAG, "onDestroy");
        super.onDestroy();
        // 在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        binding.gaodeMap.onDestroy();
        // The client exists only between activate and deactivate. deactivate already destroys it
        // and sets it to null, which this check accounts for.
        if (mapLocationClient != null) {
            // 如果AMapLocationClient是在当前Activity实例化的，
            // 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
            mapLocationClient.onDestroy();
        }
    }

    /*****************Map生命周期end**********************/
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        Log.d(TAG, "onLocationChanged-aMapLocation->" + aMapLocation);
        if (aMapLocation != null) {
            // 0表示定位成功
            if (aMapLocation.getErrorCode() == 0) {
                Log.d(TAG, "aMapLocation.toString()->" + aMapLocation.toString());
                // The first successful fix after start-up (when no home is stored) goes to the
                // map's location layer and sets cityCode. Later fixes only update currentLat and
                // currentLon.
                if (isMyLocation) {
                    mListener.onLocationChanged(aMapLocation);
                    cityCode = aMapLocation.getCityCode();
                    isMyLocation = false;
                }
                // Refreshed on every successful fix, roughly every 3000 ms. The locate button uses
                // these values.
                currentLat = aMapLocation.getLatitude();
                currentLon = aMapLocation.getLongitude();
                // Only the stored longitude is checked here. When it is empty, the first fix moves
                // the camera to the phone's position once.
                if (TextUtils.isEmpty(IotInfoHelper.getInstance().getHomeLongtitude(devId))) {
                    if (!isInitLocation) {
                        locationForLatLon(currentLat, currentLon);
                        isInitLocation = true;
                    }
                }
                Log.i(TAG, "currentLat/currentLon->" + currentLat + "/" + currentLon);
            } else {
                Log.d(TAG, "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                // Runs on each failed fix. The callback returns Unit and takes no further action.
                PermissionRequester.requestLocationAllowOnly(this, () -> {
                    return Unit.INSTANCE;
                });
            }
        }
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        TLog.d(TAG, "activate");
        try {
            mListener = listener;
            if (mapLocationClient == null) {
                //初始化定位
                mapLocationClient = new AMapLocationClient(getApplicationContext());
                //设置定位回调监听
                mapLocationClient.setLocationListener(this);
                //初始化定位参数
                mapLocationClientOption = new AMapLocationClientOption();
                //设置定位模式为Hight_Accuracy，高精度模式。
                mapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置是否允许模拟位置，不允许模拟位置
                mapLocationClientOption.setMockEnable(false);
                //设置定位间隔,单位毫秒
                mapLocationClientOption.setInterval(3000);
                //可选，设置是否返回逆地理地址信息
                mapLocationClientOption.setNeedAddress(true);
                // 可选，设置定位超时时间。单位为毫秒
                mapLocationClientOption.setHttpTimeOut(30000);
                //设置是否主动刷新WiFi
                mapLocationClientOption.setWifiActiveScan(true);
                //给定位客户端对象设置定位参数
                mapLocationClient.setLocationOption(mapLocationClientOption);
                //启动定位
                mapLocationClient.startLocation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deactivate() {
        Log.d(TAG, "deactivate");
        try {
            // Destroys the client and sets it to null, so the next activate builds a fresh one
            // with the same options.
            mListener = null;
            if (mapLocationClient != null) {
                mapLocationClient.stopLocation();
                mapLocationClient.onDestroy();
            }
            mapLocationClient = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCameraChange(CameraPosition temP) {
        Log.d(TAG, "onCameraChange");
        try {
            //获取拖动后的地图中心点
            LatLng targetLatLng = temP.target;
            Log.d(TAG, "targetLatLng.latitude/targetLatLng.longitude->" + targetLatLng.latitude + "/" + targetLatLng.longitude);
            // These become the coordinate that onClickOk publishes.
            homeLat = targetLatLng.latitude;
            homeLon = targetLatLng.longitude;
            try {
                MarkerOptions options = new MarkerOptions();
                options.position(targetLatLng);
                options.draggable(true);
                // The icon is decoded again on every camera change.
                Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.iot_location_home_icon_big);
                options.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                if (marker != null) {
                    marker.remove();
                }
                marker = aMap.addMarker(options);
                marker.showInfoWindow();
            } catch (Exception e) {
                e.printStackTrace();
            }
            //根据经纬度获取默认地址信息
            LatLonPoint latLonPoint = new LatLonPoint(targetLatLng.latitude, targetLatLng.longitude);
            RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 1000, "autonavi");
            mGeocodeSearch.getFromLocationAsyn(regeocodeQuery);
            //保存位置信息到本地
            try {
                //获取当前用户id
                String currentTid = IotCommonUtils.getUserId();
                Log.d(TAG, "currentTid->" + currentTid);
                SharedPreferences locationSharedPreferences = getSharedPreferences("location", Context.MODE_PRIVATE);
                SharedPreferences.Editor locationEditor = locationSharedPreferences.edit();
                //存入经纬度数据
                locationEditor.putString(currentTid + "-" + devId + "-lat", "" + targetLatLng.latitude);
                locationEditor.putString(currentTid + "-" + devId + "-lon", "" + targetLatLng.longitude);
                locationEditor.putString(currentTid + "-" + devId + "-changeLatLon", "1");
                // commit writes synchronously on the calling thread.
                locationEditor.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Only logs; all the center handling happens in onCameraChange.
        Log.d(TAG, "onCameraChangeFinish");
    }

    @Override
    public void onBackPressed() {
        Log.d(TAG, "onBackPressed");
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Log.d(TAG, "onOptionsItemSelected");
        // The action-bar home item is handled as a back press. Both branches report the item to
        // the analytics helper.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return true;
        }
        boolean ret = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return ret;
    }

}
