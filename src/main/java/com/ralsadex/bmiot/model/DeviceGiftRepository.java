/*
 * Requests the gift image bound to a device and passes the unwrapped GiftImageBean to a
 * LoadCallback on the main thread. Here the scheduler transformer is applied before map, so
 * getData runs downstream of that transformer rather than ahead of it.
 */
package com.ralsadex.bmiot.model;

import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmgift.model.GiftImageBean;
import com.ralsadex.bmgift.model.GiftService;
import com.ralsadex.bmnetwork.api.TclPlusApi;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;

import network.callback.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class DeviceGiftRepository extends LifecycleRepository {
    public DeviceGiftRepository(LifecycleOwner owner) {
        super(owner);
    }

    /**
     * Neither branch checks loadCallback, so callers must pass a non-null one. The parameter named
     * imgUrl below holds the whole GiftImageBean.
     */
    public void loadDeviceGift(LoadCallback<GiftImageBean> loadCallback) {
        TclPlusApi.getService(GiftService.class)
                .bindDeviceGift()
                .compose(TclPlusApi.getInstance().applySchedulers())
                .map(ObjectServiceResult::getData)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<GiftImageBean>() {
                    @Override
                    public void onSuccess(GiftImageBean imgUrl) {
                        loadCallback.onLoadSuccess(imgUrl);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        loadCallback.onLoadFailed(e);
                    }
                });
    }
}
