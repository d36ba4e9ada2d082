/*
 * Adds a sub-device under a gateway and reports each stage to the UI through LiveData.
 * startConfigNet stores the gateway id, starts a 90-second timeout and takes one of two paths. One
 * is a UDP search that tracks the sub-device's pairing step and then binds it over HTTP. The other
 * is an MQTT bind request whose result arrives later through dealPushNotice. A bind result reaches
 * onBindSuccess, which posts it on finalJumpLiveData through the main-thread handler. A timeout or
 * failed bind goes to onConfigFail, which picks a status from the current step and the gateway's
 * cached online state.
 */
package com.ralsadex.tsmart.confignet.auto;

import android.annotation.SuppressLint;
import android.app.Application;
import android.location.Location;
import android.net.wifi.WifiInfo;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.liblog.MultiLogKt;
import com.ralsadex.libsoftap.bean.BindResult;
import com.ralsadex.libsoftap.bean.DeviceInfo;
import com.ralsadex.libsoftap.udp.UdpDeviceSearcher;
import com.ralsadex.libsoftap.util.LocationUtils;
import com.ralsadex.libsoftap.util.WifiSupport;
import com.ralsadex.tsmart.confignet.bean.WifiWrapper;
import com.ralsadex.tsmart.confignet.util.BindTimeoutSender;
import com.ralsadex.tsmart.confignet.util.ConfigureUtil;
import com.ralsadex.tsmart.confignet.util.TimeZoneUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

import app.appinfo.db.DeviceCache;

import network.callback.BaseObserver;

import org.json.JSONObject;

import confignet2.ConfigNetReporter;
import confignet2.ConfigNetReporter2;
import confignet2.ConfigReportKey;

import service.ConfigNetService;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SubDevConfigViewModel extends AndroidViewModel {
    private static final String TAG = "<softap>SubDevConfigViewModel";
    /**
     * Handler message that delivers the stored bind result as the final jump. It is sent when a
     * bind succeeds and removed when a matching online push arrives.
     */
    private static final int WAIT_DEVICE_ONLINE = 101;
    private static final int STEP_CON_DEV = 1;//连接设备
    private static final int STEP_ADD_DEV = 2;//绑定设备

    /**
     * Server codes compared with the bind reply's code string: 10100 opens the tip dialog, and
     * 10108 marks the device as already bound.
     */
    private static final String ERR_DEV_NOT_EXISTS = "10100";
    private static final String ERR_CODE_HAS_BIND = "10108";

    /**
     * Carries the bind result that ends the flow, posted either by the handler message or by a
     * matching online push.
     */
    private final MutableLiveData<BindResult> finalJumpLiveData = new MutableLiveData<>();
    /**
     * Step values for the UI: 1 while connecting, 5 while adding and 3 after the countdown
     * expires. mStep only ever holds STEP_CON_DEV or STEP_ADD_DEV.
     */
    private final MutableLiveData<Integer> stepLiveData = new MutableLiveData<>();
    private final MutableLiveData<SubConfigStatus> configStatus = new MutableLiveData<>();
    /**
     * Percentages: 30, 60 and 90 for device steps 1 to 3, 60 when the MQTT path starts, and 100
     * when the online push matches.
     */
    private final MutableLiveData<Integer> configProgress = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showTipDialogLiveData = new MutableLiveData<>();

    /**
     * Latest result from the HTTP bind or a bindDevice push. Both the handler and the online push
     * need it non-null before jumping.
     */
    private BindResult mBindResult;

    private CountDownTimer mTimer;
    /**
     * Chooses the status in onConfigFail: STEP_CON_DEV checks the gateway, and any other value
     * posts an add failure.
     */
    private int mStep;
    /**
     * Set by startConfigNet. It makes stopConfig send the cancel message and makes onConfigFail
     * add the EB0013 report.
     */
    private boolean mIsMqttBind;

    /**
     * Lets only the first step-3 search result start a bind. It is volatile so the flag set in the
     * search callback is seen by later callbacks.
     */
    private volatile boolean startBind = false;
    private UdpDeviceSearcher mSearcher;
    /**
     * Start of the current timing window for reports; it is reset after each result report.
     */
    private long mStartTime;

    //必要参数
    private String mGwId;

    /**
     * Runs on the main looper, so the final jump is posted from one thread whichever caller sent
     * the message.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            if (message.what == WAIT_DEVICE_ONLINE) {
                if (mBindResult != null) {
                    MultiLogKt.d(TAG, "finish wait, jump success");
                    finalJumpLiveData.postValue(mBindResult);
                }
            }
            return false;
        }
    });

    public SubDevConfigViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Integer> getStepLiveData() {
        return stepLiveData;
    }

    public MutableLiveData<SubConfigStatus> getConfigStatus() {
        return configStatus;
    }

    public MutableLiveData<Integer> getConfigProgress() {
        return configProgress;
    }

    public MutableLiveData<Boolean> getShowTipDialogLiveData() {
        return showTipDialogLiveData;
    }

    public MutableLiveData<BindResult> getFinalJumpLiveData() {
        return finalJumpLiveData;
    }

    public void init() {
        LocationUtils.getInstance().startLocation(getApplication());
    }

    /**
     * Releases nothing itself; the searcher, timer and pending jump are cleared only by onDestroy.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
    }


    /**
     * Posts the bind request for the found device under its gateway. Codes 200 and 0 parse the
     * data field into a BindResult tagged with deviceId; other codes and transport errors go to
     * the failure handling.
     */
    @SuppressLint("AutoDispose")
    protected void bindDevice(@NonNull String deviceId, final String parentId) {
        Location location = LocationUtils.getInstance().showLocation();
        // Rounded to two decimals with a dot separator in every locale, so longitude 113.2644
        // gives "113.26". Without a location fix, both values are empty strings.
        String lon = location != null ? String.format(Locale.ROOT, "%.2f", location.getLongitude()) : "";
        String lat = location != null ? String.format(Locale.ROOT, "%.2f", location.getLatitude()) : "";
        String timeZone = TimeZoneUtil.getTimezoneTime(new Date());

        HashMap<String, String> requestParam = new HashMap<>(6);
        requestParam.put("deviceId", deviceId);
        requestParam.put("ssid", getCurSsid());
        requestParam.put("longitude", lon);
        requestParam.put("latitude", lat);
        requestParam.put("timezoneTime", timeZone);
        requestParam.put("parentId", parentId);
        // The job id is sent only when the reporter has a non-empty one.
        String jobId = ConfigNetReporter2.getInstance().getJobId();
        if (!TextUtils.isEmpty(jobId)) {
            requestParam.put("jobId", jobId);
        }

        TclIotApi.getService(ConfigNetService.class, TclIotApi.getInstance().getGson())
                .post("/v1/thing/bind", requestParam)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            // The optString defaults keep code non-null, so the equals checks
                            // below cannot throw when the field is missing.
                            String code = jsonObject.optString("code", "");
                            String message = jsonObject.optString("message", "");
                            String bindData = jsonObject.optString("data", "");
                            if ("200".equals(code) || "0".equals(code)) {
                                BindResult bindResult = GsonUtils.fromJson(bindData, BindResult.class);
                                bindResult.setDeviceId(deviceId);
                                onBindSuccess(bindResult);
                            } else {
                                // 绑定设备失败
                                String errCode = ConfigReportKey.EB0012.name();
                                if (ERR_CODE_HAS_BIND.equals(code)) {
                                    onDeviceHasBind();
                                    errCode = ConfigReportKey.EB0014.name();
                                } else if (code.equals(ERR_DEV_NOT_EXISTS)) {
                                    showTipDialogLiveData.postValue(true);
                                } else {
                                    ToastUtils.showShort(message);
                                }
                                // Unless the device is already bound, posts a status that depends
                                // on the current step. The bind failure is reported after that,
                                // with EB0014 for an already-bound device and EB0012 otherwise.
                                if (!ERR_CODE_HAS_BIND.equals(code)) {
                                    onConfigFail();
                                }
                                reportAddDeviceResult(false, errCode, "http接口绑定设备失败", null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // A transport failure carries no server code, so it is reported as the
                        // general bind failure EB0012.
                        onConfigFail();
                        reportAddDeviceResult(false, ConfigReportKey.EB0012.name(), "http接口绑定设备失败", null);
                    }
                });
    }

    /**
     * Keeps the result for the online push and the handler message. Because isNeedWaitDeviceOnline
     * returns false, the jump message is sent at once instead of after the 5000 ms wait.
     */
    private void onBindSuccess(BindResult bindResult) {
        mBindResult = bindResult;
        if (!isNeedWaitDeviceOnline()) {
            //无需等待设备在线，直接跳转
            mHandler.sendEmptyMessage(WAIT_DEVICE_ONLINE);
            MultiLogKt.d(TAG, "sub device doesn't need to wait device online , jump directly");
            return;
        }

        // The pending-message check stops a second bind result from scheduling a second delayed
        // jump.
        if (!mHandler.hasMessages(WAIT_DEVICE_ONLINE)) {
            MultiLogKt.d(TAG, "get bind result success, wait device online for 5 seconds");
            mHandler.sendEmptyMessageDelayed(WAIT_DEVICE_ONLINE, 5000);
        } else {
            MultiLogKt.d(TAG, "wait device online task has been executed. do nothing...");
        }
    }

    /**
     * A bindDevice push carries the bind result as JSON, which is the MQTT path's source of
     * success. An online push for the bound device id ends any pending wait early.
     */
    public void dealPushNotice(String noticeType, String payload) {
        if (TextUtils.equals("bindDevice", noticeType)) {
            onBindSuccess(GsonUtils.fromJson(payload, BindResult.class));
        } else if (TextUtils.equals("online", noticeType)) {
            if (mBindResult == null) {
                MultiLogKt.d(TAG, "mBindResult is null, return");
                return;
            }
            String deviceId = ConfigureUtil.parseDeviceId(payload);
            MultiLogKt.d(TAG, "bindResult device id =" + mBindResult.getDeviceId() + ", onlineDeviceId =" + deviceId);
            if (TextUtils.equals(mBindResult.getDeviceId(), deviceId)) {
                if (mHandler != null) {
                    // With no jump message pending, the jump has already run or was never
                    // scheduled, so the push does nothing. Otherwise the delayed jump is replaced
                    // by an immediate one.
                    if (!mHandler.hasMessages(WAIT_DEVICE_ONLINE)) {
                        return;
                    }
                    mHandler.removeMessages(WAIT_DEVICE_ONLINE);//手动删除消息，直接跳转
                }
                configProgress.postValue(100);
                finalJumpLiveData.postValue(mBindResult);
            }
        }
    }

    /**
     * Called when the countdown finishes and when the HTTP bind fails. In the connect step,
     * handleTimeoutReason posts nothing if the gateway is missing from the device cache.
     */
    private void onConfigFail() {
        if (mStep == STEP_CON_DEV) {
            //连接设备
            handleTimeoutReason();
        } else {
            //绑定设备
            configStatus.postValue(SubConfigStatus.STATUS_FAIL_DEVICE_ADD_FAIL);
        }

        if (mIsMqttBind) {
            reportAddDeviceResult(false, ConfigReportKey.EB0013.name(), "等待云端推送设备绑定消息超时", null);
        }
        MultiLogKt.d(TAG, "<<<<<<<<< config net fail");
    }

    private void onDeviceHasBind() {
        configStatus.postValue(SubConfigStatus.STATUS_FAIL_DEVICE_HAS_BIND);
    }

    /**
     * Searches over UDP for devices joining the gateway, using a fresh six-digit code. Each result
     * updates the progress from its step field.
     */
    private void startXmppConfig(final String parentId) {
        MultiLogKt.d(TAG, ">>>>>>>> start xmpp sub dev config net.");

        //1、显示正在连接设备
        stepLiveData.postValue(STEP_CON_DEV);
        mStep = STEP_CON_DEV;

        mSearcher = UdpDeviceSearcher.createForSubSearch(parentId, getRandomCode());
        mSearcher.searchDevices(deviceInfos -> {
            // Only the first entry of each result list is read, and its step string is parsed as a
            // decimal int.
            final DeviceInfo deviceInfo = deviceInfos.get(0);
            int step = Integer.parseInt(deviceInfo.getStep());
            updateProgress(step);
            if (step == 3 && !startBind) {
                //匹配完成
                startBind = true;
                // Moves the bind onto the main looper. release then stops the search and cancels
                // the countdown, so only the bind's own reply decides the outcome.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        //5、显示正在添加中
                        stepLiveData.postValue(5);
                        mStep = STEP_ADD_DEV;
                        bindDevice(deviceInfo.getTid(), parentId);

                        release();
                    }
                });
            }
        });
    }

    /**
     * Asks the gateway to bind with a delay value of 100. The result is expected through
     * dealPushNotice, and the countdown still runs as the timeout.
     */
    private void startMqttConfig() {
        MultiLogKt.d(TAG, ">>>>>>>> start mqtt sub dev config net.");
        //显示绑定中动画设置成60%
        stepLiveData.postValue(5);
        mStep = STEP_ADD_DEV;
        MultiLogKt.d(TAG, "更新进度 60%");
        configProgress.postValue(60);
        //绑定设备
        sendMqttBindMsg(100);
    }

    private boolean isNeedWaitDeviceOnline() {
        return false;
    }

    /**
     * Passes the delay together with the gateway id; cancelMqttConfig sends a delay of 0.
     */
    private void sendMqttBindMsg(int delay) {
        BindTimeoutSender.sendBindTimeout(delay, mGwId);
    }


    private void cancelMqttConfig() {
        sendMqttBindMsg(0);//取消绑定
    }

    /**
     * Uses the cached gateway record to explain a failed connect step. isOnline "0" means the
     * gateway is offline (EB0010), and any other value means the zigbee join timed out (EB0011).
     */
    private void handleTimeoutReason() {
        Device device = DeviceCache.getInstance().findDeviceById(mGwId);
        if (device == null) {
            return;
        }

        if (TextUtils.equals(device.getIsOnline(), "0")) {
            //查看网关是否在线
            reportAddDeviceResult(false, ConfigReportKey.EB0010.name(), "网关离线", null);
            configStatus.postValue(SubConfigStatus.STATUS_FAIL_GATEWAY_OFFLINE);
            MultiLogKt.d(TAG, "gateway offline, config net fail");
        } else {
            //网关在线，设备仍无法连接, 判定为超时错误
            reportAddDeviceResult(false, ConfigReportKey.EB0011.name(), "zigbee连接网关超时", null);
            configStatus.postValue(SubConfigStatus.STATUS_FAIL_CONNECT_DEVICE_TIMEOUT);
            MultiLogKt.d(TAG, "zigbee connect gateway timeout, config net fail");
        }
    }

    /**
     * Stops the search, any MQTT bind and the countdown, then drops a pending jump so no result is
     * posted after teardown.
     */
    public void onDestroy() {
        release();
        if (mHandler != null) {
            mHandler.removeMessages(WAIT_DEVICE_ONLINE);
        }
    }

    /**
     * Shared by the step-3 bind and onDestroy; the timer is null if the countdown never started.
     */
    private void release() {
        stopConfig();
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    /**
     * Nulling the searcher means a later call does not stop it again. On the MQTT path, each call
     * sends another cancel message.
     */
    private void stopConfig() {
        if (mSearcher != null) {
            mSearcher.stop();
            mSearcher = null;
        }
        if (mIsMqttBind) {
            cancelMqttConfig();
        }
    }

    /**
     * The platform wraps a UTF-8 SSID in quotes, so the quotes are stripped. Missing Wi-Fi info
     * gives an empty string.
     */
    private String getCurSsid() {
        WifiInfo wifiInfo = WifiSupport.getConnectedWifiInfo(getApplication());
        return wifiInfo != null ? WifiWrapper.removeSurroundingQuotes(wifiInfo.getSSID()) : "";
    }

    /**
     * Any step other than 1, 2 or 3 leaves the progress unchanged.
     */
    private void updateProgress(int step) {
        if (step == 1) {
            configProgress.postValue(30);
        } else if (step == 2) {
            configProgress.postValue(60);
        } else if (step == 3) {
            configProgress.postValue(90);
        }
    }

    /**
     * A 90-second overall timeout with 30-second ticks that do nothing. When it finishes, it stops
     * the search or MQTT bind, posts the failure status and shows step 3.
     */
    private void startCountDown() {
        long countDownTimerTime = 1000 * 90;
        mTimer = new CountDownTimer(countDownTimerTime, 1000 * 30) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                MultiLogKt.d(TAG, "count down finish");
                stopConfig();
                onConfigFail();
                stepLiveData.postValue(3);
            }
        };
        mTimer.start();
    }

    /**
     * Six independent digits from 0 to 9, so leading zeros are kept, as in "042917". The code is
     * passed to the sub-search together with the gateway id.
     */
    private String getRandomCode() {
        StringBuilder builder = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < 6; i++) {
            int digit = random.nextInt(10);
            builder.append(digit);
        }
        return builder.toString();
    }

    /**
     * Opens the timing window that the next reportAddDeviceResult measures.
     */
    private void reportStartAddDevice() {
        ConfigNetReporter.reportDeviceBindStart(null);
        mStartTime = System.currentTimeMillis();
    }

    /**
     * Reports the time since the previous start or report, then restarts the window. When two
     * reports follow each other, the second one covers only the gap between them.
     */
    public void reportAddDeviceResult(boolean success, String errorCode, String errorMsg, String deviceInfo) {
        ConfigNetReporter.reportDeviceBindResult(System.currentTimeMillis() - mStartTime, success, errorCode, errorMsg, deviceInfo);
        mStartTime = System.currentTimeMillis();
    }

    /**
     * Sets the gateway id used by the cache lookup and the MQTT sender, starts timing and the
     * countdown, then picks the path.
     */
    public void startConfigNet(String parentId, boolean isMqttBind) {
        mGwId = parentId;
        reportStartAddDevice();

        //2、超时检查
        startCountDown();
        mIsMqttBind = isMqttBind;
        if (isMqttBind) {
            startMqttConfig();
        } else {
            startXmppConfig(parentId);
        }
    }

    /**
     * Outcomes posted on configStatus. Gateway offline and connect timeout come from the connect
     * step; already-bound and add failure come from binding.
     */
    enum SubConfigStatus {
        STATUS_SUC,
        STATUS_FAIL_GATEWAY_OFFLINE,
        STATUS_FAIL_CONNECT_DEVICE_TIMEOUT,//连接设备超时
        STATUS_FAIL_DEVICE_HAS_BIND,
        STATUS_FAIL_DEVICE_ADD_FAIL,//绑定设备失败
    }
}
