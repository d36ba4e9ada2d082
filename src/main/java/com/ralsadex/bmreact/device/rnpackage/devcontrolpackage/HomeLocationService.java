/*
 * A started background service that watches the device's location and decides, for each home-mode
 * entry, whether the user is home ("1") or away ("0"). It compares the distance to the stored home
 * coordinates with that entry's configured distance. When the derived status differs from the
 * stored one, it reports it over HTTP for protocol 1 devices or as an XMPP message otherwise, then
 * saves the new status through IotInfoHelper. Leaving home queues a delayed HOME_OUT_TIME_START
 * message, and when it fires the handler sends a second away report for every entry still away
 * with home mode on. Location updates start in onCreate, and onDestroy stops them and drops any
 * queued message.
 */
package com.ralsadex.bmreact.device.rnpackage.devcontrolpackage;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiotcommon.bean.HomeStatusBean;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.bmiotcommon.utils.IotInfoHelper;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse;
import com.ralsadex.bmreact.interfaces.ReactService;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblocation.utils.LocationUtils2;
import com.ralsadex.liblog.TLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import network.callback.BaseObserver;

import app.appinfo.db.DeviceCache;

import app.iot.IqMessageBuilder;

import iot.control.GeneralControlManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class HomeLocationService extends Service implements LocationListener {

    private final String TAG = "HomeLocationService";
    /**
     * The status list read at the latest location fix. HTTP success callbacks update and save this
     * list, and the XMPP branch indexes into it.
     */
    private List<HomeStatusBean> mListStatus;
    /**
     * Message id for the delayed second away report.
     */
    private final int HOME_OUT_TIME_START = 0x0111;
    /**
     * Created in onCreate without an explicit looper, so it runs on the service's main thread. It
     * is nulled in onDestroy, which makes late callbacks skip scheduling.
     */
    private Handler handler;

    private LocationManager locationManager;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is rejected, so the service works only when started.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TLog.d(TAG, "onCreate");
        mListStatus = new ArrayList<>();
        /**
         * 初始化消息机制
         */
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                if (message.what == HOME_OUT_TIME_START) {
                    // Reads the stored statuses again when the message fires, rather than the list
                    // held in mListStatus.
                    List<HomeStatusBean> mData = IotInfoHelper.getInstance().getHomeStatus();
                    if (mData == null) {
                        handler.removeMessages(HOME_OUT_TIME_START);
                        return false;
                    }
                    for (int i = 0; i < mData.size(); i++) {
                        // Only entries that are away ("0") and have turnOn exactly 1 are reported
                        // again.
                        if (mData.get(i).getStatus().equals("0") && mData.get(i).getTurnOn() == 1) {
                            String deviceId = mData.get(i).getDeviceId();
                            Device dev = DeviceCache.getInstance().findDeviceById(deviceId);
                            // A missing device skips only its own entry.
                            if (dev == null) {
                                TLog.w(TAG, "device is null");
                                continue;
                            }
                            TLog.d(TAG, "----->deviceId = " + deviceId);
                            if (1 == dev.getProtocol()) {
                                // MQTT上报
                                TLog.d(TAG, "mqtt空调上报状态 status = " + mData.get(i).getStatus());
                                try {
                                    // The stored status "0" becomes the integer 0 in the request
                                    // body; parse or setup errors are caught below and printed.
                                    int statusValue = Integer.parseInt(mData.get(i).getStatus());
                                    HashMap<String, Object> hashMap = new HashMap<>(2);
                                    hashMap.put("deviceId", deviceId);
                                    hashMap.put("status", statusValue);
                                    int finalI = i;
                                    TclIotApi.getService(ReactService.class).
                                            postHomeStatus("/v1/ac/homemodel/status", hashMap).
                                            compose(TclIotApi.getInstance().applySchedulers()).
                                            observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new BaseObserver<ApiResponse>() {
                                                @Override
                                                public void onSuccess(ApiResponse response) {
                                                    TLog.d(TAG, "mqtt空调上报状态成功");
                                                    mData.get(finalI).setStatus(mData.get(finalI).getStatus());
                                                    // Saves the re-read list back through IotInfoHelper
                                                    // after the server accepts the report.
                                                    IotInfoHelper.getInstance().setHomeStatus(mData);
                                                }

                                                @Override
                                                public void onFailure(Throwable e) {

                                                }
                                            });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // XMPP上报
                                TLog.d(TAG, "xmpp空调上报状态 status = " + mData.get(i).getStatus());
                                // Each message gets a fresh random id, and the sender part comes
                                // from the current user id.
                                int xmppId = IqMessageBuilder.randomId();
                                String random = IotCommonUtils.getUserId();
                                String subid = String.format("/sys/%s/%s/thing/convertMqtt", deviceId, random);
                                StringBuilder builder = new StringBuilder();
                                builder.append("<message id=\"");
                                builder.append(IqMessageBuilder.buildIqId(xmppId));
                                builder.append("\" to=\"");
                                builder.append(deviceId);
                                builder.append("@iot.example");
                                builder.append("/AC-linux-zx01-1");
                                builder.append("\" source=\"0\" type=\"chat\" from=\"");
                                builder.append(random);
                                builder.append("@iot.example");
                                builder.append("/PH-android-zx01-2");
                                builder.append("\"><x xmlns=\"tcl:im:attribute\"><apptype>");
                                builder.append(0);
                                builder.append("</apptype>\n<msgtype>");
                                builder.append(1);
                                builder.append("</msgtype></x>\n<body><msg cmd=\"homeStatus\" type=\"notify\" seq=\"");
                                builder.append("xx");
                                builder.append("\"><updateHomeStatus><homestatus>");
                                builder.append(0);
                                builder.append("</homestatus>\n<deviceid>");
                                builder.append(deviceId);
                                builder.append("</deviceid></updateHomeStatus></msg></body></message>");
                                // Sent through the general control manager without waiting for a
                                // reply, unlike the HTTP branch.
                                GeneralControlManager.getInstance().xmppControl(deviceId, builder.toString());
                            }
                        }
                    }
                    // Removes any other queued copies. For example, two devices leaving queue two
                    // messages; the first to fire reports every away entry, and this line drops
                    // the second.
                    handler.removeMessages(HOME_OUT_TIME_START);
                }
                return false;
            }
        });
        startLocation();
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        // Runs its setup only once: a second call returns because the manager is already set.
        if (locationManager == null) {
            locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        } else {
            return;
        }
        // With no usable provider, no updates are requested and the service stays alive without
        // location input.
        String providerName = LocationUtils2.getAvailableProvider(locationManager);
        if (providerName == null) {
            return;
        }
        // The service is both the context and the listener, so fixes arrive in onLocationChanged.
        boolean result = LocationUtils2.requestLocationUpdates(this, locationManager, providerName, this);
        Log.i(TAG, "startLocation: result = " + result);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Passes the start event to the analytics tracking helper before the default handling.
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        TLog.d(TAG, "onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        TLog.d(TAG, "onDestroy");
        // Unregisters the listener first so that no new fixes arrive while the handler is torn
        // down.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
            locationManager = null;
        }

        if (handler != null) {
            // Drops a queued second report so it cannot fire after the service is destroyed.
            handler.removeMessages(HOME_OUT_TIME_START);
            handler = null;
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        TLog.d(TAG, "onLocationChanged aMapLocation =" + location);
        // Empties the previous list object before the fresh read replaces it.
        if (mListStatus != null) {
            mListStatus.clear();
        }
        List<HomeStatusBean> data = IotInfoHelper.getInstance().getHomeStatus();
        mListStatus = data;
        List<HomeStatusBean> mData = data;
        if (mData == null || mData.isEmpty()) {
            TLog.d(TAG, "__ list status is null ");
            return;
        }
        TLog.d(TAG, "__size = " + mData.size());
        for (int i = 0; i < mData.size(); i++) {
            TLog.d(TAG, "trunOn = " + mData.get(i).getTurnOn());
            // Any non-zero turnOn takes part here, while the delayed report and hasAwayEntry
            // require exactly 1.
            if (mData.get(i).getTurnOn() != 0) {
                String deviceId = mData.get(i).getDeviceId();
                Device dev = DeviceCache.getInstance().findDeviceById(deviceId);
                // A missing device skips only this entry.
                if (dev == null) {
                    TLog.w(TAG, "device is null");
                    continue;
                }
                TLog.d(TAG, "deviceId = " + deviceId + ", protocol = " + dev.getProtocol());
                String dbLat = IotInfoHelper.getInstance().getHomeLatitude(deviceId);
                String dbLon = IotInfoHelper.getInstance().getHomeLongtitude(deviceId);
                TLog.d(TAG, "dbLon = " + dbLon + ", dbLat = " + dbLat);
                // Home coordinates are stored as strings and parsed as doubles. An entry without
                // both values is skipped with no report.
                if (StringCheckUtils.isValidString(dbLat) && StringCheckUtils.isValidString(dbLon)) {
                    Location dbLocation = new Location("provider");
                    dbLocation.setLatitude(Double.parseDouble(dbLat));
                    dbLocation.setLongitude(Double.parseDouble(dbLon));
                    // distanceTo gives metres as a float, cut to a long. For example, 1234.9 m
                    // becomes 1234, which against a setting of 1000 yields "0" (away); a distance
                    // equal to the setting counts as home.
                    long distance = (long) location.distanceTo(dbLocation);
                    TLog.d(TAG, "当前离家距离------>" + distance + ", 设置距离--->" + mData.get(i).getDistance());
                    String status = "1";
                    if (distance > mData.get(i).getDistance()) {
                        status = "0";
                    }
                    TLog.d(TAG, "status = " + status + ", dbStatus = " + mData.get(i).getStatus());
                    // A report goes out only on a change, so repeated fixes on the same side of
                    // the boundary send nothing.
                    if (!mData.get(i).getStatus().equals(status)) {
                        if (1 == dev.getProtocol()) {
                            // MQTT上报
                            TLog.d(TAG, "mqtt空调上报状态 status = " + status);
                            HashMap<String, Object> hashMap = new HashMap<>(2);

                            hashMap.put("deviceId", deviceId);
                            hashMap.put("status", Integer.parseInt(status));
                            // Copies of the loop values so the asynchronous callback sees the
                            // values from this iteration.
                            int finalI = i;
                            String finalStatus = status;
                            String finalDbLon = dbLon;
                            String finalDbLat = dbLat;
                            TclIotApi.getService(ReactService.class).
                                    postHomeStatus("/v1/ac/homemodel/status", hashMap).
                                    compose(TclIotApi.getInstance().applySchedulers()).
                                    observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new BaseObserver<ApiResponse>() {
                                        @Override
                                        public void onSuccess(ApiResponse response) {
                                            TLog.d(TAG, "上报状态成功");
                                            // The status is stored only after the server accepts
                                            // it. The entry is matched by device id in the list
                                            // current at response time.
                                            if (mListStatus != null) {
                                                for (HomeStatusBean bean : mListStatus) {
                                                    if (deviceId.equals(bean.getDeviceId())) {
                                                        bean.setStatus(finalStatus);
                                                    }
                                                }
                                                IotInfoHelper.getInstance().setHomeStatus(mListStatus);
                                            }

                                            TLog.d(TAG, "insert dbLon = " + finalDbLon + ", dbLat = " + finalDbLat + ", status = " + finalStatus);
                                            if (handler != null) {
                                                if (finalStatus.equals("0")) {
                                                    TLog.d(TAG, "离家第一次上报状态成功，开始第二次上报准备");
                                                    // 11 * 60 * 1000 = 660000 ms, i.e. 11 minutes.
                                                    // Leaving schedules the second report; coming home
                                                    // cancels it once no device is still away.
                                                    handler.sendEmptyMessageDelayed(HOME_OUT_TIME_START, 11 * 60 * 1000);
                                                } else if (!hasAwayEntry(mListStatus)) {
                                                    handler.removeMessages(HOME_OUT_TIME_START);
                                                }
                                            }
                                        }

                                        @Override
                                        public void onFailure(Throwable e) {

                                        }
                                    });
                        } else {
                            // XMPP上报
                            int xmppId = IqMessageBuilder.randomId();
                            String random = IotCommonUtils.getUserId();
                            String subid = String.format("/sys/%s/%s/thing/convertMqtt", deviceId, random);
                            StringBuilder builder = new StringBuilder();
                            builder.append("<message id=\"");
                            builder.append(IqMessageBuilder.buildIqId(xmppId));
                            builder.append("\" to=\"");
                            builder.append(deviceId);
                            builder.append("@iot.example");
                            builder.append("/AC-linux-zx01-1");
                            builder.append("\" source=\"0\" type=\"chat\" from=\"");
                            builder.append(random);
                            builder.append("@iot.example");
                            builder.append("/PH-android-zx01-2");
                            builder.append("\"><x xmlns=\"tcl:im:attribute\"><apptype>");
                            builder.append(0);
                            builder.append("</apptype>\n<msgtype>");
                            builder.append(1);
                            builder.append("</msgtype></x>\n<body><msg cmd=\"homeStatus\" type=\"notify\" seq=\"");
                            builder.append("xx");
                            builder.append("\"><updateHomeStatus><homestatus>");
                            // In this branch the message carries the newly derived status, "1" or
                            // "0".
                            builder.append(status);
                            builder.append("</homestatus>\n<deviceid>");
                            builder.append(deviceId);
                            builder.append("</deviceid></updateHomeStatus></msg></body></message>");
                            GeneralControlManager.getInstance().xmppControl(deviceId, builder.toString());
                            // The XMPP branch saves the status right after sending, without a
                            // reply. Index i matches because mListStatus and mData are the same
                            // list object here.
                            mListStatus.get(i).setStatus(status);
                            IotInfoHelper.getInstance().setHomeStatus(mListStatus);
                            TLog.d(TAG, "xmpp上报状态成功 status = " + status);
                            if (handler != null) {
                                if (status.equals("0")) {
                                    TLog.d(TAG, "离家第一次上报状态成功，开始第二次上报准备 deviceId = " + deviceId);
                                    // The same 660000 ms delay as the HTTP branch before the
                                    // second away report.
                                    handler.sendEmptyMessageDelayed(HOME_OUT_TIME_START, 11 * 60 * 1000);
                                } else if (!hasAwayEntry(mListStatus)) {
                                    handler.removeMessages(HOME_OUT_TIME_START);
                                }
                            }
                        }
                    }
                    TLog.d(TAG, "distance = " + distance);
                }
            }
        }
    }

    /**
     * True when any entry is away with turnOn exactly 1, the same rule the delayed report uses; a
     * null list gives false. A return home cancels the queued report only when this is false.
     */
    private boolean hasAwayEntry(List<HomeStatusBean> list) {
        if (list == null) {
            return false;
        }
        for (HomeStatusBean bean : list) {
            if ("0".equals(bean.getStatus()) && bean.getTurnOn() == 1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {

    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {

    }
}
