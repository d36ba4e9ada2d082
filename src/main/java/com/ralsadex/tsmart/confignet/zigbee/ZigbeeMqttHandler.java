package com.ralsadex.tsmart.confignet.zigbee;

import com.ralsadex.bmiotcommon.bean.SubBindResult;
import com.ralsadex.bmiotcommon.utils.JsonParseUtil;
import com.ralsadex.liblog.MultiLogKt;

import java.util.HashSet;
import java.util.Set;

import app.iot.PushNoticeListener;
import app.iot.PushNoticeManager;

/**
 * Listens, while the gateway searches, for the "bindDevice" pushes of the Zigbee devices it binds,
 * and passes each device to the callback once until the next release.
 */
public class ZigbeeMqttHandler {
    private static final String TAG = "<BleMeshConfigNet>ZigbeeMqttHandler";
    private final BindResultCallback callback;
    private final ZigbeeRepository repository;
    private final String localTopic;
    private final Set<String> reportedIds = new HashSet<>();
    private final PushNoticeListener deviceListener = this::onDeviceMessage;

    public ZigbeeMqttHandler(BindResultCallback callback, ZigbeeRepository repository, String localTopic) {
        this.callback = callback;
        this.repository = repository;
        this.localTopic = localTopic;
        PushNoticeManager.getInstance().onDeviceMessage("bindDevice", deviceListener);
    }

    private void onDeviceMessage(String type, String payload, String message) {
        MultiLogKt.d(TAG, "topic=" + localTopic + ", type=" + type + ", payload=" + payload);
        if (!"bindDevice".equals(type)) {
            return;
        }
        SubBindResult result = JsonParseUtil.jsonToMode(payload, SubBindResult.class);
        if (result == null || callback == null) {
            return;
        }
        synchronized (reportedIds) {
            if (result.getDeviceId() != null && !reportedIds.add(result.getDeviceId())) {
                return;
            }
        }
        callback.onBindResult(result);
    }

    /**
     * Starts a new search round: devices already reported may be reported again.
     */
    public void release() {
        synchronized (reportedIds) {
            reportedIds.clear();
        }
    }

    public void destroy() {
        PushNoticeManager.getInstance().onDeviceRemoved(deviceListener);
        release();
    }
}
