/*
 * Runs one network-configuration session for a device and turns its progress into LiveData for the
 * UI and into report records. startConfig builds a ConfigRequest from a ConfigNetParam, or from
 * ConfigSnapshot when no param is given. It then starts a ConfigClient and picks a reporter by
 * connection type. The client calls back through ConfigApiCallback for bind codes and binding,
 * which are handed to mConfigPresenter. It also calls onConfigStatusChanged, which maps numeric
 * statuses to ConfigureProgressStatus values, and onProcessDispatch, which sends step codes to the
 * main-thread progress handler and to the reporters. init must run before startConfig so the
 * presenter exists for those callbacks, and startConfig must run before retryConfig, stop or
 * saveSucWifi can use the request and client.
 */
package com.ralsadex.tsmart.confignet.auto;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData;
import com.ralsadex.bmcomm.utils.NetworkUtils2;
import com.ralsadex.bmiot_device_search.beans.ConfigNetParam;
import com.ralsadex.bmiotcommon.utils.ConfigDebugUtil;
import com.ralsadex.liblog.DiagonisLogKt;
import com.ralsadex.liblog.TLog;
import com.ralsadex.liblog.manager.TLogManager;
import com.ralsadex.libsoftap.ConfigHandler;
import com.ralsadex.libsoftap.api.ConfigApiCallback;
import com.ralsadex.libsoftap.api.ConfigClient;
import com.ralsadex.libsoftap.api.ConfigController;
import com.ralsadex.libsoftap.api.ConfigRequest;
import com.ralsadex.libsoftap.api.ConfigResult;
import com.ralsadex.libsoftap.api.ConfigStateListener;
import com.ralsadex.libsoftap.api.ConfigStatus;
import com.ralsadex.libsoftap.api.IConfigureNetProcessDispatcher;
import com.ralsadex.libsoftap.api.ProtocolType;
import com.ralsadex.libsoftap.bean.BindResult;
import com.ralsadex.libsoftap.ble.BleDelayManager;
import com.ralsadex.libsoftap.callback.IBleRssiDispatcher;
import com.ralsadex.libsoftap.util.LocationUtils;
import com.ralsadex.libsoftap.util.TLogUtils;
import com.ralsadex.tsmart.confignet.bean.ConfigureProcessStateBean;
import com.ralsadex.tsmart.confignet.bean.ConfigureProgressStatus;
import com.ralsadex.tsmart.confignet.bean.WifiEntity;
import com.ralsadex.tsmart.confignet.util.SavedWifiStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import confignet2.AbsConfigNetReporter;
import confignet2.ConfigNetReporter;
import confignet2.ConfigNetReporter2;
import confignet2.ConfigureProcessStates;
import confignet2.DeviceConfigReporter;
import confignet2.HomeWifiConnectReporter;
import confignet2.ModuleConfigReporter;
import confignet2.NetWorkPingHelper;
import confignet2.SoftApConfigNetReporter;

import confignet3.ConfigNetResult;
import confignet3.ConfigSnapshot;
import confignet3.ConfigStageReporter;
import confignet3.ConfigTimeRecorder;

import netconfig.SoftApOperations;
import netconfig.SoftApPresenter;

/**
 * 联网模型
 */
public class ConfigureNetworkViewModel extends BaseViewModel implements ConfigStateListener,
        IConfigureNetProcessDispatcher {

    /**
     * Matched as a substring of the failure exception's message in onConfigFinish to choose the
     * device-missing UI outcome.
     */
    private final static String ERR_DEV_NOT_EXISTS = "设备不存在";

    /**
     * Carries a coarse stage and then sometimes a specific prompt for the same status; because
     * both go through postValue, observers may only see the later one if both are posted before
     * the main thread runs.
     */
    private final MutableLiveData<ConfigureProgressStatus> mConfigStatus = new MutableLiveData<ConfigureProgressStatus>();
    private final MutableLiveData<ConfigResult> mConfigResult = new MutableLiveData<>();

    private final MutableLiveData<ConfigureProcessStateBean> mConfigProgress = new MutableLiveData<ConfigureProcessStateBean>();
    /**
     * Posted false on statuses that pause the flow for the user (202, 211, 305, 402, 411, 412) and
     * true again by resume().
     */
    private final MutableLiveData<Boolean> mConfigProcess = new MutableLiveData<Boolean>();
    private final MutableLiveData<Boolean> networkAvailable = new MutableLiveData<Boolean>();

    /**
     * Posted by dealRssi only during BLE configuration: true when the signal is at or below -80,
     * otherwise false.
     */
    private final BetterUnPeekLiveData<Boolean> mBleRssiWeakLiveData = new BetterUnPeekLiveData<Boolean>();
    /**
     * Posted true by dealSteps once a progress step of config type 1 goes past step id 2; nothing
     * here posts false.
     */
    private final BetterUnPeekLiveData<Boolean> mRestBleWeakLiveData = new BetterUnPeekLiveData<Boolean>();
    private final BetterUnPeekLiveData<Pair<BindResult, String>> bindResultData = new BetterUnPeekLiveData<>();

    private ConfigClient mClient;
    private ConfigRequest mConfigRequest;
    private boolean isXmppType;
    private boolean isMqttType;
    private boolean isBleConfig;
    /**
     * First value of the most recently dispatched status array; onUserExit reports it as the exit
     * step.
     */
    private int mCurrentAction;
    /**
     * Last status seen by onConfigStatusChanged, reset to -1 when onConfigFinish runs.
     */
    private int mCurrentStatus;

    private boolean mIsWired;
    private AbsConfigNetReporter mSensorTransfer;
    /**
     * Start time of the current run; buildExtraParams subtracts it to get total_time for
     * successful results.
     */
    private long mStart;
    /**
     * When non-empty, onGetBindCode resolves the controller with this code instead of requesting a
     * new one.
     */
    private String mBindCode;
    /**
     * Set once status 220 arrives and not cleared anywhere in this class.
     */
    private boolean isConnectDeviceSuccess;
    private SoftApOperations mConfigPresenter;
    /**
     * Stored with the router credentials by saveSucWifi; generateConfigRequest overwrites it from
     * the param.
     */
    private String bssid;
    private String capabilities;
    /**
     * Collects search modes 1–3 while every dispatched status has action 1 and three values. Any
     * other dispatch sets it to null, and nothing in this class recreates it. onUserExit reports
     * one exit per collected mode while it is non-null.
     */
    List<Integer> startSearch = new ArrayList<>();
    /**
     * Captured at status 100 and used as the job id when reportPingResult sends the ping outcome.
     */
    private String mJobId;
    private static final int UPDATE_PROGRESS = 1;
    private ProgressCallback mProgressCallback;
    /**
     * Makes reportLocation dispatch action 18 at most once per view model.
     */
    private boolean isLocationReport = false;

    /**
     * Delivers progress beans on the main looper, so ProgressCallback and dealSteps run on the
     * main thread whichever thread called handleDetailProgress.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == UPDATE_PROGRESS) {
                //event: current step
                ConfigureProcessStateBean bean = (ConfigureProcessStateBean) msg.obj;
                // With no callback set the bean is dropped entirely, including the dealSteps
                // check, so mRestBleWeakLiveData is never posted.
                if (mProgressCallback != null) {
                    mProgressCallback.onProgress(bean);
                    dealSteps(bean);
                }
            }
        }
    };

    /**
     * Method reference to dealRssi; beginConfigure registers it with the client only for BLE
     * configuration.
     */
    private final IBleRssiDispatcher mBleRssiDispatcher;
    private final String TAG;

    public interface ProgressCallback {
        void onProgress(ConfigureProcessStateBean stateBean);
    }

    public BetterUnPeekLiveData<Boolean> getBleRssiLiveData() {
        return mBleRssiWeakLiveData;
    }

    public ConfigureNetworkViewModel(@NonNull Application application, long startTime) {
        super(application);
        mBleRssiDispatcher = this::dealRssi;
        // Putting the start time in the tag lets log lines from separate runs be told apart.
        TAG = "<softap>ConfigureNetworkViewModel." + startTime;
    }

    @Override
    public void init(LifecycleOwner owner) {
        initRepository(owner);
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner owner) {
        // The presenter serves every ConfigApiCallback request, so this must happen before
        // startConfig.
        mConfigPresenter = new SoftApPresenter(owner);
        mConfigPresenter.startLocation2(getApplication());
    }

    /**
     * generateConfigRequest replaces bssid whenever a param is given, so a value set here before
     * startConfig is lost in that case.
     */
    public void setSaveBssid(String bssid) {
        this.bssid = bssid;
    }

    public void setProgressCallback(ProgressCallback mProgressCallback) {
        this.mProgressCallback = mProgressCallback;
    }

    /**
     * The order matters. generateConfigRequest sets the type flags, which beginConfigure reads to
     * decide on the RSSI callback, and getSensorReporter reads them to pick a reporter. On a first
     * run, any step dispatched before getSensorReporter finishes finds mSensorTransfer unset and
     * skips sensor reporting.
     */
    public void startConfig(ConfigNetParam paramBean, String deviceId, String parentId, String parentPk) {
        stopAllReport();
        mStart = System.currentTimeMillis();
        generateConfigRequest(paramBean, deviceId, parentId, parentPk);
        beginConfigure();
        getSensorReporter();
    }


    private void beginConfigure() {
        mClient = new ConfigClient(getApplication());
        // The client is told to delay closing the BLE link.
        mClient.setNeedDelayCloseBle(true);
        mClient.setConfigApiCallback(new ConfigApiCallback() {
            @Override
            public void onAuthConfigNet(ConfigController controller, String appId, String bindCode, String thirdUid, String thirdToken, String userId) {
            }

            @Override
            public void onGetBindCode(ConfigController controller) {
                // If no bind code came with the param, a new one is requested under the current
                // report job id; otherwise the controller is resolved at once with the known code.
                if (TextUtils.isEmpty(mBindCode)) {
                    String jobId = ConfigNetReporter2.getInstance().getJobId();
                    mConfigPresenter.requestBindCode(controller, true, jobId);
                } else {
                    controller.resolve(mBindCode);
                }
            }

            @Override
            public void onGetBindInfo(ConfigController controller, String bindCode, boolean needBind) {
                mConfigPresenter.getBindInfo(bindCode, controller, needBind);
                // Location is reported once a location exists; see reportLocation for the
                // once-only guard.
                reportLocation();
            }

            @Override
            public void onGetXmppDeviceId(ConfigController controller, String deviceId, String validateCode) {
                String jobId = ConfigNetReporter2.getInstance().getJobId();
                mConfigPresenter.queryDeviceId(controller, deviceId, validateCode, jobId);
            }

            @Override
            public void onBindDevice(ConfigController controller, String productKey) {
                String jobId = ConfigNetReporter2.getInstance().getJobId();
                mConfigPresenter.bindDevice(productKey, jobId, controller, 2);
                reportLocation();
            }
        });
        mClient.setConfigStateListener(this);
        mClient.setProgressListener(this);
        // RSSI updates during configuration only matter for BLE runs, matching the guard in
        // dealRssi.
        if (isBleConfig) {
            mClient.setBleRssiCallback(mBleRssiDispatcher);
        }
        mClient.startConfig(mConfigRequest);
    }

    /**
     * The type flags and request fields come from one of two sources. With a param, XMPP and MQTT
     * are derived from the protocol type and are mutually exclusive, and a run is wired when
     * protocolParams equals "wired". Without a param, each flag is an exact comparison with
     * ConfigSnapshot.configJson, so at most one is true and possibly none. Only in that case is
     * deviceId set on the request.
     */
    private void generateConfigRequest(ConfigNetParam paramBean, String deviceId, String parentId, String parentPk) {
        mConfigRequest = new ConfigRequest();
        TLog.d(TAG, "generateConfigRequest，parentId =" + parentId + ", parentPk =" + parentPk);
        // A non-null parentId switches the request to the gateway child-device flow; parentPk is
        // copied along with it.
        if (parentId != null) {
            //判断父设备的id 是否为空，不为空的走网关子设备流程
            mConfigRequest.parentId = parentId;
            mConfigRequest.parentPk = parentPk;
        }
        if (paramBean != null) {
            isBleConfig = paramBean.isBleType();

            isXmppType = ProtocolType.isXmpp(paramBean.getProtocolType());
            isMqttType = !isXmppType;
            mIsWired = TextUtils.equals(paramBean.getProtocolParams(), "wired");
            if (mIsWired) {
                postForWired();
            }
            mConfigRequest.apPwd = paramBean.getApPwd();
            mConfigRequest.apSsid = paramBean.getApSSID();
            mConfigRequest.mac = paramBean.getApMac();
            // In auto-discovery mode the AP MAC is cleared so the client does not target a fixed
            // device.
            if (paramBean.isAuto()) {
                //wifi自动发现
                mConfigRequest.mac = "";
            }
            mConfigRequest.protocolParam = paramBean.getProtocolParams();
            mConfigRequest.protocolType = paramBean.getProtocolType();
            mConfigRequest.routeSsid = paramBean.getRouteSSID();
            mConfigRequest.routePwd = paramBean.getRoutePwd();

            //保存扫描到的信息
            bssid = paramBean.getBssid();
            capabilities = paramBean.getCapabilities();
            mBindCode = paramBean.getBindCode();
            // Runs after isBleConfig is set, so the RSSI check uses this run's type.
            dealRssi(paramBean.getRssi());
            //二次开发，接口设置对应的productKey
            if (ConfigDebugUtil.isDebugCode() && ConfigDebugUtil.isIsEditable()) {
                TLog.d(TAG, "configNetProductKey =" + ConfigSnapshot.productKey);
                TLog.d(TAG, "secondEditProductKey =" + ConfigDebugUtil.getDebugProductKey());
                if (TextUtils.equals(ConfigSnapshot.productKey, ConfigDebugUtil.getDebugProductKey())) {
                    mConfigRequest.secondEditProductKey = ConfigDebugUtil.getDebugProductKey();
                }
            }
        } else {
            isBleConfig = TextUtils.equals("蓝牙+MQTT", ConfigSnapshot.configJson);
            mIsWired = TextUtils.equals("Wired", ConfigSnapshot.configJson);
            isXmppType = TextUtils.equals("XMPP", ConfigSnapshot.configJson);
            isMqttType = TextUtils.equals("MQTT", ConfigSnapshot.configJson);
            mConfigRequest.deviceId = deviceId;
        }
    }

    /**
     * The order of checks sets precedence: wired, then XMPP, then BLE, then MQTT. For example, a
     * BLE run with MQTT gets SoftApConfigNetReporter because BLE is checked first. The final
     * branch is reached when no flag is set, which happens when there is no param and configJson
     * matches none of the four strings.
     */
    private void getSensorReporter() {
        if (mIsWired) {
            mSensorTransfer = new DeviceConfigReporter();
        } else if (isXmppType) {
            mSensorTransfer = new HomeWifiConnectReporter();
        } else if (isBleConfig) {
            mSensorTransfer = new SoftApConfigNetReporter();
        } else if (isMqttType) {
            mSensorTransfer = new ModuleConfigReporter();
        } else {
            mSensorTransfer = new DeviceConfigReporter();

        }
        mSensorTransfer.setContext(getApplication());
    }

    @Override
    public void onConfigStatusChanged(int status, String desc) {
        // Detailed status logging is skipped in formal builds.
        if (!TLog.isFormal) {
            TLog.d(TAG, "onConfigStatusChanged, status[" + status + "], info[" + desc + "]");
        }
        mCurrentStatus = status;
        if (status == 220) {
            isConnectDeviceSuccess = true;
        }
        // Every status first posts a coarse stage chosen by ConfigStatus ranges; the switch below
        // may then post a more specific prompt.
        if (ConfigStatus.isConnectDev(status)) {
            mConfigStatus.postValue(ConfigureProgressStatus.CONNECT_DEVICE);
        } else if (ConfigStatus.isConnectHomeRoute(status)) {
            mConfigStatus.postValue(ConfigureProgressStatus.CONNECT_HOME_WIFI);
        } else {
            mConfigStatus.postValue(ConfigureProgressStatus.ADD_DEVICE);
        }
        switch (status) {
            case 100:
                // The job id is captured here so the ping started at status 101 reports under it;
                // if 100 never arrived, mJobId is still null.
                mJobId = ConfigNetReporter2.getInstance().getJobId();
                mConfigStatus.postValue(ConfigureProgressStatus.RESET_VIEW);
                break;
            case 101:
                mConfigStatus.postValue(ConfigureProgressStatus.GET_BIND_CODE_FAIL);
                ConfigNetReporter2.getInstance().getJobId();
                // A failed bind-code request starts a ping whose outcome is reported through
                // reportPingResult.
                NetWorkPingHelper.getInstance().startPing("www.baidu.com", this::reportPingResult);
                break;
            case 202:
            case 211:
            case 402:
                mConfigProcess.postValue(false);
                break;
            case 203:
                mConfigStatus.postValue(ConfigureProgressStatus.CONNECT_RE_SEARCH);
                break;
            case 301:
                mConfigStatus.postValue(ConfigureProgressStatus.DEVICE_NOT_FIND_WIFI);
                break;
            case 302:
                mConfigStatus.postValue(ConfigureProgressStatus.DEVICE_WIFI_ERROR);
                break;
            case 305:
                mConfigProcess.postValue(false);
                mConfigStatus.postValue(ConfigureProgressStatus.CONNECT_DEVICE_WIFI_SELF);
                break;
            case 411:
                mConfigProcess.postValue(false);
                mConfigStatus.postValue(ConfigureProgressStatus.CHECK_HOME_WIFI);
                break;
            case 412:
                mConfigProcess.postValue(false);
                mConfigStatus.postValue(ConfigureProgressStatus.CONNECT_WIFI_SELF);
                break;
            case 500:
                mConfigStatus.postValue(ConfigureProgressStatus.FIND_LOCAL_DEV);
                break;
            case 602:
                mConfigStatus.postValue(ConfigureProgressStatus.WAIT_PUSH_START);
                break;
            default:
        }
    }

    private void reportPingResult(boolean isSuccess, long executeTime) {
        ConfigNetReporter.reportNetworkTest(mJobId, "www.baidu.com", executeTime, isSuccess);
    }

    private void handleConfigOver(ConfigResult result) {
    }

    /**
     * On success, the result is posted and the router credentials are saved. On failure, one
     * outcome is chosen in order: the device-missing message, then a device bound by someone else,
     * then a generic CONFIG_FAIL. The generic case applies only when the failure is not a
     * bind-code failure, the client is not retrying, and the error code is not 3. The setValue
     * calls require this callback to arrive on the main thread.
     */
    @Override
    public void onConfigFinish(ConfigResult result) {
        TLog.d(TAG, "result =" + GsonUtils.toJson(result));
        if (result == null) {
            ConfigNetReporter2.getInstance().stopReport("config result is null");
            return;
        }
        if (result.success()) {
            mConfigResult.postValue(result);
            saveSucWifi();
        } else {
            handleConfigOver(result);
            if (result.ex.getMessage().contains(ERR_DEV_NOT_EXISTS)) {
                // setValue delivers CONFIG_FAIL immediately, and the posted SHOW_DEVICE_NOT_EXIT
                // follows on a later main-thread pass.
                mConfigStatus.setValue(ConfigureProgressStatus.CONFIG_FAIL);
                mConfigStatus.postValue(ConfigureProgressStatus.SHOW_DEVICE_NOT_EXIT);
            } else if (result.ex.isBindByElse()) {
                TLogUtils.dTag("softap", "设备已被他人绑定");
                mConfigStatus.postValue(ConfigureProgressStatus.HAS_BIND);
            } else if (!result.ex.isGetBindCodeFail()) {
                TLog.d(TAG, " is retry =" + mClient.isRetry());
                if (!mClient.isRetry() && (result.ex.getCode() != 3)) {
                    mConfigStatus.setValue(ConfigureProgressStatus.CONFIG_FAIL);
                }
            }
            // Diagnostic logs are flushed before the config log upload so the upload includes
            // them.
            DiagonisLogKt.flush();
            TLogManager.getInstance().uploadConfigLog();
        }
        mCurrentStatus = -1;
        // During a retry the job id is kept so the retried run reports under the same job.
        if (!mClient.isRetry()) {
            TLog.d(TAG, "normal finish config, clear job id");
            ConfigNetReporter2.getInstance().stopReport("finish configNet");
        } else {
            TLog.d(TAG, "retry, keep jobId.");
        }
    }

    /**
     * status[0] is the action code and must be present; the full array goes to
     * ConfigStageReporter. Progress is shown even when reporting has stopped. Without a job id,
     * reporting resumes only when a BLE delay is pending, after restoring the job id.
     */
    @Override
    public void onProcessDispatch(Map<String, Object> extraParams, int... status) {
        if (!TLog.isFormal) {
            TLog.d(TAG, "onProcessDispatch, status[" + status[0] + "]");
        }
        handleDetailProgress(status[0]);
        if (!ConfigNetReporter2.getInstance().hasJobId()) {
            //上报已结束时，仅在需要延迟上报的情况下继续上报
            if (!BleDelayManager.getInstance().isNeedDelay()) {
                TLog.d(TAG, "configNet report stopped, return");
                return;
            }
            ConfigNetReporter2.getInstance().restoreJobId();
        }
        recordStatus(status);
        // Extra fields from buildExtraParams are added to the built result, with total_time
        // included only for a successful stage.
        ConfigNetResult configState = ConfigStageReporter.buildResult(buildBiDeviceType(), extraParams, status);
        Map<String, Object> expect = buildExtraParams(configState.isSuccess());
        configState.addExtras(expect);
        TLog.d("<ConfigNetReport>ConfigureNetReporter", "onProcessDispatch, -> " + configState.getMessage());

        String extraDesc = null;
        String failReason = null;
        // The action_des and reason extras are read only when action_des is present; reason goes
        // to the reporter through setRouterName.
        if (extraParams != null && extraParams.containsKey("action_des")) {
            extraDesc = (String) extraParams.get("action_des");
            failReason = (String) extraParams.get("reason");
            if (!TLog.isFormal) {
                TLog.d("<ConfigNetReport>ConfigureNetReporter", "onProcessDispatch, extraDesc[" + extraDesc + "], failReason[" + failReason + "]");
            }
        }
        if (mSensorTransfer != null) {
            mSensorTransfer.setRouterName(failReason);
            mSensorTransfer.onAction(status[0], extraDesc);
        }
    }

    public void checkNetworkAvailable() {
        boolean networkConnect = NetworkUtils2.isConnected(getApplication());
        networkAvailable.postValue(networkConnect);
    }

    /**
     * For example, -85 and -80 post true, -79 posts false, and nothing is posted when the run is
     * not BLE.
     */
    private void dealRssi(int rssi) {
        TLog.d(TAG, "rssi =" + rssi + ",isBleConfig =" + isBleConfig);
        if (!isBleConfig) {
            return;
        }
        if (rssi <= -80) {
            mBleRssiWeakLiveData.postValue(true);
        } else {
            mBleRssiWeakLiveData.postValue(false);
        }
    }

    public MutableLiveData<ConfigureProgressStatus> getConfigStatus() {
        return mConfigStatus;
    }

    public MutableLiveData<ConfigResult> getConfigResult() {
        return mConfigResult;
    }

    public MutableLiveData<ConfigureProcessStateBean> getConfigProgress() {
        return mConfigProgress;
    }

    public MutableLiveData<Boolean> getConfigProcess() {
        return mConfigProcess;
    }

    public MutableLiveData<Boolean> getNetworkAvailable() {
        return networkAvailable;
    }

    public boolean getConnectSuccess() {
        return isConnectDeviceSuccess;
    }

    public boolean needWaitDeviceOnline() {
        // Only MQTT runs, including BLE+MQTT, need to wait for the device to come online.
        return isMqttType;
    }

    /**
     * Does nothing before startConfig. Otherwise it marks the process as running again, then
     * resumes the paused client.
     */
    public void resume() {
        if (mClient != null) {
            mConfigProcess.postValue(true);
            mClient.resume();
        }
    }

    /**
     * Changes the router credentials on the existing request and hands the same request back to
     * the client. It does nothing before startConfig, and saveSucWifi later saves these new
     * values.
     */
    public void retryConfig(String routerSsid, String routerPwd) {
        TLog.d(TAG, "continueConfig ssid =" + routerSsid);
        if (mConfigRequest != null) {
            mConfigRequest.routeSsid = routerSsid;
            mConfigRequest.routePwd = routerPwd;
            mClient.retryConfig(mConfigRequest);
        }
    }

    public void stop(boolean result, boolean bindByElse) {
        TLog.d(TAG, "stop configSuccess = " + result + ", hasBind = " + bindByElse);
        TLog.d(TAG, "mClient == null ? " + (mClient == null));
        if (mClient != null) {
            // A failure caused by a device bound by someone else dispatches action 37, then action
            // 21 with extra value 9 and an action_des. The router credentials are saved in this
            // case as well as on success.
            if (!result && bindByElse) {
                onProcessDispatch(null, 37);
                Map<String, Object> map = new HashMap<>();
                map.put("action_des", "消息推送已被他人绑定");
                onProcessDispatch(map, 21, 9);
                saveSucWifi();
            }
            if (result) {
                saveSucWifi();
            }
            mClient.setPushFlag(result);
            mClient.stop();
        }
    }

    public void abandon() {
        mClient.abandonConfig();
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // Drops queued progress messages so none reach the callback after the view model is
        // cleared.
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Kept separate from onCleared, so callers must invoke it to stop location updates and clear
     * ConfigHandler.
     */
    public void destroy() {
        if (null != mConfigPresenter) {
            mConfigPresenter.stopLocation2();
        }
        ConfigHandler.clear();
    }

    public int getCurrentStatus() {
        return mCurrentStatus;
    }

    private void postForWired() {
        ConfigTimeRecorder.recordTime("wired_device");
    }

    public String getCurrentBindCode() {
        // Returns an empty string before init has created the presenter.
        return null != mConfigPresenter ? mConfigPresenter.getBindCode2() : "";
    }

    public BetterUnPeekLiveData<Boolean> getRestBleWeakLiveData() {
        return this.mRestBleWeakLiveData;
    }

    /**
     * Reports the received device id as action 39, carrying the id under action_des.
     */
    public void getPushNoticeDeviceId(String deviceId) {
        if (!TLog.isFormal) {
            TLog.d(TAG, "getPushNoticeDeviceId, deviceId[" + deviceId + "]");
        }
        Map<String, Object> extraParams = new HashMap<>();
        extraParams.put("action_des", deviceId);
        onProcessDispatch(extraParams, 39);
    }

    /**
     * Maps the event and the BLE flag to a state bean that may be null (dealSteps tolerates that),
     * then queues it on the main handler.
     */
    private void handleDetailProgress(int event) {
        ConfigureProcessStateBean processStates = ConfigureProcessStates.getProcessState(event, isBleConfig);
        if (!TLog.isFormal) {
            TLog.d(TAG, "handleDetailProgress, action[" + event + "], process =" + GsonUtils.toJson(processStates));
        }
        final Message message = mainHandler.obtainMessage(UPDATE_PROGRESS, processStates);
        message.sendToTarget();
    }

    /**
     * For example, config type 1 with step id 3 posts true, while step id 2 or any other config
     * type posts nothing.
     */
    private void dealSteps(ConfigureProcessStateBean bean) {
        if (bean != null && bean.getConfigType() == 1) {
            if (bean.getStateId() > 2) {
                mRestBleWeakLiveData.postValue(true);
            }
        }
    }

    /**
     * Requires startConfig to have built mConfigRequest. The SSID and password come from the
     * current request, so they reflect retryConfig; bssid and capabilities come from the scan or
     * from setSaveBssid.
     */
    private void saveSucWifi() {
        WifiEntity wifiConfig = new WifiEntity();
        wifiConfig.setSsid(mConfigRequest.routeSsid);
        wifiConfig.setPwd(mConfigRequest.routePwd);
        wifiConfig.setBssid(bssid);
        wifiConfig.setSaveTime(System.currentTimeMillis());
        wifiConfig.setCapabilities(capabilities);
        SavedWifiStore.saveWifi(wifiConfig);
    }

    /**
     * Returns "xmpp", "bluetooth+mqtt" for MQTT over BLE, "mqtt", or an empty string when neither
     * protocol flag is set.
     */
    private String buildBiDeviceType() {
        if (isXmppType) {
            return "xmpp";
        } else if (isMqttType) {
            return isBleConfig ? "bluetooth+mqtt" : "mqtt";
        }
        return "";
    }

    private Map<String, Object> buildExtraParams(boolean isFinish) {
        // LinkedHashMap keeps the keys in insertion order in the report. total_time is added only
        // for finished runs; for example, mStart 10000 and now 25000 give 15000 ms.
        Map<String, Object> expect = new LinkedHashMap<>();
        expect.put("wifi_type", ConfigSnapshot.deviceId);
        expect.put("source", ConfigSnapshot.addMode);
        expect.put("device", ConfigSnapshot.deviceName);
        if (isFinish) {
            expect.put("total_time", System.currentTimeMillis() - mStart);
        }
        return expect;
    }

    private void stopAllReport() {
    }


    /**
     * For example, [1, 0, 2] adds 2, while [1, 0, 5] or [22] sets startSearch to null. An add is
     * skipped once the list is already null.
     */
    private void recordStatus(int[] status) {
        mCurrentAction = status[0];
        if (status.length == 3 && mCurrentAction == 1) {
            switch (status[2]) {
                case 1:
                case 2:
                case 3:
                    if (startSearch != null) {
                        startSearch.add(status[2]);
                    }
                    break;
                default:
                    startSearch = null;
            }
        } else {
            startSearch = null;
        }
    }

    /**
     * When no location is available the flag stays false, so a later bind callback can still
     * report. Once reported, every later call returns early.
     */
    private void reportLocation() {
        if (LocationUtils.getInstance().showLocation() != null) {
            if (isLocationReport) {
                return;
            }
            isLocationReport = true;
            TLog.d(TAG, "reportLocation");
            onProcessDispatch(null, 18);
        }
    }

    public void doFinalJump(BindResult bindResult, @Nullable String deviceSsid) {
        // setValue requires the main thread.
        bindResultData.setValue(new Pair<>(bindResult, deviceSsid));
    }

    public BetterUnPeekLiveData<Pair<BindResult, String>> getBindResult() {
        return bindResultData;
    }

    /**
     * Passes the values straight to onProcessDispatch, so the same job-id and delay rules apply.
     */
    public void onReport(Map<String, Object> extra, int... status) {
        TLog.d(TAG, "onReport");
        onProcessDispatch(extra, status);
    }

    /**
     * Reports action 22. With collected search modes, it sends one dispatch per mode as {22, 0,
     * mode} with exit_step 1. The first of these dispatches sets startSearch to null, so the loop
     * walks a copy and any later call takes the other branch.
     */
    public void onUserExit() {
        if (!TLog.isFormal) {
            TLogUtils.dTag(TAG, "onUserExit, exit action =" + mCurrentAction);
        }
        if (startSearch != null) {
            for (Integer exitMode : new ArrayList<>(startSearch)) {
                Map<String, Object> extraParams = new LinkedHashMap<>();
                extraParams.put("exit_step", 1);
                onProcessDispatch(extraParams, 22, 0, exitMode);
            }
        } else {
            Map<String, Object> extraParams = new LinkedHashMap<>();
            // mCurrentAction is read before the dispatch below overwrites it with 22.
            extraParams.put("exit_step", mCurrentAction);
            onProcessDispatch(extraParams, 22);
        }
    }

    public String getRouterSsid() {
        // Each request getter returns an empty string before startConfig has built a request.
        return null == mConfigRequest ? "" : mConfigRequest.routeSsid;
    }

    public String getRouterPwd() {
        return null == mConfigRequest ? "" : mConfigRequest.routePwd;
    }

    public String getApSsid() {
        return null == mConfigRequest ? "" : mConfigRequest.apSsid;
    }

    public String getApPwd() {
        return null == mConfigRequest ? "" : mConfigRequest.apPwd;
    }

}
