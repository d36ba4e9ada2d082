/*
 * Wraps the network calls of device setup: authorising setup, handling batch setup, fetching
 * auto-setup info, binding a body-fat scale, fetching bind codes and bind status, and renaming a
 * device. Every request method gets a service proxy from TclIotApi, applies its shared schedulers,
 * observes on the Android main thread and subscribes a BaseObserver, so callbacks arrive on the
 * main thread. Results go to a LoadCallback or a CallBack. Some methods forward the raw string
 * response; others unwrap an ApiResponse2 and turn an unsuccessful response into a failure.
 * Transport errors always go to the failure callback, as the throwable or its message.
 */
package com.ralsadex.tsmart.confignet.model.repository;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmiot_device_search.beans.AutoConfigInfo;
import com.ralsadex.bmiot_device_search.beans.CombineResult;
import com.ralsadex.bmiot_device_search.interfaces.SearchService;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.libsoftap.bean.BindResult;
import com.ralsadex.tsmart.confignet.model.bean.DistributedConfigNetBatchData;
import com.ralsadex.tsmart.confignet.model.bean.DistributedConfigNetBatchRequestBean;
import com.ralsadex.tsmart.confignet.model.bean.DistributedConfigNetBatchStateData;
import com.ralsadex.tsmart.confignet.sdk.BindCodeBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import service.ConfigNetService;
import confignet2.ConfigNetReporter2;
import confignet3.ConfigSnapshot;
import network.callback.BaseObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The lifecycle owner is only handed to LifecycleRepository; nothing in this class uses it
 * directly.
 */
public class ConfigNetRepository extends LifecycleRepository implements IConfigNetRepository {
    public ConfigNetRepository(@NonNull LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    public void authConfigNet(Map<String, String> map, LoadCallback<String> callback) {
        // This service is created with the API's shared Gson instance, while some methods here
        // call getService without one.
        ConfigNetService configNetService = TclIotApi.getService(ConfigNetService.class, TclIotApi.getInstance().getGson());
        configNetService.authConfigNet(map).compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // The body string is passed on as is; this method does no success check of
                        // its own.
                        callback.onLoadSuccess(response);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable throwable) {
                        callback.onLoadFailed(throwable);
                    }
                });
    }

    @Override
    public void authConfigNetDistBatch(DistributedConfigNetBatchRequestBean requestBean,
                                       LoadCallback<DistributedConfigNetBatchData> callback) {
        ConfigNetService configNetService = TclIotApi.getService(ConfigNetService.class,
                TclIotApi.getInstance().getGson());
        configNetService.authConfigNetDistBatch(requestBean).compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<DistributedConfigNetBatchData>>() {
                    @Override
                    public void onSuccess(ApiResponse2<DistributedConfigNetBatchData> response) {
                        // An unsuccessful response and a successful one with no data both become
                        // the same fixed exception, so the server's code and message do not reach
                        // the caller.
                        if (!response.isSuccess() || response.getData() == null) {
                            callback.onLoadFailed(new Exception("解析数据失败"));
                            return;
                        }
                        callback.onLoadSuccess(response.getData());
                    }

                    @Override
                    public void onFailure(@NonNull Throwable throwable) {
                        callback.onLoadFailed(throwable);
                    }
                });
    }

    @Override
    public void authConfigNetDistBatchRetry(Map<String, String> map, LoadCallback<String> callback) {
        ConfigNetService configNetService = TclIotApi.getService(ConfigNetService.class, TclIotApi.getInstance().getGson());
        configNetService.authConfigNetDistBatchRetry(map).compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<String>>() {
                    @Override
                    public void onSuccess(ApiResponse2<String> response) {
                        // Only the success flag is checked; on success the caller gets "" as a
                        // fixed value rather than any response data.
                        if (!response.isSuccess()) {
                            callback.onLoadFailed(new Exception("解析数据失败"));
                            return;
                        }
                        callback.onLoadSuccess("");
                    }

                    @Override
                    public void onFailure(@NonNull Throwable throwable) {
                        callback.onLoadFailed(throwable);
                    }
                });
    }

    @Override
    public void deleteAuthConfigNetDistBatch(Map<String, String> map, LoadCallback<String> callback) {
        ConfigNetService configNetService = TclIotApi.getService(ConfigNetService.class,
                TclIotApi.getInstance().getGson());
        configNetService.deleteAuthConfigNetDistBatch(map).compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // As in authConfigNet, the response string goes to the callback without
                        // any check.
                        callback.onLoadSuccess(response);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable throwable) {
                        callback.onLoadFailed(throwable);
                    }
                });
    }

    @Override
    public void getAuthConfigNetDistBatch(Map<String, String> map,
                                          LoadCallback<DistributedConfigNetBatchStateData> callback) {
        ConfigNetService configNetService = TclIotApi.getService(ConfigNetService.class,
                TclIotApi.getInstance().getGson());
        configNetService.getAuthConfigNetDistBatch(map).compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<DistributedConfigNetBatchStateData>>() {
                    @Override
                    public void onSuccess(ApiResponse2<DistributedConfigNetBatchStateData> response) {
                        // Same rule as the batch authorisation: missing data counts as a failure.
                        if (!response.isSuccess() || response.getData() == null) {
                            callback.onLoadFailed(new Exception("解析数据失败"));
                            return;
                        }
                        callback.onLoadSuccess(response.getData());
                    }

                    @Override
                    public void onFailure(@NonNull Throwable throwable) {
                        callback.onLoadFailed(throwable);
                    }
                });
    }

    @Override
    public void getAutoConfigNetInfo(Map<String, String> map, LoadCallback<List<AutoConfigInfo>> callback) {
        ConfigNetService configNetService = TclIotApi.getService(ConfigNetService.class);
        // The endpoint path is passed with each call rather than fixed on the service.
        configNetService.getNetworkInfo("/v1/thing/get_network_info", map)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<List<AutoConfigInfo>>>() {
                    @Override
                    public void onSuccess(ApiResponse2<List<AutoConfigInfo>> response) {
                        if (!response.isSuccess()) {
                            // The failure text joins the code and message with no separator, so
                            // code 500 with message "busy" gives "500busy".
                            callback.onLoadFailed(new Throwable(response.getCode() + response.getMessage()));
                            return;
                        }
                        // Only the success flag is checked here, so null data is forwarded as a
                        // success.
                        callback.onLoadSuccess(response.getData());
                    }

                    @Override
                    public void onFailure(@NonNull Throwable throwable) {
                        callback.onLoadFailed(throwable);
                    }
                });
    }

    @Override
    public void combineBodyFatScale(String mac, String deviceType, String category,
                                    CallBack<CombineResult> callBack) {
        Map<String, Object> params = new HashMap<>(4);
        params.put("mac", mac);
        params.put("deviceType", deviceType);
        params.put("category", category);
        params.put("ssid", "");
        // The job id comes from the reporter singleton and is sent only when non-empty, so a null
        // or empty id leaves the key out.
        String jobId = ConfigNetReporter2.getInstance().getJobId();
        if (!TextUtils.isEmpty(jobId)) {
            params.put("jobId", jobId);
        }
        // addSource follows the same rule; it is taken from the static add mode in ConfigSnapshot,
        // which must already be set to be sent.
        String addMode = ConfigSnapshot.addMode;
        if (!TextUtils.isEmpty(addMode)) {
            params.put("addSource", addMode);
        }
        SearchService service = TclIotApi.getService(SearchService.class);
        // The path is split across a concatenation but resolves to "/v1/thing/combine".
        service.combineDevice("/v1/thing" +
                        "/combine",
                params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<CombineResult>>() {
                    @Override
                    public void onSuccess(ApiResponse2<CombineResult> apiResponse2) {
                        if (apiResponse2.isSuccess()) {
                            // The data is forwarded unchecked and may be null;
                            // BindBodyFatScaleTask checks for null before using it.
                            callBack.onSuccess(apiResponse2.getData());
                        } else {
                            // Both failure paths use error code -1. A server failure joins code
                            // and message with a space, for example "500 busy"; a transport
                            // failure gives the throwable's message, which may be null.
                            callBack.onFail(-1, apiResponse2.getCode() + " " + apiResponse2.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Throwable throwable) {
                        callBack.onFail(-1, throwable.getMessage());
                    }
                });
    }

    @Override
    public void getBindCode(String jobId, LoadCallback<BindCodeBean> callback) {
        // Passing null for wifiMd5 means the empty check below drops it, so only jobId can be
        // sent.
        getBindCode(jobId, null, callback);
    }

    public void getBindCode(String jobId, String wifiMd5, LoadCallback<BindCodeBean> callback) {
        Map<String, String> params = new HashMap<>(2);
        // Each parameter is added only when non-empty; if both are empty, the request goes out
        // with an empty map.
        if (!TextUtils.isEmpty(jobId)) {
            params.put("jobId", jobId);
        }

        if (!TextUtils.isEmpty(wifiMd5)) {
            params.put("wifiMd5", wifiMd5);
        }

        ConfigNetService service = TclIotApi.getService(ConfigNetService.class);
        service.getBindCode("/v1/auth" +
                        "/get_bind_code",
                params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<BindCodeBean>>() {
                    @Override
                    public void onSuccess(ApiResponse2<BindCodeBean> apiResponse2) {
                        if (apiResponse2.isSuccess()) {
                            callback.onLoadSuccess(apiResponse2.getData());
                        } else {
                            // The failure text joins code and message without a separator, as in
                            // getAutoConfigNetInfo.
                            callback.onLoadFailed(new Throwable(apiResponse2.getCode() +
                                    apiResponse2.getMessage()));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Throwable throwable) {
                        callback.onLoadFailed(throwable);
                    }
                });
    }

    @Override
    public void getBindInfo(String bindCode, LoadCallback<ApiResponse2<BindResult>> callback) {
        Map<String, String> stringMap = new HashMap<>(1);
        // bindCode is put even when null or empty, unlike the optional keys in getBindCode.
        stringMap.put("bindCode", bindCode);

        ConfigNetService service = TclIotApi.getService(ConfigNetService.class);
        service.getBindInfo("/v1/thing/get_bind_info",
                stringMap)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<BindResult>>() {
                    @Override
                    public void onSuccess(ApiResponse2<BindResult> apiResponse2) {
                        // The whole ApiResponse2 is passed on without checking isSuccess, so the
                        // caller must read its success flag and data itself.
                        callback.onLoadSuccess(apiResponse2);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable throwable) {
                        callback.onLoadFailed(throwable);
                    }
                });
    }

    @Override
    public void updateDeviceName(String deviceId, String deviceName, CallBack<String> callback) {
        Map<String, String> stringMap = new HashMap<>(2);
        // The new name is sent under the key nickName.
        stringMap.put("deviceId", deviceId);
        stringMap.put("nickName", deviceName);

        ConfigNetService configNetService = TclIotApi.getService(ConfigNetService.class,
                TclIotApi.getInstance().getGson());
        configNetService.setDeviceInfo("/v1/thing" +
                        "/set_device_info", stringMap)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable throwable) {
                        // Failure always uses code -1 with the throwable's message, while a
                        // successful string response is forwarded unchecked.
                        callback.onFail(-1, throwable.getMessage());
                    }
                });
    }
}
