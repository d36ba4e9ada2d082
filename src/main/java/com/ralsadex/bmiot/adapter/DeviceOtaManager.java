/*
 * Tracks one device's over-the-air upgrade and reports it through an UpgradeCallback. The
 * constructor subscribes to the device's MQTT OTA topic, signals onStart, then either confirms the
 * new version with the repository or fetches the latest status of an upgrade already running.
 * Topic messages drive progress, success and failure; a countdown read from the update page's
 * timeout checks the latest status when it ends, and an optional timer wakes the device until it
 * is online. Failure and timeout call stopListening to unsubscribe and cancel timers; success does
 * too unless the upgrade continues, when polling takes over.
 */
package com.ralsadex.bmiot.adapter;

import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.appinfo.db.DeviceCache;
import app.iot.MqttManager;
import util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.beans.DeviceMultiOtaInfo;
import com.ralsadex.bmiot.beans.LatestOtaUpgradeInfo;
import com.ralsadex.bmiot.beans.OtaSubscribeMessage;
import com.ralsadex.bmiot.beans.OtaUpgradeBean;
import com.ralsadex.bmiot.beans.Status;
import com.ralsadex.bmiot.model.DeviceUpgradeRepository;
import com.ralsadex.bmiot.utils.IotUtils;
import com.ralsadex.bmiot.utils.OtaInfoUtils;
import com.ralsadex.bmiotcommon.bean.OtaUpgradeInfo;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libpush.mqtt.callback.IMqttSubListenerCallBack;

import iot.control.GeneralControlManager;

import java.util.List;
import java.util.Map;

import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * Serves as the listener for its own subscription: onSuccess and onFail report the subscribe
 * result, and onMessageArrived receives the status messages for the one device id fixed at
 * construction.
 */
public class DeviceOtaManager implements IMqttSubListenerCallBack {
    private static final String TAG = "<DeviceOta>DeviceOtaManager";
    /**
     * Created only when the update info has a wake-up page; cancelled when the device is seen
     * online or by stopListening, but never set back to null.
     */
    private CountDownTimer onlineTimer;
    /**
     * Set only in the constructor from the new version's continue flag; it is read in
     * handleSuccess, which runs from MQTT, repository and timer callbacks.
     */
    private volatile boolean continueUpgrade = false;

    /**
     * startPolling is called in place of onSuccess when the new version asks to continue
     * upgrading; it receives the device id and the first partition's target version.
     */
    public interface UpgradeCallback {
        void startPolling(String deviceId, String targetVersion);

        /**
         * 升级成功
         */
        void onSuccess();

        /**
         * 升级失败
         *
         * @param message 错误提示
         */
        void onFail(String message);

        /**
         * 升级超时
         */
        void onTimeout();

        /**
         * 升级进度
         *
         * @param progress 升级进度
         */
        void onProgress(int progress);

        /**
         * 开始升级
         */
        void onStart();
    }

    /**
     * If the device is not in DeviceCache the constructor returns right after setting deviceId,
     * otaInfo and continueUpgrade: nothing is subscribed, callback and repository stay null and
     * onStart is never sent.
     */
    public DeviceOtaManager(@NonNull final DeviceMultiOtaInfo info, final DeviceUpgradeRepository repository, final boolean isUpgrading, final UpgradeCallback callback) {
        deviceId = info.getDeviceId();
        otaInfo = info;
        DeviceMultiOtaInfo.NewVersionInfo newVersionInfo = otaInfo.getNewVersion();
        if (newVersionInfo != null && newVersionInfo.isContinueUpgrade()) {
            continueUpgrade = true;
        }
        Device device = DeviceCache.getInstance().findDeviceById(deviceId);
        if (device == null) {
            TLog.d(TAG, deviceId + " ota失败: device == null");
            return;
        }
        // Topic has the form /ota/notify/<productKey>/<deviceId>; the same string is passed to
        // unsubscribe in stopListening.
        subscribeTopic = String.format("/ota/notify/%s/%s", device.getProductKey(), deviceId);
        MqttManager.getInstance().subscribe2(subscribeTopic, 1, this);
        TLog.d(TAG, "device id =" + deviceId + " ,name =" + device.getShowName() + " ,deviceType =" + device.getDeviceType());
        TLog.d(TAG, "subscribe topic : " + subscribeTopic);

        this.callback = callback;
        this.repository = repository;
        notifyStart();
        // A fresh upgrade is first confirmed with the server, while one already under way only has
        // its last known status read back.
        if (!isUpgrading) {
            confirmUpgradeInfo(info);
        } else {
            initOtaState(deviceId);
        }
    }

    /**
     * 确认升级信息
     */
    private void confirmUpgradeInfo(final DeviceMultiOtaInfo info) {
        TLog.d(TAG, deviceId + " is not upgrading, confirm device upgrade info");
        // With no target version there is no request and no callback at all, so the caller is left
        // after onStart with no outcome.
        String otaVersion = getTargetVersion(info);
        if (TextUtils.isEmpty(otaVersion)) {
            TLog.d(TAG, "invalid otaVersion, return");
            return;
        }
        // On success the wake-up timer starts first (only when a wake-up page exists), then the
        // countdown from the update page's timeout; a failed request ends the run through
        // onUpgradeFail with a fixed message.
        repository.loadOtaUpgrade(deviceId, otaVersion, new LoadCallback<OtaUpgradeBean>() {
            @Override
            public void onLoadSuccess(OtaUpgradeBean bean) {
                TLog.d(TAG, deviceId + " config ota success");
                if (OtaInfoUtils.hasWakeupPage(info)) {
                    TLog.d(TAG, deviceId + " need wake up");
                    createOnlineTimer();
                }
                startCountdownFromPage(info);
            }

            @Override
            public void onLoadFailed(Throwable e) {
                TLog.d(TAG, deviceId + " config ota fail");
                onUpgradeFail("请求ota信息失败");
            }
        });
    }

    // maps the error code of a failed upgrade to a message
    private String getFailureReason(OtaSubscribeMessage message) {
        // An empty error code, or one not listed below, falls back to the server's description
        // text.
        if (TextUtils.isEmpty(message.getErrorCode())) {
            return message.getDescription();
        }
        switch (message.getErrorCode()) {
            case "300":
                return "请求下载超时";
            case "301":
                return "网络问题导致升级失败";
            case "302":
                return "下载失败";
            case "303":
                return "wifi在boot中升级失败";
            case "304":
                return "请求下载wifi升级固件失败";
            case "305":
                return "请求下载mcu升级固件失败";
            case "306":
                return "mcu升级失败";
            case "307":
                return "异常断电导致升级失败";
            case "500":
                return "门锁电量低于25%，无法完成升级，请充电后再尝试升级";
            default:
                return message.getDescription();
        }
    }

    private CountDownTimer countdownTimer;
    private DeviceUpgradeRepository repository;
    private final String deviceId; // 设备id
    private String subscribeTopic; //订阅的主题
    private UpgradeCallback callback;
    private DeviceMultiOtaInfo otaInfo;

    /**
     * 初始化ota状态
     *
     * @param deviceId 设备id
     */
    private void initOtaState(String deviceId) {
        TLog.d(TAG, "is upgrading, initialize ota state");
        // Unlike confirmUpgradeInfo, this path starts neither the wake-up timer nor the countdown,
        // so the outcome comes only from this reply or later topic messages.
        repository.loadLatestOtaInfo(deviceId, new LoadCallback<LatestOtaUpgradeInfo>() {
            @Override
            public void onLoadSuccess(LatestOtaUpgradeInfo latestOtaUpgradeInfo) {
                TLog.d(TAG, deviceId + " request lasted success");
                if (latestOtaUpgradeInfo == null) {
                    TLog.d(TAG, deviceId + "latest ota info ==null");
                } else {
                    TLog.d(TAG, deviceId + " latest state = " + latestOtaUpgradeInfo.getStatus());
                    try {
                        // Still-running states keep waiting for topic messages; SUCCEEDED and
                        // TIMED_OUT finish as they would live, and any other state, such as FAILED
                        // or REJECTED, fails with the server description. A status naming no
                        // Status constant makes valueOf throw, which is caught and only printed.
                        switch (Status.valueOf(latestOtaUpgradeInfo.getStatus())) {
                            case STARTED:
                            case IN_PROGRESS:
                            case CONFIRMED:
                                break;
                            case SUCCEEDED:
                                handleSuccess();
                                break;
                            case TIMED_OUT:
                                handleTimeout();
                                break;
                            default:
                                onUpgradeFail(latestOtaUpgradeInfo.getDescription());
                                break;
                        }
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onLoadFailed(Throwable e) {
                // A failed request is only logged; the manager keeps listening on the topic.
                TLog.d(TAG, deviceId + " request latest fail " + e);
            }
        });
    }

    /**
     * Returns an empty string when there is no new version or its partition list is empty;
     * otherwise the first partition's version, which may itself be null or empty.
     */
    private String getTargetVersion(DeviceMultiOtaInfo info) {
        String otaVersion = "";
        if (info.getNewVersion() == null) {
            return otaVersion;
        }
        List<DeviceMultiOtaInfo.Partition> listPartition = info.getNewVersion().getPartitions();
        if (CollectionUtils.isNotEmpty(listPartition)) {
            otaVersion = listPartition.get(0).getVersion();
        }
        return otaVersion;
    }

    /**
     * Expects getNewVersion() to be non-null, which startCountdownFromPage checks first. Returns
     * the first page whose map holds "update" among its values, not its keys, or null when none
     * does.
     */
    private OtaUpgradeInfo.Page findUpdatePage(DeviceMultiOtaInfo info) {
        List<OtaUpgradeInfo.Page> pageInfoList = info.getNewVersion().getPages();
        for (OtaUpgradeInfo.Page page : pageInfoList) {
            Map<?, ?> map = page.getMap();
            if (map != null && map.containsValue("update")) {
                return page;
            }
        }
        return null;
    }

    /**
     * Every failure path ends here: the message goes to onFail, then stopListening ends the
     * subscription and both timers.
     */
    private void onUpgradeFail(String message) {
        if (callback != null) {
            callback.onFail(message);
        }
        stopListening();
    }

    private void notifyProgress(int progress) {
        if (callback != null) {
            callback.onProgress(progress);
        }
    }

    private void notifyStart() {
        if (callback != null) {
            callback.onStart();
        }
    }

    private void handleSuccess() {
        if (callback != null) {
            // With continueUpgrade the subscription and wake-up timer stay active and only the
            // countdown is cancelled, so later stages can still report over the topic. When
            // callback is null this branch is skipped and stopListening runs anyway.
            if (continueUpgrade) {
                String targetVersion = getTargetVersion(otaInfo);
                TLog.d(TAG, deviceId + " need continue upgrade, keep listening and start polling");
                callback.startPolling(deviceId, targetVersion);
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                    countdownTimer = null;
                }
                return;
            }
            callback.onSuccess();
        }
        stopListening();
    }

    private void handleTimeout() {
        if (callback != null) {
            callback.onTimeout();
        }
        stopListening();
    }

    private void createOnlineTimer() {
        // 20000 ms with 1000 ms ticks gives about twenty wake-up attempts before the timer
        // finishes on its own.
        long timeout = 20 * 1000;
        long interval = 1000;
        onlineTimer = new OnlineWaitTimer(timeout, interval);
        onlineTimer.start();
    }

    private void startCountdown(long millis) {
        // Cancels any running countdown so only one is active for this manager.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        TLog.d(TAG, deviceId + " startCountdown " + millis / 1000 + " seconds");
        countdownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                TLog.d(TAG, deviceId + " countdown finish");
                // When the countdown expires the latest server status decides: only SUCCEEDED
                // counts as success, while a null reply, any other status or a failed request is
                // treated as a timeout.
                repository.loadLatestOtaInfo(deviceId, new LoadCallback<LatestOtaUpgradeInfo>() {
                    @Override
                    public void onLoadSuccess(LatestOtaUpgradeInfo latestOtaUpgradeInfo) {
                        TLog.d(TAG, deviceId + " request lasted success");
                        if (latestOtaUpgradeInfo == null) {
                            TLog.d(TAG, deviceId + "latest ota info ==null");
                            handleTimeout();
                        } else {
                            TLog.d(TAG, deviceId + " latest state = " + latestOtaUpgradeInfo.getStatus());
                            if (Status.SUCCEEDED.name().equals(latestOtaUpgradeInfo.getStatus())) {
                                handleSuccess();
                            } else {
                                handleTimeout();
                            }
                        }
                    }

                    @Override
                    public void onLoadFailed(Throwable e) {
                        TLog.d(TAG, deviceId + " request latest fail " + e);
                        handleTimeout();
                    }
                });
            }
        };
        countdownTimer.start();
    }

    private void startCountdownFromPage(DeviceMultiOtaInfo info) {

        // Without a new version or an update page no countdown starts, and the upgrade ends only
        // through topic messages or stopListening.
        if (info.getNewVersion() == null) {
            return;
        }
        OtaUpgradeInfo.Page pageInfo = findUpdatePage(info);
        if (pageInfo == null) {
            return;
        }
        TLog.d(TAG, "upgrade page is not null");
        long timeout = 0;
        try {
            // The value must be a String "H:M:S"; for example "0:5:30" gives (0*3600 + 5*60 + 30)
            // * 1000 = 330000 ms. A missing key, a non-String value, fewer than three fields or a
            // non-number throws, which is caught and leaves timeout at 0.
            String timeoutText = (String) pageInfo.getMap().get("timeout");
            String[] sp = timeoutText.split(":");
            int h = Integer.parseInt(sp[0]);
            int m = Integer.parseInt(sp[1]);
            int s = Integer.parseInt(sp[2]);
            timeout = (h * 60L * 60 + m * 60L + s) * 1000L;
        } catch (Exception e) {
            // invalid timeout format, no countdown
        }
        // A zero or negative total, such as from "0:0:0", starts no countdown.
        if (timeout > 0) {
            startCountdown(timeout);
        }
    }

    @Override
    public void onFail(String message, int code) {
        //订阅主题失败，结束此次ota
        TLog.d(TAG, "deviceId " + deviceId + " 订阅失败: " + message);
        // A failed subscription ends this upgrade through the same path as a reported failure,
        // passing the subscribe error message.
        onUpgradeFail(message);
    }

    @Override
    public void onMessageArrived(String topic, MqttMessage mqttMessage) {
        // The payload is decoded with the platform default charset and parsed as JSON; a null
        // result ends handling of this message.
        String jsonMessage = new String(mqttMessage.getPayload());
        TLog.d(TAG, deviceId + " ota message:" + jsonMessage);
        OtaSubscribeMessage msg = GsonUtils.fromJson(jsonMessage, OtaSubscribeMessage.class);
        if (msg == null) {
            TLog.d(TAG, deviceId + "json数据解析异常");
            return;
        }
        Status state;
        try {
            // An unknown or null status makes valueOf throw; such messages are ignored.
            state = Status.valueOf(msg.getStatus());
        } catch (Exception e) {
            TLog.d(TAG, deviceId + " 没有该枚举类型");
            return;
        }

        TLog.d(TAG, deviceId + " onMessageArrived: status = " + state);
        switch (state) {
            // Confirmation and start only clear MqttManager's message id cache; no callback is
            // made.
            case CONFIRMED:
            case STARTED:
                MqttManager.getInstance().clearMsgIdCache();
                break;
            case TIMED_OUT:
            case FAILED:
            case REJECTED:
            case CANCELED:
                onUpgradeFail(getFailureReason(msg));
                break;
            case IN_PROGRESS:
                // Negative percentages are not passed on.
                if (msg.getPercentage() >= 0) {
                    TLog.d(TAG, deviceId + " the percentage is " + msg.getPercentage());
                    notifyProgress(msg.getPercentage());
                }
                break;
            case SUCCEEDED:
                TLog.d(TAG, deviceId + " the percentage is" + msg.getPercentage());
                // Progress is sent only when the message reports exactly 100; handleSuccess runs
                // whatever the percentage.
                if (msg.getPercentage() == 100) {
                    notifyProgress(msg.getPercentage());
                }
                handleSuccess();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess() {
        TLog.d(TAG, deviceId + " 订阅成功");
    }

    /**
     * Each one-second tick sends a wake-up over MQTT and re-reads the device from DeviceCache;
     * once its online flag is "1" the timer cancels itself. onFinish only logs, so after the
     * timeout nothing more is done.
     */
    class OnlineWaitTimer extends CountDownTimer {
        public OnlineWaitTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            TLog.d(TAG, "onFinish");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            TLog.d(TAG, "onTick:");
            MqttManager.getInstance().wakeup(deviceId, null);
            Device device = DeviceCache.getInstance().findDeviceById(deviceId);
            String online = device == null ? null : device.getIsOnline();
            if (TextUtils.equals(online, "1")) {
                TLog.d(TAG, "device online");
                onlineTimer.cancel();
                // A remote status request follows only when IotUtils.isRemoteSet holds for this
                // update info.
                if (IotUtils.isRemoteSet(otaInfo)) {
                    requestRemoteStatus();
                }
            }
        }
    }

    public void requestRemoteStatus() {
        TLog.d(TAG, deviceId + " sendGetRemoteMessage");
        // Sends a timestamp JSON as service control "getRequestId" to this device, with "retain"
        // as the last argument when IotUtils.isNeedRetain holds and an empty string otherwise.
        GeneralControlManager.getInstance().serviceControl(GeneralControlManager.buildTimestampJson(), null, deviceId, "getRequestId", IotUtils.isNeedRetain(otaInfo) ? "retain" : "");
    }

    public void stopListening() {
        // Public so the caller can end tracking itself; the countdown reference is cleared while
        // the wake-up timer reference is kept.
        MqttManager.getInstance().unsubscribe(subscribeTopic);
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (onlineTimer != null) {
            onlineTimer.cancel();
        }
    }
}
