/*
 * Fetches a device's config items through ConfigNetService and hands the unwrapped data, or the
 * error, to a LoadCallback. The owner passed to the constructor is kept by LifecycleRepository.
 */
package com.ralsadex.tsmart.confignet.auto;

import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.tsmart.confignet.bean.DeviceCommentConfigBean;

import service.ConfigNetService;
import network.callback.BaseObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 配网通用的接口请求
 */
public class BaseConfigRepository extends LifecycleRepository {

    public BaseConfigRepository(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    /**
     * 获取设备配置项
     */
    public void getDeviceConfig(String deviceId, LoadCallback<DeviceCommentConfigBean> callback) {
        // map keeps only the response data. observeOn after applySchedulers makes sure both
        // callbacks run on the Android main thread.
        TclIotApi.getService(ConfigNetService.class)
                .fetchDeviceConfig(deviceId)
                .map(ApiResponse2::getData)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<DeviceCommentConfigBean>() {
                    @Override
                    public void onSuccess(DeviceCommentConfigBean data) {
                        callback.onLoadSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Any error from the chain, including one in map, reaches here unchanged.
                        callback.onLoadFailed(e);
                    }
                });
    }

}
