/*
 * Keeps a list of devices found through push notices and reports every change to registered
 * SoftApDeviceListener objects. startSearch hands noticeCallback to PushNoticeManager, and
 * releaseSearch passes it to onDeviceRemoved and empties both lists. A "configNet" notice whose
 * noticeType is "discover" triggers an AutoConfigRepository lookup for its SSID, and a successful
 * lookup appends a SoftApDevice built from the notice and the returned config. A "bindDevice"
 * notice removes the device whose mac matches. Each listener receives the live device list, not a
 * copy.
 */
package com.ralsadex.bmiot_device_search.presenter.distributed;

import android.text.TextUtils;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmiot_device_search.beans.AutoConfigInfo;
import com.ralsadex.bmiot_device_search.beans.ConfigNetNoticeInfo;
import com.ralsadex.bmiot_device_search.beans.SoftApDevice;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.JsonParseUtil;
import com.ralsadex.bmiotcommon.utils.MacUtils;
import com.ralsadex.liblog.TLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.iot.PushNoticeListener;
import app.iot.PushNoticeManager;

/**
 * 分布式扫描
 */
public class DistributedSearchManager {
    private static final String TAG = "DistributedSearchManager";
    private static DistributedSearchManager instance = new DistributedSearchManager();

    private DistributedSearchManager(){}
    /**
     * A copy-on-write list, so loops over it and listener reads see a stable snapshot while an
     * asynchronous callback adds or removes entries.
     */
    private CopyOnWriteArrayList<SoftApDevice> softApDevices = new CopyOnWriteArrayList<>();
    /**
     * A plain list; addListener keeps entries unique by equals.
     */
    private List<SoftApDeviceListener> listeners = new ArrayList<>();

    public static DistributedSearchManager getInstance(){
        return instance;
    }

    private void handleNoticeMsg(String msgType, String payLoad){
        TLog.d(TAG, "handleNoticeMsg type = " + msgType + ", payload = " + payLoad);
        // Any message type other than the two below is ignored.
        switch (msgType){
            case "configNet":
                handleConfigNetNotice(payLoad);
                break;
            case "bindDevice":
                handleBindSuccess(payLoad);
                break;
            default:
                break;
        }
    }

    private PushNoticeListener noticeCallback = new PushNoticeListener() {
        @Override
        public void onPushNoticeReceived(String msgType, String payload, String topic) {
            // The topic argument is dropped; routing depends only on msgType and the payload.
            handleNoticeMsg(msgType, payload);
        }
    };

    private void handleConfigNetNotice(String payload) {
        TLog.d(TAG, "handleConfigNetNotice");
        try {
            JSONObject jsonObject = new JSONObject(payload);  // 是否要适配不同的品类
            // optString yields an empty string when the key is absent, so such notices fall to the
            // default branch and are ignored.
            String noticeType = jsonObject.optString("noticeType");

            switch (noticeType) {
                case "discover":
                    // The raw payload string is passed on, to be parsed again into a
                    // ConfigNetNoticeInfo.
                    handleDiscoverDevice(payload);
                    break;
                case "fail":
                    handleConfigNetFailed(jsonObject);
                    break;
                default:
                    break;

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A failure notice is only logged; the device list and listeners are left as they are.
     */
    private void handleConfigNetFailed(JSONObject jsonObject) {
        TLog.d(TAG, "configNetFailed");
    }

    private void handleBindSuccess(String payload) {
        TLog.d(TAG, "configNetSuccess");
        try {
            JSONObject jsonObject = new JSONObject(payload);  // 是否要适配不同的品类
            // A missing "mac" key gives an empty string, which findDeviceIndexByMac rejects, so
            // nothing is removed.
            String mac = jsonObject.optString("mac");
            removeDeviceByMac(mac);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void removeDeviceByMac(String mac) {
        int index = findDeviceIndexByMac(mac);
        if(index != -1) {
            // Listeners are notified only when a device was actually removed.
            softApDevices.remove(index);
            notifyListeners();
        }
    }

    private void handleDiscoverDevice(String payload) {
        TLog.d(TAG, "discoverDevice");
        ConfigNetNoticeInfo info = JsonParseUtil.jsonToMode(payload, ConfigNetNoticeInfo.class);
        if(info == null) {
            TLog.d(TAG, "discoverDevice, info is null");
            return;
        }
        if(TextUtils.isEmpty(info.getSsid())) {
            TLog.d(TAG, "discoverDevice, ssid is empty");
            return;
        }
        // A repeated SSID sends no new request, but listeners are still told about the current
        // list.
        if(containsSsid(info.getSsid())) {
            TLog.d(TAG, "discoverDevice, has contain this ssid");
            notifyListeners();
            return;
        }

        requestAutoConfigInfo(info);
    }

    /**
     * Returns the index of the first device whose mac MacUtils.isEquals matches, or -1 for an
     * empty list, an empty mac, or no match.
     */
    private int findDeviceIndexByMac(String mac) {
        if(softApDevices.isEmpty()) return -1;
        if(TextUtils.isEmpty(mac)) return -1;
        int size = softApDevices.size();
        for(int i = 0; i < size; i++) {
            if(MacUtils.isEquals(mac, softApDevices.get(i).mac)) {
                return i;
            }
        }
        return -1;
    }

    private boolean containsSsid(String ssid) {
        if(softApDevices == null || softApDevices.isEmpty()) return false;
        for(SoftApDevice device : softApDevices) {
            // An exact, case-sensitive comparison against the stored softap_ssid.
            if(device.softap_ssid.equals(ssid)) {
                return true;
            }
        }
        return false;
    }

    public void requestAutoConfigInfo(ConfigNetNoticeInfo info) {
        TLog.d(TAG, "getAutoConfigInfo");
        Map<String, String> param = new HashMap<>();
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ssid", info.getSsid());
            jsonArray.put(jsonObject);
            param.put("ssidArray", jsonArray.toString());
        } catch (JSONException e) {
            // A JSON error ends the request before AutoConfigRepository is called, so no device is
            // added.
            TLog.d(TAG, "getAutoConfigInfo, json error");
            return;
        }
        AutoConfigRepository.getInstance().loadAutoConfigInfo(info.getSsid(), new LoadCallback<AutoConfigInfo>() {
            @Override
            public void onLoadSuccess(AutoConfigInfo config) {
                TLog.d(TAG, "getAutoConfigInfo onLoadSuccess");
                if(config == null) {
                    TLog.d(TAG, "getAutoConfigInfo onLoadSuccess autoConfigInfo is null");
                    return;
                }

                // The lookup is asynchronous, so another lookup for the same SSID may have added
                // it in the meantime. Checking again keeps that SSID from being listed twice.
                if(containsSsid(info.getSsid())) {
                    TLog.d(TAG, "getAutoConfigInfo onLoadSuccess, has contain this ssid");
                    notifyListeners();
                    return;
                }

                // Fired only when a device is about to be added, never for a repeated SSID.
                EventTransManager.getInstance().onFindDistribDevice();

                SoftApDevice device = new SoftApDevice();
                device.softap_ssid = info.getSsid();
                device.foundDeviceId = info.getDeviceId();
                device.mac = info.getMac();
                device.produckey = info.getProductKey();
                device.type = 3;
                device.version = info.getVersion();
                device.setAutoConfigInfo(config);
                device.device_name = config.getProductName();
                device.headUrl = config.getDeviceIcon();
                // Notice fields supply identity and version, while the config supplies the name
                // and icon.
                softApDevices.add(device);
                notifyListeners();
            }

            @Override
            public void onLoadFailed(Throwable e) {
                // Failures are only logged; nothing is added and no listener is told, so a later
                // discover notice for the same SSID tries the lookup again.
                if(e != null && e.getMessage() != null) {
                    TLog.d(TAG, "getAutoConfigInfo onLoadFailed " + e.getMessage());
                }
            }
        });
    }

    public void addListener(SoftApDeviceListener listener) {
        // A listener already present by equals is not added again, so it is called once per
        // change.
        if(listeners.contains(listener)) return;
        listeners.add(listener);
    }

    public void removeListener(SoftApDeviceListener listener) {
        listeners.remove(listener);
    }

    public void releaseSearch() {
        TLog.d(TAG, "releaseSearch");
        // Clearing both lists afterwards means a later startSearch begins with no devices and no
        // listeners.
        PushNoticeManager.getInstance().onDeviceRemoved(noticeCallback);
        if (listeners != null && !listeners.isEmpty()){
            listeners.clear();
        }
        if (softApDevices != null && !softApDevices.isEmpty()){
            softApDevices.clear();
        }

    }

    public void startSearch() {
        TLog.d(TAG, "startSearch");
        PushNoticeManager.getInstance().onDeviceInfo(noticeCallback);
    }

    /**
     * Null entries are skipped; each listener gets the live list, so changes made later are
     * visible through the same reference.
     */
    private void notifyListeners() {
        for (SoftApDeviceListener listener : listeners) {
            if (listener != null) {
                listener.onDevicesChanged(softApDevices);
            }
        }
    }
}
