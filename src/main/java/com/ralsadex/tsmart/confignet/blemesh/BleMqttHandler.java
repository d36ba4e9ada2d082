/*
 * Listens for IoT push and MQTT messages during BLE mesh network setup and turns them into
 * BleMeshCallback events. A remote message on the expected topic carries a searchedDevs list. Each
 * entry becomes a BleMeshDeviceBean in the choosing state and goes to BleMeshExtraLoader, which
 * reports it once its name and icon are loaded. Device messages of type bindDevice are parsed into
 * SubBindResult and passed to onBindResult. The listeners are registered in the constructor and
 * stay registered until stop runs.
 */
package com.ralsadex.tsmart.confignet.blemesh;

import android.text.TextUtils;

import com.ralsadex.bmiotcommon.bean.SubBindResult;
import com.ralsadex.bmiotcommon.utils.JsonParseUtil;
import com.ralsadex.liblog.MultiLogKt;
import com.ralsadex.libsoftap.util.TLogUtils;
import com.ralsadex.tsmart.confignet.bean.BleMeshDeviceBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.iot.DeviceMsgManager;
import app.iot.MqttListener;
import app.iot.PushNoticeListener;
import app.iot.PushNoticeManager;

/**
 * @description: 处理mqtt消息
 */
public class BleMqttHandler {
    private static final String TAG = "<BleMeshConfigNet>BleMqttHandler";
    private int scanIndex;
    private final List<BleMeshDeviceBean> devices = new ArrayList<>();
    private final BleMeshCallback callback;
    private final BleMeshExtraLoader extraLoader;
    /**
     * Remote messages must match this topic exactly; messages on any other topic are ignored.
     */
    private final String localTopic;

    /**
     * The listeners are kept in fields so that stop removes the same instances that were added.
     */
    private final PushNoticeListener deviceListener = this::onDeviceMessage;
    private final MqttListener bindListener = this::onRemoteMessage;

    public BleMqttHandler(BleMeshCallback callback, BleMeshRepository repository, String localTopic) {
        this.callback = callback;
        this.localTopic = localTopic;
        // 手册数据加载
        extraLoader = new BleMeshExtraLoader(repository, callback);
        initialize();
    }

    private void initialize() {
        subscribeTopics();
    }

    private void onDeviceMessage(String deviceId, String data, String topic) throws JSONException {
        dispatchMessage(deviceId, data);
    }

    private void onRemoteMessage(boolean flag, String remoteTopic, String remotePayload) {
        handleRemoteTopic(remoteTopic, remotePayload);
    }

    private void handleRemoteTopic(String remoteTopic, String remotePayload) {
        MultiLogKt.d(TAG, "localTopic =" + localTopic);
        MultiLogKt.d(TAG, "remote topic = " + remoteTopic);
        MultiLogKt.d(TAG, "remote payload = " + remotePayload);

        if (!TextUtils.equals(remoteTopic, localTopic)) {
            return;
        }
        try {
            JSONObject payload = new JSONObject(remotePayload);
            JSONObject params = payload.getJSONObject("params");

            // Expected payload shape is {"params":{"searchedDevs":[{"mac":...,"moduleId":...}]}}.
            // A missing mac or moduleId becomes an empty string.
            JSONArray searchedDevs = params.getJSONArray("searchedDevs");
            // The loop sits inside the try, so one malformed entry skips the rest of the list.
            // Devices already handed to the loader are still reported.
            for (int i = 0; i < searchedDevs.length(); i++) {
                JSONObject jsonObject = searchedDevs.getJSONObject(i);
                String mac = jsonObject.optString("mac");
                String moduleId = jsonObject.optString("moduleId");

                BleMeshDeviceBean device = new BleMeshDeviceBean();
                device.setMac(mac);
                device.setModuleId(moduleId);
                device.setConfigState(BleConfigStatus.STATUS_CHOOSING);

                extraLoader.loadExtraInfo(device);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            MultiLogKt.d(TAG, "parse json error");
        }
    }

    private void dispatchMessage(String deviceId, String payload) {
        TLogUtils.dTag(TAG, "type=" + deviceId + ",payload =" + payload);
        // The listener's first argument serves as the message type. Only bindDevice is handled;
        // other types are logged and dropped.
        switch (deviceId) {
            case "bindDevice":
                handleBindResult(payload);
                break;
        }
    }

    private void handleBindResult(String payload) {
        SubBindResult result = JsonParseUtil.jsonToMode(payload, SubBindResult.class);
        // A payload that yields no SubBindResult is dropped without notifying the callback.
        if (result == null) {
            return;
        }

        // 更新绑定结果
        if (callback != null) {
            callback.onBindResult(result);
        }
    }

    private void subscribeTopics() {
        PushNoticeManager.getInstance().onDeviceInfo(deviceListener);
        DeviceMsgManager.getInstance().addListener(bindListener);
    }

    private void unsubscribeTopics() {
        PushNoticeManager.getInstance().onDeviceRemoved(deviceListener);
        DeviceMsgManager.getInstance().removeListener(bindListener);
    }

    /**
     * Clearing the loader restarts device numbering at 1 and forces fresh info requests; the
     * listeners stay registered.
     */
    public void resetSearch() {
        scanIndex = 0;
        extraLoader.clearCaches();
    }

    /**
     * Call this when the flow ends; until then both listeners stay registered with the managers.
     */
    public void stop() {
        unsubscribeTopics();
        extraLoader.clearCaches();
    }
}
