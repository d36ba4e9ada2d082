/*
 * Wraps the network calls used by the manual pairing flow. Each public method builds its request
 * parameters, gets a call from TclIotApi's ConfigNetService (or from ConfigApiUtil), applies the
 * shared schedulers, moves delivery to the Android main thread and binds the subscription to the
 * owner's lifecycle. Results reach the caller through a LoadCallback's onLoadSuccess or
 * onLoadFailed, except in addSearchHistory, which takes no callback. The methods share no state
 * beyond the LifecycleOwner given to the constructor, so they can be called in any order.
 */
package com.ralsadex.tsmart.confignet.manual;

import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmiot_device_search.beans.DeviceClassBean;
import com.ralsadex.bmiot_device_search.beans.ManualNetwork;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmnetwork.bean.ListResult;
import com.ralsadex.tsmart.confignet.bean.BigClassBean;
import com.ralsadex.tsmart.confignet.bean.DevSearchKeywordBean;
import com.ralsadex.tsmart.confignet.bean.HistoryRecordBean;
import com.ralsadex.tsmart.confignet.util.ConfigApiUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import service.ConfigNetService;
import network.callback.BaseObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ConfigDeviceRepository extends LifecycleRepository {

    /**
     * The owner is handed to LifecycleRepository; bindLifecycle(), used by every request here, is
     * inherited rather than defined in this class.
     */
    public ConfigDeviceRepository(LifecycleOwner owner) {
        super(owner);
    }

    public void getClassInfo(final LoadCallback<List<BigClassBean>> loadCallback) {
    }

    /**
     * 根据产品分类的productKey获取手动配网的过程信息
     */
    public void getManualConfigInfoByProductKey(String productKey, LoadCallback<ManualNetwork> loadCallback) {
        // Sized for the single productKey entry. The by-name lookup below calls the same endpoint
        // path and differs only in this parameter key.
        HashMap<String, String> params = new HashMap<>(1);
        params.put("productKey", productKey);
        // This chain goes through bindLifecycle(), like the list and history requests below.
        TclIotApi.getService(ConfigNetService.class)
                .getManualNetwork("/v1/thing/get_manual_network", params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<ManualNetwork>>() {
                    @Override
                    public void onSuccess(ApiResponse2<ManualNetwork> manualNetworkApiResponse2) {
                        // Validation runs before the status check. A null response, null data or
                        // data without product info fails with the parameter-error message
                        // whatever the code is, so a response with code "500" and null data
                        // reports the parameter error, not the status-code error.
                        if (manualNetworkApiResponse2 == null || manualNetworkApiResponse2.getData() == null ||
                                manualNetworkApiResponse2.getData().getProductInfo() == null) {
                            // The callback is null-checked only in this branch; the other calls to
                            // it have no check, so callers must pass a non-null callback.
                            if (loadCallback != null) {
                                loadCallback.onLoadFailed(new IllegalArgumentException("参数异常"));
                            }
                            return;
                        }
                        // The code is compared as the string "200". Any other value, including
                        // null, goes to onLoadFailed with the status-code message even though
                        // valid data is present.
                        if ("200".equals(manualNetworkApiResponse2.getCode())) {
                            loadCallback.onLoadSuccess(manualNetworkApiResponse2.getData());
                        } else {
                            loadCallback.onLoadFailed(new IllegalArgumentException("状态码异常"));
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Errors delivered to onFailure are passed to the caller unchanged.
                        loadCallback.onLoadFailed(throwable);
                    }
                });
    }

    /**
     * 根据产品分类的ProductName获取手动配网的过程信息
     */
    public void getManualConfigInfoByProductName(String productName, LoadCallback<ManualNetwork> callback) {
        // Same flow and checks as the productKey lookup, with productName as the one request
        // parameter and getManualNetworkByName as the service call.
        HashMap<String, String> params = new HashMap<>(1);
        params.put("productName", productName);
        TclIotApi.getService(ConfigNetService.class)
                .getManualNetworkByName("/v1/thing/get_manual_network", params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<ManualNetwork>>() {
                    @Override
                    public void onSuccess(ApiResponse2<ManualNetwork> response) {
                        if (response == null || response.getData() == null ||
                                response.getData().getProductInfo() == null) {
                            if (callback != null) {
                                callback.onLoadFailed(new IllegalArgumentException("参数异常"));
                            }
                            return;
                        }
                        if ("200".equals(response.getCode())) {
                            callback.onLoadSuccess(response.getData());
                        } else {
                            callback.onLoadFailed(new IllegalArgumentException("状态码异常"));
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        callback.onLoadFailed(throwable);
                    }
                });
    }

    /**
     * 获取设备的分类信息
     */
    public void getDeviceClassInfo(LoadCallback<List<DeviceClassBean>> loadCallback) {
        // Class data comes from ConfigApiUtil.fetchClassInfo() rather than a direct
        // ConfigNetService call, but it goes through the same schedulers and lifecycle binding.
        ConfigApiUtil.fetchClassInfo()
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<List<DeviceClassBean>>>() {
                    @Override
                    public void onSuccess(ApiResponse2<List<DeviceClassBean>> apiResponse2) {
                        // The response code is not inspected here. Whatever getData() returns,
                        // including null, is what the caller receives.
                        loadCallback.onLoadSuccess(apiResponse2.getData());
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        loadCallback.onLoadFailed(throwable);
                    }
                });
    }

    public void getSearchKeyWords(LoadCallback<List<DevSearchKeywordBean>> loadCallback) {
        // Keywords come back as a ListResult, and its getData() list is handed to the caller as
        // is.
        TclIotApi.getService(ConfigNetService.class)
                .getSearchKeywords()
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ListResult<DevSearchKeywordBean>>() {
                    @Override
                    public void onSuccess(ListResult<DevSearchKeywordBean> listResult) {
                        loadCallback.onLoadSuccess(listResult.getData());
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        loadCallback.onLoadFailed(throwable);
                    }
                });
    }



    /**
     * Records a search by sending keyword and productKey as two entries. The result and any
     * failure are both dropped, so callers get no confirmation and nothing is retried.
     */
    public void addSearchHistory(String keyword,String productKey) {
        Map<String,String> params=new HashMap<>(2);
        params.put("keyword",keyword);
        params.put("productKey",productKey);
        TclIotApi.getService(ConfigNetService.class)
                .addSearchHistory(params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<String>>() {
                    @Override
                    public void onSuccess(ApiResponse2<String> response) {
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                    }
                });
    }

    /**
     * A null response is reported as an IllegalStateException. A non-null response is passed on
     * even when its data is null. With a null callback, neither outcome is reported.
     */
    public void getRecordHistory(LoadCallback<List<HistoryRecordBean>> loadCallback) {
        TclIotApi.getService(ConfigNetService.class)
                .getRecordHistory()
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ListResult<HistoryRecordBean>>() {
                    @Override
                    public void onSuccess(ListResult<HistoryRecordBean> response) {
                        if (loadCallback != null) {
                            if (response != null) {
                                loadCallback.onLoadSuccess(response.getData());
                            } else {
                                loadCallback.onLoadFailed(new IllegalStateException("server error"));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (loadCallback != null) {
                            loadCallback.onLoadFailed(throwable);
                        }
                    }
                });
    }

    /**
     * All product keys go in one request under the single productKey entry, which is why the map
     * holds Object values. Deleting two records sends one two-element list, not two requests.
     */
    public void deleteHistory(List<String> productKey,LoadCallback<String> loadCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("productKey", productKey);
        TclIotApi.getService(ConfigNetService.class)
                .deleteSearchHistory(params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<String>>() {
                    @Override
                    public void onSuccess(ApiResponse2<String> response) {
                        if (loadCallback != null) {
                            // Success reports the response's data string without inspecting the
                            // response code.
                            loadCallback.onLoadSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (loadCallback != null) {
                            loadCallback.onLoadFailed(throwable);
                        }
                    }
                });
    }
}
