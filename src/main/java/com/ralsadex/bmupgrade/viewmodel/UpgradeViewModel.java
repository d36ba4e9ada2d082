/*
 * Checks the server for a new app version and publishes the result in a LiveData that views can
 * observe. newVersion and reloadNewVersion build the same one-entry request map and call
 * checkNewVersion with the app info. On the main thread they pass the response to an optional
 * callback, store its data in upgradeAppLiveData and save the server time it carries. newVersion
 * skips the request once a non-null Version is held, while reloadNewVersion always asks again.
 * loadRouteConfigInfo only forwards to the route repository.
 */
package com.ralsadex.bmupgrade.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.utils.ServerTimeUtil;
import com.ralsadex.bmnetwork.api.NetworkApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmupgrade.model.bean.Version;
import com.ralsadex.bmupgrade.model.repository.UpgradeRouteRepository;

import network.interceptor.AppInfoHelper;

import java.util.HashMap;
import java.util.Map;

import network.callback.BaseObserver;
import upgrade.UpgradeApi;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class UpgradeViewModel extends AndroidViewModel {

    private UpgradeRouteRepository routeUpgradeRepository = new UpgradeRouteRepository();

    public UpgradeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Holds the last Version from a successful check, or null if none has arrived or the server
     * sent no data; newVersion reads it as its skip flag.
     */
    private final MutableLiveData<Version> upgradeAppLiveData = new MutableLiveData<>();
    public MutableLiveData<Version> getUpgradeAppLiveData() {
        return upgradeAppLiveData;
    }

    public void loadRouteConfigInfo() {
        routeUpgradeRepository.loadLocalRoute();
    }

    public void newVersion(String platformId, LoadCallback<ApiResponse2<Version>> loadCallback) {
        // When the request is skipped, the callback receives neither success nor failure. The
        // value is set only when a response arrives, so two calls made before the first answer
        // both send a request.
        if (upgradeAppLiveData.getValue() != null) {
            //不需要在验证新版本
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("platformId", platformId);

        NetworkApi.getService(UpgradeApi.class)
                .checkNewVersion(AppInfoHelper.getAppInfo(), params)
                .compose(NetworkApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<Version>>() {
                    @Override
                    public void onSuccess(ApiResponse2<Version> response) {
                        if (loadCallback != null) {
                            loadCallback.onLoadSuccess(response);
                        }
                        // This runs after the callback, so the callback still sees the old value
                        // through getUpgradeAppLiveData. A response with null data stores null,
                        // which lets a later newVersion call request again. setValue needs the
                        // main thread, which the observeOn above supplies.
                        upgradeAppLiveData.setValue(response.getData());
                        if (response.getData() != null) {
                            // 服务器时间
                            ServerTimeUtil.getInstance().saveServerTime(response.getData().getTime());
                        }

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // On failure the LiveData and the saved server time stay as they were.
                        if (loadCallback != null) {
                            loadCallback.onLoadFailed(e);
                        }
                    }
                });
    }

    /**
     * Sends the same request with the same handling as newVersion but without the early return, so
     * it replaces whatever Version is held.
     */
    public void reloadNewVersion(String platformId, LoadCallback<ApiResponse2<Version>> loadCallback) {
        Map<String, String> params = new HashMap<>();
        params.put("platformId", platformId);

        NetworkApi.getService(UpgradeApi.class)
                .checkNewVersion(AppInfoHelper.getAppInfo(), params)
                .compose(NetworkApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<Version>>() {
                    @Override
                    public void onSuccess(ApiResponse2<Version> response) {
                        if (loadCallback != null) {
                            loadCallback.onLoadSuccess(response);
                        }
                        upgradeAppLiveData.setValue(response.getData());
                        if (response.getData() != null) {
                            // 服务器时间
                            ServerTimeUtil.getInstance().saveServerTime(response.getData().getTime());
                        }

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (loadCallback != null) {
                            loadCallback.onLoadFailed(e);
                        }
                    }
                });
    }
}
