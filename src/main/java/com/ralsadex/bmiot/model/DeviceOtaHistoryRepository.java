/*
 * Loads OTA upgrade history for several devices in one request. It returns the inner list from the
 * ListResult wrapper to a LoadCallback on the main thread.
 */
package com.ralsadex.bmiot.model;

import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmiot.beans.DeviceOtaHistoryBean;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ListResult;

import app.iot.api.HomeApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.callback.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class DeviceOtaHistoryRepository extends LifecycleRepository {
    public DeviceOtaHistoryRepository(LifecycleOwner owner) {
        super(owner);
    }

    /**
     * The ids list is stored as one value, so ids ["d1","d2"] gives the map {deviceIdList=[d1,
     * d2]}. loadCallback is used without a null check and must be non-null.
     */
    public void loadOtaHistory(List<String> ids, LoadCallback<List<DeviceOtaHistoryBean>> loadCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("deviceIdList", ids);
        TclIotApi.getService(HomeApi.class).getOtaHistory(params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ListResult<DeviceOtaHistoryBean>>() {
                    @Override
                    public void onSuccess(ListResult<DeviceOtaHistoryBean> data) {
                        // Unwrapping happens here in the observer rather than with a map operator,
                        // which is why the observer is typed with the ListResult wrapper.
                        loadCallback.onLoadSuccess(data.getData());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        loadCallback.onLoadFailed(e);
                    }
                });
    }
}
