/*
 * Links one device's home-location feature to the React Native layer and to shared app storage and
 * services. The constructor registers an event listener. When a location is chosen, that listener
 * sends the latitude, longitude and address as a "stateInfoChange" event to whatever listener was
 * set through setOnRnEventListener. getStateInfo answers "deviceLocation" queries from the stored
 * home data. triggerAppAction("startLocation") updates this device's entry in the shared
 * home-status list, then starts or stops HomeLocationService depending on whether any entry has
 * turnOn equal to 1. release unregisters the listener that the constructor registered.
 */
package com.ralsadex.bmreact.device.rnpackage.devcontrolpackage;

import android.content.Intent;
import android.text.TextUtils;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiotcommon.bean.HomeStatusBean;
import com.ralsadex.bmiotcommon.bean.LocationEventBusBean;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.IotInfoHelper;
import com.ralsadex.bmreact.interfaces.OnRnEventListener;
import com.ralsadex.bmreact.utils.RnConst;
import com.ralsadex.liblog.TLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AirConditionHomeManager {

    private final String TAG = "JsCommonInterfaceModule -- AirConditionHomeManager";
    private final Device device;
    /**
     * Stays null until setOnRnEventListener is called, and location events that arrive before then
     * are dropped by the null check in onChooseLocation.
     */
    private OnRnEventListener onRnEventListener;

    public AirConditionHomeManager(Device device) {
        this.device = device;
        // Instance field initializers run before the constructor body, so eventTransListener is
        // already assigned here even though it is declared below.
        EventTransManager.getInstance().registerListener(eventTransListener);
    }

    private final DefaultEventTransListener eventTransListener = new DefaultEventTransListener() {
        @Override
        public void onChooseLocation(LocationEventBusBean locationEventBusBean) {
            TLog.d(TAG, "onChooseLocation lat = " + locationEventBusBean.getLatitude());

            try {
                // The message body is a JSON string rather than a nested map, for example
                // {"deviceLocation":{"latitude":..,"longitude":..,"address":..}}, which the
                // receiver has to parse.
                WritableMap map = new WritableNativeMap();
                map.putString("topic", "stateInfoChange");
                JSONObject devLocationJson = new JSONObject();
                JSONObject locationJson = new JSONObject();
                locationJson.put("latitude", locationEventBusBean.getLatitude());
                locationJson.put("longitude", locationEventBusBean.getLongitude());
                locationJson.put("address", locationEventBusBean.getAddress());
                devLocationJson.put("deviceLocation", locationJson);
                TLog.d(TAG, "devLocationJson.toString() = " + devLocationJson.toString());
                map.putString("msgBody", devLocationJson.toString());
                TLog.d(TAG, "map = " + map.toString());
                if (onRnEventListener != null) {
                    onRnEventListener.onSendEvent(map);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Returns true when the key is handled here and the promise has been settled, and false for
     * any other key so the caller can route it elsewhere.
     */
    public boolean getStateInfo(String key, ReadableMap map, Promise promise) {
        if (key.equals("deviceLocation")) {
            // An empty or missing stored address counts as no saved location, and the request is
            // rejected without reading latitude or longitude.
            if (TextUtils.isEmpty(IotInfoHelper.getInstance().getHomeAddress(device.getDeviceId()))) {
                promise.reject(new IllegalStateException("getStateInfo error"));
            } else {
                JSONObject json = new JSONObject();
                try {
                    json.put("latitude", IotInfoHelper.getInstance().getHomeLatitude(device.getDeviceId()));
                    json.put("longitude", IotInfoHelper.getInstance().getHomeLongtitude(device.getDeviceId()));
                    json.put("address", IotInfoHelper.getInstance().getHomeAddress(device.getDeviceId()));
                    promise.resolve(json.toString());
                } catch (Throwable throwable) {
                    TLog.e(TAG, "getStateInfo exception", throwable);
                    promise.reject(throwable);
                }
            }

            return true;
        }
        return false;
    }

    public void release() {
        TLog.d(TAG, "release");
        EventTransManager.getInstance().unRegisterListener(eventTransListener);
    }

    public void setOnRnEventListener(OnRnEventListener onRnEventListener) {
        this.onRnEventListener = onRnEventListener;
    }


    /**
     * Only the "startLocation" action is handled; any other action and a null map are ignored
     * without feedback.
     */
    public void triggerAppAction(String action, ReadableMap map) {
        if (action.equals("startLocation")) {
            if (map == null) {
                return;
            }

            String latitude = map.getString("latitude");
            String longitude = map.getString("longitude");
            int distance = map.getInt("distance");
            int turnOn = map.getInt("turnOn");

            // The list holds entries for every device, so only the entry whose device id matches
            // this device is changed and the rest are saved back untouched.
            List<HomeStatusBean> homeStatusBeans = IotInfoHelper.getInstance().getHomeStatus();
            // When nothing is stored yet, the list is seeded with an entry for this device; the
            // loop below then finds and fills that entry, so the append branch is skipped.
            if (homeStatusBeans == null) {
                homeStatusBeans = new ArrayList<>();
                HomeStatusBean homeStatusBean = new HomeStatusBean();
                homeStatusBean.setDeviceId(device.getDeviceId());
                homeStatusBeans.add(homeStatusBean);
            }

            boolean isFind = false;
            for (int i = 0; i < homeStatusBeans.size(); i++) {
                TLog.d(TAG, "device.getDeviceId() = " + device.getDeviceId() + ", list deivceid = " + homeStatusBeans.get(i).getDeviceId());
                if (homeStatusBeans.get(i).getDeviceId().equals(device.getDeviceId())) {
                    homeStatusBeans.get(i).setLatitude(latitude);
                    homeStatusBeans.get(i).setLongitude(longitude);
                    homeStatusBeans.get(i).setDistance(distance);
                    homeStatusBeans.get(i).setTurnOn(turnOn);
                    // Status is set to "-1" on every update, both for an existing entry here and
                    // for a new entry below.
                    homeStatusBeans.get(i).setStatus("-1");
                    isFind = true;

                    TLog.d(TAG, "insert dbLon = " + longitude + ", dbLat = " + latitude + ", distance = " + distance + ", turnOn = " + turnOn + ", deviceId = " + device.getDeviceId() + ", status = " + homeStatusBeans.get(i).getStatus());
                    break;
                }
            }

            if (!isFind) {
                HomeStatusBean homeStatusBean = new HomeStatusBean();
                homeStatusBean.setDeviceId(device.getDeviceId());
                homeStatusBean.setLatitude(latitude);
                homeStatusBean.setLongitude(longitude);
                homeStatusBean.setDistance(distance);
                homeStatusBean.setTurnOn(turnOn);
                homeStatusBean.setStatus("-1");
                homeStatusBeans.add(homeStatusBean);
            }

            // turnOn values across all devices decide the service: for entries with turnOn 0 and
            // 1, allTurnOff becomes false and the service is started if it is not running.
            boolean allTurnOff = true;
            for (int i = 0; i < homeStatusBeans.size(); i++) {
                if (homeStatusBeans.get(i).getTurnOn() == 1) {
                    allTurnOff = false;
                    break;
                }
            }

            if (allTurnOff) {
                // The running check stops the service only when it is active and starts it only
                // when it is not, so repeated calls don't start or stop it twice.
                if (RnConst.isServiceRunning()) {
                    Intent intent = new Intent(BaseApplication.getInstance().getApplicationContext(), HomeLocationService.class);
                    BaseApplication.getInstance().getApplicationContext().stopService(intent);
                }
            } else {
                if (!RnConst.isServiceRunning()) {
                    Intent intent = new Intent();
                    intent.setClass(BaseApplication.getInstance().getApplicationContext(), HomeLocationService.class);
                    BaseApplication.getInstance().getApplicationContext().startService(intent);
                }
            }
            // The list is saved after the service decision, and it is written even when the seeded
            // or found entry was the only change.
            IotInfoHelper.getInstance().setHomeStatus(homeStatusBeans);
        }
    }
}
