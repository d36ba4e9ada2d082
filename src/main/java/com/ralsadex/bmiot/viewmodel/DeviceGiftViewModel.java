/*
 * Requests the device gift image through DeviceGiftRepository and publishes it on giftLiveData,
 * with null standing for a failed load. initRepository must run before requestDeviceGift, because
 * it creates the repository.
 */
package com.ralsadex.bmiot.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmgift.model.GiftImageBean;
import com.ralsadex.bmiot.model.DeviceGiftRepository;

public class DeviceGiftViewModel extends BaseViewModel {
    private final MutableLiveData<GiftImageBean> giftLiveData = new MutableLiveData<>();
    private DeviceGiftRepository repository;

    public DeviceGiftViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<GiftImageBean> getGiftLiveData() {
        return giftLiveData;
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner lifecycleOwner) {
        repository = new DeviceGiftRepository(lifecycleOwner);
    }

    public void requestDeviceGift() {
        repository.loadDeviceGift(new LoadCallback<GiftImageBean>() {
            @Override
            public void onLoadSuccess(GiftImageBean data) {
                // postValue may be called from any thread. If several posts arrive before the main
                // thread runs, only the last one is delivered.
                giftLiveData.postValue(data);
            }

            @Override
            public void onLoadFailed(Throwable e) {
                // No error detail is kept, so observers must treat null as failure.
                giftLiveData.postValue(null);
            }
        });
    }
}
