/*
 * Drives a device firmware-upgrade screen: it confirms or resumes an upgrade through repositories,
 * listens for upgrade status messages on an MQTT topic, and turns both into LiveData values for
 * progress, intermediate success, final success and failure text. initRepository must run before
 * any repository-backed call, and handleOta must supply upgrade info and the device id before the
 * status handlers can show pages. MQTT messages are parsed as v1.0 or v2.0 beans, dropped if their
 * topic-plus-msgId was already seen, and dispatched by status. The fields deviceId, jobId,
 * mOtaUpgradeInfo and the flags isNeedSkipShowPercent100, hasSkipShowPercent100, isContinueUpgrade
 * and isLoopFetchOTAInfo are shared across these paths. When skip-100 or continue mode applies, a
 * success report becomes an intermediate success that refreshes combined OTA info or polls it
 * until the reported version matches.
 */
package com.ralsadex.bmiot.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.beans.DeviceMultiOtaInfo;
import com.ralsadex.bmiot.beans.DeviceOtaCombineInfo;
import com.ralsadex.bmiot.beans.DeviceUpdateProgressBean;
import com.ralsadex.bmiot.beans.LatestOtaUpgradeInfo;
import com.ralsadex.bmiot.beans.OtaParamsBean;
import com.ralsadex.bmiot.beans.OtaSubscribeMessage;
import com.ralsadex.bmiot.beans.OtaSubscribeMessageV2_0;
import com.ralsadex.bmiot.beans.OtaUpgradeBean;
import com.ralsadex.bmiot.beans.OtaValueBean;
import com.ralsadex.bmiot.beans.Status;
import com.ralsadex.bmiot.model.DeviceUpgradeRepository;
import com.ralsadex.bmiot.model.IotInitialRepository;
import com.ralsadex.bmiot.model.OtaRepository;
import com.ralsadex.bmiot.utils.BleLogger;
import com.ralsadex.bmiot.utils.DeviceOtaItemFactory;
import com.ralsadex.bmiotcommon.bean.OtaUpgradeInfo;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libpush.mqtt.callback.IMqttSubListenerCallBack;
import com.ralsadex.networkapi.errorhandler.ExceptionHandle;
import com.uber.autodispose.AutoDisposeConverter;

import app.log.DataUtils2;
import app.device2.DeviceListListener;
import diagnosis.log2.DiagnosisLogger;
import diagnosis.log2.OtaErrorCode;
import io.reactivex.Completable;
import io.reactivex.Observable;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import otaerror.OtaErrorHandler;
import app.iot.MqttManager;
import app.iot.StateListener;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Implements the MQTT subscription callback so this same instance receives messages, subscribe
 * success and subscribe failure for every topic passed to subscribe2.
 */
public class DeviceUpgradeViewModel extends BaseViewModel implements
        IMqttSubListenerCallBack {

    private static final String TAG = "<DeviceOta>DeviceUpgradeViewModel";

    /**
     * Page-map key whose value is a JSON array of "name:version" strings; a match with the current
     * upgrade info means a 100 percent report is not treated as final.
     */
    private static final String APP_SKIP_SHOW_PERCENT_100 = "appSkipShowPercent100";

    /**
     * Page-map key whose value "1" turns on continue-upgrade mode; any other number, or a value
     * that fails to parse, turns it off.
     */
    public static final String APP_ONCE_CLICK_OTA_ENABLE = "appOnceClickOtaEnable";

    /**
     * Page-map key holding an integer wait value that getRetryCount turns into a poll count; zero
     * or an unparsable value leaves waitContinueUpgradeTimeout unchanged.
     */
    public static final String APP_ONCE_CLICK_OTA_ENABLE_MAX_TIMEOUT = "maxWaitTargetVersionTime";

    /**
     * Page states held in mCurrentStatus; within this class only STATUS_SUCCESS is assigned, while
     * the others come from callers through setCurrentStatus.
     */
    public static final int STATUS_DEFAULT = 0;
    public static final int STATUS_UPGRADING = STATUS_DEFAULT + 1;
    public static final int STATUS_SUCCESS = STATUS_DEFAULT + 2;
    public static final int STATUS_HELP = STATUS_DEFAULT + 3;
    /**
     * Created in initRepository, so loadDeviceList fails with a NullPointerException if it is
     * called before that.
     */
    private IotInitialRepository mDeviceListRepository;

    public interface DeviceStateCallback {
    }

    public DeviceUpgradeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Set to true only when upgrade confirmation fails with response code 10004, and to false on
     * confirmation success or on any other confirmation failure.
     */
    private final MutableLiveData<Boolean> mUpdateFailIs10004State = new MutableLiveData<>();

    public MutableLiveData<Boolean> getIs10004Fail() {
        return mUpdateFailIs10004State;
    }

    /**
     * Carries failure text: a mapped error message, a server description, a stringified error
     * code, or the TIMED_OUT status name.
     */
    private final MutableLiveData<String> mUpdateFailTip = new MutableLiveData<>();

    public MutableLiveData<String> getUpdateFailTip() {
        return mUpdateFailTip;
    }

    /**
     * Emits an empty string whenever the upgrade is treated as finished; observers react to the
     * emission, not the value.
     */
    private final MutableLiveData<String> mUpdateSuccess = new MutableLiveData<>();

    public MutableLiveData<String> getUpdateSuccess() {
        return mUpdateSuccess;
    }

    /**
     * Posted true when a success report is only intermediate; consumeMiddleSuccess sets it to null
     * so a new observer does not receive the event again.
     */
    private final MutableLiveData<Boolean> mMiddleSuccess = new MutableLiveData<>();

    public MutableLiveData<Boolean> getMiddleSuccess() {
        return mMiddleSuccess;
    }

    public void consumeMiddleSuccess() {
        mMiddleSuccess.setValue(null);
    }


    /**
     * Holds the content text and the timeout in milliseconds of the upgrade or help page to
     * display.
     */
    private final MutableLiveData<DeviceUpdateProgressBean> mDeviceUpdateProgress = new MutableLiveData<>();

    public MutableLiveData<DeviceUpdateProgressBean> getDeviceUpdateProgress() {
        return mDeviceUpdateProgress;
    }

    /**
     * Percent shown on the progress bar; the message handlers drop values outside 0–100, and
     * showInitializedProgress drops negatives and truncates fractions.
     */
    private final MutableLiveData<Integer> mDeviceProgress = new MutableLiveData<>();

    public MutableLiveData<Integer> getDeviceProgress() {
        return mDeviceProgress;
    }

    /**
     * Latest combined OTA info from requestInfo, or null after a failed load or failed poll;
     * loopFetchOTAInfo and showInitializedProgress read it without requesting it.
     */
    private final MutableLiveData<DeviceOtaCombineInfo> mDeviceOtaCombineInfoMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<DeviceOtaCombineInfo> getDeviceOtaCombineInfoMutableLiveData() {
        return mDeviceOtaCombineInfoMutableLiveData;
    }

    private MutableLiveData<DeviceMultiOtaInfo> mDeviceMultiOtaLiveData = new MutableLiveData<>();

    public MutableLiveData<DeviceMultiOtaInfo> getDeviceMultiOtaLiveData() {
        return mDeviceMultiOtaLiveData;
    }

    private DeviceStateCallback mOnDeviceStateCallback;

    public void setDeviceStateCallback(DeviceStateCallback onDeviceStateCallback) {
    }

    private DeviceUpgradeRepository mRepository;

    /**
     * Keys are topic plus msgId, used to drop repeated MQTT deliveries; cleared on subscribe,
     * unsubscribe and on STARTED or CONFIRMED, after which an earlier msgId is accepted again.
     */
    private final Set<String> mMsgIdCache = new HashSet<>();
    /**
     * 是否已经显示第一个状态
     */
    private boolean isShowFirstStatus;

    /**
     * 当前活动页面的状态
     */
    private int mCurrentStatus = STATUS_DEFAULT;

    public int getCurrentStatus() {
        return mCurrentStatus;
    }

    public void setCurrentStatus(int currentStatus) {
        this.mCurrentStatus = currentStatus;
    }

    /**
     * Device of the current upgrade, set by handleOta and used by requestInfo, loopFetchOTAInfo,
     * the reconnect query and the success path.
     */
    private String deviceId;

    /**
     * jobId
     */
    private String jobId;

    /**
     * ota 升级信息
     */
    private OtaUpgradeInfo mOtaUpgradeInfo;

    /**
     * ota 唤醒低功耗设备
     */
    private DeviceOtaWakeUpManager otaWakeUpManager = new DeviceOtaWakeUpManager();

    /**
     * 处理ota升级相关逻辑
     *
     * @param seq
     * @param isContinue       是否在上次确认后继续
     * @param otaUpgradeInfo   ota升级信息
     * @param targetDeviceId   设备id
     * @param lastUpgradeNotes 上次升级记录
     */
    public void handleOta(long seq, boolean isContinue, OtaUpgradeInfo otaUpgradeInfo,
                          String targetDeviceId, String lastUpgradeNotes) {
        // Without upgrade info nothing is stored and isShowFirstStatus stays false, so a later
        // call with info can still show the first status.
        if (otaUpgradeInfo == null) {
            if (!TLog.isFormal) {
                BleLogger.logDebug(TAG, "seq[" + seq + "], otaUpgradeInfo is null, return");
            }
            return;
        }
        mOtaUpgradeInfo = otaUpgradeInfo;
        deviceId = targetDeviceId;

        // 只显示一次第一条状态
        if (!isShowFirstStatus) {
            // The flag is set before the request, so repeated handleOta calls only replace the
            // stored info and device id and re-evaluate the skip flags.
            isShowFirstStatus = true;
            showUpgradeStatus(seq, isContinue, targetDeviceId, lastUpgradeNotes);
        }
        // Runs on every call; confirmDeviceUpgrade's success callback runs it again once the
        // confirmation returns.
        judgeSkipShowPercent100();

    }

    /**
     * 继续时查询最近一次升级信息，否则确认升级
     */
    public void showUpgradeStatus(long seq, boolean isContinue, String targetDeviceId, String version) {
        // The version argument is the lastUpgradeNotes value that handleOta passes through; it is
        // only used when confirming, not when resuming.
        if (isContinue) {
            getLatestUpgradeInfo(seq, targetDeviceId, false);
        } else {
            confirmDeviceUpgrade(targetDeviceId, version);
        }
    }


    @Override
    protected void initRepository(@NonNull LifecycleOwner lifecycleOwner) {
        // Each repository receives the lifecycle owner; this must run before handleOta,
        // loadDeviceList, requestInfo or any MQTT-driven path touches a repository.
        mRepository = new DeviceUpgradeRepository(lifecycleOwner);
        mDeviceListRepository = new IotInitialRepository();
        mMultiDeviceOtaRepository = new OtaRepository(lifecycleOwner);
    }


    public void loadDeviceList(LoadCallback<List<Device>> callback) {
        mDeviceListRepository.getDeviceList(callback);
    }


    /**
     * 显示升级进度
     */
    private void showOtaUpgrading() {

        TLog.d("boris", "showOtaUpgrading: mOtaUpgradeInfo " + (mOtaUpgradeInfo == null));
        // Needs upgrade info stored by handleOta; without it no progress page is published and the
        // pending refresh flag is left as is.
        if (mOtaUpgradeInfo == null) {
            BleLogger.logDebug(TAG, "upgrade info is null");
            return;
        }

        // After an intermediate success, the first upgrading report refreshes combined OTA info
        // once and clears the flag so later reports do not repeat the request.
        if (hasSkipShowPercent100) {
            hasSkipShowPercent100 = false;
            TLog.d("boris", "showOtaUpgrading: requestInfo");
            requestInfo(deviceId);
        }

        // The page-map value "timeout" is read as H:M:S; for example "01:02:03" gives (3600 + 120
        // + 3) * 1000 = 3723000 ms.
        long timeout = 0;
        OtaUpgradeInfo.Page upgradePage = getUpgradePage(mOtaUpgradeInfo);

        if (upgradePage != null) {
            BleLogger.logDebug(TAG, "upgrade page is not null");
            try {
                String upgradeTimeout = upgradePage.getMap().get("timeout");
                String[] times = upgradeTimeout.split(":");
                timeout = (Integer.parseInt(times[0]) * 3600L + Integer.parseInt(times[1]) * 60L +
                        Integer.parseInt(times[2])) * 1000L;

            } catch (Exception e) {
                // A missing value, fewer than three parts or a non-numeric part throws and falls
                // back to zero, but the page content is still published.
                timeout = 0;
            }
            mDeviceUpdateProgress.setValue(new DeviceUpdateProgressBean(upgradePage.getContent(), timeout));
        } else {
            BleLogger.logError(TAG, "upgrade Page is null");
            // With no page whose map has the value "update", a bean with empty content and zero
            // timeout is still published so the screen switches state.
            mDeviceUpdateProgress.setValue(new DeviceUpdateProgressBean("", timeout));
        }

    }


    /**
     * 订阅 ota topic
     *
     * @param deviceModel 设备productKey
     * @param deviceName  设备名
     */
    public void subscribeOtaTopic(String deviceModel, String deviceName) {
        // Topic built from product key and device name, e.g. "a" and "b" give /ota/notify/a/b;
        // unSubscribeOtaTopic must receive the same pair to remove it.
        String topic = String.format("/ota/notify/%s/%s", deviceModel, deviceName);
        BleLogger.logDebug(TAG, "subscribeOtaTopic = " + topic);
        // QoS 1, with this instance receiving messages and subscribe results; the connection and
        // device-list listeners registered next feed the reconnect path.
        MqttManager.getInstance().subscribe2(topic, 1, this);
        //监听MQTT连接状态
        MqttManager.getInstance().addConnectionListener(mMqttStatusListener);
        //设备列表刷新
        IotDeviceEventHelper.registerDeviceDataEvent(TAG, eventTransListener);
        // Stored so a reconnect can subscribe again; the cache is cleared so ids from an earlier
        // subscription are not taken as duplicates.
        this.mOtaTopic = topic;
        clearMsgIdCache();
    }

    public void unSubscribeOtaTopic(String deviceModel, String deviceName) {
        String topic = String.format("/ota/notify/%s/%s", deviceModel,
                deviceName);
        MqttManager.getInstance().unsubscribe(topic);
        //取消监听MQTT连接状态
        MqttManager.getInstance().removeConnectionListener(mMqttStatusListener);
        //取消刷新列表
        IotDeviceEventHelper.unRegisterDeviceDataEvent(TAG);
        BleLogger.logDebug(TAG, "unSubscribeOtaTopic = " + topic);
        // An empty topic stops dealMqttStateChange from subscribing again after a later reconnect.
        mOtaTopic = "";
        clearMsgIdCache();
    }

    private void clearMsgIdCache() {
        BleLogger.logDebug(TAG, "clearMsgIdCache");
        if (!mMsgIdCache.isEmpty()) {
            mMsgIdCache.clear();
        }
    }

    /**
     * ota topic
     */
    private String mOtaTopic;

    /**
     * mqtt上次是否处于断开状态
     */
    private boolean isLastDisconnected = false;

    /**
     * Only a connect that follows a disconnect triggers resubscription and the latest-record
     * query; every connect event refreshes the device list.
     */
    private final StateListener mMqttStatusListener = (isConnect) -> {
        long seq = TLog.genSeq();
        if (!TLog.isFormal) {
            BleLogger.logDebug(TAG, "onMqttStatusListener, isConnect[" + isConnect + "], " +
                    "isLastDisconnected[" + isLastDisconnected + "]");
        }
        if (isConnect) {
            if (isLastDisconnected) {
                dealMqttStateChange(seq);
            }
            isLastDisconnected = false;

            //MQTT重连后，自行刷新设备列表
            IotDeviceEventHelper.refreshDeviceList();
        } else {
            isLastDisconnected = true;
        }
    };

    /**
     * mqtt连接状态改变后，订阅ota topic & 获取最近一次升级成功信息
     *
     * @param seq
     */
    private void dealMqttStateChange(long seq) {
        if (!TLog.isFormal) {
            BleLogger.logDebug(TAG, "seq[" + seq + "], dealMqttStateChange, subscribe ota topic[" + mOtaTopic + "]");
        }
        if (!TextUtils.isEmpty(mOtaTopic)) {
            MqttManager.getInstance().subscribe2(mOtaTopic, 1, this);
        }

        if (!TLog.isFormal) {
            BleLogger.logDebug(TAG, "seq[" + seq + "], getLatestOtaUpgradeInfo.req");
        }
        mRepository.loadLatestOtaInfo(deviceId, new LoadCallback<LatestOtaUpgradeInfo>() {
            @Override
            public void onLoadSuccess(LatestOtaUpgradeInfo data) {
                if (!TLog.isFormal) {
                    BleLogger.logDebug(TAG, "seq[" + seq + "], getLatestOtaUpgradeInfo.rsp, " +
                            "result[" + (data != null) + "]");
                }
                if (data == null) {
                    return;
                }
                if (!TLog.isFormal) {
                    BleLogger.logDebug(TAG, "seq[" + seq + "], last status[" + data.getStatus() + "]");
                }
                if (Status.SUCCEEDED.name().equals(data.getStatus())) {
                    onSuccessEvent(data.getVersion(), false);
                }
            }

            @Override
            public void onLoadFailed(Throwable throwable) {

            }
        });
    }

    private void dealRefreshListDeleteOtaTopic(long seq) {
        if (!TLog.isFormal) {
            BleLogger.logDebug(TAG, "seq[" + seq + "], dealRefreshListDeleteOtaTopic");
        }
        // Waits one second on an IO scheduler, then runs dealMqttStateChange on the main thread;
        // disposal is tied to ON_DESTROY of the lifecycle owner, so the delayed call is dropped if
        // the owner is destroyed first.
        Observable.just(1).delay(1, TimeUnit.SECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(bindLifecycle()).subscribe((integer) -> {
            if (!TLog.isFormal) {
                BleLogger.logDebug(TAG, "seq[" + seq + "], refresh device " +
                        "list after 1 seconds, deal mqtt state change");
            }
            dealMqttStateChange(seq);
        });
    }

    /**
     * Uses mLifecycleOwner from the base class, which must be set before any subscription bound
     * with this converter.
     */
    protected <T> AutoDisposeConverter<T> bindLifecycle() {
        return com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this.mLifecycleOwner,
                Lifecycle.Event.ON_DESTROY));
    }

    /**
     * 设备列表回调
     */
    private final DeviceListListener<Device> eventTransListener = new DeviceListListener<Device>() {
        @Override
        public void deviceListUpdate(boolean isSuccess, @NonNull List<Device> deviceInfoList) {
            long seq = TLog.genSeq();
            if (!TLog.isFormal) {
                TLog.d(TAG, "seq[" + seq + "], deviceListUpdate, isSuccess[" + isSuccess + "], " +
                        "deviceList[" + deviceInfoList.size() + "]");
            }
            if (isSuccess) {
                for (Device localDevice : deviceInfoList) {
                    if (localDevice != null && TextUtils.equals(deviceId, localDevice.deviceId)) {
                        if (mOnDeviceStateCallback != null) {

                        }
                        break;
                    }
                }
            }

            //列表变化后，刷新最近一次升级记录
            dealRefreshListDeleteOtaTopic(seq);

        }
    };

    /**
     * 是否进行继续升级
     */
    private volatile boolean isContinueUpgrade = false;

    /**
     * json解析,以及解析后的数据处理
     *
     * @param otaSubscribeMessageV2_0
     * @param topic
     */
    private void dealOTAMessageWithV2_0(OtaSubscribeMessageV2_0 otaSubscribeMessageV2_0, String topic) {
        // Gson yields null for an empty or null JSON value; such a message is logged and ignored.
        if (otaSubscribeMessageV2_0 == null) {
            BleLogger.logDebug(TAG, "v2.0 json数据解析异常");
            return;
        }

        // Messages without msgId are never deduplicated; with one, the key is topic plus id, e.g.
        // /ota/notify/a/b and id 7 give /ota/notify/a/b7.
        if (otaSubscribeMessageV2_0.getMsgId() != null) {
            String cacheKey = topic + otaSubscribeMessageV2_0.getMsgId();
            if (mMsgIdCache.contains(cacheKey)) {
                BleLogger.logDebug(TAG, "收到重复的消息");
                return;
            }

            // 将最新msgId添加到集合中
            mMsgIdCache.add(cacheKey);
        }

        OtaParamsBean paramsBean;

        /*
          subDevice不为空时，取第一个子设备的参数。
         */
        if (otaSubscribeMessageV2_0.getSubDevice() != null && !otaSubscribeMessageV2_0.getSubDevice().isEmpty()) {
            paramsBean = otaSubscribeMessageV2_0.getSubDevice().get(0).getParams();
        } else if (otaSubscribeMessageV2_0.getParams() != null) {
            paramsBean = otaSubscribeMessageV2_0.getParams();
        } else {
            paramsBean = null;
        }

        if (paramsBean == null) {
            BleLogger.logDebug(TAG, "v2.0 paramsBean 为空");
            return;
        }

        Status status;
        try {
            // Status.valueOf throws for a null or unknown name, and requireNonNull throws for a
            // missing status wrapper, so both drop the message.
            status = Status.valueOf(Objects.requireNonNull(paramsBean.getStatus()).getValue());
        } catch (Exception e) {
            BleLogger.logDebug(TAG, "没有该枚举类型");
            return;
        }

        BleLogger.logDebug(TAG, "onMessageArrived: status = " + status);
        switch (status) {
            // STARTED and CONFIRMED show the upgrade page, then reset both the MQTT manager's
            // msgId cache and this class's cache.
            case STARTED:
            case CONFIRMED:
                // 回复成功
                showOtaUpgrading();
                MqttManager.getInstance().clearMsgIdCache();
                clearMsgIdCache();
                break;
            case IN_PROGRESS:
                // 回复进度
                OtaValueBean<Integer> percent = paramsBean.getPercentage();
                // A missing percent wrapper or value returns before showOtaUpgrading; an
                // out-of-range value skips only the progress update.
                if (percent == null) {
                    return;
                }
                Integer percentage = percent.getValue();

                //设置显示
                if (percentage == null) {
                    return;
                } else if (percentage >= 0 && percentage <= 100) {
                    BleLogger.logDebug(TAG, "the percentage is" + percentage);
                    mDeviceProgress.setValue(percentage);
                }
                showOtaUpgrading();
                break;
            case SUCCEEDED:
                // 升级成功
                percent = paramsBean.getPercentage();
                if (percent == null) {
                    return;
                } else {
                    Integer percentage1 = percent.getValue();
                    if (percentage1 == null) {
                        return;
                    }
                    BleLogger.logDebug(TAG, "the percentage is " + percentage1);
                    //需要跳过百分百时不显示100
                    if (percentage1 == 100 && !isNeedSkipShowPercent100) {
                        mDeviceProgress.setValue(percentage1);
                    }
                }

                onSuccessEvent(otaSubscribeMessageV2_0.getVersion(), false);
                break;
            case FAILED:
            case TIMED_OUT:
            case REJECTED:
            case CANCELED:
                // 失败回复
                mUpdateFailTip.setValue(getErrorMsg(otaSubscribeMessageV2_0));
                break;
            default:
                break;
        }

    }

    /**
     * 服务器对ota升级的回调后的 json 解析,以及解析后的数据处理
     */
    private void dealOTAMessageWithV1_0(OtaSubscribeMessage otaSubscribeMessage, String topic) {

        if (otaSubscribeMessage == null) {
            BleLogger.logDebug(TAG, "json数据解析异常");
            return;
        }

        if (otaSubscribeMessage.getMsgId() != null) {
            String cacheKey = topic + otaSubscribeMessage.getMsgId();
            if (mMsgIdCache.contains(cacheKey)) {
                BleLogger.logDebug(TAG, "收到重复的消息");
                return;
            }

            // 将最新msgId添加到集合中
            mMsgIdCache.add(cacheKey);
        }

        final Status status;
        try {
            // A null or unknown status name throws and drops the message; the msgId has already
            // been cached at that point.
            status = Status.valueOf(otaSubscribeMessage.getStatus());
        } catch (Exception e) {
            BleLogger.logDebug(TAG, "没有该枚举类型");
            return;
        }

        if (!TLog.isFormal) {
            BleLogger.logDebug(TAG, "onMessageArrived: status = " + status);
        }

        switch (status) {
            case STARTED:
            case CONFIRMED: {
                // 回复成功
                showOtaUpgrading();
                MqttManager.getInstance().clearMsgIdCache();
                clearMsgIdCache();
                break;
            }
            case IN_PROGRESS: {
                // 回复进度
                int percentage = otaSubscribeMessage.getPercentage();

                if (percentage >= 0 && percentage <= 100) {
                    BleLogger.logDebug(TAG, "the percentage is" + percentage);
                    mDeviceProgress.setValue(percentage);
                }

                showOtaUpgrading();
                break;
            }
            case SUCCEEDED: {
                // 升级成功
                BleLogger.logDebug(TAG, "the percentage is " + otaSubscribeMessage.getPercentage());
                TLog.d("boris", "dealOTAMessageWithV1_0: isContinueUpgrade = "
                        + isContinueUpgrade + ", isNeedSkipShowPercent100 = " + isNeedSkipShowPercent100);
                // Only exactly 100 is published, and not while skip-100 is pending, so the bar
                // never reaches 100 before an intermediate success.
                if (otaSubscribeMessage.getPercentage() == 100 && !isNeedSkipShowPercent100) {
                    mDeviceProgress.setValue(otaSubscribeMessage.getPercentage());
                }
                onSuccessEvent(otaSubscribeMessage.getVersion(), false);
                break;
            }
            case FAILED:
            case TIMED_OUT:
            case REJECTED:
            case CANCELED:
                // 失败回复
                mUpdateFailTip.setValue(getErrorMsg(otaSubscribeMessage));
                break;
        }
    }

    /**
     * 继续升级成功
     */
    private void continueUpgradeSucceed() {
        mCurrentStatus = STATUS_SUCCESS;
        mUpdateSuccess.setValue("");
    }

    /**
     * Three outcomes: pending skip-100 clears it, marks hasSkipShowPercent100, posts intermediate
     * success and refreshes combined info; continue mode before the countdown ends marks the same
     * flag, posts intermediate success and starts polling; anything else is final success.
     * Example: continue mode with countDownEnd true goes straight to final success.
     */
    private void onSuccessEvent(String version, boolean countDownEnd) {
        TLog.i(TAG, "onSuccessEvent:" + isNeedSkipShowPercent100 + ",isContinueUpgrade = " + isContinueUpgrade);
        if (isNeedSkipShowPercent100) {
            //跳过百分百显示后，刷新一次当前页面ota数据

            isNeedSkipShowPercent100 = false;
            hasSkipShowPercent100 = true;
            mMiddleSuccess.postValue(true);
            requestInfo(deviceId);
        } else {
            TLog.d(TAG, "onSuccessEvent: version = " + version + ", countDownEnd = " + countDownEnd);
            if (isContinueUpgrade && !countDownEnd) {
                // 继续升级，轮询获取升级结果
                hasSkipShowPercent100 = true;
                mMiddleSuccess.postValue(true);
                loopFetchOTAInfo(deviceId);
            } else {
                mCurrentStatus = STATUS_SUCCESS;
                mUpdateSuccess.setValue("");
            }

        }
    }

    /**
     * 判断是否跳过百分百
     */
    private void judgeSkipShowPercent100() {
        // Scans every page, but a page with a null map or without a valid skip value returns at
        // once, so later pages are reached only when each earlier page has both.
        TLog.i(TAG, "judgeSkipShowPercent100");
        // Only the skip flag is reset here; isContinueUpgrade and the wait value change only when
        // their key is present, so earlier values otherwise persist.
        isNeedSkipShowPercent100 = false;
        if (mOtaUpgradeInfo != null) {
            if (DataUtils2.isNotEmpty(mOtaUpgradeInfo.getPages())) {
                for (OtaUpgradeInfo.Page page : mOtaUpgradeInfo.getPages()) {
                    if (page.getMap() == null) {
                        return;
                    }
                    String value = (String) page.getMap().get(APP_SKIP_SHOW_PERCENT_100);
                    String onceClickContinueUpgrade = (String) page.getMap().get(
                            APP_ONCE_CLICK_OTA_ENABLE
                    );

                    String maxWaitVersionTimeoutStr = (String) page.getMap().get(APP_ONCE_CLICK_OTA_ENABLE_MAX_TIMEOUT);
                    if (TextUtils.isEmpty(onceClickContinueUpgrade) == false) {
                        boolean isOtaContinue;
                        try {
                            // Example: "1" enables continue mode, while "0" disables it and "yes"
                            // fails to parse and disables it too.
                            isOtaContinue = Integer.parseInt(onceClickContinueUpgrade) == 1;
                        } catch (NumberFormatException e) {
                            TLog.e(TAG, "judgeSkipShowPercent100: " + e.getMessage());
                            isOtaContinue = false;
                        }

                        TLog.d(TAG, "judgeSkipShowPercent100: " + "isContinueUpgrade " + isOtaContinue);
                        this.isContinueUpgrade = isOtaContinue;
                        if (TextUtils.isEmpty(maxWaitVersionTimeoutStr) == false) {

                            int maxWaitVersionTimeout = 0;
                            try {
                                maxWaitVersionTimeout = Integer.parseInt(maxWaitVersionTimeoutStr);
                            } catch (NumberFormatException e) {
                                TLog.e(TAG, "judgeSkipShowPercent100: " + e.getMessage());
                            }
                            // Zero, whether written as "0" or produced by a parse failure, keeps
                            // the previous wait value, which starts at 30.
                            if (maxWaitVersionTimeout != 0) {
                                waitContinueUpgradeTimeout = maxWaitVersionTimeout;
                            }
                        }
                    }

                    if (!DataUtils2.isValidString(value)) {
                        return;
                    }

                    // Each entry is split on ':'; entry "fw:1.2" matches when the version name is
                    // "fw" and the version is "1.2"; entries with no colon are ignored, as are
                    // parts after the second. A value that is not a JSON array throws out of this
                    // method.
                    JSONArray jsonArray = JSON.parseArray(value);
                    for (int i = 0; i < jsonArray.size(); i++) {
                        String[] ss = jsonArray.getString(i).split(":");

                        if (ss.length >= 2) {
                            String name = ss[0];
                            String version = ss[1];
                            TLog.i(TAG, "name:" + name);
                            TLog.i(TAG, "version:" + version);

                            if (TextUtils.equals(name, mOtaUpgradeInfo.getVersionName()) && TextUtils.equals(version, mOtaUpgradeInfo.getVersion())) {
                                isNeedSkipShowPercent100 = true;
                                TLog.i(TAG, "needSkipShowPercent100");
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * 是否跳过显示百分百
     */
    private boolean isNeedSkipShowPercent100;

    /**
     * Set on an intermediate success; the next showOtaUpgrading consumes it to refresh combined
     * info once.
     */
    private boolean hasSkipShowPercent100;

    /**
     * 当前处于轮询多子设备升级结果的状态
     */
    private volatile boolean isLoopFetchOTAInfo = false;

    private final MutableLiveData<DeviceMultiOtaInfo> mContinueDeviceOtaCombineInfo = new MutableLiveData<>();

    @MainThread
    public void consumeContinueDeviceOtaCombineInfo() {
        mContinueDeviceOtaCombineInfo.setValue(null);
    }

    public MutableLiveData<DeviceMultiOtaInfo> getContinueDeviceOtaCombineInfo() {
        return mContinueDeviceOtaCombineInfo;
    }

    /**
     * 是否进行继续升级
     */
    public boolean getIsContinueUpgrade() {
        return isContinueUpgrade;
    }

    /**
     * 获取最近一次的发布记录
     *
     * @param deviceId     设备id
     * @param countDownEnd 倒计时是否已结束
     */
    public void getLatestUpgradeInfo(long seq, String deviceId, boolean countDownEnd) {
        if (!TLog.isFormal) {
            BleLogger.logDebug(TAG, "seq[" + seq + "], LatestOtaUpgradeInfo.req, " +
                    "countDownEnd[" + countDownEnd + "]");
        }
        mRepository.loadLatestOtaInfo(deviceId, new LoadCallback<LatestOtaUpgradeInfo>() {
            @Override
            public void onLoadSuccess(LatestOtaUpgradeInfo result) {
                BleLogger.logInfo(TAG, "LatestOtaUpgradeInfo.rsp.success, seq[" + seq + "], " +
                        "LatestOtaUpgradeInfo\n" + GsonUtils.toJson(result));
                // With no record, failure is reported only after the countdown has ended; before
                // that the caller keeps waiting.
                if (result == null) {
                    if (!TLog.isFormal) {
                        BleLogger.logDebug(TAG, "seq[" + seq + "], LatestOtaUpgradeInfo is null");
                    }
                    if (countDownEnd) {
                        //没有获取到升级信息且倒计时已结束，提示失败
                        BleLogger.logInfo(TAG, "seq[" + seq + "], 超时");
                        mUpdateFailTip.setValue(Status.TIMED_OUT.name());
                    }
                    return;
                }
                // STARTED and CONFIRMED or IN_PROGRESS both show the upgrade page and restore
                // progress from cached combined info, but only the in-progress branch records the
                // jobId and reports a timeout once the countdown has ended.
                if (Status.STARTED.name().equals(result.getStatus())) {
                    BleLogger.logInfo(TAG, "seq[" + seq + "],  result status is STARTED");
                    showOtaUpgrading();
                    showInitializedProgress();
                } else if (Status.CONFIRMED.name().equals(result.getStatus()) ||
                        Status.IN_PROGRESS.name().equals(result.getStatus())) {
                    BleLogger.logInfo(TAG, "seq[" + seq + "], 正在升级");

                    if (!countDownEnd) {
                        BleLogger.logInfo(TAG, "seq[" + seq + "], jobId[" +
                                result.getJobId() + "]");
                        jobId = result.getJobId();
                        showOtaUpgrading();
                        showInitializedProgress();
                    } else {
                        BleLogger.logInfo(TAG, "seq[" + seq + "], 超时");
                        mUpdateFailTip.setValue(Status.TIMED_OUT.name());
                    }
                } else if (Status.SUCCEEDED.name().equals(result.getStatus())) {
                    // Passing countDownEnd lets onSuccessEvent skip polling when the wait is
                    // already over.
                    onSuccessEvent(result.getVersion(), countDownEnd);
                } else if (Status.TIMED_OUT.name().equals(result.getStatus())) {
                    //状态为超时时直接设置失败
                    mUpdateFailTip.setValue(Status.TIMED_OUT.name());
                } else {
                    // Any other status, such as FAILED, shows the server's description as the
                    // failure text.
                    mUpdateFailTip.setValue(result.getDescription());
                }
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                if (!TLog.isFormal) {
                    BleLogger.logDebug(TAG, "onFail, Throwable = " + throwable.getMessage());
                }
                // A load failure is shown only after the countdown has ended; earlier failures are
                // only logged.
                if (countDownEnd) {
                    mUpdateFailTip.setValue(Status.TIMED_OUT.name());
                }
            }
        });
    }

    /**
     * 显示初始进度条
     */
    private void showInitializedProgress() {
        if (!TLog.isFormal) {
            BleLogger.logDebug(TAG, "showInitializedProgress");
        }
        //设置进度条
        DeviceOtaCombineInfo deviceOtaCombineInfo =
                (DeviceOtaCombineInfo) getDeviceOtaCombineInfoMutableLiveData().getValue();
        if (deviceOtaCombineInfo == null) return;
        DeviceMultiOtaInfo deviceMultiOtaInfo = deviceOtaCombineInfo.getDeviceMultiOtaInfo();

        if (deviceMultiOtaInfo != null && DeviceOtaItemFactory.getOtaState(deviceMultiOtaInfo) == 4 &&
                deviceMultiOtaInfo.getUpgrading() != null) {
            String s = deviceMultiOtaInfo.getUpgrading().getPercentage();
            float progress = 0;
            try {
                progress = Float.parseFloat(s);
                if (progress < 0) {
                    return;
                }
                if (!TLog.isFormal) {
                    BleLogger.logDebug(TAG, "upgrading, show initialized progress =" + progress);
                }
                mDeviceProgress.postValue((int) progress);
            } catch (Exception e) {
            }

        }
    }

    /**
     * Wait value from page maps, default 30; getRetryCount turns it into the number of polls.
     * Volatile like the other flags read from callbacks.
     */
    private volatile int waitContinueUpgradeTimeout = 30;

    /**
     * 轮询获取多子设备升级结果，版本号一致时提示升级成功
     *
     * @param deviceId
     */
    private void loopFetchOTAInfo(String deviceId) {
        // Guarded so only one poll runs at a time; the target is the first partition version of
        // the cached newVersion, and without cached info or partitions no poll starts.
        if (isLoopFetchOTAInfo) {
            TLog.w("boris", "loopFetchOTAInfo: status = " + isLoopFetchOTAInfo);
            return;
        }
        String latestUpgradeVersion;
        DeviceOtaCombineInfo deviceOtaCombineInfo = (DeviceOtaCombineInfo) mDeviceOtaCombineInfoMutableLiveData.getValue();
        if (deviceOtaCombineInfo != null && deviceOtaCombineInfo.getDeviceMultiOtaInfo() != null) {
            DeviceMultiOtaInfo deviceMultiOtaInfo = deviceOtaCombineInfo.getDeviceMultiOtaInfo();
            if (deviceMultiOtaInfo.getNewVersion() != null && DataUtils2.isNotEmpty(deviceMultiOtaInfo.getNewVersion().getPartitions())) {
                latestUpgradeVersion = deviceMultiOtaInfo.getNewVersion().getPartitions().get(0).getVersion();
            } else {
                TLog.w("boris", "loopFetchOTAInfo: newVersion = " + deviceMultiOtaInfo.getNewVersion());
                return;
            }
        } else {
            TLog.w("boris", "loopFetchOTAInfo: deviceOtaCombineInfo or mDeviceMultiOtaInfo is null");
            return;
        }


        TLog.d("boris", "loopFetchOTAInfo: start , latestUpgradeVersion = " + latestUpgradeVersion);
        // Set before the request and cleared in both callbacks, so a later success event can start
        // a new poll.
        isLoopFetchOTAInfo = true;
        mMultiDeviceOtaRepository.pollMultiOtaInfo(deviceId, getRetryCount(waitContinueUpgradeTimeout),
                latestUpgradeVersion,
                new LoadCallback<DeviceMultiOtaInfo>() {
                    @Override
                    public void onLoadSuccess(DeviceMultiOtaInfo result) {

                        if (result.getUpgrading() == null) {
                            TLog.d("boris", "loopFetchOTAInfo onLoadSuccess: " + "upgrading info is null");
                        } else {
                            TLog.d("boris", "loopFetchOTAInfo onLoadSuccess: " + result.getUpgrading().getJobId());
                        }


                        // A newVersion with no partitions, or whose first partition differs from
                        // the target, leaves the screen unchanged; no newVersion at all counts as
                        // success.
                        if (result.getNewVersion() != null) {
                            Optional<DeviceMultiOtaInfo.Partition> partitionOptional = result.getNewVersion().getPartitions() == null
                                    ? Optional.empty() : result.getNewVersion().getPartitions().stream().findFirst();
                            if (partitionOptional.isPresent()) {
                                DeviceMultiOtaInfo.Partition partition = partitionOptional.get();
                                TLog.d("boris", "onLoadSuccess: "
                                        + " upgradeVersion is " + latestUpgradeVersion
                                        + ", newVersion is " + partition.getVersion());
                                if (latestUpgradeVersion.equals(partition.getVersion())) {
                                    //版本号一致，弹出升级成功弹窗
                                    TLog.d("boris", "onLoadSuccess: "
                                            + " same version ,show Success!");
                                    isContinueUpgrade = false;
                                    continueUpgradeSucceed();
                                }
                            }
                        } else {
                            //没有新版本，视为升级成功
                            TLog.d("boris", "onLoadSuccess: " + "no newVersion! show Success!");
                            isContinueUpgrade = false;
                            continueUpgradeSucceed();

                        }
                        isLoopFetchOTAInfo = false;

                    }

                    @Override
                    public void onLoadFailed(Throwable throwable) {
                        isLoopFetchOTAInfo = false;
                        // Failure also clears the cached combined info, so a later poll or
                        // progress restore returns early until requestInfo loads it again.
                        mDeviceOtaCombineInfoMutableLiveData.setValue(null);
                    }
                }
        );


    }

    private int getRetryCount(int waitContinueUpgradeTimeout) {
        // One poll per 5 units, rounded up, with a minimum of 5. Example: 30 gives ceil(6.0) = 6;
        // 12 gives ceil(2.4) = 3, raised to 5; 0 gives 5.
        return Math.max((int) Math.ceil(waitContinueUpgradeTimeout / 5.0), 5);
    }

    public void confirmDeviceUpgrade(String deviceId, String version) {
        BleLogger.logDebug(TAG, "confirm ota...");
        // Success records the jobId, shows the help or upgrade page, re-reads the skip and
        // continue flags, starts the wake-up with the stored info and clears the 10004 flag.
        mRepository.loadOtaUpgrade(deviceId, version, new LoadCallback<OtaUpgradeBean>() {
            @Override
            public void onLoadSuccess(OtaUpgradeBean result) {
                BleLogger.logDebug(TAG, "ota confirm:" + GsonUtils.toJson(result));
                jobId = result.getJobId();

                //显示升级页面或进度
                showUpgradeHelp();

                //判断是否需要跳过显示百分百
                judgeSkipShowPercent100();


                //唤醒低功耗设备
                otaWakeUpManager.wakeup(deviceId, mOtaUpgradeInfo);

                mUpdateFailIs10004State.setValue(false);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                BleLogger.logDebug(TAG, "onLoadFailed " + throwable.getMessage());
                //ota的时候返回10001 说明正在升级
                if (throwable instanceof ExceptionHandle.ResponseThrowable) {
                    ExceptionHandle.ResponseThrowable ex = (ExceptionHandle.ResponseThrowable) throwable;
                    if (ex.code == 10001) {
                        BleLogger.logDebug(TAG, "device is upgrading (10001), query latest upgrade info");
                        getLatestUpgradeInfo(TLog.genSeq(), deviceId, false);
                        return;
                    } else if (ex.code == 10004) {
                        OtaErrorHandler.handle(ex.message);
                        mUpdateFailIs10004State.setValue(true);
                    } else {
                        mUpdateFailIs10004State.setValue(false);
                    }

                } else {
                    mUpdateFailIs10004State.setValue(false);
                }
                // All other failures show the normalized code as text and log diagnosis code
                // O21001.
                ExceptionHandle.ResponseThrowable ex = ExceptionHandle.handleException(throwable);
                mUpdateFailTip.setValue(String.valueOf(ex.code));
                DiagnosisLogger.logWithTimestamp(OtaErrorCode.O21001.name());
            }
        });
    }

    /**
     * 显示升级，帮助页面
     */
    private void showUpgradeHelp() {
        // Prefers a page whose map has the value "help" and publishes it with its content and an
        // H:M:S timeout; without one it falls back to showOtaUpgrading.
        if (mOtaUpgradeInfo == null) {
            BleLogger.logDebug(TAG, "ota Upgrade Info is null");
            return;
        }
        OtaUpgradeInfo.Page page = getHelpPage(mOtaUpgradeInfo);

        if (page != null) {
            long timeout = 0;
            try {
                String upgradeTimeout = page.getMap().get("timeout");
                String[] times = upgradeTimeout.split(":");
                timeout = (Integer.parseInt(times[0]) * 3600L + Integer.parseInt(times[1]) * 60L +
                        Integer.parseInt(times[2])) * 1000L;

            } catch (Exception e) {
                timeout = 0;
            }
            mDeviceUpdateProgress.setValue(new DeviceUpdateProgressBean(
                    page.getContent(),
                    page,
                    timeout
            ));
        } else {
            showOtaUpgrading();
        }
    }

    /**
     * Returns a new LiveData on each call: false at once when no jobId has been recorded,
     * otherwise true or false from the fetchUpgradeStatus callback. Observers must attach to this
     * returned instance.
     */
    public MutableLiveData<Boolean> cancelOtaUpgrade() {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();

        if (jobId == null) {
            BleLogger.logError(TAG, "jobId为空");
            liveData.postValue(false);
        } else {
            mRepository.fetchUpgradeStatus(jobId, new LoadCallback<String>() {
                @Override
                public void onLoadSuccess(String result) {
                    liveData.postValue(true);
                }

                @Override
                public void onLoadFailed(Throwable throwable) {
                    liveData.postValue(false);
                }
            });

        }
        return liveData;
    }

    /**
     * Formats milliseconds as [HH:]MM:SS, showing hours only when nonzero. Example: 3723000 ms
     * gives 3723 s, hour 1, minute 2, second 3, so "01:02:03"; 65000 gives "01:05". Fractions of a
     * second are dropped.
     */
    public String parseTime(long time) {
        int total = (int) (time / 1000);
        int hour = total / 3600;
        int minute = (total % 3600) / 60;
        int second = (total % 3600) % 60;
        StringBuilder builder = new StringBuilder();
        if (hour > 0) {
            if (hour < 10) {
                builder.append(0);
            }

            builder.append(hour);
            builder.append(":");
        }
        if (minute < 10) {
            builder.append(0);
        }
        builder.append(minute);
        builder.append(":");

        if (second < 10) {
            builder.append(0);
        }
        builder.append(second);
        return builder.toString();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels the wake-up work that confirmDeviceUpgrade started.
        otaWakeUpManager.cancel();
    }

    /**
     * A null or empty error code falls back to the description; otherwise the code is mapped, with
     * the description returned for unknown codes.
     */
    private String getErrorMsg(OtaSubscribeMessage otaSubscribeMessage) {
        String errorCode = otaSubscribeMessage.getErrorCode();
        if (TextUtils.isEmpty(errorCode)) {
            return otaSubscribeMessage.getDescription();
        } else {
            return getRealErrorMsg(errorCode, otaSubscribeMessage.getDescription());
        }
    }

    /**
     * Unlike the v1.0 overload, a known code drops the description and an unknown code yields an
     * empty string, because getRealErrorMsg receives "" as its default.
     */
    private String getErrorMsg(OtaSubscribeMessageV2_0 otaSubscribeMessage) {
        if (otaSubscribeMessage == null) {
            return "";
        }

        OtaParamsBean paramsBean = otaSubscribeMessage.getParams();
        if (paramsBean == null) {
            return "";
        }

        String description = "";
        if (paramsBean.getDescription() != null && paramsBean.getDescription().getValue() != null) {
            description = paramsBean.getDescription().getValue();
        }

        OtaValueBean<String> errorCodeBean = otaSubscribeMessage.getParams().getErrorCode();
        if (errorCodeBean == null) {
            return description;
        }

        String errorCode = errorCodeBean.getValue();

        if (errorCode == null || TextUtils.isEmpty(errorCode)) {
            return description;
        }

        return getRealErrorMsg(errorCode, "");
    }

    /**
     * Maps known device codes to fixed messages; any other code returns the given description.
     */
    private String getRealErrorMsg(String errorCode, String description) {
        switch (errorCode) {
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
                return description;
        }
    }

    /**
     * Matches on any map value equal to "help", not on a key; the first such page in list order
     * wins.
     */
    private OtaUpgradeInfo.Page getHelpPage(OtaUpgradeInfo otaUpgradeInfo) {
        List<OtaUpgradeInfo.Page> pages = otaUpgradeInfo.getPages();
        if (pages == null) {
            return null;
        }
        for (OtaUpgradeInfo.Page page : pages) {
            if (page.getMap() != null && page.getMap().containsValue("help")) {
                return page;
            }
        }
        return null;
    }

    /**
     * Same search as getHelpPage but for the value "update"; showOtaUpgrading reads its content
     * and timeout.
     */
    private OtaUpgradeInfo.Page getUpgradePage(OtaUpgradeInfo otaUpgradeInfo) {
        List<OtaUpgradeInfo.Page> pages = otaUpgradeInfo.getPages();
        if (pages == null) {
            TLog.i(TAG, "pages is null");
            return null;
        }
        for (OtaUpgradeInfo.Page page :
                pages) {
            if (page.getMap() != null && page.getMap().containsValue("update")) {
                return page;
            }
        }
        return null;
    }

    @Override
    public void onMessageArrived(String expectTopic, MqttMessage mqttMessage) {

        // Parsing and dispatch run on the Android main thread through Completable, so the
        // handlers' setValue calls are allowed. The payload is decoded with the platform default
        // charset.
        Completable.fromAction(() -> {
            String json = new String(mqttMessage.getPayload());
            if (json.isEmpty()) {
                return;
            }
            if (!TLog.isFormal) {
                BleLogger.logDebug(TAG, "onMessageArrived, ota message:" + json);
            }

            try {
                // 将服务器返回的json字符串转换为实体类对象
                Gson gson = new Gson();

                JSONObject jsonObject = new JSONObject(json);
                String version = jsonObject.optString("version");

                // Only a version field of exactly "2.0" selects v2.0 beans; anything else,
                // including a missing field, uses v1.0.
                if (TextUtils.equals(version, "2.0")) {
                    OtaSubscribeMessageV2_0 otaSubscribeMessageV2_0 = gson.fromJson(json, OtaSubscribeMessageV2_0.class);
                    dealOTAMessageWithV2_0(otaSubscribeMessageV2_0, expectTopic);
                } else {
                    OtaSubscribeMessage otaSubscribeMessage = gson.fromJson(json, OtaSubscribeMessage.class);
                    dealOTAMessageWithV1_0(otaSubscribeMessage, expectTopic);
                }

            } catch (Exception e) {
                //解析失败时按1.0处理
                Gson gson = new Gson();
                OtaSubscribeMessage otaSubscribeMessage = gson.fromJson(json, OtaSubscribeMessage.class);
                dealOTAMessageWithV1_0(otaSubscribeMessage, expectTopic);
            }

        }).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe();
    }

    @Override
    public void onSuccess() {
        BleLogger.logDebug(TAG, "ota升级订阅成功");
    }

    @Override
    public void onFail(String msg, int code) {
        if (!TLog.isFormal) {
            BleLogger.logError(TAG, "ota订阅失败:" + msg + "," + code);
        }
    }

    /**
     * 多子设备OTA升级仓库
     */
    private OtaRepository mMultiDeviceOtaRepository;

    /**
     * Success replaces the cached combined info; failure sets it to null, which makes
     * loopFetchOTAInfo and showInitializedProgress return early.
     */
    public void requestInfo(String deviceId) {
        mMultiDeviceOtaRepository.loadOtaCombineInfoById(deviceId, new LoadCallback<DeviceOtaCombineInfo>() {
            @Override
            public void onLoadSuccess(DeviceOtaCombineInfo result) {
                mDeviceOtaCombineInfoMutableLiveData.setValue(result);
                BleLogger.logOta("getCombineOtaData", GsonUtils.toJson(result));
                BleLogger.logDebug(TAG, "getCombineOtaData: " + GsonUtils.toJson(result));
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                mDeviceOtaCombineInfoMutableLiveData.setValue(null);
                BleLogger.logOta("getCombineOtaData", throwable.getMessage());
                BleLogger.logDebug(TAG, "getCombineOtaData: " + throwable.getMessage());
            }
        });

        BleLogger.logOta("getCombineOtaData", deviceId);
    }

}
