/*
 * Wraps the OTA-related HomeApi calls in RxJava chains and hands each result to a caller callback
 * on the Android main thread. Every chain goes through TclIotApi's scheduler transformer and then
 * switches to the main thread. Each chain is also bound to a LifecycleOwner so it is disposed at
 * ON_DESTROY: most methods use the owner given to the constructor, while loadOtaCombineInfo takes
 * one per call. loadOtaCombineInfo zips the main-module upgrade info with the first multi-module
 * status entry. pollMultiOtaInfo re-queries the multi-module status while the reported version
 * still equals a given one, with one query counter shared by version-match retries and error
 * retries.
 */
package com.ralsadex.bmiot.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.Repository;
import com.ralsadex.bmiot.beans.DeviceAutoOtaInfo;
import com.ralsadex.bmiot.beans.DeviceMultiOtaInfo;
import com.ralsadex.bmiot.beans.DeviceOtaCombineInfo;
import com.ralsadex.bmiot.utils.BleLogger;
import com.ralsadex.bmiotcommon.bean.OtaUpgradeInfo;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ListResult;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmreact.beans.FirmwareVersion;
import com.ralsadex.liblog.TLog;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.iot.api.HomeApi;
import app.log.DataUtils2;

import com.blankj.utilcode.util.GsonUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import network.callback.BaseObserver;

import org.json.JSONObject;

public class OtaRepository implements Repository {
    /**
     * Lifecycle used by lifecycleScope and by loadOtaCombineInfoById; only the one-argument
     * constructor assigns it, so the no-argument constructor leaves it null for those methods.
     */
    protected LifecycleOwner owner;

    public OtaRepository() {
    }

    public OtaRepository(@NonNull LifecycleOwner owner) {
        this.owner = owner;
    }

    /**
     * 返回观察的生命周期
     *
     * @param <T> RxJava的类型
     * @return AutoDisposeConverter
     */
    private <T> AutoDisposeConverter<T> lifecycleScope() {
        // Disposes the subscription when owner reaches ON_DESTROY, so no callback is delivered
        // after that event even if a request was still running.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY));
    }


    public void loadAutoUpgrade(LoadCallback<Boolean> loadCallback) {
        TclIotApi.getService(HomeApi.class)
                .getAutoUpgrade()
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(lifecycleScope())
                .subscribe(new BaseObserver<ApiResponse2<DeviceAutoOtaInfo>>() {
                    @Override
                    public void onSuccess(ApiResponse2<DeviceAutoOtaInfo> response) {
                        // A missing body or missing data ends here without calling either
                        // callback, so the caller gets no result at all; only errors reach
                        // onLoadFailed.
                        if (response == null || response.getData() == null) {
                            return;
                        }
                        loadCallback.onLoadSuccess(response.getData().isAutoUpgrade());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        loadCallback.onLoadFailed(e);
                    }
                });
    }


    /**
     * 查询新版本, 查询多模组升级信息接口. 与主模组升级信息接口合并。
     *
     * @param owner    订阅事件的生命周期
     * @param deviceId 设备id
     */
    public void loadOtaCombineInfo(@NonNull LifecycleOwner owner, String deviceId, LoadCallback<DeviceOtaCombineInfo> loadCallback) {
        Observable<ApiResponse2<OtaUpgradeInfo>> Observable1 = TclIotApi.getService(HomeApi.class).getOtaUpgradeInfo(deviceId);
        Map<String, Object> body = new HashMap<>();
        body.put("deviceIdList", Collections.singletonList(deviceId));
        Observable<ListResult<DeviceMultiOtaInfo>> Observable2 = TclIotApi.getService(HomeApi.class).getDeviceOtaStatus(body);
        // zip emits once, after both requests have emitted, and an error from either request fails
        // the whole chain, so onLoadFailed fires even if the other request succeeded.
        Observable.zip(Observable1, Observable2, OtaRepository::combineOtaInfo)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new BaseObserver<DeviceOtaCombineInfo>() {
                    @Override
                    public void onSuccess(DeviceOtaCombineInfo deviceOtaCombineInfo) {
                        loadCallback.onLoadSuccess(deviceOtaCombineInfo);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        loadCallback.onLoadFailed(e);
                    }
                });
    }

    public void loadOtaCombineInfoById(String deviceId, LoadCallback<DeviceOtaCombineInfo> loadCallback) {
        // Delegates with the constructor's owner; with the no-argument constructor that owner is
        // null.
        loadOtaCombineInfo(owner, deviceId, loadCallback);
    }


    /**
     * Leaves either part unset when its source is absent: a null upgrade info skips
     * setOtaUpgradeInfo, and an empty list or a null first entry skips setDeviceMultiOtaInfo. Only
     * the first multi-module entry is used, matching the single device id sent in the request
     * body.
     */
    private static DeviceOtaCombineInfo combineOtaInfo(ApiResponse2 apiResponse, ListResult listResult) throws Exception {
        DeviceOtaCombineInfo deviceOtaCombineInfo = new DeviceOtaCombineInfo();
        OtaUpgradeInfo otaUpgradeInfo = (OtaUpgradeInfo) apiResponse.getData();
        List<DeviceMultiOtaInfo> multiOtaInfos = listResult.getData();
        if (otaUpgradeInfo != null) {
            deviceOtaCombineInfo.setOtaUpgradeInfo(otaUpgradeInfo);
        }
        if (DataUtils2.isNotEmpty(multiOtaInfos)) {
            DeviceMultiOtaInfo deviceMultiOtaInfo0 = multiOtaInfos.get(0);
            if (deviceMultiOtaInfo0 != null) {
                deviceOtaCombineInfo.setDeviceMultiOtaInfo(deviceMultiOtaInfo0);
            }
        }
        return deviceOtaCombineInfo;
    }

    /**
     * The timer tick aLong is ignored, and the same body map is reused on every resubscription, so
     * each poll asks about the same device.
     */
    private static ObservableSource<ListResult<DeviceMultiOtaInfo>> fetchMultiOtaInfo(Map<String, Object> body, Long aLong) throws Exception {
        return TclIotApi.getService(HomeApi.class)
                .getDeviceOtaStatus(body);
    }

    /**
     * 轮询多模组升级信息，返回最新的多模组升级数据
     * <p>
     * 查询到的新版本与version一致时继续查询，达到最大查询次数后直接返回查询到的最新的信息。
     * 未发生异常则执行成功回调；重试次数用尽后仍发生异常则使用失败回调
     */
    public void pollMultiOtaInfo(String deviceId, int retryCount, @NonNull String version, LoadCallback<DeviceMultiOtaInfo> loadCallback) {
        Map<String, Object> body = new HashMap<>();
        body.put("deviceIdList", Collections.singletonList(deviceId));
        // Index of the query now running, starting at 1; checkVersionRetry reads it and retryDelay
        // raises it. An AtomicInteger lets the lambdas capture and update the same counter.
        AtomicInteger curQueryCount = new AtomicInteger(1);
        // Total queries allowed: the first one plus retryCount. With retryCount 2, maxQueryCount
        // is 3: a version match on queries 1 and 2 triggers a retry (1 < 3, 2 < 3), and on query 3
        // the current result is returned.
        final int maxQueryCount = retryCount + 1;
        // retryWhen resubscribes the whole upstream, including this timer, so every repeat query
        // waits the 5 s retry delay and then this 5 s timer again, about 10 s apart.
        Observable.timer(5, TimeUnit.SECONDS)
                .flatMap(aLong -> fetchMultiOtaInfo(body, aLong))
                .flatMap(listResult -> checkVersionRetry(version, curQueryCount, maxQueryCount, listResult))
                .retryWhen(objectObservable -> retryHandler(curQueryCount, maxQueryCount, objectObservable))
                .map(OtaRepository::extractFirstInfo)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(lifecycleScope())
                .subscribe(new BaseObserver<DeviceMultiOtaInfo>() {
                    @Override
                    public void onSuccess(DeviceMultiOtaInfo deviceMultiOtaInfo) {
                        TLog.d("boris", "onSuccess: " + deviceMultiOtaInfo.getNewVersion());
                        loadCallback.onLoadSuccess(deviceMultiOtaInfo);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        TLog.d("boris", "onFailure: " + e.getMessage());
                        loadCallback.onLoadFailed(e);
                    }
                });
    }

    /**
     * Turns a version match into a QueryRetryException so retryWhen polls again. Only the first
     * entry's first partition is compared: when its version equals version, the query repeats
     * while curQueryCount is below maxQueryCount. A null entry, a null newVersion, no partitions,
     * a different version or a reached limit all pass the result on unchanged.
     */
    private static ObservableSource<ListResult<DeviceMultiOtaInfo>> checkVersionRetry(String version, AtomicInteger curQueryCount, int maxQueryCount, ListResult<DeviceMultiOtaInfo> listResult) throws Exception {
        List<DeviceMultiOtaInfo> multiOtaInfos = listResult.getData();
        //新版本与version一致且未达到最大查询次数时，返回错误以继续轮询
        if (DataUtils2.isNotEmpty(multiOtaInfos)) {
            DeviceMultiOtaInfo item = multiOtaInfos.get(0);
            if (item == null || item.getNewVersion() == null) {
                TLog.d("boris", "No new version found, exit loop");
                return Observable.just(listResult);
            }
            if (DataUtils2.isNotEmpty(item.getNewVersion().getPartitions())
                    && version.equals(item.getNewVersion().getPartitions().get(0).getVersion())) {
                int index = curQueryCount.get();
                if (index < maxQueryCount) {
                    TLog.d("boris", "Version match, continue query: " + index + "/" + maxQueryCount);
                    return Observable.error(new QueryRetryException());
                } else {
                    TLog.d("boris", "Reached max query count, returning current result");
                }
            } else {
                TLog.d("boris", "Version does not match, exit loop");
            }
        }
        // An empty or missing list also passes through here, and extractFirstInfo then rejects it.
        return Observable.just(listResult);
    }

    /**
     * Maps each throwable to a signal: an emission from the returned source makes retryWhen
     * resubscribe, and an error ends the chain with that throwable.
     */
    private static ObservableSource retryHandler(AtomicInteger curQueryCount, int maxQueryCount, Observable<Throwable> throwableObservable) throws Exception {
        return throwableObservable.flatMap(throwable -> retryDelay(curQueryCount, maxQueryCount, throwable));
    }

    private static ObservableSource retryDelay(AtomicInteger curQueryCount, int maxQueryCount, Throwable throwable) throws Exception {
        // The count is raised before the check, so one counter covers both version-match retries
        // and error retries. The raised count is the index of the next query, so with retryCount 2
        // an error is retried until a third query has failed and the count reaches 4.
        curQueryCount.incrementAndGet();

        // QueryRetryException is delayed and retried without checking the count, because
        // checkVersionRetry raises it only while the count is below the limit; it therefore never
        // reaches onFailure.
        if (throwable instanceof QueryRetryException) {
            return Observable.timer(5, TimeUnit.SECONDS);
        }

        TLog.d("boris", "Error occurred: " + throwable.getMessage() + ", query: " + curQueryCount.get() + "/" + maxQueryCount);

        // Any other error, such as a failed request, is retried while the raised count stays at or
        // below maxQueryCount; past that point the original throwable reaches onFailure.
        if (curQueryCount.get() <= maxQueryCount) {
            return Observable.timer(5, TimeUnit.SECONDS);
        } else {
            return Observable.error(throwable);
        }
    }

    /**
     * Unwraps the first entry for the callback. An empty or missing list, or a null first entry,
     * throws IllegalStateException, which the subscriber receives as a failure.
     */
    private static DeviceMultiOtaInfo extractFirstInfo(ListResult<DeviceMultiOtaInfo> listResult) throws Exception {
        List<DeviceMultiOtaInfo> multiOtaInfos = listResult.getData();
        if (DataUtils2.isNotEmpty(multiOtaInfos)) {
            DeviceMultiOtaInfo first = multiOtaInfos.get(0);
            if (first != null) {
                return first;
            }
        }
        throw new IllegalStateException();
    }


    public void loadFirmwareVersion(String deviceId, CallBack<FirmwareVersion> callBack) {
        // Uses the overload that takes the shared Gson instance. The response arrives as a raw
        // String and is parsed by parseFirmwareVersion.
        TclIotApi.getService(HomeApi.class, TclIotApi.getInstance().getGson())
                .getVersion(deviceId)
                .map(OtaRepository::parseFirmwareVersion)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(lifecycleScope())
                .subscribe(new BaseObserver<FirmwareVersion>() {
                    @Override
                    public void onSuccess(FirmwareVersion firmwareVersion) {
                        if (callBack != null) {
                            callBack.onSuccess(firmwareVersion);
                        }
                        BleLogger.logOta("/v1/thing/{" + deviceId + "}/firmware_version", GsonUtils.toJson(firmwareVersion));
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (callBack != null) {
                            // Failures are reported with code -1 and the throwable's message,
                            // which may be null.
                            callBack.onFail(-1, e.getMessage());
                        }
                        BleLogger.logOta("/v1/thing/{" + deviceId + "}/firmware_version", e.getMessage());

                    }
                });
        // Logs the request with the device id as its payload; this runs as soon as subscribe
        // returns, not when the response arrives.
        BleLogger.logOta("/v1/thing/{" + deviceId + "}/firmware_version", deviceId);
    }

    /**
     * Reads data.firmwareVersion as a string and parses it with Gson into FirmwareVersion. A null
     * response, a missing key (JSONException) or partitions rejected by DataUtils2.isNotEmpty all
     * throw, and map routes the exception to onFailure.
     */
    private static FirmwareVersion parseFirmwareVersion(String response) throws Exception {
        if (response != null) {
            JSONObject jsonObject = new JSONObject(response);
            String dataStr = jsonObject.getJSONObject("data").getString("firmwareVersion");
            FirmwareVersion info = new Gson().fromJson(dataStr, FirmwareVersion.class);
            if (info != null && DataUtils2.isNotEmpty(info.getPartitions())) {
                return info;
            }
        }
        throw new IllegalStateException("数据异常");
    }

    public void loadDeviceOtaStatus(List<String> deviceIdList, LoadCallback<List<DeviceMultiOtaInfo>> loadCallback) {
        // An id list that DataUtils2.isNotEmpty rejects ends here with no request and no callback.
        if (!DataUtils2.isNotEmpty(deviceIdList)) {
            return;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("deviceIdList", deviceIdList);
        TclIotApi.getService(HomeApi.class)
                .getDeviceOtaStatus(body)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(lifecycleScope())
                .subscribe(new BaseObserver<ListResult<DeviceMultiOtaInfo>>() {
                    @Override
                    public void onSuccess(ListResult<DeviceMultiOtaInfo> deviceMultiOtaInfoListResult) {
                        List<DeviceMultiOtaInfo> multiOtaInfos = deviceMultiOtaInfoListResult.getData();
                        // The data list is passed on unchanged and may be null or empty; the whole
                        // response is then logged as JSON.
                        loadCallback.onLoadSuccess(multiOtaInfos);
                        BleLogger.logOta("/v1/ota/device/status", GsonUtils.toJson(deviceMultiOtaInfoListResult));
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        loadCallback.onLoadFailed(e);
                        BleLogger.logOta("/v1/ota/device/status", e.getMessage());
                    }
                });
        BleLogger.logOta("/v1/ota/device/status", GsonUtils.toJson(deviceIdList));
    }

    public void setAutoUpgrade(boolean isAutoUpgrade, LoadCallback<String> loadCallback) {
        Map<String, Object> body = new HashMap<>();
        // The request body holds a single field, for example {"autoUpgrade": true} when
        // isAutoUpgrade is true.
        body.put("autoUpgrade", isAutoUpgrade);
        TclIotApi.getService(HomeApi.class)
                .setAutoUpgrade(body)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(lifecycleScope())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        loadCallback.onLoadSuccess(s);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        loadCallback.onLoadFailed(e);
                    }
                });
    }

    /**
     * Internal signal used only to ask retryWhen for another poll. retryDelay always answers it
     * with a delay, so it never reaches the subscriber.
     */
    static class QueryRetryException extends Exception {
    }
}
