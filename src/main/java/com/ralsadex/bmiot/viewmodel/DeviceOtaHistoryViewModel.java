/*
 * Loads one device's firmware-update history through a repository and publishes it as LiveData for
 * the screen to observe. initRepository must run before getDeviceOtaHistory, because the
 * repository field is only assigned there. A successful load publishes the returned list, and a
 * failed load publishes null, so observers must treat null as a failed load.
 */
package com.ralsadex.bmiot.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmiot.beans.DeviceOtaHistoryBean;
import com.ralsadex.bmiot.model.DeviceOtaHistoryRepository;

import java.util.Collections;
import java.util.List;

/**
 * 设备升级历史
 */
public class DeviceOtaHistoryViewModel extends BaseViewModel {

    private DeviceOtaHistoryRepository mDeviceOtaHistoryRepository;
    private final MutableLiveData<List<DeviceOtaHistoryBean>> deviceHistoryLiveData = new MutableLiveData<>();

    public DeviceOtaHistoryViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner owner) {
        mDeviceOtaHistoryRepository = new DeviceOtaHistoryRepository(owner);
    }

    public void getDeviceOtaHistory(String deviceId) {
        // A null or empty id returns without a request, so the LiveData keeps whatever value it
        // already held.
        if(TextUtils.isEmpty(deviceId)){
            return;
        }
        // The repository expects a list of ids, so the single id is wrapped in an immutable
        // one-element list.
        mDeviceOtaHistoryRepository.loadOtaHistory(Collections.singletonList(deviceId), new LoadCallback<List<DeviceOtaHistoryBean>>() {
            @Override
            public void onLoadSuccess(List<DeviceOtaHistoryBean> beans) {
                // setValue delivers synchronously and throws unless it is called on the main
                // thread.
                deviceHistoryLiveData.setValue(beans);
            }

            @Override
            public void onLoadFailed(Throwable t) {
                // The failure path uses postValue, which may be called from any thread and
                // delivers on the main thread later.
                deviceHistoryLiveData.postValue(null);
            }
        });
    }

    public MutableLiveData<List<DeviceOtaHistoryBean>> getDeviceHistoryLiveData() {
        return deviceHistoryLiveData;
    }
}
