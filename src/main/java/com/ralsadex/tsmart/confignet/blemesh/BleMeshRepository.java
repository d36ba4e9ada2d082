/*
 * Loads display info for a mesh device module from the cloud in two chained requests.
 * loadExtraInfo makes sure the work starts on the main thread. fetchManualNetwork then fetches the
 * module's product key JSON, turns it into a productKey parameter map and requests the
 * manual-network data with it. parseExtraInfo converts that response into a BleMeshExtraInfo with
 * a fixed name and an icon URL built from the product key. The observer's onSuccess and onFailure
 * forward to the caller's LoadCallback.
 */
package com.ralsadex.tsmart.confignet.blemesh;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmcomm.utils.HostUrlConfig;
import com.ralsadex.bmiot_device_search.beans.DevResetInfo;
import com.ralsadex.bmiot_device_search.beans.ManualNetwork;
import com.ralsadex.bmiot_device_search.beans.ProductInfo;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;

import io.reactivex.ObservableSource;

import java.util.HashMap;
import java.util.List;

import network.callback.BaseObserver;
import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.android.schedulers.AndroidSchedulers;
import service.ConfigNetService;

public class BleMeshRepository extends LifecycleRepository {

    private static final String TAG = "<BleMeshConfigNet>BleMeshRepository";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BleMeshRepository(LifecycleOwner owner) {
        super(owner);
    }

    private void fetchManualNetwork(String moduleId,
                                    @NonNull LoadCallback<BleMeshExtraInfo> callback) {
        // Steps run in this order: product key lookup, parameter map, manual-network request,
        // parse, then null check. applySchedulers sets the threads for the network work, observeOn
        // delivers results on the main thread, and bindLifecycle ties the subscription to the
        // owner. When parseExtraInfo returns null, RxJava 2's map ends the stream with an error
        // instead of emitting a value.
        TclIotApi.getService(ConfigNetService.class,
                        TclIotApi.getInstance().getGson())
                .getProductKeyJson(moduleId)
                .map(BleMeshRepository::parseProductKey)
                .flatMap(BleMeshRepository::requestManualNetwork)
                .map(response -> BleMeshRepository.this.parseExtraInfo((ApiResponse2<ManualNetwork>) response))
                .doOnNext(BleMeshRepository::checkExtraInfo)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BleMeshExtraInfo>() {
                    @Override
                    public void onSuccess(BleMeshExtraInfo extraInfo) {
                        callback.onLoadSuccess(extraInfo);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callback.onLoadFailed(e);
                    }
                });
    }

    @Nullable
    private BleMeshExtraInfo parseExtraInfo(ApiResponse2<ManualNetwork> response) {
        // A result needs all of these, checked in order: a response, isSuccess, non-null data, and
        // a non-empty infoArray whose first entry has a title. Any missing item returns null.
        if (response == null) {
            return null;
        }

        if (!response.isSuccess()) {
            return null;
        }

        ManualNetwork manualNetwork = response.getData();
        if (manualNetwork == null) {
            return null;
        }

        List<DevResetInfo> infoArray = manualNetwork.getInfoArray();
        List<ProductInfo> productInfos = manualNetwork.getProductInfo();
        // 无效手册数据-未配置手册描述
        if(infoArray == null || infoArray.isEmpty()){
            return null;
        }
        DevResetInfo devResetInfo = infoArray.get(0);
        // 无效手册数据-未配置手册文字描述
        if(devResetInfo == null || TextUtils.isEmpty(devResetInfo.getTitle())){
            return null;
        }

        BleMeshExtraInfo extraInfo = new BleMeshExtraInfo();
        // Every valid result gets this same name; BleMeshExtraLoader appends a counter to tell
        // devices apart.
        extraInfo.setName("灯具");

        extraInfo.setIcon(buildImageUrl(productInfos));
        // 非默认配置信息
        extraInfo.setDefault(false);
        return extraInfo;
    }

    private String buildImageUrl(List<ProductInfo> productInfos){
        if(!StringCheckUtils.isNotEmptyList(productInfos)){
            return "";
        }
        ProductInfo info = productInfos.get(0);
        if(info == null
                || TextUtils.isEmpty(info.getProductKey())){
            return "";
        }
        // Only the first ProductInfo is used. For productKey abc, the URL is the IoT base URL
        // followed by /v1/resource/pre/abc/img/stick-figure.png. A missing list or key gives an
        // empty string.
        return String.format("%s/v1/resource/pre/%s/img/stick-figure.png",
                HostUrlConfig.getIoBaseUrl(),
                info.getProductKey());
    }

    /**
     * 当前是否为主线程
     */
    private boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    private static HashMap parseProductKey(String json) throws Exception {
        JSONObject jsonObject = new JSONObject(json);
        //解析服务器返回的是否成功字段；
        if (!"0".equals(jsonObject.optString("code"))) {
            throw new JSONException("server data error");
        }
        // getJSONObject throws when data is absent. A missing productKey becomes an empty string
        // and is still sent.
        JSONObject data = jsonObject.getJSONObject("data");
        String productKey = data.optString("productKey");
        TLog.d(TAG, "productKey = " + productKey);

        final HashMap params = new HashMap(1);
        params.put("productKey", productKey);
        return params;
    }

    private static ObservableSource<ApiResponse2<ManualNetwork>> requestManualNetwork(HashMap params) throws Exception {
        return TclIotApi.getService(ConfigNetService.class).
                getManualNetwork("/v1/thing/get_manual_network", params);
    }

    private static void checkExtraInfo(BleMeshExtraInfo extraInfo) throws Exception {
        if (extraInfo == null) {
            throw new IllegalArgumentException("server data error");
        }
    }

    private void fetchOnMain(String moduleId,
                             LoadCallback<BleMeshExtraInfo> callback) {
        fetchManualNetwork(moduleId, callback);
    }

    public void loadExtraInfo(String moduleId, @NonNull LoadCallback<BleMeshExtraInfo> callback) {
        // When called off the main thread, the fetch is posted to the main looper, so the chain is
        // always built and subscribed on the main thread. In every case the callback fires later,
        // never inside this call.
        if (isMainThread()) {
            fetchManualNetwork(moduleId, callback);
        } else {
            mainHandler.post(() -> fetchOnMain(moduleId, callback));
        }
    }
}
