/*
 * Wraps four device firmware requests to the IoT service: the cancelOtaJob call, creating a simple
 * OTA job for a target version, reading the latest OTA info, and reading a version by MAC. Each
 * method builds its own request, applies the shared scheduler transformer, observes on the main
 * thread and subscribes through the base class's bindLifecycle(). Three of them unwrap
 * ApiResponse2 data for the callback. fetchVersion instead receives a plain String, decoded by the
 * service created with TclIotApi's Gson. No state is kept between calls, so they can be made in
 * any order.
 */
package com.ralsadex.bmiot.model;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmiot.beans.LatestOtaUpgradeInfo;
import com.ralsadex.bmiot.beans.OtaUpgradeBean;
import com.ralsadex.bmiot.utils.BleLogger;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;

import app.iot.api.HomeApi;

import java.util.HashMap;
import java.util.Map;

import network.callback.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class DeviceUpgradeRepository extends LifecycleRepository {

    public DeviceUpgradeRepository(LifecycleOwner owner) {
        super(owner);
    }

    /**
     * Issues the cancelOtaJob request for deviceId with an empty parameter map and hands the
     * reply's data string to the callback.
     */
    public void fetchUpgradeStatus(String deviceId, LoadCallback<String> callback) {
        Map<String, String> params = new HashMap<>();
        TclIotApi.getService(HomeApi.class).cancelOtaJob(deviceId, params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<String>>() {
                    @Override
                    public void onSuccess(ApiResponse2<String> data) {
                        if (callback != null) {
                            callback.onLoadSuccess(data.getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (callback != null) {
                            callback.onLoadFailed(e);
                        }
                    }
                });
    }

    /**
     * For deviceId "d1" and upgradeVersion "2.0", the map {deviceId=d1, version=2.0} is sent to
     * createOtaJobSimple. Null arguments go into the HashMap unchanged.
     */
    public void loadOtaUpgrade(String deviceId, String upgradeVersion, LoadCallback<OtaUpgradeBean> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("deviceId", deviceId);
        params.put("version", upgradeVersion);

        TclIotApi.getService(HomeApi.class).createOtaJobSimple(params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<OtaUpgradeBean>>() {
                    @Override
                    public void onSuccess(ApiResponse2<OtaUpgradeBean> data) {
                        if (callback != null) {
                            callback.onLoadSuccess(data.getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (callback != null) {
                            callback.onLoadFailed(e);
                        }
                    }
                });
    }

    public void loadLatestOtaInfo(String deviceId, LoadCallback<LatestOtaUpgradeInfo> callback) {

        // Each call logs under one path with the braces kept literally, e.g.
        // "/v1/ota/device/{d1}/latest" for deviceId "d1". It logs once with an empty body, then
        // either the reply serialized by GsonUtils or the failure message.
        TclIotApi.getService(HomeApi.class).getLatestOtaUpgrade(deviceId)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<LatestOtaUpgradeInfo>>() {
                    @Override
                    public void onSuccess(ApiResponse2<LatestOtaUpgradeInfo> data) {
                        if (callback != null) {
                            callback.onLoadSuccess(data.getData());
                        }

                        // Logs the whole ApiResponse2 envelope, not only getData(). It runs after
                        // the callback has been notified.
                        BleLogger.logOta("/v1/ota/device/{" + deviceId + "}/latest",
                                GsonUtils.toJson(data));
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (callback != null) {
                            callback.onLoadFailed(e);
                        }

                        BleLogger.logOta("/v1/ota/device/{" + deviceId + "}/latest",
                                e.getMessage());
                    }
                });

        // This runs as soon as subscribe returns and does not wait for the reply.
        BleLogger.logOta("/v1/ota/device/{" + deviceId + "}/latest","");

    }

    public void fetchVersion(String mac, CallBack<String> callback) {
        // The two-argument getService passes the shared Gson from TclIotApi. In these repositories
        // that form is used wherever the observer receives a raw String.
        TclIotApi.getService(HomeApi.class, TclIotApi.getInstance().getGson())
                .getVersion(mac)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String version) {
                        if (callback != null) {
                            callback.onSuccess(version);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });

    }
}
