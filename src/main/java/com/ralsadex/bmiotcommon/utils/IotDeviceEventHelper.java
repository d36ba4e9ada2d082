/*
 * Keeps two tag-keyed listener registries and fans each event out to them. Event sources call the
 * shared DEVICE_DATA_EVENT or DEVICE_MSG_EVENT objects. Each of their methods takes a snapshot of
 * the listeners under the class lock, then calls them one by one outside the lock. The registries
 * and snapshots are guarded by the class lock, which the synchronized static methods share. The
 * live device list is a separate store with its own lock, filled before the list listeners are
 * told.
 */
package com.ralsadex.bmiotcommon.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ralsadex.bmdb.iot.entities.Device;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.device2.DeviceListListener;
import app.device2.PushListener;

/**
 * The hub of device events: listeners of the device list and of device messages register under a
 * tag (one listener a tag; registering again replaces it) and get every event that
 * getDeviceDataEvent() / getDeviceMsgEvent() are told, in the order they registered. It also keeps
 * the last device list handed to setLiveDataDeviceList.
 */
public class IotDeviceEventHelper {

    /**
     * A LinkedHashMap keeps insertion order, and putting an existing tag again does not move it:
     * registering A, then B, then A again gives the order A', B.
     */
    private static final Map<String, DeviceListListener<Device>> DATA_LISTENERS = new LinkedHashMap<>();
    /**
     * A separate map from the list listeners, so the same tag can hold one listener of each kind
     * without either replacing the other.
     */
    private static final Map<String, PushListener> MSG_LISTENERS = new LinkedHashMap<>();
    /**
     * One instance for the whole process, never replaced; getLiveDataDeviceList hands out this
     * object itself, so holders see every later update.
     */
    private static final CopyOnWriteArrayList<Device> LIVE_DATA_DEVICE_LIST = new CopyOnWriteArrayList<>();

    /**
     * Each method forwards its arguments unchanged to every listener in the snapshot; with none
     * registered it does nothing.
     */
    private static final DeviceListListener<Device> DEVICE_DATA_EVENT = new DeviceListListener<Device>() {
        @Override
        public void refreshDeviceList() {
            // The snapshot lets a listener register or unregister during the call without
            // disturbing this loop. One removed mid-loop still gets this event, and one added
            // mid-loop misses it.
            for (DeviceListListener<Device> listener : dataListeners()) {
                listener.refreshDeviceList();
            }
        }

        @Override
        public void setLiveDataDeviceList(@NonNull CopyOnWriteArrayList<Device> list) {
            // Every listener receives the same list object, so a change one listener makes to it
            // is seen by the listeners after it.
            for (DeviceListListener<Device> listener : dataListeners()) {
                listener.setLiveDataDeviceList(list);
            }
        }

        @Override
        public void deviceListUpdate(boolean isSuccess, @NonNull List<Device> list) {
            for (DeviceListListener<Device> listener : dataListeners()) {
                listener.deviceListUpdate(isSuccess, list);
            }
        }

        @Override
        public void deviceListAllFamilyUpdate(boolean isSuccess, @NonNull List<Device> list) {
            for (DeviceListListener<Device> listener : dataListeners()) {
                listener.deviceListAllFamilyUpdate(isSuccess, list);
            }
        }

        @Override
        public void onThirdDeviceBind(boolean isBind, String thirdId) {
            for (DeviceListListener<Device> listener : dataListeners()) {
                listener.onThirdDeviceBind(isBind, thirdId);
            }
        }

        @Override
        public void deviceListExtraInfoUpdate(List<Device> list) {
            for (DeviceListListener<Device> listener : dataListeners()) {
                listener.deviceListExtraInfoUpdate(list);
            }
        }

        @Override
        public void changeQuickSearch(boolean enable) {
            for (DeviceListListener<Device> listener : dataListeners()) {
                listener.changeQuickSearch(enable);
            }
        }
    };

    /**
     * Fans each push or MQTT callback out to the message listeners. If a listener throws
     * JSONException, the rest of the snapshot is skipped and the exception reaches the caller.
     */
    private static final PushListener DEVICE_MSG_EVENT = new PushListener() {
        @Override
        public void onPushNoticeReceived(String title, String text, String extra) throws JSONException {
            for (PushListener listener : msgListeners()) {
                listener.onPushNoticeReceived(title, text, extra);
            }
        }

        @Override
        public void onPushNoticeReceivedFiltered(String title, String text, String extra) throws JSONException {
            for (PushListener listener : msgListeners()) {
                listener.onPushNoticeReceivedFiltered(title, text, extra);
            }
        }

        @Override
        public void onPushNotifyListener(String title, String text) {
            for (PushListener listener : msgListeners()) {
                listener.onPushNotifyListener(title, text);
            }
        }

        @Override
        public void onMqttMessagedArrived(String topic, String msg) {
            for (PushListener listener : msgListeners()) {
                listener.onMqttMessagedArrived(topic, msg);
            }
        }

        @Override
        public void onMqttMessagedArrived(boolean isBroadcast, String topic, String msg) {
            for (PushListener listener : msgListeners()) {
                listener.onMqttMessagedArrived(isBroadcast, topic, msg);
            }
        }

        @Override
        public void onMqttInfoEmpty() {
            for (PushListener listener : msgListeners()) {
                listener.onMqttInfoEmpty();
            }
        }

        @Override
        public void onMqttMessagedArrived(Context context, String topic, String msg) throws JSONException {
            for (PushListener listener : msgListeners()) {
                listener.onMqttMessagedArrived(context, topic, msg);
            }
        }
    };

    /**
     * Copies the values under the lock so that iteration needs no lock and cannot meet a
     * concurrent put or remove.
     */
    private static synchronized List<DeviceListListener<Device>> dataListeners() {
        return new ArrayList<>(DATA_LISTENERS.values());
    }

    private static synchronized List<PushListener> msgListeners() {
        return new ArrayList<>(MSG_LISTENERS.values());
    }

    /**
     * A tag already present gets the new listener in its old place in the order.
     */
    public static synchronized void registerDeviceDataEvent(String tag, DeviceListListener<Device> listener) {
        DATA_LISTENERS.put(tag, listener);
    }

    /**
     * Removing a tag that was never registered changes nothing.
     */
    public static synchronized void unRegisterDeviceDataEvent(String tag) {
        DATA_LISTENERS.remove(tag);
    }

    public static synchronized void registerDeviceMsgEvent(String tag, PushListener listener) {
        MSG_LISTENERS.put(tag, listener);
    }

    public static synchronized void unRegisterDeviceMsgEvent(String tag) {
        MSG_LISTENERS.remove(tag);
    }

    /**
     * Tells every registered device-list listener; never null.
     */
    public static DeviceListListener<Device> getDeviceDataEvent() {
        // Event sources report through this object instead of reaching the registry.
        return DEVICE_DATA_EVENT;
    }

    /**
     * Tells every registered device-message listener; never null.
     */
    public static PushListener getDeviceMsgEvent() {
        return DEVICE_MSG_EVENT;
    }

    /**
     * Asks the listeners to load the device list again.
     */
    public static void refreshDeviceList() {
        // Same as getDeviceDataEvent().refreshDeviceList().
        DEVICE_DATA_EVENT.refreshDeviceList();
    }

    /**
     * The last list given to setLiveDataDeviceList (empty before the first).
     */
    public static List<Device> getLiveDataDeviceList() {
        return LIVE_DATA_DEVICE_LIST;
    }

    /**
     * Keeps a copy of the list and hands it to the listeners.
     */
    public static void setLiveDataDeviceList(List<Device> list) {
        // The lock makes clear and addAll one step for concurrent setters, so two calls cannot mix
        // their lists.
        synchronized (LIVE_DATA_DEVICE_LIST) {
            LIVE_DATA_DEVICE_LIST.clear();
            // A null list leaves the store empty, and the listeners are still told.
            if (list != null) {
                LIVE_DATA_DEVICE_LIST.addAll(list);
            }
        }
        // Called after the lock is released, so listeners may call back in. They get the stored
        // copy, not the caller's list.
        DEVICE_DATA_EVENT.setLiveDataDeviceList(LIVE_DATA_DEVICE_LIST);
    }
}
