/*
 * Routes push notices that arrive on per-device MQTT topics to listeners registered by notice
 * type. onMessage subscribes a device's topic with this object as the callback. Each arriving
 * message is first reported for tracking. Its payload is then parsed for "type" and "notice" and
 * handed to the global device event helper, then to listeners under "all", then to listeners under
 * that type. The type map is guarded by the lock on this instance, while the per-type sets are
 * copy-on-write, so dispatch iterates them outside the lock.
 */
package app.iot;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.bmpush.bean.PushNoticeBean;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libpush.mqtt.callback.IMqttSubListenerCallBack;

import io.reactivex.functions.Action;
import app.config3.PushConfig;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import app.iot.report.SensorsReporter;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;
import org.json.JSONObject;

public class PushNoticeManager implements IMqttSubListenerCallBack, DeviceCallback {
    /**
     * Listeners under the key "all" receive every notice. Each set holds a given listener at most
     * once per type.
     */
    private final HashMap<String, CopyOnWriteArraySet<PushNoticeListener>> listenersByType = new HashMap<>();

    private static class SingletonHolder {
        static final PushNoticeManager INSTANCE = new PushNoticeManager();
    }

    /**
     * Callers see the singleton only through the DeviceCallback interface.
     */
    public static DeviceCallback getInstance() {
        return SingletonHolder.INSTANCE;
    }

    protected PushNoticeManager() {
    }

    @Override
    public void onDeviceInfo(PushNoticeListener callback) {
        onDeviceMessage("all", callback);
    }

    @Override
    public void onMessage(String devicId) {
        // Device "d1" gives "/sys/d1/thing/event/pushnotice", subscribed at QoS 1, so its messages
        // reach onMessageArrived below.
        String topic = String.format("/sys/%s/thing/event/pushnotice", devicId);
        MqttManager.getInstance().subscribe2(topic, 1, this);
    }

    @Override
    public void onDeviceMessage(String type, PushNoticeListener callback) throws NullPointerException {
        Objects.requireNonNull(type);
        Objects.requireNonNull(callback);

        // The lock makes the get-or-create of a set atomic, because HashMap is not thread-safe.
        synchronized (this) {
            CopyOnWriteArraySet<PushNoticeListener> noticeList = listenersByType.get(type);

            if (null == noticeList) {
                noticeList = new CopyOnWriteArraySet<>();
                listenersByType.put(type, noticeList);
            }

            // add returns false when an equal listener is already in this type's set. The same
            // listener under another type is a separate entry.
            if (noticeList.add(callback)) {
                Log.d("PushNoticeManager", "registerListener success");
            } else {
                Log.w("PushNoticeManager", "has same listener !!!");
            }
        }
    }

    @Override
    public void onDeviceRemoved(PushNoticeListener callback) throws NullPointerException {
        synchronized (this) {
            boolean isSuccess = false;
            // The loop stops after the first removal, so a listener registered under several types
            // loses only one registration per call, whichever entry the map yields first.
            for (Map.Entry<String, CopyOnWriteArraySet<PushNoticeListener>> entry : listenersByType.entrySet()) {
                if (entry.getValue().contains(callback)) {
                    isSuccess = entry.getValue().remove(callback);
                    if (isSuccess) {
                        Log.d("PushNoticeManager", "unRegisterListener success");
                        break;
                    }
                }
            }
            if (!isSuccess) {
                Log.w("PushNoticeManager", "unRegisterListener fail");
            }
        }
    }

    /**
     * 订阅失败
     */
    @Override
    public void onFail(String requestTopic, int err_code) {
        Log.d("PushNoticeManager", "onFail: " + err_code + " : " + requestTopic);
    }

    @Override
    public void onMessageArrived(String topic, MqttMessage message) {
        //上报消息到达数据
        io.reactivex.Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                // The report comes before parsing, so it also runs for empty payloads that are
                // never dispatched.
                reportMessage(message);

                // 获取消息内容
                String payload = new String(message.getPayload());
                Log.d("PushNoticeManager", "onMessageArrived: " + payload);
                if (!TextUtils.isEmpty(payload)) {
                    // Surrounding whitespace is trimmed before parsing. An empty payload skips
                    // dispatch.
                    handleNotice(payload.trim());
                }
            }
            }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    private void handleNotice(@NonNull String pushInfo) throws JSONException {
        // Each field is parsed on its own. Invalid JSON yields "" for both, which matches only
        // listeners registered under the empty type.
        String type = extractJsonField(pushInfo, "type");
        String notice = extractJsonField(pushInfo, "notice");

        // 快速同步块处理线程安全
        CopyOnWriteArraySet<PushNoticeListener> allList;
        CopyOnWriteArraySet<PushNoticeListener> noticeList;
        // Only the map lookups are locked. The sets are iterated after the lock is released.
        synchronized (this) {
            allList = listenersByType.get("all");
            noticeList = listenersByType.get(type);
        }

        IotDeviceEventHelper.getDeviceMsgEvent().onPushNoticeReceived(type, notice, pushInfo);

        // Listeners under "all" are called before the type-specific ones. A listener registered
        // under both is called twice, and a notice whose type is "all" reaches the "all" set
        // twice.
        notifyListeners(allList, type, notice, pushInfo);
        notifyListeners(noticeList, type, notice, pushInfo);
    }

    private void notifyListeners(CopyOnWriteArraySet<PushNoticeListener> listeners, String type, String notice, String message) {
        if (listeners == null || listeners.isEmpty()) {
            return;
        }

        for (PushNoticeListener listener : listeners) {
            // Exceptions are caught per listener, so one failing listener does not stop the rest.
            try {
                listener.onPushNoticeReceived(type, notice, message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Helper 方法，提取 JSON 字段
     */
    private String extractJsonField(String jsonStr, String fieldName) {
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // optString gives "" when the field is absent.
            return jsonObj.optString(fieldName);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 上报消息到达
     *
     * @param message 上报的数据
     */
    private void reportMessage(MqttMessage message) {
        TLog.d("PushNoticeManager", "pushnoticeBean String:" + message.toString());
        JSONObject param = new JSONObject();
        try {
            // Any failure while parsing or tracking is logged and swallowed, so notice dispatch
            // still runs afterwards.
            PushNoticeBean pushnoticeBean = new Gson().fromJson(message.toString(), PushNoticeBean.class);
            param.put("message_id", pushnoticeBean.getMsgId());
            param.put("message_type", pushnoticeBean.getType());
            SensorsReporter.track(PushConfig.noticeTopic, param);
            TLog.d("PushNoticeManager", "pushnotice report success!!");
        } catch (Exception e) {
            TLog.d("PushNoticeManager", "pushnotice report fail!!");
            e.printStackTrace();
        }
    }

    /**
     * 订阅成功
     */
    @Override
    public void onSuccess() {
        Log.d("PushNoticeManager", "onSuccess: 订阅成功");
    }
}
