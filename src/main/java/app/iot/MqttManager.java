/*
 * Acts as a process-wide front for one MQTT client, which is taken once in the constructor.
 * connect builds a config from the URL and credentials and passes it to that client. Reconnect,
 * disconnect, subscribe, unsubscribe and topic cleanup are all forwarded to the same client. The
 * class also keeps its own list of connection-state listeners, which are called only when
 * notifyConnectionChanged is invoked. wakeup sends a separate HTTP request through the API
 * service.
 */
package app.iot;

import android.content.Context;

import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libmmkv.utils.UuidUtils;
import com.ralsadex.libpush.mqtt.callback.IConnectStatusListener;
import com.ralsadex.libpush.mqtt.callback.IMqttSubListenerCallBack;
import com.ralsadex.libpush.mqtt.client.ITclMqttClient;
import com.ralsadex.libpush.mqtt.client.TclMqttClient;
import com.ralsadex.libpush.mqtt.config.MqttConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import mqtt.MqttSubscriber;
import network.callback.BaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MqttManager {
    private static final String TAG = "SdkMqttManager";
    /**
     * Set by connect, so it holds the context from the most recent connect call.
     */
    private Context context;
    private final Map<String, List<MqttSubscriber>> topicSubscribers = new HashMap<>();
    /**
     * Guarded by the lock on this instance. Readers copy it before they iterate.
     */
    private List<StateListener> connectionListeners = new ArrayList<>();
    private ITclMqttClient mqttClient;

    private MqttManager() {
        mqttClient = TclMqttClient.getInstance();
    }

    /**
     * The holder class is loaded on the first getInstance call, so the instance is created lazily,
     * and class initialisation makes that creation run only once.
     */
    private static class SingletonHolder {
        private static final MqttManager INSTANCE = new MqttManager();
    }

    public static MqttManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 添加 mqtt 连接监听
     */
    public void addConnectListener(IConnectStatusListener iConnectStatusListener){
        mqttClient.addConnectListener(iConnectStatusListener);
    }

    public void clearMsgIdCache() {
        mqttClient.clearMsgIdCache();
    }

    /**
     * 重连
     */
    public void reconnect() {
        // The debug line is skipped when TLog.isFormal is set.
        if (!TLog.isFormal) {
            TLog.i(TAG, "===connect, sdkMqttClient[" + mqttClient.hashCode() + "]");
        }
        mqttClient.reconnect();
    }

    /**
     * 连接
     * @param context appContext
     * @param mqttUrl mqtt连接地址
     * @param userName 用户名
     * @param password 密码
     */
    public void connect(long seq, Context context, String mqttUrl, String userName, String password) {
        if (!TLog.isFormal) {
            TLog.d(TAG, "seq[" + seq + "], ===connect, 开始连接, sdkMqttClient[" + mqttClient.hashCode() + "]");
        }
        this.context = context;
        MqttConfig.Builder builder = new MqttConfig.Builder();
        builder.setBaseUrl(mqttUrl);
        // The client id pairs the user name with the device UUID, so user "u1" on a device with
        // UUID "abc" connects as "u1@android@abc". The same account on two devices therefore gets
        // two distinct ids.
        builder.setClientId(userName + "@android@" + UuidUtils.getUuid(context));
        builder.setUserName(userName);
        builder.setPassword(password);
        mqttClient.initMqtt(seq, context, builder.build());
    }

    /**
     * 删除无效的topic订阅
     */
    public void deleteInvalidTopic(String topic) {
        TLog.d(TAG, "deleteInvalidTopic " + topic);
        mqttClient.deleteInvalidTopic(topic);
    }

    /**
     * 批量删除无效的订阅的topic
     */
    public void deleteInvalidTopics(List<String> topicList) {
        mqttClient.deleteInvalidTopic(topicList);
    }

    /**
     * 断开mqtt链接
     */
    public void disconnect() {
        mqttClient.disConnect();
    }

    /**
     * @param connected mqtt 链接状态
     */
    public void notifyConnectionChanged(boolean connected) {
        // Copies the list under the lock so the callbacks run outside it. A listener can then add
        // or remove listeners without disturbing this loop.
        List<StateListener> listeners;
        synchronized (this) {
            listeners = new ArrayList<>(connectionListeners);
        }
        if (StringCheckUtils.isNotEmptyList(listeners)){
            for (StateListener stateListener : listeners) {
                stateListener.onStateChanged(connected);
            }
        }
    }

    /**
     * mqtt 是否连接
     * @return true 已连接 false 断开或未连接
     */
    public boolean isConnected() {
        return mqttClient.isConnected();
    }

    public void addConnectionListener(StateListener listener) {
        // A null listener fails here with a NullPointerException instead of failing later during
        // notification.
        Objects.requireNonNull(listener);
        synchronized (this) {
            connectionListeners.add(listener);
        }
    }

    /**
     * The callback gets the subscribe success or failure and every message arriving on this topic.
     */
    public void subscribe2(String topic, int qos, IMqttSubListenerCallBack callback) {
        mqttClient.subscribe(topic, qos, callback);
    }

    /**
     * The list allows duplicates, so a listener added twice needs two removals before it stops
     * being notified.
     */
    public void removeConnectionListener(StateListener listener) {
        Objects.requireNonNull(listener);
        synchronized (this) {
            connectionListeners.remove(listener);
        }
    }

    public void unsubscribe(String topic) {
        mqttClient.unSubscribe(topic);
    }

    public interface WakeupCallback {
        void onSuccess();
        void onFail();
    }


    /**
     * For to "d1" the request body is {type: CHAT, source: APP, to: d1, msg: NEW_SIGNAL}. The
     * request runs on an IO thread and the callback, which may be null, is invoked on the main
     * thread.
     */
    public void wakeup(String to, WakeupCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("type","CHAT");
        map.put("source","APP");

        map.put("to", to);
        map.put("msg","NEW_SIGNAL");

        TclIotApi.getService(KaliveApi.class).wakeup(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onFailure(Throwable e) {
                        TLog.i(TAG, "wakeup onFailure：" + e.getMessage());
                        if (callback != null) {
                            callback.onFail();
                        }
                    }
                    @Override
                    public void onSuccess(Object o) {
                        TLog.i(TAG, "wakeup onSuccess：" + o);
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                });
    }


}
