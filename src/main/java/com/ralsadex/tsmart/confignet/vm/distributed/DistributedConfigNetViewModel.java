/*
 * Drives one distributed network-configuration run and the batch auth requests around it, exposing
 * outcomes through four LiveData streams: result, progress, error code and cancelled. startConfig
 * checks the found device in DeviceCache, builds a ConfigClient wired to the API, state and
 * progress callbacks, and starts it. Those callbacks call back into getBindCode, getBindInfo and
 * authConfigNet, which call ConfigNetRepository and resolve or reject the client's controller. A
 * Handler ticks a shared progress counter every one or two seconds, and the success, fail, cancel
 * and fixed-progress callbacks cancel it. Batch methods share a batchId stored in MMKV.
 */
package com.ralsadex.tsmart.confignet.vm.distributed;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot_device_search.beans.SoftApDevice;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.libsoftap.api.ConfigClient;
import com.ralsadex.libsoftap.api.ConfigController;
import com.ralsadex.libsoftap.api.ConfigRequest;
import com.ralsadex.libsoftap.bean.BindResult;
import com.ralsadex.libsoftap.util.TLogUtils;
import com.ralsadex.tsmart.confignet.model.bean.DistributedConfigNetBatchData;
import com.ralsadex.tsmart.confignet.model.bean.DistributedConfigNetBatchInfoRequestBean;
import com.ralsadex.tsmart.confignet.model.bean.DistributedConfigNetBatchRequestBean;
import com.ralsadex.tsmart.confignet.model.bean.DistributedConfigNetBatchStateData;
import com.ralsadex.tsmart.confignet.model.repository.ConfigNetRepository;
import com.ralsadex.tsmart.confignet.sdk.BindCodeBean;

import app.appinfo.db.DeviceCache;
import confignet2.ConfigNetReporter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 配网过程 viewModel
 */
public class DistributedConfigNetViewModel extends BaseViewModel {

    private static final String TAG = "DistributedConfigNetViewModel";

    // 配网失败错误码：发现设备不在线
    public static final int ERROR_CODE_FOUND_DEVICE_OFFLINE = 1;
    // 配网失败错误码：http 请求失败
    public static final int ERROR_CODE_HTTP_FAIL = 2;
    // 配网失败错误码：超时
    public static final int ERROR_CODE_TIMEOUT = 3;

    /**
     * Null until init runs, so every network method below needs init to have been called first.
     */
    private ConfigNetRepository mRepository;
    /**
     * Holds the current run's client; startConfig stops and replaces any previous one, while
     * stopConfig stops it but leaves the field set.
     */
    private ConfigClient mConfigClient;

    /**
     * Handler message ids for the one-second and two-second progress tickers; the switch in
     * handleMessage tells the two apart only by these values.
     */
    private static final int MESSAGE_WAIT_1000 = 4096;
    private static final int MESSAGE_WAIT_2000 = 8192;
    //进度
    private int progress = 21;

    /**
     * All four streams are updated with postValue, so repository and client callbacks can feed
     * them from any thread; if several posts land before the main thread runs, observers see only
     * the last one.
     */
    private MutableLiveData<BindResult> mConfigNetResult = new MutableLiveData<>();
    private MutableLiveData<Integer> mConfigNetProgress = new MutableLiveData<>();
    private MutableLiveData<Integer> mConfigNetError = new MutableLiveData<>();
    private MutableLiveData<Boolean> mConfigNetCancelled = new MutableLiveData<>();

    /**
     * Set only by setReportInfo and read by the callbacks for reporting; null before that call.
     */
    private String pageName; 
    private String pageUrl;

    // 计时开始
    private Long mOperateTime;

    /**
     * 进度定时器
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message message) {
            // Each tick first reschedules itself, so it keeps running until cancelTimer removes
            // the pending message. It then posts the counter and increments it, so after
            // resetProgress it posts 21, 22, 23 and so on.
            switch (message.what) {
                case MESSAGE_WAIT_1000:
                    handler.sendEmptyMessageDelayed(MESSAGE_WAIT_1000, 1000);
                    callbackProgress(progress, true);
                    progress = progress + 1;
                    break;
                case MESSAGE_WAIT_2000:
                    // Same pattern on a two-second period; it shares the same counter, so
                    // switching tickers continues the count instead of restarting it.
                    handler.sendEmptyMessageDelayed(MESSAGE_WAIT_2000, 2000);
                    callbackProgress(progress, true);
                    progress = progress + 1;
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * The three callbacks are created once per view model and reused for every client, which is
     * why startConfig resets the progress callback's duplicate check.
     */
    private final DistributedConfigApiCallback apiCallback = new DistributedConfigApiCallback(this);
    private final DistributedConfigStateCallback stateCallback = new DistributedConfigStateCallback(this);
    private final DistributedConfigProgressCallback progressCallback = new DistributedConfigProgressCallback(this);

    public String getPageName() {
        return pageName;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public DistributedConfigNetViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Must run before startConfig or any batch method because it creates the repository they all
     * use.
     */
    @Override
    public void init(LifecycleOwner lifecycleOwner) {
        // 初始化 Repository
        initRepository(lifecycleOwner);
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner owner) {
        // 初始化 Repository
        mRepository = new ConfigNetRepository(owner);
    }

    /**
     * 返回mConfigNetResult数据
     *
     * @return
     */
    public MutableLiveData<BindResult> getConfigNetResult() {
        return mConfigNetResult;
    }

    /**
     * 返回mConfigNetProgress数据
     *
     * @return
     */
    public MutableLiveData<Integer> getConfigNetProgress() {
        return mConfigNetProgress;
    }

    public MutableLiveData<Integer> getConfigNetError() {
        return mConfigNetError;
    }

    /**
     * 返回mConfigNetCancelled数据
     *
     * @return
     */
    public MutableLiveData<Boolean> getConfigNetCancelled() {
        return mConfigNetCancelled;
    }

    /**
     * Parameter order is pageUrl first, then pageName.
     */
    public void setReportInfo(String pageUrl, String pageName) {
        this.pageName = pageName;
        this.pageUrl = pageUrl;
    }
    /**
     * 发起配网
     *
     * @param mSoftApDevice
     */
    public void startConfig(SoftApDevice mSoftApDevice) {
        // Reads foundDeviceId before any check, so mSoftApDevice must be non-null.
        TLogUtils.iTag(TAG, "startConfig foundDeviceId = " + mSoftApDevice.foundDeviceId);

        // 保险措施：如果检测到之前的ConfigClient还存在，先停止
        if (mConfigClient != null) {
            TLogUtils.iTag(TAG, "startConfig: 检测到之前的ConfigClient还存在，先停止");
            // A failure to stop is only logged so that a new run can still start; the field is
            // cleared either way.
            try {
                mConfigClient.stop();
            } catch (Exception e) {
                TLogUtils.dTag(TAG, "startConfig: 停止之前的ConfigClient失败" + e);
            }
            mConfigClient = null;
        }

        String mfoundDeviceId = mSoftApDevice.foundDeviceId;
        // A device missing from the local cache fails the run with ERROR_CODE_FOUND_DEVICE_OFFLINE
        // before any client is built, and callbackFail also cancels the progress timer.
        Device device = DeviceCache.getInstance().findDeviceById(mfoundDeviceId);
        if (device == null) {
            TLogUtils.iTag(TAG, "startConfig, found device is null");
            callbackFail(ERROR_CODE_FOUND_DEVICE_OFFLINE);
            return;
        }
        // Only the exact string "0" counts as offline; null or any other value lets the run
        // continue.
        if ("0".equals(device.isOnline)) {
            TLogUtils.iTag(TAG, "startConfig, found device is offline");
            callbackFail(ERROR_CODE_FOUND_DEVICE_OFFLINE);
            return;
        }
        //1、配网
        //1.1、创建ConfigClient和响应回调监听器
        try {
            // Blocks the calling thread for 200 ms before the new client is built; an interrupt
            // only cuts the wait short and is logged.
            Thread.sleep(200);
        } catch (InterruptedException e) {
            TLogUtils.dTag(TAG, "startConfig: sleep interrupted" + e);
        }
        //ConfigClient和监听器实例
        mConfigClient = new ConfigClient(getApplication());
        // Every new client gets the same three callback instances held in the fields above.
        mConfigClient.setConfigStateListener(stateCallback);
        mConfigClient.setProgressListener(progressCallback);
        mConfigClient.setConfigApiCallback(apiCallback);

        // 重置所有重复检查状态，确保新的配网任务能正常接收状态更新
        progressCallback.resetDuplicateCheck();

        TLogUtils.iTag(TAG, "startConfig: 开始新的配网任务 mac=" + mSoftApDevice.mac);
        //1.2、创建配网request
        ConfigRequest configRequest = createConfigRequest(mSoftApDevice);
        mConfigClient.startConfig(configRequest);
        ConfigNetReporter.reportDeviceBindStart(null);
    }

    public void startTimer() {
        // Both timers wait 2 s before their first tick. After that, startTimer ticks every second
        // and startTimer2 every two seconds. Starting one without cancelTimer can leave both
        // running, so the progress callback cancels before switching.
        handler.sendEmptyMessageDelayed(MESSAGE_WAIT_1000, 2000);
    }
    public void startTimer2() {
        handler.sendEmptyMessageDelayed(MESSAGE_WAIT_2000, 2000);
    }

    public void cancelTimer() {
        // Removes pending ticks of both kinds; the counter keeps its value until resetProgress.
        handler.removeMessages(MESSAGE_WAIT_1000);
        handler.removeMessages(MESSAGE_WAIT_2000);
    }

    public void resetProgress(){
        // 21 is the first value the one-second ticker posts after the progress callback posts the
        // fixed value 20.
        progress = 21;
    }


    /**
     * 创建配网请求对象
     *
     * @param device
     * @return
     */
    private ConfigRequest createConfigRequest(SoftApDevice device) {
        //创建配网request
        ConfigRequest configRequest = new ConfigRequest();
        // Marks the request as distributed and copies the found device's fields; productKey comes
        // from the device's produckey field.
        configRequest.protocolParam = "distributed";
        configRequest.foundDeviceId = device.foundDeviceId;
        configRequest.version = device.version;
        configRequest.mac = device.mac;
        configRequest.productKey = device.produckey;
        return configRequest;
    }

    /**
     * 配网停止
     */
    public void stopConfig(boolean isSuccess) {
        TLogUtils.dTag(TAG, "stopConfig isSuccess = " + isSuccess);
        if (mConfigClient != null) {
            // 停止配网
            mConfigClient.setPushFlag(isSuccess);
            mConfigClient.stop();
        }

        // 取消定时器
        cancelTimer();
    }

    /**
     * 是否成功获取到了绑定设备信息（deviceId非空）
     *
     * @param bindResult
     * @return
     */
    private boolean checkGetBindInfoSuccess(BindResult bindResult) {
        // A null result or a null or empty deviceId counts as not found; TextUtils.isEmpty covers
        // both null and empty.
        return bindResult != null  && !TextUtils.isEmpty(bindResult.getDeviceId());
    }

    /**
     * app从服务器获取绑定码
     */
    public void getBindCode(String jobId, final ConfigController controller, boolean needRetry) {
        TLogUtils.dTag(TAG, "getBindCode");
        // At most two requests are made. Success resolves the controller with the bind code. A
        // failure with needRetry true repeats the call with false, and a second failure rejects
        // the controller with the throwable's message.
        mRepository.getBindCode(jobId, new LoadCallback<BindCodeBean>() {
            @Override
            public void onLoadSuccess(BindCodeBean bindCodeBean) {
                // 拿到绑定码
                TLogUtils.iTag(TAG, "onGetBindCode onLoadSuccess");
                controller.resolve(bindCodeBean.getBindCode());

            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                TLogUtils.iTag(TAG, "onGetBindCode onLoadFailed");
                if (needRetry) {
                    getBindCode(jobId, controller, false);
                } else {
                    controller.reject(throwable.getMessage());
                }
            }
        });
    }

    /**
     * app从服务器获取绑定设备id
     */
    public void getBindInfo(String jobId, final ConfigController controller, boolean needCallback) {
        // needCallback only governs the miss and failure paths; a found deviceId resolves the
        // controller either way. With needCallback false, an empty result, an unsuccessful
        // response or a transport failure leaves the controller neither resolved nor rejected.
        mRepository.getBindInfo(jobId, new LoadCallback<ApiResponse2<BindResult>>() {
            @Override
            public void onLoadSuccess(ApiResponse2<BindResult> bindResultApiResponse2) {
                if (bindResultApiResponse2.isSuccess()) {
                    if (checkGetBindInfoSuccess(bindResultApiResponse2.getData())) {
                        // 成功获取到绑定设备信息
                        TLogUtils.dTag(TAG, " getBindInfo, deviceId is not empty, callbackSuccess");
                        controller.resolve(bindResultApiResponse2.getData());
                    } else {
                        // 未成功获取到绑定设备信息
                        if (needCallback) {
                            TLogUtils.dTag(TAG, "getBindInfo, deviceId is empty, callbackFail");

                            // Before rejecting, extra data is dispatched: the result's text, or an
                            // empty string when the data is null, with code 200, because the
                            // response itself reported success.
                            controller.dispatchExtra(bindResultApiResponse2.getData() == null ? "" : bindResultApiResponse2.getData().toString(), 200, false);
                            controller.reject("getBindInfo fail");
                        }
                    }
                } else {
                    if (needCallback) {
                        // http 请求失败
                        TLogUtils.dTag(TAG, "getBindInfo, http status fail, callbackFail");
                        // The server's code string is parsed as an int for dispatchExtra, so this
                        // path expects a numeric code.
                        controller.dispatchExtra(bindResultApiResponse2.getMessage(), Integer.parseInt(bindResultApiResponse2.getCode()), false);
                        controller.reject("getBindInfo fail");
                    }
                }
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                if (needCallback) {
                    // Transport failures pass -1 as the code, which sets them apart from the 200
                    // and server-code cases above.
                    controller.dispatchExtra(throwable.getMessage(),-1, false);
                    controller.reject(throwable.getMessage());
                }
            }
        });
    }

    /**
     * 鉴权app请求配网
     */
    public void authConfigNet(final ConfigController controller, String deviceId, String productKey, String bindCode, String mac, String version, boolean needRetry) {
        TLogUtils.dTag(TAG, "authConfigNet productKey = " + productKey);

        // The five values go into the map as given; HashMap also stores null values, so any of
        // them may be null.
        Map<String, String> params = new HashMap<>();
        params.put("bindCode", bindCode);
        params.put("deviceId", deviceId);
        params.put("productKey", productKey);
        params.put("mac", mac);
        params.put("version", version);
        mRepository.authConfigNet(params, new LoadCallback<String>() {
            @Override
            public void onLoadSuccess(String s) {
                TLogUtils.dTag(TAG, "authConfigNet onLoadSuccess");
                // The response body is ignored and the controller always receives "ok".
                controller.resolve("ok");
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                TLogUtils.dTag(TAG, "authConfigNet onLoadFailed");
                // Retries once with identical parameters, then rejects the controller with the
                // failure message.
                if (needRetry) {
                    authConfigNet(controller, deviceId, productKey, bindCode, mac, version, false);
                } else {
                    controller.reject(throwable.getMessage());
                }
            }
        });
    }

    // 配网回调：配网成功
    public void callbackSuccess(BindResult bindResult) {
        TLogUtils.dTag(TAG, "=== callbackSuccess === bindResult = " + (bindResult != null ? bindResult.toString() : "NULL"));
        // Posts the result and stops the ticker; the client is not stopped here, which is left to
        // stopConfig.
        mConfigNetResult.postValue(bindResult);
        cancelTimer();
    }

    /**
     * 配网回调：配网失败
     */
    public void callbackFail(int errorCode) {
        TLogUtils.dTag(TAG, "=== callbackFail === errorCode = " + errorCode);
        // Codes posted here are the ERROR_CODE_* constants above; the ticker is stopped so
        // progress does not keep rising after a failure.
        mConfigNetError.postValue(errorCode);
        cancelTimer();
    }

    /**
     * 配网回调：配网进度
     */
    public void callbackProgress(int progress, boolean needTimer) {
        // The handler's own ticks pass true so the ticker keeps running. The fixed steps from the
        // progress callback pass false, which cancels any ticker after posting.
        mConfigNetProgress.postValue(progress);
        if (!needTimer) {
            cancelTimer();
        }
    }

    /**
     * 配网回调：配网取消
     */
    public void callbackCancelled() {
        TLogUtils.iTag("==DistributedConfigNet==", "callbackCancelled: 配网任务被取消");
        mConfigNetCancelled.postValue(true);
        cancelTimer();
    }
    /**
     * Returns null until setOperateTime is first called, which onGetBindCode and each accepted
     * progress dispatch do.
     */
    public Long getOperateTime() {
        return mOperateTime;
    }

    public void setOperateTime(Long operateTime) {
        mOperateTime = operateTime;
    }

    /**
     * 读取批量配网的 batchId
     */
    public String getMMKVBatchId() {
        // Reader and writer use the same MMKV instance name and key, so all the batch methods
        // below share one stored batchId.
        return AppMmkv.get("account_protected", true).getString("KEY_EVICE_HOME_SEARCH_DIST_BATCH_ID");
    }
    /**
     * 保存批量配网的 batchId
     */
    public void setMMKVBatchId(String distBatchId) {
        AppMmkv.get("account_protected", true).setString("KEY_EVICE_HOME_SEARCH_DIST_BATCH_ID", distBatchId);
    }
    /**
     * 批量鉴权app请求配网
     */
    public void authConfigNetBatch(List<DistributedConfigNetBatchInfoRequestBean> list, String batchId,@NonNull LoadCallback<DistributedConfigNetBatchData> callback) {
        // list must be non-null because its toString is built for the log.
        TLogUtils.dTag(TAG, "authConfigNetBatch deviceList = " + list.toString()+" batchId="+batchId);

        // The request carries a fixed label, the given batchId and the list; success and failure
        // are forwarded to the caller's callback unchanged.
        DistributedConfigNetBatchRequestBean distributedConfigNetBatchRequestBean=new DistributedConfigNetBatchRequestBean("极速添加",batchId,list);
        mRepository.authConfigNetDistBatch(distributedConfigNetBatchRequestBean, new LoadCallback<DistributedConfigNetBatchData>() {
            @Override
            public void onLoadSuccess(DistributedConfigNetBatchData distributedConfigNetBatchData) {
                TLogUtils.dTag(TAG, "authConfigNetBatch onLoadSuccess");
                callback.onLoadSuccess(distributedConfigNetBatchData);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                TLogUtils.dTag(TAG, "authConfigNetBatch onLoadFailed");
                callback.onLoadFailed(throwable);
            }
        });
    }
    /**
     * app重新鉴权所有设备
     */
    public void authConfigNetBatchRetry(@NonNull LoadCallback<String> callback) {
        String batchID=getMMKVBatchId();
        TLogUtils.dTag(TAG, "authConfigNetBatchRetry batchId="+batchID);
        Map<String, String> params = new HashMap<>();
        // When no batchId is stored, or it is empty, the map is sent with no batchId entry.
        if(!TextUtils.isEmpty(batchID)){
            params.put("batchId",batchID);
        }
        mRepository.authConfigNetDistBatchRetry(params, new LoadCallback<String>() {
            @Override
            public void onLoadSuccess(String s) {
                TLogUtils.dTag(TAG, "authConfigNetBatchRetry onLoadSuccess");
                callback.onLoadSuccess(s);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                TLogUtils.dTag(TAG, "authConfigNetBatchRetry onLoadFailed");
                callback.onLoadFailed(throwable);
            }
        });
    }
    /**
     * 获取批量鉴权状态
     */
    public void getAuthConfigNetDistBatch(@NonNull LoadCallback<DistributedConfigNetBatchStateData> callback) {
        String batchID=getMMKVBatchId();
        TLogUtils.dTag(TAG, "getAuthConfigNetDistBatch  batchId="+batchID);
        Map<String, String> params = new HashMap<>();
        if(!TextUtils.isEmpty(batchID)){
            params.put("batchId",batchID);
        }
        mRepository.getAuthConfigNetDistBatch(params, new LoadCallback<DistributedConfigNetBatchStateData>() {
            @Override
            public void onLoadSuccess(DistributedConfigNetBatchStateData distributedConfigNetBatchStateData) {
                TLogUtils.dTag(TAG, "getAuthConfigNetDistBatch onLoadSuccess");
                // The response counts as a failure when it is null, has null or empty batch info,
                // or has an empty batchId. In that case the local onLoadFailed runs, and the
                // caller's onLoadFailed receives the new exception.
                if (distributedConfigNetBatchStateData == null || 
                    distributedConfigNetBatchStateData.getBatchInfo() == null || 
                    distributedConfigNetBatchStateData.getBatchInfo().isEmpty() ||
                    distributedConfigNetBatchStateData.getBatchId().isEmpty()) {
                    TLogUtils.dTag(TAG, "firstResumeGetAuthConfigNetDistBatch 失败: 状态数据为空 ");
                    onLoadFailed(new Exception("获取失败"));
                    return;
                }
                // On a valid response the server's batchId overwrites the stored one, so later
                // retry and delete calls use it.
                setMMKVBatchId(distributedConfigNetBatchStateData.getBatchId());
                callback.onLoadSuccess(distributedConfigNetBatchStateData);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                TLogUtils.dTag(TAG, "getAuthConfigNetDistBatch onLoadFailed");
                callback.onLoadFailed(throwable);
            }
        });
    }
    /**
     * 删除批量鉴权数据
     */
    public void deleteAuthConfigNetDistBatch(@NonNull LoadCallback<String> callback) {
        String batchID= getMMKVBatchId();
        TLogUtils.dTag(TAG, "deleteAuthConfigNetDistBatch batchId="+batchID);
        Map<String, String> params = new HashMap<>();
        if(!TextUtils.isEmpty(batchID)){
            params.put("batchId",batchID);
        }
        // The stored batchId is not cleared here, even when the delete succeeds.
        mRepository.deleteAuthConfigNetDistBatch(params, new LoadCallback<String>() {
            @Override
            public void onLoadSuccess(String s) {
                TLogUtils.dTag(TAG, "deleteAuthConfigNetDistBatch onLoadSuccess");

                callback.onLoadSuccess(s);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                TLogUtils.dTag(TAG, "deleteAuthConfigNetDistBatch onLoadFailed");

                callback.onLoadFailed(throwable);
            }
        });
    }

}
