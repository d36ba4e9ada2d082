/*
 * Loads device class filters for the requested class names through a repository and publishes them
 * as read-only LiveData. initRepository must run before requestDeviceClass, since the repository
 * field is only assigned there.
 */
package com.ralsadex.bmiot.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmiot.beans.ClassFilter;
import com.ralsadex.bmiot.model.DeviceSortRepository;
import com.ralsadex.bmiotcommon.interfaces.CallBack;

import java.util.List;

public class DeviceSortViewModel extends BaseViewModel {
    private final MutableLiveData<List<ClassFilter>> deviceClassFilter = new MutableLiveData<>();
    private DeviceSortRepository repository;

    public DeviceSortViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returned as LiveData, not MutableLiveData, so callers can observe but cannot set the list.
     */
    public LiveData<List<ClassFilter>> getDeviceClass() {
        return deviceClassFilter;
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner owner) {
        repository = new DeviceSortRepository(owner);
    }

    public void requestDeviceClass(String[] requestClass) {
        repository.loadClassFilters(requestClass, new CallBack<List<ClassFilter>>() {
            @Override
            public void onSuccess(List<ClassFilter> data) {
                // postValue lets the repository answer on any thread.
                deviceClassFilter.postValue(data);
            }

            @Override
            public void onFail(int code, String msg) {
                // A failed load publishes null, so observers can tell it from an empty list.
                deviceClassFilter.postValue(null);
            }
        });
    }
}
