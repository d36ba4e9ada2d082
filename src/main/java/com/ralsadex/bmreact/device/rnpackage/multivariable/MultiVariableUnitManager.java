/*
 * Tracks MQTT property topics for one MCC parent device and its child devices, and tells the RN
 * page to refresh its device list when new child topics appear. Topics come from subscribeTopic,
 * device-list updates, sub-device bind pushes and a one-time delayed resubscribe. All of them go
 * into mSubscribeTopics, which also answers isMultiVariableUnitTopic. Refresh requests pass
 * through a 3-second throttle before they reach messageSender. The constructor registers lifecycle
 * and device-data listeners, and onDestroy undoes them along with every subscription, the pending
 * delayed task and the throttle.
 */
package com.ralsadex.bmreact.device.rnpackage.multivariable;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiotcommon.bean.SubBindResult;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.bmiotcommon.utils.JsonParseUtil;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libreact.base.LifecycleDispatcher;
import com.ralsadex.libreact.listeners.RnLifecycleListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.appinfo.db.DeviceCache;

import org.json.JSONException;
import org.json.JSONObject;

import app.iot.MqttManager;

import app.device2.DeviceListListener;

/**
 * 多联机控制器，归属单个多联机设备，管理子设备相关能力，并监听子设备变化。
 */
public class MultiVariableUnitManager implements RnLifecycleListener {
    private static final String TAG = "DevControlRnActivity" + "-" + MultiVariableUnitManager.class.getSimpleName();
    //已订阅的topic
    private final Set<String> mSubscribeTopics = new HashSet<>();
    /**
     * Emitter of the throttle pipeline, captured when the pipeline is subscribed; each onNext is
     * one refresh request.
     */
    private ObservableEmitter<Long> mEmitter;
    private Disposable mDisposable;
    /**
     * Main-looper handler that runs the delayed resubscribe task.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    //是否已重试订阅
    private boolean mIsRetrySubscribe;

    private final Device currentDevice;
    private final RnMessageSender messageSender;

    private void subscribeSudDeviceTopics(Device device) {
        if (device == null) {
            TLog.d(TAG, "device is null ,return ");
            return;
        }
        subscribeSudDeviceTopics(device.getDeviceId(), device.getProductKey());
    }

    /**
     * 订阅子设备的属性设置回复与属性上报topic，新topic会触发RN刷新设备列表
     */
    private void subscribeSudDeviceTopics(@Nullable String subDeviceId, @Nullable String subProductKey) {
        // An empty or null id or product key skips subscribing entirely.
        if (TextUtils.isEmpty(subDeviceId) || TextUtils.isEmpty(subProductKey)) {
            TLog.d(TAG, "illegal data,return");
            return;
        }
        // For product key pk and device d1 these are /sys/pk/d1/thing/service/property/set_reply
        // and /sys/pk/d1/thing/event/property/post.
        String topic1 = String.format("/sys/%s/%s/thing/service/property/set_reply", subProductKey, subDeviceId);
        String topic2 = String.format("/sys/%s/%s/thing/event/property/post", subProductKey, subDeviceId);
        TLog.d(TAG, "register sub deviceId = " + subDeviceId);
        TLog.d(TAG, "register sub topics = " + topic1 + "," + topic2);
        // Each unseen topic requests a refresh, so a brand-new child issues two requests, and the
        // throttle merges them into one.
        if (mSubscribeTopics.contains(topic1)) {
            TLog.d(TAG, " contains -->" + topic1);
        } else {
            TLog.d(TAG, " new topic, begin refresh rn list -> " + topic1);
            notifyRnRefreshDevice();
        }
        if (mSubscribeTopics.contains(topic2)) {
            TLog.d(TAG, " contains -->" + topic2);
        } else {
            TLog.d(TAG, " new topic, begin refresh rn list -> " + topic2);
            notifyRnRefreshDevice();
        }
        // Subscriptions are re-sent at QoS 1 even for topics already known; the set simply absorbs
        // the duplicates.
        MqttManager.getInstance().subscribe2(topic1, 1, null);
        MqttManager.getInstance().subscribe2(topic2, 1, null);
        mSubscribeTopics.add(topic1);
        mSubscribeTopics.add(topic2);
    }

    public MultiVariableUnitManager(Device currentDevice, RnMessageSender messageSender) {
        this.currentDevice = currentDevice;
        this.messageSender = messageSender;
        // Because both listeners are registered here, onDestroy must run to remove them.
        LifecycleDispatcher.getInstance().addListener(this);
        IotDeviceEventHelper.registerDeviceDataEvent(TAG, eventTransListener);
    }

    private void emitterRefresh() {
        // Emits only while the pipeline is live; otherwise the request is dropped.
        if (isFilterAlive())
            mEmitter.onNext(System.currentTimeMillis());
    }

    private boolean isFilterAlive() {
        return mDisposable != null && !mDisposable.isDisposed() && mEmitter != null && !mEmitter.isDisposed();
    }

    public static boolean isMultiVariableUnitDevice(Device device) {
        if (device == null) {
            return false;
        }
        return "MCC".equals(device.getCategory());
    }

    public static boolean isMultiVariableUnitSubDevice(Device device) {
        if (device == null) {
            return false;
        }
        if (!TextUtils.isEmpty(device.getParentId())) {
            // A device counts as a child only if its parent is found in DeviceCache and is itself
            // an MCC device.
            return isMultiVariableUnitDevice(DeviceCache.getInstance().findDeviceById(device.getParentId()));
        }
        return false;
    }

    /**
     * 节流后通知RN刷新设备列表
     */
    private void notifyRnRefreshDevice() {
        TLog.d(TAG, "notify rn refresh device");
        if (!isFilterAlive()) {
            // The pipeline is built only when none is live. With the trampoline scheduler the
            // create block runs during subscribe, storing the emitter and emitting once, and the
            // emit below adds another. throttleLast keeps just the last value of each 3-second
            // window, so refreshRnList runs once on the main thread.
            mDisposable = Observable.create((ObservableEmitter<Long> e) -> {
                        mEmitter = e;
                        emitterRefresh();
                    })
                    .throttleLast(3L, TimeUnit.SECONDS) //3秒内只保留最后一次
                    .subscribeOn(Schedulers.trampoline())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        refreshRnList();
                    });
        }
        emitterRefresh();
    }

    /**
     * 通知RN刷新设备列表
     */
    private void refreshRnList() {
        TLog.d(TAG, "after filter, refresh.");
        if (messageSender != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                WritableMap params = new WritableNativeMap();
                params.putString("topic", "stateInfoChange");
                jsonObject.put("refreshDeviceList", "true");
                params.putString("msgBody", jsonObject.toString());
                TLog.d(TAG, "msgJson = " + params.getString("msgBody"));
                // RN receives onRemoteMessage with topic stateInfoChange and msgBody
                // {"refreshDeviceList":"true"}.
                messageSender.sendMessage("onRemoteMessage", params);
            } catch (JSONException e) {
                TLog.d(TAG, "send error " + e);
            }
        }
    }

    public void handlePushNotice(String channel, String msg) {
        if ("bindDevice".equals(channel)) {
            // Only bindDevice pushes whose gateway id equals this manager's device id are handled,
            // and the new child is subscribed at once.
            SubBindResult bindEvent = JsonParseUtil.jsonToMode(msg, SubBindResult.class);
            if (bindEvent != null
                    && currentDevice != null &&
                    TextUtils.equals(bindEvent.getGatewayId(), currentDevice.getDeviceId())) {
                TLog.d(TAG, "receive sub device bind event. subscribe sub device topics");
                subscribeSudDeviceTopics(bindEvent.getDeviceId(), bindEvent.getProductKey());
                // The delayed full resubscribe is scheduled only for the first such push in this
                // manager's lifetime.
                if (!mIsRetrySubscribe) {
                    TLog.d(TAG, "retry subscribe");
                    mIsRetrySubscribe = true;
                    subscribeTopicDelay();
                }
            }
        }
    }

    public boolean isMultiVariableUnitTopic(String topic) {
        return mSubscribeTopics.contains(topic);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

    }

    @Override
    public void onDestroy() {
        TLog.d(TAG, "release");
        // Unsubscribes every tracked topic before clearing the set, then cancels any pending
        // delayed task so it cannot resubscribe after release.
        for (String topic : mSubscribeTopics) {
            MqttManager.getInstance().unsubscribe(topic);
        }
        mSubscribeTopics.clear();
        mHandler.removeCallbacks(subscribeTask);
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        LifecycleDispatcher.getInstance().removeListener(this);
        IotDeviceEventHelper.unRegisterDeviceDataEvent(TAG);
    }

    public void subscribeTopic(Device device) {
        if (device == null) {
            return;
        }
        TLog.d(TAG, "subscribe topics");
        // Parent topics are added directly and trigger no refresh; children found in DeviceCache
        // go through the sub-device path, which may trigger one.
        if (isMultiVariableUnitDevice(device)) {
            String productKey = device.getProductKey();
            String deviceId = device.getDeviceId();
            String topic = String.format("/sys/%s/%s/thing/service/property/set_reply", productKey, deviceId);
            MqttManager.getInstance().subscribe2(topic, 1, null);
            String topicPost = String.format("/sys/%s/%s/thing/event/property/post", productKey, deviceId);
            MqttManager.getInstance().subscribe2(topicPost, 1, null);
            TLog.d(TAG, "register parent deviceId = " + deviceId);
            TLog.d(TAG, "register parent topic = " + topic + "," + topicPost);
            mSubscribeTopics.add(topic);
            mSubscribeTopics.add(topicPost);
            List<Device> subDeviceList = DeviceCache.getInstance().getChildDevices(deviceId);
            if (subDeviceList != null && !subDeviceList.isEmpty()) {
                TLog.d(TAG, "subscribeSud:" + subDeviceList.size());
                for (Device subDevice : subDeviceList) {
                    subscribeSudDeviceTopics(subDevice);
                }
            }
        }

        // When the device is itself a child of an MCC parent, only its own two topics are
        // subscribed.
        if (isMultiVariableUnitSubDevice(device)) {
            subscribeSudDeviceTopics(device);
        }
        TLog.d(TAG, "register topics :" + mSubscribeTopics);
    }

    public void subscribeTopicDelay() {
        // Runs subscribeTask after 5000 ms on the main thread; onDestroy removes it if it is still
        // pending.
        mHandler.postDelayed(subscribeTask, 5000);
    }

    public interface RnMessageSender {
        void sendMessage(String methodName, WritableMap params);
    }

    private final DeviceListListener<Device> eventTransListener = new DeviceListListener<Device>() {
        @Override
        public void deviceListUpdate(boolean isFullUpdate, @NonNull List<Device> devices) {
            TLog.d(TAG, "list updated. " + devices.size());
            for (Device device : devices) {
                // Whether the update is full or partial, only devices whose parentId equals this
                // manager's device id are subscribed.
                if (TextUtils.equals(currentDevice.getDeviceId(), device.getParentId())) {
                    subscribeSubDevice(MultiVariableUnitManager.this, device);
                }
            }
        }
    };

    /**
     * 延迟订阅
     */
    private final Runnable subscribeTask = new Runnable() {
        @Override
        public void run() {
            TLog.i(TAG, "delay subscribe");
            // Resubscribes everything for the current device and requests a refresh even when no
            // topic was new.
            subscribeTopic(currentDevice);
            triggerRnRefresh(MultiVariableUnitManager.this);
        }
    };

    /**
     * These static helpers let the anonymous listener and task reach private members through the
     * manager instance passed in.
     */
    static Device getCurrentDevice(MultiVariableUnitManager multiVariableUnitManager) {
        return multiVariableUnitManager.currentDevice;
    }

    static void triggerRnRefresh(MultiVariableUnitManager multiVariableUnitManager) {
        multiVariableUnitManager.notifyRnRefreshDevice();
    }

    static void subscribeSubDevice(MultiVariableUnitManager multiVariableUnitManager, Device device) {
        multiVariableUnitManager.subscribeSudDeviceTopics(device);
    }
}
