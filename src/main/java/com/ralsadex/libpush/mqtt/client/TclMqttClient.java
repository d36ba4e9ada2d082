/*
 * Wraps one Paho MqttAndroidClient as a process-wide singleton that connects with a username and
 * password, keeps per-topic subscriptions alive across reconnects, replies to push notifications
 * and drops repeated messages. initMqtt must run first: it builds the client, installs the
 * client-wide callback and starts connect(); without it, connect(), reconnect() and publish only
 * log and return. Two concurrent maps share the subscription state: subTopics holds topics already
 * sent to the broker or confirmed, and readyToSubTopics holds topics waiting to be (re)subscribed.
 * Losing the connection moves every topic to the waiting map, and each completed connect
 * resubscribes it at QoS 1.
 */
package com.ralsadex.libpush.mqtt.client;

import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libpush.mqtt.callback.IBaseCallBack;
import com.ralsadex.libpush.mqtt.callback.IConnectStatusListener;
import com.ralsadex.libpush.mqtt.callback.IMqttErrorListener;
import com.ralsadex.libpush.mqtt.callback.IMqttSubListenerCallBack;
import com.ralsadex.libpush.mqtt.callback.IMqttSubscriberCallback;
import com.ralsadex.libpush.mqtt.config.MqttConfig;
import com.ralsadex.libpush.mqtt.globle.TclMqttConst;
import com.ralsadex.libpush.mqtt.log.MqttLogger;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import me.pqpo.librarylog4a.Log4a;


import org.eclipse.paho.android.service.MqttAndroidClient;
import org.json.JSONException;
import org.json.JSONObject;

import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * 基于paho的MqttClient封装
 */
public class TclMqttClient implements ITclMqttClient {
    /**
     * Each instance gets its own sequence suffix from TLog.genSeq(), so log lines from different
     * client instances can be told apart.
     */
    private final String TAG = "MqttLogger-TclMqttClient." + TLog.genSeq();
    private static volatile TclMqttClient tclMqttClient;
    /**
     * Bound to the main looper, so per-topic listener messages are delivered on the main thread
     * rather than on the Paho callback thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IConnectStatusListener iConnectStatusListener;//状态监听
    private DisconnectedBufferOptions disconnectedBufferOptions;
    private MqttCallbackExtended mqttCallbackExtended;
    private String broker;//连接地址
    private String mClientId;
    private MqttAndroidClient mqttAndroidClient;
    private MqttConfig mqttConfig;

    private final Object mqttClientLock = new Object();

    /**
     * Copy-on-write, so reconnect() can iterate the listeners while others register or unregister
     * without a ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<IMqttErrorListener> mErrorListeners = new CopyOnWriteArrayList<>();//连接错误监听

    /**
     * Holds at most 20 keys of the form msgId_topic, newest at index 0; msgIdIsRepeat is its only
     * writer apart from clearMsgIdCache.
     */
    private final List<String> msgIdList = new ArrayList<>(); // msgId缓存列表
    /**
     * Values are the caller's listener, or mqttSubscriberCallback when none was given, because
     * ConcurrentHashMap rejects null values.
     */
    private final Map<String, IBaseCallBack> subTopics = new ConcurrentHashMap<>();//已订阅的topic
    private final Map<String, IBaseCallBack> readyToSubTopics = new ConcurrentHashMap<>();//需要订阅的topic

    /**
     * Optional external observer that receives connectionLost and connectComplete before this
     * class handles them itself; it is not given arrived messages.
     */
    MqttCallbackExtended reportHandler = null;

    /**
     * 错误监听连接器
     */
    public void registerErrorListener(IMqttErrorListener listener) {
        mErrorListeners.add(listener);
    }

    /**
     * 反注册
     */
    public void unRegisterErrorListener(IMqttErrorListener listener) {
        mErrorListeners.remove(listener);
    }

    private TclMqttClient() {

    }

    /**
     * 单例模式获取TclMqttClient
     *
     * @return TclMqttClient
     */
    public static TclMqttClient getInstance() {
        // Double-checked locking: the volatile field makes the unsynchronized first read see a
        // fully built instance, and the lock makes sure only one instance is ever created.
        if (tclMqttClient == null) {
            synchronized (TclMqttClient.class) {
                if (tclMqttClient == null) {
                    tclMqttClient = new TclMqttClient();
                }
            }
        }
        return tclMqttClient;
    }

    @Override
    public void initClientId(String clientId) {
        mClientId = clientId;
    }

    @Override
    public void initMqtt(final long seq, final Context mContext, @NonNull final MqttConfig mqttConfig) {
        // The application context is stored even when the method returns early for missing
        // credentials.
        TclMqttConst.getInstance().setContext(mContext.getApplicationContext());
        // Without both a username and a password no client is created, so later connect() and
        // publish calls find a null client and only log.
        if (TextUtils.isEmpty(mqttConfig.getUserName()) || TextUtils.isEmpty(mqttConfig.getPassword())) {
            return;
        }
        synchronized (mqttClientLock) {
            this.mqttConfig = mqttConfig;
            broker = mqttConfig.getBaseUrl();
            // An existing client is reused, so a later call changes only the connect options and
            // the SSL check on broker; the client keeps the URL and client id it was first built
            // with.
            if (null == mqttAndroidClient) {
                mqttAndroidClient = new MqttAndroidClient(mContext.getApplicationContext(), mqttConfig.getBaseUrl(), mqttConfig.getClientId(), new MemoryPersistence());
                if (!TLog.isFormal) {
                    MqttLogger.i(TAG, "seq[" + seq + "], 创建MqttAndroidClient, clientId[" + mqttConfig.getClientId() + "], mqttAndroidClient[" + mqttAndroidClient.getClientId() + "]");
                }
                setMqttCallback(seq);
            }
            // Runs on every initMqtt call, including when the client already existed.
            connect();
        }
    }

    private void setMqttCallback(final long seq) {
        // Shadows the instance TAG so callback logs carry the seq passed to initMqtt.
        final String TAG = "MqttLogger-MqttCallbackExtended." + seq;
        mqttCallbackExtended = new MqttCallbackExtended() {
            @Override
            public void connectionLost(final Throwable cause) {
                if (null != reportHandler) {
                    reportHandler.connectionLost(cause);
                }
                MqttLogger.i(TAG, "connectionLost\n" + Log4a.getStackTraceString(cause) + "\ncall stack:\n" + Log4a.getStackTraceString(new Throwable("connectionLost callStack")));
                if (!TLog.isFormal) {
                    final boolean isConnected = isConnected();
                    MqttLogger.i(TAG, "connectionLost, check isConnected[" + isConnected + "]");
                }
                if (!TLog.isFormal) {
                    MqttLogger.d(TAG, "before ****** readyToSubTopics size is " + readyToSubTopics.size() + ", subTopics size is " + subTopics.size());
                }
                // Moves every live subscription into the waiting map, because with a clean session
                // the broker forgets subscriptions and connectComplete must redo them.
                for (final String subTopic : subTopics.keySet()) {
                    readyToSubTopics.put(subTopic, subTopics.get(subTopic));
                }
                subTopics.clear();
                if (!TLog.isFormal) {
                    MqttLogger.d(TAG, "after ******* readyToSubTopics size is " + readyToSubTopics.size() + ", subTopics size is " + subTopics.size());
                }

                if (iConnectStatusListener != null) {
                    iConnectStatusListener.connectionLost(cause);
                }
            }

            @Override
            public void messageArrived(final String t, final MqttMessage message) throws JSONException {
                if (message == null) {
                    MqttLogger.w(TAG, "message is null");
                    return;
                }
                // The reply is sent before the duplicate check, so a repeated notify message is
                // acknowledged again but not dispatched again.
                replyMsg(t, message);
                // Decoded with the platform default charset.
                String content = new String(message.getPayload());
                MqttLogger.i(TAG, "******** lis messageArrived topic = " + t + ", payload = " + content);
                if (!msgIdIsRepeat(t, content)) {
                    MqttLogger.i(TAG, "dispatch message ********");
                    if (iConnectStatusListener != null) {
                        iConnectStatusListener.onMessageArrived(t, message);
                    }
                }
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {

            }

            @Override
            public void connectComplete(final boolean reconnect, String serverURI) {
                if (null != reportHandler) {
                    reportHandler.connectComplete(reconnect, serverURI);
                }
                final boolean isConnected = isConnected();
                MqttLogger.i(TAG, "connectComplete, " + (reconnect ? "Reconnected to : " : "Connected to : ") + serverURI + ", check isConnected[" + isConnected + "]");
                // On a false connected check, neither the status listener nor resubscription runs;
                // topics stay in readyToSubTopics for the next connectComplete.
                if (!isConnected) {
                    return;
                }
                if (iConnectStatusListener != null) {
                    iConnectStatusListener.connectComplete(reconnect, serverURI);
                }
                // Buffer options are applied once per client; initBufferOptions returns early
                // after the first call.
                initBufferOptions();
                if (!TLog.isFormal) {
                    MqttLogger.d(TAG, "connectComplete before ****** readyToSubTopics size is " + readyToSubTopics.size() + ", subTopics size is " + subTopics.size());
                }
                // When nothing was waiting, for example when connectComplete fires without a
                // preceding connectionLost, all known topics are resubscribed anyway.
                if (readyToSubTopics.isEmpty()) {
                    for (final String subTopic : subTopics.keySet()) {
                        readyToSubTopics.put(subTopic, subTopics.get(subTopic));
                    }
                    subTopics.clear();
                }
                for (final String subTopic : readyToSubTopics.keySet()) {
                    // Values that are not an IMqttSubListenerCallBack, such as the default
                    // callback, are resubscribed with null, which stores the default again.
                    if (readyToSubTopics.get(subTopic) instanceof IMqttSubListenerCallBack) {
                        toSubscribe(subTopic, 1, (IMqttSubListenerCallBack) readyToSubTopics.get(subTopic));
                    } else {
                        toSubscribe(subTopic, 1, null);
                    }
                }
                // toSubscribe puts each issued topic into subTopics before the broker answers, so
                // this keeps in the waiting map only topics whose subscribe attempt failed at
                // once; asynchronous failures add them back through subscribeFail.
                readyToSubTopics.keySet().removeAll(subTopics.keySet());
                MqttLogger.d(TAG, "after ****** readyToSubTopics size is " + readyToSubTopics.size() + ", subTopics size is " + subTopics.size());
            }
        };
        mqttAndroidClient.setCallback(mqttCallbackExtended);
    }

    private void initBufferOptions() {
        if (disconnectedBufferOptions != null) {
            return;
        }
        // Lets publishes made while disconnected queue in memory, up to 100 messages; with
        // deleteOldestMessages off, the oldest queued messages are not dropped when the buffer is
        // full.
        disconnectedBufferOptions = new DisconnectedBufferOptions();
        disconnectedBufferOptions.setBufferEnabled(true);
        disconnectedBufferOptions.setBufferSize(100);
        disconnectedBufferOptions.setPersistBuffer(false);
        disconnectedBufferOptions.setDeleteOldestMessages(false);
        mqttAndroidClient.setBufferOpts(disconnectedBufferOptions);
    }


    private void printSubTopics() {
    }

    private void replyMsg(String t, MqttMessage message) {
        try {
            // Only topics ending in /thing/push/notify get a reply.
            if (!t.endsWith("/thing/push/notify")) {
                return;
            }
            // Each replace acts on every occurrence; for example sys/dev1/thing/push/notify
            // becomes sys/dev1/push/notify, then sys/dev1/notice/notify, then
            // sys/dev1/notice/notify_reply, then up/dev1/notice/notify_reply.
            String replyTopic = t.replace("thing/", "").replace("push", "notice").replace("notify", "notify_reply").replace("sys", "up");
            Gson gson = new Gson();
            MqttBean bean = gson.fromJson(message.toString(), MqttBean.class);
            if (!TLog.isFormal) {
                MqttLogger.d(TAG, "replyMsg, mqttmsg::: " + message);
            }
            // The reply payload carries the received msgId and the id set by initClientId, sent at
            // QoS 1 with retained set; a payload that fails to parse lands in the catch below.
            publish(replyTopic, gson.toJson(new MqttReplyBean(bean.getMsgId(), mClientId)), 1, true);
        } catch (Exception e) {
            MqttLogger.e(TAG, "isNotifyMsg exception " + e);
        }
    }

    /**
     * Synchronized on the instance because the client-wide callback and the main-thread per-topic
     * listeners can both call it.
     */
    private synchronized boolean msgIdIsRepeat(String t, String content) {
        try {
            // Topics containing convertXmpp skip deduplication and never touch the cache.
            if (t.contains("convertXmpp")) {
                return false;
            }
            // optString yields an empty string when msgId is absent, which is replaced by the
            // current time, so such messages are in practice never treated as repeats.
            String payloadmsgId = new JSONObject(content).optString("msgId");
            if (TextUtils.equals("", payloadmsgId)) {
                payloadmsgId = "" + System.currentTimeMillis();
            }
            // Keying on msgId plus topic lets the same msgId arrive once on each distinct topic.
            String msgKey = payloadmsgId + "_" + t;
            MqttLogger.i(TAG, "msgId = " + msgKey);
            if (msgIdList.contains(msgKey)) {
                if (!TLog.isFormal) {
                    MqttLogger.w(TAG, "重复消息，不进行分发, msgId[" + msgKey + "]");
                }
                return true;
            }
            //将msgId加入本地缓存列表
            if (msgIdList.size() == 20) {
                // At 20 entries the oldest key, at index 19, is dropped before the new one goes to
                // the front, keeping the list at 20.
                msgIdList.remove(19);
            }
            msgIdList.add(0, msgKey);
            return false;
        } catch (JSONException e) {
            // 非JSON内容视为不重复
        }
        return false;
    }

    private void subscribeFail(final String topic, final IMqttSubListenerCallBack mqttSubListenerCallBack) {
        // Removing the topic from subTopics lets a later toSubscribe call retry it instead of
        // returning early as already subscribed.
        subTopics.remove(topic);
        // An entry already in the waiting map keeps its existing callback.
        if (!readyToSubTopics.containsKey(topic)) {
            readyToSubTopics.put(topic, mqttSubListenerCallBack == null ? mqttSubscriberCallback : mqttSubListenerCallBack);
        }
    }

    private void subscribeSuccess(String topic, IMqttSubListenerCallBack mqttSubListenerCallBack) {
        readyToSubTopics.remove(topic);
        MqttLogger.w(TAG, "订阅成功, topic[" + topic + "]");
    }

    /**
     * Default value for topics subscribed without a listener; its own methods only log a failure
     * outside formal builds.
     */
    private final IMqttSubscriberCallback mqttSubscriberCallback = new IMqttSubscriberCallback() {

        @Override
        public void onSuccess() {
        }

        @Override
        public void onFail(final String errorMessage, final int errorCode) {
            if (!TLog.isFormal) {
                MqttLogger.d(TAG, "onFail, 订阅失败, errorCode[" + errorCode + "], errorMsg[" + errorMessage + "]");
            }
        }
    };

    private void toSubscribe(final String topic, final int qos, @Nullable final IMqttSubListenerCallBack mqttSubListenerCallBack) {
        // A topic already in subTopics, whether confirmed or still awaiting the broker, is not
        // sent again, even with a different qos or listener.
        if (subTopics.containsKey(topic)) {
            if (!TLog.isFormal) {
                MqttLogger.d(TAG, "topic[" + topic + "], qos[" + qos + "] has been subscribed");
            }
            return;
        }
        // Recorded before the broker call so that concurrent or repeated requests for the same
        // topic return early above.
        subTopics.put(topic, mqttSubListenerCallBack == null ? mqttSubscriberCallback : mqttSubListenerCallBack);
        if (isConnected()) {
            try {
                if (mqttAndroidClient != null) {
                    if (mqttSubListenerCallBack == null) {
                        // Without a listener, messages on this topic reach only the client-wide
                        // callback set in setMqttCallback.
                        mqttAndroidClient.subscribe(topic, qos, null, new IMqttActionListener() {
                            @Override
                            public void onSuccess(IMqttToken asyncActionToken) {
                                subscribeSuccess(topic, mqttSubListenerCallBack);
                                printSubTopics();
                            }

                            @Override
                            public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                                MqttLogger.e(TAG, "toSubscribe.onFailure, topic[" + topic + "]\n" + Log4a.getStackTraceString(exception));
                                subscribeFail(topic, mqttSubListenerCallBack);
                            }
                        });
                    } else {
                        mqttAndroidClient.subscribe(topic, qos, null, new IMqttActionListener() {
                            @Override
                            public void onSuccess(IMqttToken asyncActionToken) {
                                subscribeSuccess(topic, mqttSubListenerCallBack);
                                printSubTopics();
                            }

                            @Override
                            public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                                MqttLogger.e(TAG, "toSubscribe.onFailure, topic[" + topic + "]\n" + Log4a.getStackTraceString(exception));
                                subscribeFail(topic, mqttSubListenerCallBack);
                            }
                        }, (t, message) -> handler.post(() -> {
                            if (message == null) {
                                return;
                            }
                            replyMsg(t, message);
                            String content = new String(message.getPayload());
                            MqttLogger.i(TAG, "toSubscribe.messageArrived  topic = " + t + ", payload = " + content);
                            if (!msgIdIsRepeat(t, content)) {
                                MqttLogger.i(TAG, "toSubscribe.messageArrived, dispatch message");
                                mqttSubListenerCallBack.onMessageArrived(t, message);
                            }
                        }));
                    }
                } else {
                    MqttLogger.e(TAG, "toSubscribe.nothing, mqttAndroidClient is null, topic[" + topic + "]");
                }
            } catch (final MqttException ex) {
                MqttLogger.e(TAG, "toSubscribe.exception, topic[" + topic + "]\n" + Log4a.getStackTraceString(ex));
                subscribeFail(topic, mqttSubListenerCallBack);
            }
        } else {
            // When offline, the topic is parked in readyToSubTopics so the next connectComplete
            // subscribes it.
            MqttLogger.e(TAG, "toSubscribe.notConnect, topic[" + topic + "]");
            subscribeFail(topic, mqttSubListenerCallBack);
        }
    }

    private MqttConnectOptions generateConnectOptions() {
        MqttConnectOptions mMqttConnectOptions = new MqttConnectOptions();
        // A clean session means the broker keeps no subscriptions across connections, which is why
        // connectComplete resubscribes every topic itself.
        mMqttConnectOptions.setCleanSession(true);
        mMqttConnectOptions.setUserName(mqttConfig.getUserName());
        mMqttConnectOptions.setPassword(mqttConfig.getPassword().toCharArray());
        // Keep-alive is 30 seconds, automatic reconnect is on, and at most 10 QoS 1 or 2 messages
        // may be in flight at once.
        mMqttConnectOptions.setConnectionTimeout(mqttConfig.getConnectionTimeOut());
        mMqttConnectOptions.setKeepAliveInterval(30);
        mMqttConnectOptions.setAutomaticReconnect(true);
        mMqttConnectOptions.setMaxInflight(10);
        // The check matches only lowercase or uppercase ssl anywhere in the broker string; mixed
        // case such as Ssl does not match.
        if (broker.contains("ssl") || broker.contains("SSL")) {
            try {
                SSLContext sslContext = SSLContext.getInstance("SSL");
                // 使用系统默认的证书校验
                sslContext.init(null, null, null);
                SSLSocketFactory ssf = sslContext.getSocketFactory();
                mMqttConnectOptions.setSocketFactory(ssf);
            } catch (NoSuchAlgorithmException | KeyManagementException ignored) {

            }
        }
        MqttLogger.d(TAG, "UserName:::" + mqttConfig.getUserName());
        MqttLogger.d(TAG, "Password:::******");
        MqttLogger.d(TAG, "BaseUrl:::" + mqttConfig.getBaseUrl());
        return mMqttConnectOptions;
    }

    @Override
    public void addConnectListener(final IConnectStatusListener listener) {
        // Only one status listener is held; a new call replaces the previous one.
        iConnectStatusListener = listener;
    }

    @Override
    public void deleteInvalidTopic(final String unSubscribeTopic) {
        synchronized (this) {
            // Drops the topic from local bookkeeping only; no unsubscribe is sent to the broker,
            // so it will simply not be restored after the next reconnect.
            subTopics.remove(unSubscribeTopic);
            readyToSubTopics.remove(unSubscribeTopic);
        }
    }

    @Override
    public void deleteInvalidTopic(final List<String> tmp) {
        synchronized (this) {
            // Removing from a ConcurrentHashMap while iterating its key set is allowed and does
            // not throw.
            for (final String unSubscribeTopic : subTopics.keySet()) {
                if (tmp.contains(unSubscribeTopic)) {
                    continue;
                }
                if (!TLog.isFormal) {
                    MqttLogger.d(TAG, "deleteInvalidTopic ：" + unSubscribeTopic);
                }
                subTopics.remove(unSubscribeTopic);
            }
            for (final String subscriberTopic : readyToSubTopics.keySet()) {
                if (tmp.contains(subscriberTopic)) {
                    continue;
                }
                if (!TLog.isFormal) {
                    MqttLogger.d(TAG, "deleteInvalidTopic ：" + subscriberTopic);
                }
                readyToSubTopics.remove(subscriberTopic);
            }
        }
    }

    @Override
    public void clearMsgIdCache() {
        msgIdList.clear();
    }

    @Override
    public void close() {
        if (mqttAndroidClient == null) {
            return;
        }
        // Closes the client but leaves it and the subscription maps in place, unlike disConnect.
        mqttAndroidClient.close();
    }

    @Override
    public void disConnect() {
        synchronized (mqttClientLock) {
            MqttLogger.i(TAG, "Mqtt disConnect");
            // Maps are cleared first, so nothing is resubscribed if a connect completes during
            // teardown.
            subTopics.clear();
            readyToSubTopics.clear();
            if (mqttAndroidClient != null) {
                try {
                    // A failing disconnect is only logged, so close and unregisterResources still
                    // run.
                    try {
                        mqttAndroidClient.disconnect();
                    } catch (Exception e) {
                        TLog.e(TAG, "disConnect", e);
                    }
                    mqttAndroidClient.close();
                    mqttAndroidClient.unregisterResources();
                } catch (Exception e) {
                    TLog.e(TAG, "disConnect", e);
                } finally {
                    mqttAndroidClient.setCallback(null);
                    this.mqttConfig = null;
                    this.mqttAndroidClient = null;
                    this.mqttCallbackExtended = null;
                    this.disconnectedBufferOptions = null;
                }
            }
        }
    }

    @Override
    public void publish(final String topic, final int qos, final String payload, final int size, final boolean retained) {
        try {
            if (mqttAndroidClient != null) {
                final MqttMessage message = new MqttMessage();
                message.setQos(qos);
                message.setPayload(payload.getBytes());
                // The size argument becomes the message id field of the outgoing message.
                message.setId(size);
                message.setRetained(retained);
                mqttAndroidClient.publish(topic, message);
            } else {
                MqttLogger.i(TAG, "mqtt publish message failed, please init mqtt first.");
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void publish(final String topic, final String data, final int qos, final boolean retained) {
        try {
            // With no client, the resulting NullPointerException is caught and printed like any
            // other failure.
            mqttAndroidClient.publish(topic, data.getBytes(), qos, retained);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void connect() {
        // Requires initMqtt to have created the client; this also guards generateConnectOptions,
        // which reads mqttConfig and broker.
        if (mqttAndroidClient == null) {
            MqttLogger.i(TAG, "connect, mqtt connect failed, please init mqtt first.");
            return;
        }
        try {
            if (!TLog.isFormal) {
                MqttLogger.i(TAG, "connect.req");
            }
            mqttAndroidClient.connect(generateConnectOptions(), null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    if (!TLog.isFormal) {
                        final boolean isConnected = TclMqttClient.this.isConnected();
                        MqttLogger.i(TAG, "connect.rsp success, isConnected[" + isConnected + "]");
                    }
                    // Buffer options are set after the first successful connect, and
                    // connectComplete tries again for automatic reconnects.
                    initBufferOptions();
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    //连接失败
                    final boolean isConnected = isConnected();
                    MqttLogger.i(TAG, "connect.rsp fail, isConnected[" + isConnected + "]\n" + Log4a.getStackTraceString(exception));
                }
            });
        } catch (Throwable e) {
            final boolean isConnected = isConnected();
            MqttLogger.e(TAG, "connect.rsp exception, isConnected[" + isConnected + "]\n" + Log4a.getStackTraceString(e));
        }
    }

    @Override
    public boolean isConnected() {
        // Any exception from the client is reported as not connected, so callers never see it.
        if (mqttAndroidClient == null) {
            MqttLogger.v(TAG, "mqttAndroidClient == null");
            return false;
        }
        try {
            return mqttAndroidClient.isConnected();
        } catch (Exception e) {
            MqttLogger.v(TAG, "isConnected exception=" + e);
            return false;
        }
    }

    @Override
    public void reconnect() {
        if (mqttAndroidClient == null) {
            MqttLogger.i(TAG, "reconnect, mqtt connect failed, please init mqtt first.");
            // Each registered error listener is told about the failure with false when no client
            // exists.
            if (util.CollectionUtils.isNotEmpty(mErrorListeners)) {
                for (IMqttErrorListener item : mErrorListeners) {
                    item.onMqttError(false);
                }
            }
            return;
        }
        try {
            // Connects only when not already connected; the returned token is not waited on, and
            // any failure after the call is not reported here.
            if (!isConnected()) {
                MqttLogger.d(TAG, "reconnect.req");
                mqttAndroidClient.connect(generateConnectOptions());
            }
        } catch (Throwable e) {
            //连接失败
            MqttLogger.e(TAG, "reconnect.rsp exception\n" + Log4a.getStackTraceString(e));
        }
    }

    @Override
    public void subscribe(final String topic, final int qos, @Nullable final IMqttSubListenerCallBack mqttSubListenerCallBack) {
        toSubscribe(topic, qos, mqttSubListenerCallBack);
    }

    @Override
    public void unSubscribe(final String topic) {
        try {
            // Local entries are removed first so a later reconnect cannot restore the topic, even
            // when the client is missing, offline or the broker call fails.
            subTopics.remove(topic);
            readyToSubTopics.remove(topic);
            if (mqttAndroidClient == null) {
                MqttLogger.i(TAG, "mqtt unsubscribe failed, please init mqtt first.");
                return;
            }
            // While offline no unsubscribe reaches the broker; with a clean session the next
            // connection starts without it anyway.
            if (isConnected()) {
                mqttAndroidClient.unsubscribe(topic, null, new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken iMqttToken) {
                        printSubTopics();
                    }

                    @Override
                    public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                    }
                });
            }
        } catch (Exception ex) {
            MqttLogger.w(TAG, "unSubscribe ex : " + ex);
        }
    }

    @Override
    public void unSubscribeAll() {
        // Only topics in subTopics are unsubscribed; topics still only in readyToSubTopics stay
        // queued for the next connect.
        if (subTopics.isEmpty()) {
            MqttLogger.i(TAG, "subTopic is empty");
            return;
        }
        for (final String topic : subTopics.keySet()) {
            unSubscribe(topic);
        }
    }

    @Override
    public Map<String, IBaseCallBack> getAllSubTopics() {
        // Returns a new map so callers cannot change the client's state; when a topic is in both
        // maps, the value from readyToSubTopics wins because it is copied last.
        final Map<String, IBaseCallBack> result = new ConcurrentHashMap<>();
        if (!subTopics.isEmpty()) {
            result.putAll(subTopics);
        }
        if (!readyToSubTopics.isEmpty()) {
            result.putAll(readyToSubTopics);
        }
        return result;
    }

    public void setReportHandler(MqttCallbackExtended mqttCallbackExtended) {
        this.reportHandler = mqttCallbackExtended;
    }
}
