/*
 * Sends channel and app commands to the connected device and turns its text replies back into
 * callbacks. Each request method checks that a connection exists and is connected, sends one
 * request object and returns whether it was sent, without waiting for an answer. Replies arrive
 * through the message listener that onDeviceConnected attaches. handleMessage splits each reply on
 * ">>", reads the leading number and hands the remaining fields to whichever of four callbacks is
 * set. The callback fields are shared state: setters may replace them at any time, and each
 * dispatch reads them once.
 */
package com.ralsadex.tcastsdk.mediacontroller;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;
import com.ralsadex.tcastsdk.mediacontroller.core.command.AppOpenRequest;
import com.ralsadex.tcastsdk.mediacontroller.core.command.AppParamsRequest;
import com.ralsadex.tcastsdk.mediacontroller.core.command.PlayUrlRequest;
import com.ralsadex.tcastsdk.mediacontroller.core.command.TChannelParamsRequest;
import com.ralsadex.tcastsdk.mediacontroller.core.command.TChannelStartRequest;
import com.ralsadex.tcastsdk.util.AppLogger;

/**
 * One process-wide instance, reached through getInstance because the constructor is private.
 */
public class TCLChannelProxy extends BaseProxy {
    private static final String TAG = "TCLChannelProxy";

    /**
     * volatile so that a thread seeing a non-null value in the unlocked check also sees a fully
     * constructed object.
     */
    private static volatile TCLChannelProxy instance = null;
    private OnGetPlayURLCallback playUrlCallback;
    private OnGetPlayURLAndUuidCallback playUrlAndUuidCallback;
    private OnGetAppParamsCallback appParamsCallback;
    private OnGetTChannelInfoCallback channelInfoCallback;

    private static final byte[] lock = new byte[0];

    private TCLChannelProxy() {
    }

    /**
     * Double-checked locking: the second null test inside the lock stops two threads that both
     * passed the first test from creating two instances.
     */
    public static TCLChannelProxy getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null)
                    instance = new TCLChannelProxy();
            }
        }
        return instance;
    }

    /**
     * These three capability checks return false instead of failing when no device has been
     * attached yet.
     */
    public boolean isSupportPerf() {
        return connection != null && connection.isSupportPerf();
    }

    public boolean isSupportSelected() {
        return connection != null && connection.isSupportSelected();
    }

    public boolean isSupportTChannel() {
        return connection != null && connection.isSupportTChannel();
    }

    @Override
    public void onDeviceConnected(DeviceConnection device) {
        // The listener is attached only after the base class has handled the event, and only if a
        // connection is present at that point.
        super.onDeviceConnected(device);
        if (connection != null && messageListener != null) {
            connection.addMessageListener(messageListener);
        }
    }

    @Override
    public void onDeviceDisconnected(DeviceConnection device) {
        // Removal also depends on connection still being set after the base class has handled the
        // disconnect; if it is null by then, the listener is not removed here.
        super.onDeviceDisconnected(device);
        if (messageListener != null && connection != null) {
            connection.removeMessageListener(messageListener);
        }
    }

    /**
     * Returns true once the request is handed to send, which says nothing about whether the device
     * answered; false means there is no connected device. The parameter is the fixed string "1".
     */
    public boolean requestAppParams() {
        if (connection != null && connection.isConnected()) {
            AppParamsRequest request = new AppParamsRequest();
            request.setParam("1");
            connection.send(request);
            AppLogger.logInfo(TAG, request.getCommandString());
            return true;
        }
        return false;
    }

    /**
     * 发送拉起应用/安装消息
     */
    public boolean startOpenOrInstallApp(String properties) {
        // properties is passed through unchanged as the request parameter; null or empty values
        // are not checked.
        if (connection != null && connection.isConnected()) {
            AppOpenRequest request = new AppOpenRequest();
            request.setParam(properties);
            connection.send(request);
            return true;
        }
        return false;
    }

    public boolean requestCurrentPlayURL() {
        if (connection != null && connection.isConnected()) {
            PlayUrlRequest request = new PlayUrlRequest();
            request.setParam("1");
            connection.send(request);
            return true;
        }
        return false;
    }

    public boolean requestTChannelParams() {
        if (connection != null && connection.isConnected()) {
            TChannelParamsRequest request = new TChannelParamsRequest();
            request.setParam("1");
            connection.send(request);
            return true;
        }
        return false;
    }

    /**
     * 启动TChannel
     */
    public boolean startTChannel(String channelId) {
        // channelId is sent exactly as given, with no validation.
        if (connection != null && connection.isConnected()) {
            TChannelStartRequest channelStartRequest = new TChannelStartRequest();
            channelStartRequest.setParam(channelId);
            connection.send(channelStartRequest);
            return true;
        }
        return false;
    }

    /**
     * Each setter replaces the previous callback; passing null stops delivery of that kind of
     * reply.
     */
    public void setOnGetAppParamsCallback(OnGetAppParamsCallback callback) {
        appParamsCallback = callback;
    }

    public void setOnGetTChannelInfoCallback(OnGetTChannelInfoCallback callback) {
        channelInfoCallback = callback;
    }

    public void setOnGetPlayURLCallback(OnGetPlayURLCallback onGetPlayURLCallback) {
        playUrlCallback = onGetPlayURLCallback;
    }

    public void setOnGetPlayURLAndUuidCallback(OnGetPlayURLAndUuidCallback playURLAndUuidCallback) {
        playUrlAndUuidCallback = playURLAndUuidCallback;
    }

    static String TChannelProxyTag() {
        return TAG;
    }

    /**
     * Expected form is code>>result>>payload[>>extra]; for example "257>>1>>U>>abc" calls the
     * play-URL callback with "U" and the URL-and-uuid callback with "U" and "abc".
     */
    private void handleMessage(String msg) {
        AppLogger.logInfo(TAG, "msg = " + msg);
        if (msg != null) {
            String[] messages = msg.split(">>");
            // Fewer than two fields, or a first field that is not an integer after trimming, ends
            // handling with only a printed stack trace.
            if (messages.length >= 2) {
                int operationCode = 0;
                try {
                    operationCode = Integer.parseInt(messages[0].trim());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    return;
                }
                // 获取TChannel信息
                if (251 == operationCode) {
                    String result = messages[1];
                    // Any result other than "1", or a missing third field, is dropped.
                    if ("1".equals(result) && messages.length > 2) {
                        String params = messages[2];
                        // Copying the field into a local means a setter clearing it on another
                        // thread between the null check and the call cannot cause a
                        // NullPointerException.
                        OnGetTChannelInfoCallback callback = channelInfoCallback;
                        if (callback != null) {
                            callback.onGetParams(params);
                        }
                    }
                    return;
                }
                // 获取应用参数或应用更新动作
                if (252 == operationCode) {
                    String result = messages[1];
                    // "1" with a payload delivers it to onGetParams, and "3" needs no payload and
                    // triggers onUpdateApps. Any other result falls through to the 257 check,
                    // which cannot match, so nothing happens.
                    if ("1".equals(result)) {
                        if (messages.length > 2) {
                            String json = messages[2];
                            OnGetAppParamsCallback callback = appParamsCallback;
                            if (callback != null) {
                                callback.onGetParams(json);
                            }
                        }
                        return;
                    }
                    if ("3".equals(result)) {
                        OnGetAppParamsCallback callback = appParamsCallback;
                        if (callback != null) {
                            callback.onUpdateApps();
                        }
                        return;
                    }
                }
                // 获取TChannel播放链接
                if (257 == operationCode) {
                    String result = messages[1];
                    if ("1".equals(result)) {
                        if (messages.length > 2) {
                            String playUrl = messages[2];
                            OnGetPlayURLCallback callback = playUrlCallback;
                            if (null != callback) {
                                callback.onGetPlayURL(playUrl);
                            }

                            // The uuid callback fires only when a fourth field exists, while the
                            // plain URL callback does not need one; both can fire for the same
                            // message.
                            OnGetPlayURLAndUuidCallback callback1 = playUrlAndUuidCallback;
                            if (null != callback1 && messages.length > 3) {
                                String resourceUuid = messages[3];
                                callback1.onGetPlayURL(playUrl, resourceUuid);
                            }
                        }
                    }
                    return;
                }
            }
        }
    }

    /**
     * Created together with the instance, so it already exists when onDeviceConnected attaches it.
     * Because it is the same object every time, removeMessageListener can find it.
     */
    private DeviceConnection.MessageListener messageListener = new DeviceConnection.MessageListener() {
        @Override
        public void onReceiveMsg(String msg) {
            handleMessage(msg);
            AppLogger.logInfo(TChannelProxyTag(), msg);
        }
    };

    public interface OnGetAppParamsCallback {
        void onGetParams(String params);

        void onUpdateApps();
    }

    public interface OnGetTChannelInfoCallback {
        void onGetParams(String params);
    }

    public interface OnGetPlayURLCallback {
        void onGetPlayURL(String url);
    }

    public interface OnGetPlayURLAndUuidCallback {
        void onGetPlayURL(String url, String uuid);
    }
}
